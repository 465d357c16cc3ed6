/*
 * Shows media items full screen in a ViewPager2, with a horizontal thumbnail strip underneath that
 * scrolls in step with it. Both adapters are fed from the view model's item list, and page changes
 * are reported back to it. A Handler shows the overlay at once while the user drags and hides it a
 * few seconds after scrolling settles. A quick tap toggles the overlay, and touches go to a
 * swipe-to-dismiss helper unless the current image is zoomed. Share and save first check the
 * user's access, then either hand photos to the subclass's unlock flow when the purchase flag is
 * on or act directly.
 */
package com.brinotec.brinotec.features.gallery.common

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Toast
import android.content.Intent

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2

import com.brinotec.brinotec.R
import com.brinotec.brinotec.activities.ActivityPermissions
import com.brinotec.brinotec.activities.BaseActivity
import com.brinotec.brinotec.adapters.PhotoRecyclerViewAdapter
import com.brinotec.brinotec.adapters.SelectableMediaItemAdapter
import com.brinotec.brinotec.core.FeatureFlag
import com.brinotec.brinotec.core.FeatureFlagRepository
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.core.framework.permissions.Permission
import com.brinotec.brinotec.databinding.ActivityGalleryBaseBinding
import com.brinotec.brinotec.dialogs.GeneralDialog
import com.brinotec.brinotec.features.gallery.photo.PhotoGalleryRecyclerViewAdapter
import com.brinotec.brinotec.framework.AndroidPermission
import com.brinotec.brinotec.framework.GlobalFunctions
import com.brinotec.brinotec.framework.MediaItemPreviewProvider
import com.brinotec.brinotec.framework.design.AdvancedSwipeToDismiss
import com.brinotec.brinotec.framework.design.AnimationTools
import com.brinotec.brinotec.framework.design.CenterLayoutManager
import com.brinotec.brinotec.framework.design.DesignTools
import com.brinotec.brinotec.framework.design.VP2PairedScrollManager
import com.brinotec.brinotec.framework.design.ViewPagerAnimator
import com.brinotec.brinotec.framework.pojo.MediaItem

import javax.inject.Inject
import kotlin.math.abs

/**
 * Subclasses supply the view model and decide how a locked item is unlocked before sharing or
 * saving.
 */
abstract class ActivityBaseGallery<T: MediaItem> : BaseActivity() {

    /**
     * Tells onUnlockMediaRequest which action to carry out once the item is unlocked.
     */
    enum class PurchaseActionType {
        SHARE,
        SAVE
    }

    companion object {
        /**
         * Wait before the overlay hides, both after the pager settles and again each time the
         * thumbnail strip is still scrolling.
         */
        private const val HIDE_LAYOUT_DELAY_MS = 3000L
    }

    lateinit var binding: ActivityGalleryBaseBinding

    @Inject
    lateinit var androidPermission: AndroidPermission

    @Inject
    lateinit var featureFlagRepository: FeatureFlagRepository

    @Inject
    lateinit var mediaItemPreviewProvider: MediaItemPreviewProvider

    abstract val galleryViewModel: BaseGalleryViewModel<T>

    /**
     * The time and x position of the last ACTION_DOWN, used by dispatchTouchEvent to tell a tap
     * from a drag.
     */
    private var downMs: Long = 0L
    private var downX: Float = 0f

    private lateinit var photoGalleryRecyclerViewAdapter: PhotoGalleryRecyclerViewAdapter<T>
    /**
     * Set in setupPager, which runs before setupLists dereferences it with !!.
     */
    private var viewpagerPairedScrollManager: VP2PairedScrollManager? = null
    private lateinit var fastSelectRecyclerViewAdapter: PhotoRecyclerViewAdapter<T>
    private var infoVisibilityHandler: Handler? = null
    private lateinit var swipeToDismissListener: AdvancedSwipeToDismiss

    abstract fun onUnlockMediaRequest(item: T, purchaseActionType: PurchaseActionType)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created in onCreate, so it posts to the main thread's looper.
        infoVisibilityHandler = Handler()

