/*
 * Dagger module that supplies converters mapping local tour, photo and video IDs to server-side
 * identifiers. Each converter turns the local ID into a string key, loads the matching record from
 * a DAO and reads its UUID or web ID field, giving null when no record is found. Most converters
 * wrap the lookup in withContext(ioDispatcher) so database work runs on the injected IO
 * dispatcher. No scope annotation is present, so each injection gets a new anonymous object, and
 * only the DAOs and dispatcher are shared between them.
 */
package com.brinotec.brinotec.features.tour

import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.features.tour.LocalToUuidPhotoIdConverter
import com.brinotec.brinotec.core.features.tour.LocalToUuidTourIdConverter
import com.brinotec.brinotec.core.features.tour.LocalToUuidVideoIdConverter
import com.brinotec.brinotec.core.features.tour.LocalToWebIdPhotoIdConverter
import com.brinotec.brinotec.core.features.tour.LocalToWebIdVideoIdConverter
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.database.dao.PhotoDao
import com.brinotec.brinotec.database.dao.TourDao
import com.brinotec.brinotec.database.dao.VideoDao
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Provides converter implementations for converting local IDs to server IDs (UUID/Web ID)
 */
@Module
object WebIdConverterModule {

    @Provides
    fun provideLocalToUuidTourIdConverter(
        tourDao: TourDao,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): LocalToUuidTourIdConverter = object : LocalToUuidTourIdConverter {
        // The TourId's string form is the DAO key, so an unknown tour gives null rather than an
        // exception.
        override suspend fun convertId(id: TourId): String? =
            withContext(ioDispatcher) {
                tourDao.getTour(id.toString())?.tourUUID
            }
    }

    @Provides
    fun provideLocalToUuidPhotoIdConverter(
        photoDao: PhotoDao,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): LocalToUuidPhotoIdConverter = object : LocalToUuidPhotoIdConverter {
        override suspend fun convertId(id: PhotoId): String? =
            withContext(ioDispatcher) {
                // The same getPhotoWithTitle query is used by the web ID converter below; this one
                // reads photoUUID, that one reads webID.
                photoDao.getPhotoWithTitle(id.toString())?.photoUUID
            }
    }

    @Provides
    fun provideLocalToUuidVideoIdConverter(
        videoDao: VideoDao,
    ): LocalToUuidVideoIdConverter = object : LocalToUuidVideoIdConverter {
        // Without withContext, this DAO call runs in whatever coroutine context the caller is
        // using.
        override suspend fun convertId(id: VideoId): String? =
            videoDao.getVideoByTitle(id.toString())?.videoUUID
    }

    @Provides
    fun provideLocalToWebIdPhotoIdConverter(
        photoDao: PhotoDao,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): LocalToWebIdPhotoIdConverter = object : LocalToWebIdPhotoIdConverter {
        // The result is the numeric web ID, and null means no photo row matched the string key.
        override suspend fun convertId(id: PhotoId): Int? =
            withContext(ioDispatcher) {
                photoDao.getPhotoWithTitle(id.toString())?.webID
            }
    }

    @Provides
    fun provideLocalToWebIdVideoIdConverter(): LocalToWebIdVideoIdConverter {
        // Always returns null
        return object : LocalToWebIdVideoIdConverter {
            override suspend fun convertId(id: VideoId): Int? = null
        }
    }
}
