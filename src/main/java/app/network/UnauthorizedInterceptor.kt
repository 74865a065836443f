/*
 * Watches JSON responses for an application-level 401 and sends the user to login. The body is
 * buffered and read from a copy, so the caller still gets the full, unread response. Parsing only
 * happens after checks on body presence, encoding and printable text. Any failure while inspecting
 * is printed and the response is returned unchanged.
 */
package app.network

import app.navigation.Navigator
import com.weldadex.tts.base.HttpResponse
import com.google.gson.Gson
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset

class UnauthorizedInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Only JSON responses are inspected for a 401 code
        val contentType = response.header("Content-Type")
        // The match is on the whole header string, so "application/json; charset=utf-8", with a
        // space, is not inspected.
        if ("application/json".equals(contentType, ignoreCase = true)
            || "application/json;charset=UTF-8".equals(contentType, ignoreCase = true)
        ) {
            val body = response.body
            // A body with a non-identity Content-Encoding holds compressed bytes that cannot be
            // read as JSON text, so it is skipped.
            if (hasBody(response) && !isEncoded(response.headers) && body != null) {
                try {
                    val source = body.source()
                    // Buffers up to 8 KiB without consuming it, so the printable check can look at
                    // the start of the body.
                    source.request(8192L)
                    val buffer = source.buffer
                    if (isPrintableBody(buffer)) {
                        var charset: Charset? = utf8Charset
                        val type = body.contentType()
                        // A charset in Content-Type overrides UTF-8; charset(default) returns the
                        // default when none is declared.
                        if (type != null) charset = type.charset(charset)
                        if (charset == null) return response
                        // Loads the whole body into memory and reads a clone, which leaves the
                        // source buffer intact for downstream readers.
                        source.request(Long.MAX_VALUE)
                        val clone = buffer.clone()
                        val bodyString = clone.readString(charset)
                        val emptyResponse = gson.fromJson(bodyString, HttpResponse::class.java)
                        // This is the "code" field in the JSON, not the HTTP status, so a 200
                        // whose body says 401 still triggers login.
                        if (emptyResponse.code == 401L) {
                            Navigator.navigateToLogin()
                        }
                    }
                } catch (e: Exception) {
                    // Gson returns null for an empty body, so reading code then throws; that is
                    // caught here like any parse error, and the response passes through.
                    e.printStackTrace()
                }
            }
        }
        return response
    }

    private fun isEncoded(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding")
        // A missing header or "identity" both count as not encoded.
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)
    }

    companion object {
        private val utf8Charset: Charset = Charset.forName("UTF-8")
        private val gson = Gson()

        private val Response.contentLength: Long
            get() = this.headers.contentLength()

        /**
         * A missing or non-numeric Content-Length becomes -1, which stands for unknown length.
         */
        private fun Headers.contentLength(): Long = parseLongOr(get("Content-Length"), -1L)

        private fun parseLongOr(value: String?, defaultValue: Long): Long {
            return value?.toLongOrNull() ?: defaultValue
        }

        fun hasBody(response: Response): Boolean {
            // HEAD responses carry no body
            val responseCode = response.code
            if (response.request.method == "HEAD") return false

            // E.g. a 204 with "Content-Length: 0" gives 0, not -1, so it counts as having a body;
            // with no length and no chunking it has none.
            if ((responseCode in 100..199) || responseCode == 204 || responseCode == 304) {
                // These codes only count as having a body with a known length or chunked encoding
                if (response.contentLength != -1L || ("chunked".equals(response.header("Transfer-Encoding"), ignoreCase = true))) {
                    return true
                }
                return false
            }
            return true
        }

        private fun isPrintableBody(buffer: Buffer): Boolean {
            try {
                val reader = Buffer()
                // Copies at most 64 bytes and reads at most 16 code points. Control characters
                // fail the check unless they are whitespace, so tabs and newlines pass. A
                // multi-byte character cut at the 64-byte boundary throws EOFException, which
                // counts as not printable.
                buffer.copyTo(reader, 0, if (buffer.size < 64) buffer.size else 64)
                var i = 0
                while (i < 16 && !reader.exhausted()) {
                    val codePoint = reader.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
                    ++i
                }
                return true
            } catch (e: EOFException) {
                return false
            }
        }
    }
}
