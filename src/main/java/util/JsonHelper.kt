/*
 * Wraps one shared Gson instance. fromJson prints the stack trace and returns null on malformed
 * JSON, while toJson hands the object straight to Gson.
 */
package util

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object JsonHelper {

  private val gson = Gson()

  fun <T> fromJson(jsonString: String, tClass: Class<T>): T? {
    return try {
      gson.fromJson(jsonString, tClass)
    } catch (e: JsonSyntaxException) {
      e.printStackTrace()
      null

    }
  }

  /**
   * Function toJson convert object to json string*/
  fun toJson(obj: Any): String {
    return gson.toJson(obj)
  }

}
