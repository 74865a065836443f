/*
 * Registers an OkHttp-backed loader so Glide fetches every GlideUrl through a plain OkHttpClient
 * built with default settings, and turns off Glide's older manifest-based module discovery, since
 * this annotated module supplies the configuration.
 */
package com.weldadex.tts.base.imageloader

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import okhttp3.OkHttpClient
import java.io.InputStream

/**
 * Glide 配置
 */
@GlideModule
class GlideConfiguration : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val builder = OkHttpClient.Builder()
        // replace, not append, makes this loader the only one Glide uses for GlideUrl to
        // InputStream, so its built-in network fetcher is no longer picked.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(builder.build()))
    }

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
