/*
 * Routes a requested capture destination to the screen that captures that kind of media, after
 * checking the user's enabled features and asking for runtime permissions. Each public capture
 * call runs checks, then starts one permission launcher; that launcher's result callback chooses
 * and starts the screen. Floor plan capture adds a second launcher that receives the capture
 * screen's result. Callbacks that need the full tour load it from the DAO on the IO dispatcher
 * inside the lifecycle scope, and do nothing if no tour matches the owner's id.
 */
package com.brinotec.brinotec.features.capture

import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.brinotec.brinotec.activities.ActivityCubiCapture
import com.brinotec.brinotec.activities.ActivityPermissions
import com.brinotec.brinotec.activities.ActivityRicohPanorama
import com.brinotec.brinotec.activities.MainActivityCamera360
import com.brinotec.brinotec.activities.MainActivityHDRCameraDemo
import com.brinotec.brinotec.core.FeatureFlag
import com.brinotec.brinotec.core.FeatureFlagRepository
import com.brinotec.brinotec.core.TourOwner
import com.brinotec.brinotec.core.features.capture.CaptureDestination
import com.brinotec.brinotec.core.features.capture.CaptureNavigator
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.device.DeviceInfo
import com.brinotec.brinotec.core.framework.permissions.Permission
import com.brinotec.brinotec.database.dao.TourDao
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.database.entities.tourId
import com.brinotec.brinotec.dialogs.DialogFloorplanFeature
import com.brinotec.brinotec.dialogs.GeneralDialog
import com.brinotec.brinotec.features.capture.common.data.DefaultCameraCharacteristics
import com.brinotec.brinotec.features.capture.floorplan.ui.DialogFloorPlanTips
import com.brinotec.brinotec.features.capture.nativephoto.ui.FragmentNativePhotoCapture
import com.brinotec.brinotec.features.capture.nativevideo.ui.FragmentNativeVideoCapture
import com.brinotec.brinotec.features.capture.photo.ui.ActivityPhotoCapture
import com.brinotec.brinotec.features.capture.uwahdr.ui.ActivityUWAPhotoCapture
import com.brinotec.brinotec.features.capture.video.ui.ActivityVideoCapture
import com.brinotec.brinotec.features.documentscanner.ui.ActivityDocumentScanner
import com.brinotec.brinotec.framework.ArCoreWrapper
import com.brinotec.brinotec.framework.RemoteUrl
import com.brinotec.brinotec.framework.RemoteUrlProvider
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.framework.pojo.MediaItemCounts
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implementation of [CaptureNavigator] that navigates to the appropriate intent(s) for capturing
 * media.
 */
