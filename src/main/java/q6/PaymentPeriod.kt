package q6

/** How long a bought product runs. */
enum class PaymentPeriod {
    MONTHLY_SINGLE
}
