/*
 * Opens a gallery screen for a document. The companion's startActivity packs the chosen document
 * into the intent, and the view model is built by an assisted factory from that same extra. After
 * the base setup, the toolbar's share and save actions are switched off, and unlock requests are
 * ignored.
 */
package com.brinotec.brinotec.features.gallery.document

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.brinotec.brinotec.database.entities.DocumentEntity
import com.brinotec.brinotec.features.gallery.common.ActivityBaseGallery
import com.brinotec.brinotec.features.gallery.common.GalleryToolbar
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

@AndroidEntryPoint
class ActivityDocumentGallery : Hilt_ActivityDocumentGallery() {

    /**
     * Created lazily on first access, and the extras producer passes the document read from the
     * intent to the assisted factory.
     */
    override val galleryViewModel: DocumentGalleryViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<DocumentGalleryViewModel.Factory> { factory ->
                factory.create(selectedDocument)
            }
        }
    )

    /**
     * Read again from the intent on every access, and the !! throws if the activity was started
     * without this extra.
     */
    private val selectedDocument: DocumentEntity
        get() = IntentCompat.getParcelableExtra(intent, EXTRA_SELECTED_DOCUMENT, DocumentEntity::class.java)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate because the toolbar is reached through binding.
        hideUnavailableActions()
    }

    private fun hideUnavailableActions() {
        binding.toolbar.setActionEnabled(GalleryToolbar.Action.SHARE, false)
        binding.toolbar.setActionEnabled(GalleryToolbar.Action.SAVE, false)
    }

    override fun onUnlockMediaRequest(item: DocumentEntity, purchaseActionType: PurchaseActionType) {
        // Documents have nothing to unlock
    }

    companion object {

        private const val EXTRA_SELECTED_DOCUMENT = "extra_selected_document"

        fun startActivity(context: Context, documentEntity: DocumentEntity) {
            val intent = Intent(context, ActivityDocumentGallery::class.java)
                .putExtra(EXTRA_SELECTED_DOCUMENT, documentEntity)
            context.startActivity(intent)
        }
    }
}
