package testenv

import com.sun.net.httpserver.HttpServer
import server.StandInServer

/**
 * The server stand-in, started once per test JVM on the port that surefire's properties point the app at
 * (tts.api.url, tts.microsoft.url, tts.tencent.url). Tests reach its state to log in users or give them letters.
 */
object TestServer {
    val server: StandInServer by lazy { StandInServer.start(System.getProperty("tts.test.port")!!.toInt()) }

    /** Test-only: gives the user behind [token] letters, as a paid order would. */
    fun credit(token: String, letters: Int) {
        server.tokens.getValue(token).letters = letters
    }

    /** Runs [block] with the backend out of reach, as with no network: its connections close unanswered. */
    fun offline(block: () -> Unit) {
        val http = StandInServer::class.java.getDeclaredField("http").apply { isAccessible = true }.get(server) as HttpServer
        http.createContext("/ios/") { it.close() }
        try { block() } finally { http.removeContext("/ios/") }
    }
}
