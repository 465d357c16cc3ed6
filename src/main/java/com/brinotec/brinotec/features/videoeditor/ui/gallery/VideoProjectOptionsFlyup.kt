/*
 * Offers the actions for one video project in a flyup: edit, share, delete and save to the device.
 * Share and save both check viewModel.canUserSaveOrShare. When it is false they show a
 * suspended-account alert instead, and either way they close the flyup. Saving goes through a
 * storage permission request whose launcher is registered in onCreate, so the download button only
 * launches it and the save runs in the result callback. Delete first asks for confirmation in a
 * second flyup and finishes the host activity once the project is deleted.
 */
package com.brinotec.brinotec.features.videoeditor.ui.gallery

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.navigation.fragment.findNavController
import com.brinotec.brinotec.core.features.videoeditor.VideoEditorNavigator
import com.brinotec.brinotec.core.framework.file.FileSharer
import com.brinotec.brinotec.core.framework.file.FileType
import com.brinotec.brinotec.core.framework.permissions.Permission
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FlyupVideoProjectOptionsBinding
import com.brinotec.nodes.flyup.showAlertFlyup
import com.brinotec.nodes.flyup.showIllustrationFlyup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.brinotec.brinotec.core.R as CoreR
import com.brinotec.nodes.R as NodesR

@AndroidEntryPoint
class VideoProjectOptionsFlyup : Hilt_VideoProjectOptionsFlyup(R.layout.flyup_video_project_options) {

    @Inject
    lateinit var requestPermissionContract: ActivityResultContract<Permission.Request, Boolean>
    /**
     * Registered in onCreate because activity result launchers must be registered before the
     * fragment is started, and the download button reuses this one registration every time it is
     * tapped.
     */
    private lateinit var storagePermissionDownloadVideoLauncher: ActivityResultLauncher<Permission.Request>

    @Inject
    lateinit var videoEditorNavigator: VideoEditorNavigator

    @Inject
    lateinit var fileSharer: FileSharer

    private val viewModel by videoProjectGalleryViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        storagePermissionDownloadVideoLauncher = registerForActivityResult(
            requestPermissionContract
        ) { permissionGranted ->
            if (permissionGranted) {
                if(viewModel.canUserSaveOrShare) {
                    viewModel.saveVideoToDeviceGallery()
                } else {
                    requireContext().alertAccountSuspended()
                }
                // Closes the flyup whether the video was saved or the suspension alert was shown.
                findNavController().navigateUp()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(FlyupVideoProjectOptionsBinding.bind(view)) {
            setListeners()
        }
    }

    private fun FlyupVideoProjectOptionsBinding.setListeners() {
        buttonEdit.setOnClickListener {
            // Open new video editor with existing project
            requireActivity().finish()
            videoEditorNavigator.openVideoEditor(viewModel.tour.tourId, viewModel.videoProjectId)
        }
        buttonShare.setOnClickListener {
            // Same check as the download path: sharing the project file only happens when the user
            // may save or share, otherwise the suspension alert is shown.
            if(viewModel.canUserSaveOrShare) {
                fileSharer.shareFile(viewModel.videoProject.file!!, FileType.VIDEO)
            } else {
                root.context.alertAccountSuspended()
            }
            findNavController().navigateUp()
        }
        buttonDelete.setOnClickListener {
            // Nothing is deleted here; deletion waits for the primary button of the confirmation
            // flyup.
            root.context.showDeleteConfirmationFlyup()
        }
        buttonDownload.setOnClickListener {
            storagePermissionDownloadVideoLauncher.launch(Permission.Request(Permission.SHARED_STORAGE))
        }
    }

    private fun Context.showDeleteConfirmationFlyup() {
        showIllustrationFlyup {
            setTitle(CoreR.string.video_editor_delete_video_project_title)
            setDescription(CoreR.string.confirm_media_delete_description)
            setIllustration(CoreR.drawable.ic_illustration_delete)
            setPrimaryButton(
                CoreR.string.video_editor_delete_video_project,
            ) {
                // Deletes the project and then finishes the whole host activity rather than just
                // closing this flyup; the cancel button only dismisses the confirmation.
                viewModel.deleteVideoProject()
                requireActivity().finish()
            }
            setSecondaryButton(android.R.string.cancel)
        }
    }

    /**
     * Shared by the share button and the permission callback as the response when
     * viewModel.canUserSaveOrShare is false.
     */
    private fun Context.alertAccountSuspended() {
        showAlertFlyup {
            setDescription(CoreR.string.account_status_suspended_description)
            setPrimaryButton(CoreR.string.ok)
            setButtonLayoutHorizontal()
            setLeadingIcon(NodesR.drawable.ic_nodes_triangle_exclamation)
        }
    }
}
