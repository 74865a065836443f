/*
 * Builds one Retrofit instance, when the object is first used, over an OkHttpClient with persisted
 * cookies, a disk cache and fixed timeouts. Requests pass HeaderInterceptor, then
 * UnauthorizedInterceptor. Gson turns bodies into objects and RxJava2 adapts calls. Property
 * initialisers run top to bottom, so cookiePersistor must be set before retrofit calls
 * createHttpClient. Every service from createService shares this client, its cookies and its
 * cache.
 */
package app.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.weldadex.tts.app.TtsApp
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager

object ApiClient {
    /**
     * Initialising this object reads TtsApp.getApp(), so the app must be set up before first use.
     */
    private val cookiePersistor = SharedPrefsCookiePersistor(TtsApp.getApp())

    private object TrustAllManager : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    private val trustManager: X509TrustManager = TrustAllManager

    /**
     * Declared after cookiePersistor on purpose: if moved above it, createHttpClient would read
     * the persistor while it is still null.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(createHttpClient())
        .addConverterFactory(createConverterFactory())
        .addCallAdapterFactory(createCallAdapterFactory())
        .build()

    private fun createCallAdapterFactory(): CallAdapter.Factory =
        RxJava2CallAdapterFactory.create()

    private fun createConverterFactory(): Converter.Factory =
        GsonConverterFactory.create()

    /**
     * Each call makes a new service proxy from the same Retrofit, so services differ only in their
     * interface.
     */
    fun <T> createService(service: Class<T>): T {
        return retrofit.create(service)
    }

    fun baseUrl(): String {
        // Retrofit requires the base URL to end with "/". The system property points it at another host.
        return System.getProperty("tts.api.url") ?: "https://tts-api.example/ios/"
    }

    fun createHttpClient(): OkHttpClient {
        val cacheDir = File(TtsApp.getApp().cacheDir, "HttpCache")
        val proxyHost = System.getProperty("http.proxyHost")
        val proxyPort = System.getProperty("http.proxyPort")
        var proxy: Proxy? = null
        // A proxy is used only when both properties are set, e.g. port "8888" gives an HTTP proxy
        // on that port. A non-numeric port makes Integer.valueOf throw while the object
        // initialises. A null proxy leaves OkHttp's default selection.
        if (proxyHost != null && proxyPort != null) {
            proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress(proxyHost, Integer.valueOf(proxyPort)))
        }

        return OkHttpClient.Builder()
            .cookieJar(PersistentCookieJar(SetCookieCache(), cookiePersistor))
            .cache(Cache(cacheDir, 10L * 1024 * 1024))
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .proxy(proxy)
            .retryOnConnectionFailure(true)
            .apply {
                // Application interceptors nest in the order added: headers are set before
                // UnauthorizedInterceptor sees the request, and the response passes it on the way
                // back.
                addInterceptor(HeaderInterceptor())
                addInterceptor(UnauthorizedInterceptor())
            }
            .build()
    }
}
