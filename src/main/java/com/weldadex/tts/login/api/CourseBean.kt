/*
 * Holds a course's name and url, both nullable and defaulting to null.
 */
package com.weldadex.tts.login.api

import androidx.annotation.Keep

@Keep
data class CourseBean(
    val name: String? = null,
    val url: String? = null
)
