package config

/**
 * The app's registration on the WeChat open platform: WeChat login, pay and customer service, and the usage
 * statistics, all register with this app id.
 */
object WeChatConfig {
    fun getAppId(): String = "YOUR_WECHAT_APP_ID"
}
