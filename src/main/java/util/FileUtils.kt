package util

import android.content.Context
import android.os.Environment
import com.weldadex.tts.app.TtsApp
import java.io.File

object FileUtils {
/**
 * Data files are named name plus ".frogtts".
 */
fun getDataFile(name: String) = name.getFile(".frogtts")

/** Returns a file named this string plus [suffix] in the app's "frog" directory, creating the directory if needed. */
internal fun String.getFile(suffix: String): File {
  val filename = "$this$suffix"
  val appContext = getAppContext()
  var file = File(appContext.getExternalFilesDir("frog"), filename)
  // Falls back to the internal "frog" directory when external storage is not mounted for this
  // path.
  if (!file.isExternalMounted()) {
    val dir = File(appContext.filesDir, "frog")
    file = File(dir, filename)
  }
  val dir = file.parentFile
  if (!dir.exists()) {
    dir.mkdirs()
  }
  return file
}


private fun getAppContext(): Context {
  return TtsApp.getApp()
}

 internal fun File.isExternalMounted(): Boolean {
  return Environment.getExternalStorageState(this) == Environment.MEDIA_MOUNTED
}
}
