package com.weldadex.tts.pay

/** The order fields WeChat pay needs, as the backend's product/submit gives them. */
class WxPayParam(
    val appId: String?,
    val partnerId: String?,
    val prepayId: String?,
    val nonceStr: String?,
    val timeStamp: String?,
    val sign: String?,
)
