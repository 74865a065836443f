/*
 * Round-trips a path string through android.net.Uri parsing and back to text.
 */
package app.filecache

import android.net.Uri

object PathNormalizer {
    fun normalizePath(filePath: String): String {
        val uri = Uri.parse(filePath)
        return uri.toString()
    }
}
