/*
 * Refreshes one locally stored panorama from the server and writes the new values back to the
 * database. The entity's webID selects the remote record. On success, the purchase flag and
 * coordinates are copied into that same entity object, which is then saved. The fetch result is
 * returned unchanged whether or not it succeeded.
 */
package com.brinotec.brinotec.api.v4.usecases

import com.brinotec.brinotec.api.v4.PanoramaApi
import com.brinotec.brinotec.api.v4.models.Panorama
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.api.v4.utils.doRequest
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.database.dao.PanoDao
import com.brinotec.brinotec.database.entities.PanoEntity

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetPanoramaAndSyncUseCase @Inject constructor(
    private val panoramaApi: PanoramaApi,
    private val panoDao: PanoDao,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Gets a fresh version of [panoEntity] from the API and syncs the local.  Returns [CResult]
     * of [Panorama] fetched
     */
    suspend fun getPanoAndSync(panoEntity: PanoEntity): CResult<Panorama> {
        val panoResult = doRequest(TAG) { panoramaApi.getPanorama(panoEntity.webID.toString()) }

        return if(panoResult is CResult.Success<Panorama>){
            panoResult.value.let {
                // The entity is changed and saved on the IO dispatcher, so the caller's object
                // holds the new values once this returns.
                withContext(ioDispatcher){
                    panoEntity.isPurchased = it.purchased
                    // A missing latitude or longitude is stored as 0.0 rather than keeping the old
                    // value.
                    panoEntity.latitude = it.latitude ?: 0.0
                    panoEntity.longitude = it.longitude ?: 0.0

                    panoDao.updatePano(panoEntity)
                }
            }
            panoResult
        }else{
            panoResult
        }
    }
}
