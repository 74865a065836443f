/*
 * Stamps every outgoing request with token, channel, client id, SDK level and app identity headers
 * before passing it on.
 */
package app.network

import android.os.Build
import com.weldadex.tts.app.TtsApp
import com.weldadex.tts.login.AppUserInfoManager
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Values are read on each request, so a new token is sent from the next call on. header()
        // replaces any earlier value with the same name.
        val request = chain.request().newBuilder()
            .header("MODULETOKEN", AppUserInfoManager.getToken())
            .header("MODULECHANNEL", TtsApp.loadChannel())
            .header("clientId", AppUserInfoManager.clientId)
            .header("SdkVERSION", Build.VERSION.SDK_INT.toString())
            .header("ApplicationId", "com.weldadex.tts")
            .header("AppVersionCODE", "1.0.00")
            .build()

        return chain.proceed(request)
    }
}
