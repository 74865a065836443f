package com.weldadex.tts.pay

/** How long a bought product runs. */
enum class PaymentPeriod {
    MONTHLY_SINGLE
}