class CaptureNavigatorImpl @AssistedInject constructor(
    private val activity: FragmentActivity,
    private val tourOwner: TourOwner,
    private val userPreferences: UserPreferences,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    private val deviceInfo: DeviceInfo,
    private val dialogFloorplanFeatureFactory: Provider<DialogFloorplanFeature>,
    private val tourDao: TourDao,
    private val remoteUrlProvider: RemoteUrlProvider,
    private val dialogFloorPlanTipsFactory: DialogFloorPlanTips.Factory,
    private val arCoreWrapper: ArCoreWrapper,
    private val featureFlagRepository: FeatureFlagRepository,
    private val defaultCameraCharacteristics: DefaultCameraCharacteristics,
    @Assisted
    private val lifecycleOwner: LifecycleOwner,
    @Assisted
    activityResultCaller: ActivityResultCaller,
) : CaptureNavigator {

    /**
     * Dagger assisted factory: the caller supplies the lifecycle owner and result caller, and all
     * other constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        /**
         * All launchers below are registered in property initializers, and androidx only allows
         * registerForActivityResult before the caller reaches STARTED, so this must be called
         * while the host fragment or activity is being created.
         */
        fun create(
            lifecycleOwner: LifecycleOwner,
            activityResultCaller: ActivityResultCaller,
        ): CaptureNavigatorImpl
    }

    /**
     * Second step of floor plan capture, reached from takeFloorPlan after the feature and ARCore
     * checks pass.
     */
    private val floorPlanPermissionsLauncher = activityResultCaller.registerForActivityResult(
        ActivityPermissions.Contract()
    ) { granted ->
        // If permissions denied, do nothing
        if (!granted) {
            // A denied request ends the flow silently; the user has to start the capture again.
            return@registerForActivityResult
        }

        // Launch screen based from Floor-plan
        withTourEntity { tourEntity ->
            when {
                // When the device reports that capture can be interrupted and airplane mode is
                // off, the dialog is shown, and capture opens only through its callback; in every
                // other case capture opens directly.
                deviceInfo.canBeInterruptedDuringCapture() -> {
                    if (!deviceInfo.isAirplaneModeOn()) {
                        GeneralDialog.alertFloorPlanAirplaneModeOn(
                            activity,
                            { openFloorPlanCapture(tourEntity) },
                        )
                    } else { openFloorPlanCapture(tourEntity) }
                }
                else -> openFloorPlanCapture(tourEntity)
            }
        }
    }

    /**
     * Step 3 of 3: Handle the result returned from the floor plan activity
     */
    private val floorPlanLauncher = activityResultCaller.registerForActivityResult(
        ActivityCubiCapture.Contract()
    ) { response ->
        if (response.isAirplaneModeOn) {
            // Runs independently of the completion check below, so one result can show both
            // dialogs.
            GeneralDialog.alertFloorPlanAirplaneModeOff(activity).show()
        }
        // The follow-up dialog needs the tour name, so the tour is loaded again off the main
        // thread.
        if (response.isCaptureCompleted) {
            lifecycleOwner.lifecycleScope.launch {
                val name = buildTourEntity()?.name
                // A missing tour does not suppress the dialog; orEmpty supplies the name instead
                // of null.
                GeneralDialog.alertFloorPlanNextSteps(activity, name.orEmpty())
            }
        }
    }

    /**
     * Uses only the tour id, so this path never loads the tour entity.
     */
    private val photoPermissionsLauncher = activityResultCaller.registerForActivityResult(
        ActivityPermissions.Contract()
    ) { granted ->
        if (granted) {
            // With the flag on, capture runs as a fragment added without a container rather than
            // as a new activity.
            if (featureFlagRepository.isFeatureEnabled(FeatureFlag.ANDROID_NATIVE_PHOTO_CAPTURE)) {
                val fragment = FragmentNativePhotoCapture.newInstance(tourOwner.tourId)
                // commitAllowingStateLoss avoids the exception after onSaveInstanceState, at the
                // cost that the transaction may be lost if state is restored.
                activity.supportFragmentManager.beginTransaction()
                    .add(fragment, null)
                    .commitAllowingStateLoss()
            } else {
                // Runs only when the flag is off.
                launchInAppPhotoCapture()
            }
        }
    }

    /**
     * Chooses between two photo activities inside a coroutine, because the fallback needs the full
     * tour entity read from the DAO.
     */
    private fun launchInAppPhotoCapture() {
        lifecycleOwner.lifecycleScope.launch {
            // Either the preference-held blacklist or a failed CameraX support check selects the
            // fallback.
            if (userPreferences.isDeviceInCameraXBlacklist ||
                !defaultCameraCharacteristics.isCameraXImplementationSupported()
            ) {
                // If no tour matches the id, no activity starts.
                buildTourEntity()?.let { t -> MainActivityHDRCameraDemo.startActivity(activity, t) }
            } else {
                ActivityPhotoCapture.startActivity(activity, tourOwner.tourId)
            }
        }
    }

    /**
     * No feature check guards this path; takePhotoMotorized launches it directly.
     */
    private val photoMotorizedPermissionsLauncher = activityResultCaller.registerForActivityResult(
        ActivityPermissions.Contract(),
    ) { granted ->
        if (granted) {
            withTourEntity { tourEntity ->
                ActivityUWAPhotoCapture.startActivity(activity, tourEntity.tourId)
            }
        }
    }
    /**
     * Mirrors the photo launcher: a fragment when the flag is on, otherwise an activity, both
     * keyed by tour id only.
     */
    private val videoPermissionsLauncher = activityResultCaller.registerForActivityResult(
        ActivityPermissions.Contract()
    ) { granted ->
        if (granted) {
            // Read once so both branches use the same id.
            val tourId = tourOwner.tourId
            if (featureFlagRepository.isFeatureEnabled(FeatureFlag.ANDROID_NATIVE_VIDEO_CAPTURE)) {
                val fragment = FragmentNativeVideoCapture.newInstance(tourId = tourId)
                activity.supportFragmentManager.beginTransaction()
                    .add(fragment, null)
                    .commitAllowingStateLoss()
            } else {
                // Runs only when the native video flag is off.
                ActivityVideoCapture.startActivity(activity, tourId)
            }
        }
    }
    /**
     * Starts the scanner by tour id alone, with no lookup.
     */
    private val documentPermissionsLauncher = activityResultCaller.registerForActivityResult(
        ActivityPermissions.Contract()
    ) { granted ->
        if (granted) {
            ActivityDocumentScanner.startActivity(activity, tourOwner.tourId)
        }
    }
    /**
     * Both Ricoh preferences must be true for the Ricoh screen; if either is false, the 360 camera
     * screen opens.
     */
    private val panoPermissionsLauncher = activityResultCaller.registerForActivityResult(
        ActivityPermissions.Contract()
    ) { granted ->
        if (granted) {
            // The tour lookup runs in a lifecycle-scope coroutine and is skipped if the owner is
            // destroyed first.
            withTourEntity { tourEntity ->
                if (userPreferences.isRicohThetaEnabled && userPreferences.isRicohAbilityPackEnabled) {
                    ActivityRicohPanorama.startActivity(activity, tourEntity)
                } else {
                    // The media counts are a second DAO read, run on the IO dispatcher only on
                    // this branch.
                    MainActivityCamera360.startActivity(activity, tourEntity, buildMediaItemCounts())
                }
            }
        }
    }

    /**
     * Returns null when the DAO finds no tour for the owner's id, which callers treat as "do
     * nothing".
     */
    private suspend fun buildTourEntity(): TourEntity? =
        withContext(ioDispatcher) { tourDao.getTour(tourOwner.tourId.toString()) }

    /**
     * Same id conversion as buildTourEntity; the lookup is passed the id as a string.
     */
    private suspend fun buildMediaItemCounts(): MediaItemCounts =
        withContext(ioDispatcher) { tourDao.getMediaItemCounts(tourOwner.tourId.toString()) }

    /**
     * The block runs on the lifecycle scope's dispatcher after the IO read returns, and is skipped
     * when the tour is null.
     */
    private fun withTourEntity(block: suspend (TourEntity) -> Unit) {
        lifecycleOwner.lifecycleScope.launch {
            // run binds the entity as this, which is passed on as the block's argument.
            buildTourEntity()?.run { block(this) }
        }
    }

    /**
     * Exhaustive over the enum, so a new destination will not compile until a branch is added
     * here.
     */
    override fun capture(destination: CaptureDestination) = when (destination) {
        CaptureDestination.PHOTO -> takePhoto()
        CaptureDestination.PANO -> takePano()
        CaptureDestination.VIDEO -> takeVideo()
        CaptureDestination.CUBICASA -> takeFloorPlan()
        CaptureDestination.PHOTO_MOTORIZED -> takePhotoMotorized()
        CaptureDestination.DOCUMENT -> scanDocument()
    }

    /**
     * First step of floor plan capture; each check that fails shows its dialog and stops before
     * permissions are requested.
     */
    private fun takeFloorPlan() {
        /*
         * Step 1 of 3: Check if Floor Plan feature has been enabled,
         * otherwise let the user know that this feature has to be enabled in their Subscription
         */
        if (!userPreferences.isFloorplanEnabled) {
            // The provider creates the dialog when get is called, and it is shown immediately.
            dialogFloorplanFeatureFactory.get().show()
            return
        }

        /*
         * Step 2 of 3: Check if the device supports required ARCore APIs
         * otherwise let the user know that it's missing
         */
        if (arCoreWrapper.isArCoreUnsupported()) {
            // Gives the user the remote compatibility URL and the stored support email.
            GeneralDialog.alertFloorPlanNotSupported(
                activity,
                remoteUrlProvider.provideUrl(RemoteUrl.FLOOR_PLAN_COMPATIBILITY),
                userPreferences.supportEmail,
            )
            // Ends the flow; unsupported devices never reach the install request or the permission
            // request.
            return
        }

        // Check if ARCore has detected that the currently installed ARCore services
        // need to be updated and request installation,
        // otherwise request required permissions for starting Floor Plan capture
        val isNewInstallationRequested = arCoreWrapper.requestInstall() ==
            ArCoreWrapper.InstallStatus.INSTALL_REQUESTED
        // When ARCore asks for an install, permissions are not requested, and nothing here resumes
        // the flow; a later capture call re-runs all checks.
        if (!isNewInstallationRequested) {
            // Only the required set is passed here, with no second permission set.
            floorPlanPermissionsLauncher.launch(Permission.Request(Permission.floorPlanRequiredPermissions))
        }
    }

    /**
     * Capture starts only when the tips dialog's proceed callback fires; dismissing the dialog in
     * another way starts nothing.
     */
    private fun openFloorPlanCapture(tourEntity: TourEntity) {
        // The entity is handed to the launcher contract, and its result returns to
        // floorPlanLauncher.
        dialogFloorPlanTipsFactory.create(onProceed = { floorPlanLauncher.launch(tourEntity) })
            .show()
    }

    /**
     * A disabled photo bundle shows an explanation instead of requesting permissions.
     */
    private fun takePhoto() {
        if (!userPreferences.isPhotoEnabled) {
            GeneralDialog.alertPhotoBundleUnavailable(activity)
        } else {
            // Photo, motorized photo and panorama pass LOCATION as a second set; video, document
            // and floor plan do not.
            photoPermissionsLauncher.launch(
                Permission.Request(Permission.photoRequiredPermissions, setOf(Permission.LOCATION)),
            )
        }
    }

    /**
     * Unlike the other destinations, no enabled-feature preference is checked first.
     */
    private fun takePhotoMotorized() {
        photoMotorizedPermissionsLauncher.launch(
            Permission.Request(
                Permission.motorizedPhotoRequiredPermissions,
                setOf(Permission.LOCATION),
            ),
        )
    }

    /**
     * Same pattern as takePhoto, using the video preference and dialog.
     */
    private fun takeVideo() {
        if (!userPreferences.isVideoEnabled) {
            GeneralDialog.alertVideoBundleUnavailable(activity)
        } else {
            videoPermissionsLauncher.launch(Permission.Request(Permission.videoRequiredPermissions))
        }
    }

    /**
     * When document capture is unavailable, nothing happens and no dialog is shown, unlike the
     * other disabled features.
     */
    private fun scanDocument() {
        if (userPreferences.isDocumentCaptureAvailable) {
            documentPermissionsLauncher.launch(Permission.Request(Permission.documentRequiredPermissions))
        }
    }

    /**
     * The pano preference decides only whether permissions are requested; the Ricoh choice is made
     * later, in the launcher callback.
     */
    private fun takePano() {
        if (!userPreferences.isPanoEnabled) {
            GeneralDialog.alertPanoBundleUnavailable(activity)
        } else {
            panoPermissionsLauncher.launch(
                Permission.Request(Permission.panoramaRequiredPermissions, setOf(Permission.LOCATION)),
            )
        }
    }
}
