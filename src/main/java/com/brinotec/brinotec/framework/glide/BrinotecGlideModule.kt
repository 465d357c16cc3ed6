package com.brinotec.brinotec.framework.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.ParcelFileDescriptor

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.Excludes
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.module.AppGlideModule
import com.brinotec.brinotec.framework.MediaItemPreviewProvider

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import java.io.InputStream

import javax.inject.Named

import okhttp3.OkHttpClient

/**
 * An application [GlideModule] that provides a few basic customizations:
 * - Uses Okhttp for networking
 * - Disables the manifest parser.
 * - Registers a factory to build [GlideMediaItemPreviewModelLoader]s.
 * - Excludes the OkHttp module that ships with Glide
 */
@Excludes(OkHttpLibraryGlideModule::class)
internal class BrinotecGlideModule : AppGlideModule() {
    /**
     * Replaces the Glide loader for [GlideUrl] and registers the loader factory for
     * [GlideMediaItemPreview].
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Glide creates this module itself, not through Hilt, so dependencies are taken from the
        // application's singleton component through the entry point.
        val entryPoint = EntryPointAccessors.fromApplication(
            context,
            GlideEntryPoint::class.java
        )
        // replace drops every existing GlideUrl loader, so all network loads use the injected
        // client; prepend makes the preview loader tried first for its model.
        registry
            .replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(entryPoint.okHttpClient()))
            .prepend(
                GlideMediaItemPreview::class.java,
                ParcelFileDescriptor::class.java,
                GlideMediaItemPreviewModelLoader.Factory(entryPoint.mediaItemPreviewProvider())
            )
    }

    /**
     * `Always` fade with crossfade by default.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Applies only to requests producing a Drawable; other resource types get no default
        // transition from here.
        builder.setDefaultTransitionOptions(Drawable::class.java, DrawableTransitionOptions.withCrossFade())
    }

    /**
     * Disable the manifest parser.
     */
    override fun isManifestParsingEnabled() = false

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GlideEntryPoint {
        /**
         * The qualifier must match the client's binding in the singleton component, or Hilt cannot
         * resolve it.
         */
        @Named("GENERIC")
        fun okHttpClient(): OkHttpClient
        fun mediaItemPreviewProvider(): MediaItemPreviewProvider
    }
}