        // Order matters: setupPager creates the paired scroll manager that setupLists sizes, and
        // observers are attached only once both adapters exist.
        setupPager()
        setupLists()
        setObservers()
        setClickListeners()

        binding.countProgress.setInnerStrokeVisible(false)

        DesignTools.hideNavigationBar(this)
        DesignTools.setStatusbarColor(this, R.color.empty)
    }

    private fun setupPager() {
        photoGalleryRecyclerViewAdapter = PhotoGalleryRecyclerViewAdapter(mediaItemPreviewProvider)

        viewpagerPairedScrollManager = VP2PairedScrollManager
            .createAndSetup(binding.viewPagerPhoto, binding.morePhotosRecyclerview)

        binding.viewPagerPhoto.adapter = photoGalleryRecyclerViewAdapter

        binding.viewPagerPhoto.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                galleryViewModel.onPageSelected(position)
                // Keeps the highlighted thumbnail in step with the visible page.
                fastSelectRecyclerViewAdapter.singleSelectedPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                Log.i(TAG, "Scroll state changed : $state")
                when (state) {
                    // Settling schedules a delayed hide, and dragging shows the overlay at once.
                    ViewPager2.SCROLL_STATE_IDLE -> setBottomContainerVisible(false, true)
                    ViewPager2.SCROLL_STATE_DRAGGING ->  {
                        infoVisibilityHandler!!.removeCallbacksAndMessages(true)
                        setBottomContainerVisible(true, false)
                    }
                }
            }
        })

        // SETUP ANIMATION
        ViewPagerAnimator.setupAnimation(binding.viewPagerPhoto, ViewPagerAnimator.AnimationType.RESIZE)

        // Swipe-to-dismiss watches the root content view and the pager's inner RecyclerView.
        swipeToDismissListener = AdvancedSwipeToDismiss(
            this,
            findViewById(android.R.id.content),
            binding.viewPagerPhoto.getChildAt(0),
            )

        swipeToDismissListener.setRoundCornersOnDismiss(R.color.black_text)
        swipeToDismissListener.setShouldCloseParentActivityOnDismiss(true)
        swipeToDismissListener.setAllowedDismissDirection(AdvancedSwipeToDismiss.ScrollDirection.DOWN)
    }

    private fun setupLists() {
        // The thumbnail edge is 10% of the second value from getScreenDimensions; with 2400 that
        // is 240 px.
        val thumbnailSize = (DesignTools.getScreenDimensions(this).second * 0.1f).toInt()
        // The paired scroll item size adds 10 dp to the thumbnail; at density 3 that is 30 + 240 =
        // 270 px.
        val yScrollLimit = DesignTools.convertDpToPx(this, 10f).toInt() + thumbnailSize

        viewpagerPairedScrollManager!!.setItemSize(yScrollLimit)

        fastSelectRecyclerViewAdapter = PhotoRecyclerViewAdapter(thumbnailSize, thumbnailSize, object : SelectableMediaItemAdapter.Listener<T> {
            override fun onItemClicked(item: T, isSelectMode: Boolean) {
                // Jumps the pager, with animation, to the tapped item's index in the thumbnail
                // list.
                binding.viewPagerPhoto.setCurrentItem(fastSelectRecyclerViewAdapter.currentList.indexOf(item), true)
            }

            override fun onItemLongClicked(item: T) {}
        })

        fastSelectRecyclerViewAdapter.setHasStableIds(false)

        val layoutManager = object : CenterLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            override fun supportsPredictiveItemAnimations(): Boolean {
                return true
            }
        }

        binding.morePhotosRecyclerview.layoutManager = layoutManager
        binding.morePhotosRecyclerview.adapter = fastSelectRecyclerViewAdapter
        (binding.morePhotosRecyclerview.itemAnimator as? SimpleItemAnimator)!!.supportsChangeAnimations = false
    }

    private fun setObservers() {
        // A null position or a failed jump is only logged.
        galleryViewModel.firstSelectionPosition.observe(this) { position ->
            try { binding.viewPagerPhoto.setCurrentItem(position!!, false) }
            catch (e: Throwable) {
                Log.e(TAG, "Error selecting image from intent")
            }

        }

        galleryViewModel.itemListLiveData.observe(this) { itemList ->
            photoGalleryRecyclerViewAdapter.submitList(itemList) {
                fastSelectRecyclerViewAdapter.submitList(itemList) {
                    fastSelectRecyclerViewAdapter.singleSelectedPosition = binding.viewPagerPhoto.currentItem
                }
            }

            // Closes the screen when the view model reports no items left, for example after the
            // last one is deleted.
            if (galleryViewModel.isGalleryEmpty) finish()

            // More than five items stretch the strip to full width; five or fewer keep it wrapped
            // around its thumbnails.
            if (itemList.size > 5) binding.morePhotosRecyclerview.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            else binding.morePhotosRecyclerview.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        galleryViewModel.tourEntityLiveData.observe(this) { tour ->
            binding.inputTourTitle.setText(tour.name)
            binding.textTourDate.setText(GlobalFunctions.fromYYYYMMddToTextDate(tour.timestamp))
        }

        galleryViewModel.countIndicatorLiveData.observe(this) { indicator -> updateCountDisplay(indicator) }

        galleryViewModel.savedMediaMessage.observe(this) { message ->
            Toast.makeText(this, message(this), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setClickListeners() {
        binding.toolbar.setActionClickListener(GalleryToolbar.Action.CLOSE) {
            finish()
        }

        binding.toolbar.setActionClickListener(GalleryToolbar.Action.DELETE) {
            // The delete runs from the dismiss listener, which is set only when the primary button
            // is pressed, so closing the dialog any other way deletes nothing.
            val dialog = GeneralDialog.confirmDeleteMedia(this, 1, null)
            dialog.addPrimaryButton(R.string.delete) {
                dialog.setOnDismissListener { galleryViewModel.deleteSelectedItem() }
            }
        }

        binding.toolbar.setActionClickListener(GalleryToolbar.Action.SHARE) {
            // Blocked users get an alert. A photo with the purchase flag on goes to the subclass,
            // and anything else is shared directly.
            galleryViewModel.withSelectedItem { item ->
                if (galleryViewModel.canUserShareOrSave()) {
                    if (isPurchaseFeatureEnabled(item?.mediaType)) item?.let {
                        onUnlockMediaRequest(it, PurchaseActionType.SHARE)
                    } else galleryViewModel.shareSelectedItem(this)
                } else GeneralDialog.alertShareSaveBlocked(this, galleryViewModel.userAccessStatus)
            }
        }

        binding.toolbar.setActionClickListener(GalleryToolbar.Action.SAVE) {
            // If permission is missing, a request is started instead and saving resumes in
            // onActivityResult.
            if (checkStoragePermission())
                galleryViewModel.withSelectedItem { item ->
                    if (galleryViewModel.canUserShareOrSave()) {
                        if (isPurchaseFeatureEnabled(item?.mediaType)) item?.let {
                            onUnlockMediaRequest(it, PurchaseActionType.SAVE)
                        } else galleryViewModel.saveSelectedItem()
                    } else GeneralDialog.alertShareSaveBlocked(this, galleryViewModel.userAccessStatus)
                }
        }
    }

    private fun checkStoragePermission(): Boolean {
        // Only Android 9 and older need this check; on newer versions it always passes.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
            && !androidPermission.checkPermissionForExternalStorage()) {
            // Request code 8 is handled in onActivityResult
            startActivityForResult(ActivityPermissions.Contract().createIntent(this, Permission.Request(Permission.SHARED_STORAGE)), 8)
            return false
        }

        return true
    }

    @Suppress("SameParameterValue")
    private fun setBottomContainerVisible (visible: Boolean, delayed: Boolean) {
        // Clears any pending show or hide so that only the latest request takes effect.
        infoVisibilityHandler!!.removeCallbacksAndMessages(null)
        if (delayed) {
            // After the delay the same request is repeated without a delay.
            infoVisibilityHandler!!.postDelayed({
                setBottomContainerVisible(visible, false)
            }, HIDE_LAYOUT_DELAY_MS)
            return
        }

        if (visible) AnimationTools.show(binding.overlayContainer)
        else {
            // The overlay hides only once the thumbnail strip is idle; otherwise another full
            // delay is scheduled.
            if (binding.morePhotosRecyclerview.scrollState == RecyclerView.SCROLL_STATE_IDLE)
                AnimationTools.hide(binding.overlayContainer)
            else setBottomContainerVisible(visible, true)
        }
    }

    private fun toggleBottomContainerVisibility(delayed: Boolean) {
        // Zero alpha counts as hidden, so this shows it; any other alpha hides it.
        if (binding.overlayContainer.alpha == 0f) setBottomContainerVisible(true, delayed)
        else setBottomContainerVisible(false, delayed)
    }

    private fun updateCountDisplay(countIndicator: BaseGalleryViewModel.CountIndicator?) {
        if (countIndicator != null) {
            binding.photoCountText.setText(countIndicator.toString())
            // The position is zero-based, so position 0 of 12 displays as 1 of 12.
            binding.countProgress.setLoading(countIndicator.position + 1, countIndicator.total)
        }
    }

    /**
     * The image counts as zoomed when its scale differs from its minimum scale. Any failure, such
     * as an unbound view holder or a different holder type, returns false.
     */
    private fun isCurrentImageZoomed(): Boolean {
        try {
            return (((binding.viewPagerPhoto.getChildAt(0) as RecyclerView)
                .findViewHolderForAdapterPosition(binding.viewPagerPhoto.currentItem)) as PhotoGalleryRecyclerViewAdapter.GalleryVH)
                .imageView.scale != (((binding.viewPagerPhoto.getChildAt(0) as RecyclerView)
                .findViewHolderForAdapterPosition(binding.viewPagerPhoto.currentItem)) as PhotoGalleryRecyclerViewAdapter.GalleryVH)
                .imageView.minScale
        }
        catch (e: Throwable) {
            return false
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Swipe-to-dismiss gets the touch only when the image is not zoomed, so panning a zoomed
        // image does not close the gallery.
        if (!isCurrentImageZoomed())
            swipeToDismissListener.onTouch(findViewById(android.R.id.content), ev)

        // A down touch records its time and position and cancels any pending overlay change.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downMs = System.currentTimeMillis()
            downX = ev.x
            infoVisibilityHandler!!.removeCallbacksAndMessages(null)
            Log.i(TAG, "Received down touch event")
        } else if (
            ev.action == MotionEvent.ACTION_UP
            && !DesignTools.isTouchInView(ev, binding.bottomContainer)
            && !DesignTools.isTouchInView(ev, binding.toolbar)
            && abs(ev.x - downX) < 100
            && System.currentTimeMillis() - downMs <= 200)
            // A tap outside the bottom container and toolbar toggles the overlay. A down at x 300
            // and an up at x 340 after 150 ms toggles it, but the same up after 250 ms does not.
            toggleBottomContainerVisibility(false)
        // The event always continues to the normal dispatch, so the pager and the buttons still
        // receive it.
        return super.dispatchTouchEvent(ev)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 8 comes from checkStoragePermission, so a granted permission completes the
        // pending save.
        if (resultCode == Activity.RESULT_OK && requestCode == 8)
            galleryViewModel.saveSelectedItem()
    }

    private fun isPurchaseFeatureEnabled(mediaType: MediaItem.MediaType?): Boolean {
        // Only photos can be gated behind a purchase; other types and null return false.
        return when(mediaType) {
            MediaItem.MediaType.PHOTO -> featureFlagRepository.isFeatureEnabled(FeatureFlag.PHOTO_PURCHASE)
            else -> false
        }
    }

}
