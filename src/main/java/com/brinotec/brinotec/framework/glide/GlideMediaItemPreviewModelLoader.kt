/*
 * Lets Glide load a GlideMediaItemPreview as a ParcelFileDescriptor. It asks
 * MediaItemPreviewProvider for the preview's file path, then hands that file to Glide's own file
 * loader. The Factory fetches that delegate from the registry when Glide builds the loader.
 */
package com.brinotec.brinotec.framework.glide

import android.os.ParcelFileDescriptor

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.brinotec.brinotec.framework.MediaItemPreviewProvider

import java.io.File

/**
 * A [ModelLoader] to interpret [GlideMediaItemPreview].
 *
 * The [GlideMediaItemPreview] is converted to a [File] using Glide's [MediaItemPreviewProvider]
 * implementation.
 */
internal class GlideMediaItemPreviewModelLoader(
    private val mediaItemPreviewProvider: MediaItemPreviewProvider,
    private val fileLoader: ModelLoader<File, ParcelFileDescriptor>
) : ModelLoader<GlideMediaItemPreview, ParcelFileDescriptor> {
    override fun buildLoadData(
        model: GlideMediaItemPreview,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<ParcelFileDescriptor>? {
        // The model is turned into a file here and then passed to the delegate, so the delegate's
        // rules decide whether that file can be loaded.
        val mediaItemPreviewPath = mediaItemPreviewProvider.getMediaItemPreviewPath(model)
        // If the delegate cannot build load data for the file, this loader returns null as well.
        val loadData = fileLoader.buildLoadData(mediaItemPreviewPath, width, height, options)
            ?: return null

        // The cache key is the model, not the file, so equal previews share cached results. The
        // delegate's fetcher still does the reading.
        return ModelLoader.LoadData(ObjectKey(model), loadData.fetcher)
    }

    /**
     * Every preview is accepted here. A load that cannot go ahead shows up as null from
     * buildLoadData.
     */
    override fun handles(model: GlideMediaItemPreview): Boolean = true

    internal class Factory(
        private val mediaItemPreviewProvider: MediaItemPreviewProvider
    ) : ModelLoaderFactory<GlideMediaItemPreview, ParcelFileDescriptor> {
        /**
         * The factory holds no resources, so there is nothing to release.
         */
        override fun teardown() {}

        override fun build(
            multiFactory: MultiModelLoaderFactory
        ): ModelLoader<GlideMediaItemPreview, ParcelFileDescriptor> {
            // The loader is taken from the registry when the factory is built, so it uses whatever
            // File to ParcelFileDescriptor loaders are registered at that point.
            val fileLoader = multiFactory.build(File::class.java, ParcelFileDescriptor::class.java)
            return GlideMediaItemPreviewModelLoader(mediaItemPreviewProvider, fileLoader)
        }
    }
}
