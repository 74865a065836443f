package repository

import com.weldadex.tts.pay.api.PayApi

class PayRepository(private val api: PayApi) {
    suspend fun getPaymentInfo() = api.queryPaymentInfo()

    suspend fun createOrder(productId: Long, payType: Int) = api.payProduct(productId, payType)

    /** The speech platforms' keys, for a logged-in user. */
    suspend fun checkKey() = api.queryPayKey()

    suspend fun fetchRemainingTimes() = api.queryTimesS()
}
