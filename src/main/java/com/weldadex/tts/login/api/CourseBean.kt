package com.weldadex.tts.login.api

import annotations.Stable

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
@Stable
data class CourseBean(
    val name: String? = null,
    val url: String? = null
)
