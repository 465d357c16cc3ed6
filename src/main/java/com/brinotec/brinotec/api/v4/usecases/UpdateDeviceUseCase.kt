/*
 * Stores a new push token or nickname in the device information repository, then sends the
 * repository's full device snapshot (app version, nickname, token and five permission flags) to
 * the backend. Each update has a suspend form and an Async form that wraps it in a
 * ListenableFuture. A mutex in the companion object makes updates wait for one another, and the
 * write and push happen together under it. Push failures reported as ApiException are only logged,
 * so callers never see them.
 */
package com.brinotec.brinotec.api.v4.usecases

import androidx.concurrent.futures.SuspendToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.api.v4.DeviceApi
import com.brinotec.brinotec.api.v4.requests.UpdateDeviceRequest
import com.brinotec.brinotec.core.framework.permissions.Permission
import com.brinotec.brinotec.framework.DeviceInformationRepository
import com.brinotec.brinotec.framework.PermissionChecker
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Contains logic to update the information to the brinoTec backend
 */
class UpdateDeviceUseCase @Inject constructor(
    private val deviceApi: DeviceApi,
    private val deviceInformationRepository: DeviceInformationRepository,
    private val permissionChecker: PermissionChecker
) {

    /**
     * Update the device information with the new [firebasePushToken]
     */
    fun updateFirebasePushTokenAsync(firebasePushToken: String): ListenableFuture<Unit> = SuspendToFutureAdapter.launchFuture {
        updateFirebasePushToken(firebasePushToken)
    }

    suspend fun updateFirebasePushToken(firebasePushToken: String) {
        // The lock covers both the write and the push, so a concurrent update cannot change the
        // repository before this request is built.
        queueMutex.withLock {
            deviceInformationRepository.firebasePushToken = firebasePushToken
            pushDeviceInformation()
        }
    }

    /**
     * Update the device nick name to brinoTec backend
     */
    fun updateNickNameAsync(nickName: String): ListenableFuture<Unit> = SuspendToFutureAdapter.launchFuture {
        updateNickName(nickName)
    }

    suspend fun updateNickName(nickName: String) {
        queueMutex.withLock {
            deviceInformationRepository.nickname = nickName
            pushDeviceInformation()
        }
    }

    /**
     * Push the device information to the brinoTec backend
     */
    suspend fun pushDeviceInformation() {
        val deviceId = deviceInformationRepository.guid
        // Without a device id nothing is sent, but the value just stored stays in the repository
        // and goes out with a later successful push.
        if (deviceId == null) {
            LogInstrumentation.e(TAG, "Trying to push device information but device id is not yet set")
            return
        }

        try {
            val request = createUpdateDeviceRequest()
            deviceApi.updateDevice(deviceId, request)
            LogInstrumentation.i(TAG, "Device information pushed successfully")
        } catch (e: ApiException) {
            LogInstrumentation.e(TAG, "Error when pushing device information", e)
        }
    }

    /**
     * Every field is read at call time, so the request always carries the repository's current
     * values, not just the one being updated.
     */
    private fun createUpdateDeviceRequest(): UpdateDeviceRequest {
        val appVersion = deviceInformationRepository.appVersion
        val nickName = deviceInformationRepository.nickname
        val pushToken = deviceInformationRepository.firebasePushToken

        return UpdateDeviceRequest(
            appVersion,
            nickName,
            pushToken,
            permissionChecker.hasPermission(Permission.LOCATION),
            permissionChecker.hasPermission(Permission.MICROPHONE),
            permissionChecker.hasPermission(Permission.BLUETOOTH),
            permissionChecker.hasPermission(Permission.CAMERA),
            permissionChecker.hasPermission(Permission.SHARED_STORAGE)
        )
    }

    /**
     * Because the mutex lives in the companion object, all instances share one lock, so even
     * separately injected instances wait for each other.
     */
    companion object {
        private const val TAG = "UpdateDeviceUseCase"

        /**
         * Shared lock serializing device information updates to avoid racing conflicts
         */
        private val queueMutex = Mutex()
    }
}
