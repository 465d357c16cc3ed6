/*
 * Shows a full-screen, swipeable pager of videos that opens at the video passed in the launch
 * intent and plays the selected page through one player shared with the adapter. The gallery view
 * model's item list is mapped off the main thread into pager items with preview paths and
 * submitted to the adapter, while page changes are forwarded back to that view model. Its selected
 * position then starts playback once that page's view holder exists. Play, pause and suspend state
 * lives in the playback view model and is pushed to the player and play button by a collector. A
 * main-thread handler shows and hides the control overlay with delays, and a downward swipe closes
 * the screen.
 */
package com.brinotec.brinotec.features.gallery.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.switchMap
import androidx.media3.common.Player
import androidx.viewpager2.widget.ViewPager2
import com.brinotec.brinotec.activities.ActivityPermissions
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.layout.showToast
import com.brinotec.brinotec.core.framework.media.player.AudioVideoPlayer
import com.brinotec.brinotec.core.framework.permissions.Permission
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.database.entities.videoId
import com.brinotec.brinotec.databinding.ActivityGalleryBaseBinding
import com.brinotec.brinotec.dialogs.GeneralDialog
import com.brinotec.brinotec.extensions.setOnClickScale
import com.brinotec.brinotec.extensions.setupSlideDownPredictiveBackAnimation
import com.brinotec.brinotec.features.gallery.common.BaseGalleryViewModel
import com.brinotec.brinotec.features.gallery.common.GalleryToolbar
import com.brinotec.brinotec.framework.GlobalFunctions
import com.brinotec.brinotec.framework.MediaItemPreviewProvider
import com.brinotec.brinotec.framework.design.AdvancedSwipeToDismiss
import com.brinotec.brinotec.framework.design.AnimationTools
import com.brinotec.brinotec.framework.design.DesignTools
import com.brinotec.brinotec.framework.design.ViewPagerAnimator
import com.brinotec.brinotec.framework.design.recyclerView
import com.brinotec.brinotec.framework.managers.ExoManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActivityVideoGallery : Hilt_ActivityVideoGallery() {

    companion object {
        private const val EXTRA_SELECTED_VIDEO = "selected_video"
        /**
         * Delay in milliseconds (5 s) before a delayed overlay change is applied by
         * setOverlayVisible.
         */
        private const val HIDE_LAYOUT_DELAY_MS = 5000L


        /**
         * The video travels as a parcelable extra that selectedVideo reads back, so launching
         * without it makes selectedVideo throw.
         */
        fun startActivity(context: Context, selectedVideo: VideoEntity) {
            val starter = Intent(context, ActivityVideoGallery::class.java)
                .putExtra(EXTRA_SELECTED_VIDEO, selectedVideo)
            context.startActivity(starter)
        }

    }


    /**
     * Non-synchronized lazy is enough because the binding is only touched from activity callbacks
     * on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGalleryBaseBinding.inflate(layoutInflater)
    }


    /**
     * Saving runs only when the permission is granted; a denial does nothing.
     */
    private val storagePermissionLauncher = registerForActivityResult(ActivityPermissions.Contract()) { isGranted ->
        if (isGranted) saveSelectedItemIfAllowed()
    }

    /**
     * Every delayed overlay change is posted here, so removeCallbacksAndMessages(null) cancels any
     * pending show or hide.
     */
    private lateinit var infoVisibilityHandler: Handler
    /**
     * Reads the intent extra again on every access and throws IllegalArgumentException when it is
     * absent.
     */
    private val selectedVideo
        get() = requireNotNull(
            IntentCompat.getParcelableExtra(intent, EXTRA_SELECTED_VIDEO, VideoEntity::class.java)
        ) { "A video entity must be provided" }

    /**
     * The factory receives the selected video through a creation callback, so the view model is
     * built around the video the screen was opened with.
     */
    private val videoGalleryViewModel: VideoGalleryViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<VideoGalleryViewModel.Factory> { factory ->
                factory.create(selectedVideo)
            }
        }
    )


    private val videoPlaybackViewModel: VideoPlaybackViewModel by viewModels()

    @Inject
    @AudioVideoPlayer
    lateinit var playerProvider: Provider<Player>

    @Inject
    @IoDispatcher
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var mediaItemPreviewProvider: MediaItemPreviewProvider


    private lateinit var exoManager: ExoManager


    private lateinit var videoGalleryRecyclerViewAdapter: VideoGalleryRecyclerViewAdapter
    /**
     * The order matters: setupExoplayer creates exoManager, which the adapter in setupPager needs,
     * and setObservers reads the adapter's item count.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        infoVisibilityHandler = Handler(Looper.getMainLooper())
        setupExoplayer()

        setupPager()
        setObservers()
        setClickListeners()

        binding.countProgress.setInnerStrokeVisible(false)

        // Navigation bars stay hidden and reappear only transiently when the user swipes from the
        // edge.
        WindowCompat.getInsetsController(window, window.decorView).apply {
            // Configure the behavior of the hidden system bars.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE;
            hide(WindowInsetsCompat.Type.navigationBars())
        }
        DesignTools.setStatusbarColor(this, android.R.color.transparent)
    }


    private fun setObservers() {
        val videoItemsLiveData = buildVideoItemsLiveData()

        videoItemsLiveData.observe(this) { videoGalleryItems ->
            val isInitLoading = videoGalleryRecyclerViewAdapter.itemCount == 0
            videoGalleryRecyclerViewAdapter.submitList(videoGalleryItems)
            if (isInitLoading) {
                val initItemPosition = videoGalleryItems.indexOfFirst {
                    it.videoId == selectedVideo.videoId
                }
                // indexOfFirst gives -1 when the video is missing, and the range check then leaves
                // the pager on page 0.
                if (initItemPosition in videoGalleryItems.indices) binding.viewPagerPhoto.setCurrentItem(
                    initItemPosition,
                    false
                )
            } else if (videoGalleryViewModel.isGalleryEmpty) {
                finish()
            }
        }


        videoGalleryViewModel.tourEntityLiveData.observe(this) {
            // A null tour leaves the title and date unchanged.
            it?.let {
                binding.inputTourTitle.setText(it.name)
                binding.textTourDate.setText(GlobalFunctions.fromYYYYMMddToTextDate(it.timestamp))
            }
        }

        videoGalleryViewModel.countIndicatorLiveData.observe(this) { indicator -> indicator?.let { updateCountDisplay(it) } }
        videoGalleryViewModel.savedMediaMessage.observe(this) { message ->
            showToast(message.invoke(this))
        }

        // Every playback state emitted by the playback view model is applied to the player and
        // play button.
        collect(videoPlaybackViewModel.playbackState) { playbackState ->
            updatePlaybackState(playbackState)
        }

    }

    /**
     * switchMap replaces the previous builder on each new list, and the mapping runs on
     * ioDispatcher. distinctUntilChanged drops a result equal to the last one, so it is neither
     * resubmitted nor rechecked for an empty gallery.
     */
    private fun buildVideoItemsLiveData() = videoGalleryViewModel.itemListLiveData.switchMap { itemList ->
        liveData(context = ioDispatcher) {
            val videoGalleryItems = itemList.map { item ->
                VideoGalleryItem(
                    item.videoId,
                    mediaItemPreviewProvider.getMediaItemPreviewPath(item)
                )
            }
            emit(videoGalleryItems)
        }
    }.distinctUntilChanged()

    private fun setClickListeners() {
        binding.toolbar.apply {
            setActionClickListener(GalleryToolbar.Action.CLOSE) {
                finish()
            }
            setActionClickListener(GalleryToolbar.Action.DELETE) {
                // Deletion is registered in the dismiss listener only when the delete button is
                // pressed, so it runs after the dialog closes and never on cancel.
                var dialog = GeneralDialog.confirmDeleteMedia(this@ActivityVideoGallery, 1, null)
                dialog.addPrimaryButton(com.brinotec.brinotec.core.R.string.delete) {
                    dialog.setOnDismissListener {
                        videoGalleryViewModel.deleteSelectedItem()
                    }
                }
            }
            setActionClickListener(GalleryToolbar.Action.SHARE) {
                val canUserShareOrSave = videoGalleryViewModel.canUserShareOrSave()
                // Shares when allowed; otherwise shows the blocked dialog for the user's access
                // status.
                canUserShareOrSave.takeIf { it }?.let {
                    videoGalleryViewModel.shareSelectedItem(this@ActivityVideoGallery)
                } ?: GeneralDialog.alertShareSaveBlocked(
                    this@ActivityVideoGallery,
                    videoGalleryViewModel.userAccessStatus
                )
            }
            setActionClickListener(GalleryToolbar.Action.SAVE) {
                // Saving first goes through the permission launcher, whose callback calls
                // saveSelectedItemIfAllowed.
                storagePermissionLauncher.launch(Permission.Request(Permission.SHARED_STORAGE))
            }
        }
        binding.buttonPlay.apply {
            visibility = View.VISIBLE
            // A tap only toggles state in the playback view model; the player and icon change when
            // the collector receives the new state.
            setOnClickScale {
                videoPlaybackViewModel.togglePlayback()
            }
        }
    }

    /**
     * Runs after the storage permission is granted and checks the share/save right again before
     * saving.
     */
    private fun saveSelectedItemIfAllowed() {
        val canUserShareOrSave = videoGalleryViewModel.canUserShareOrSave()
        canUserShareOrSave.takeIf { it }?.let {
            videoGalleryViewModel.saveSelectedItem()
        } ?: GeneralDialog.alertShareSaveBlocked(
            this@ActivityVideoGallery,
            videoGalleryViewModel.userAccessStatus
        )
    }

    private fun setupPager() {
        videoGalleryRecyclerViewAdapter = VideoGalleryRecyclerViewAdapter(exoManager)
        binding.viewPagerPhoto.adapter = videoGalleryRecyclerViewAdapter
        binding.viewPagerPhoto.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Only forwards the position to the gallery view model.
            override fun onPageSelected(position: Int) {
                videoGalleryViewModel.onPageSelected(position)
            }

            // Going idle schedules a hide after HIDE_LAYOUT_DELAY_MS, and dragging shows the
            // overlay at once. Both calls cancel any pending change first.
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // Hide the overlay after a delay once scrolling settles
                        setOverlayVisible(false, true)

                    }

                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // Show the overlay while the user is actively scrolling
                        setOverlayVisible(true, false)
                    }
                }
            }
        })
        // The overlay hides by itself five seconds after opening.
        setOverlayVisible(false, true)
        lifecycleScope.launch {
            // dropWhile skips only the leading -1 values before a real position exists.
            // collectLatest cancels the polling loop when a newer position arrives, so only the
            // latest page gets played.
            videoGalleryViewModel.selectedItemPosition.asFlow().dropWhile {
                it == -1
            }.collectLatest {
                // The holder for a newly selected position may not be bound yet, so this checks
                // every 100 ms until it is. The loop only ends when the holder is found or the
                // coroutine is cancelled.
                while (true) {
                    delay(100)
                    val currentHolder = binding.viewPagerPhoto.recyclerView.findViewHolderForAdapterPosition(it)
                    if (currentHolder is VideoGalleryRecyclerViewAdapter.VideoGalleryVH) {
                        videoGalleryRecyclerViewAdapter.play(currentHolder)
                        videoPlaybackViewModel.setVideoPlaying()
                        break
                    }
                }

            }
        }


        ViewPagerAnimator.setupAnimation(binding.viewPagerPhoto, ViewPagerAnimator.AnimationType.RESIZE)
        // Swipe-to-dismiss watches the pager's first child, and each touch is also handed to the
        // current page's item view so that page still receives it.
        object : AdvancedSwipeToDismiss(this@ActivityVideoGallery, binding.root, binding.viewPagerPhoto.getChildAt(0)) {
            var downX = 0f
            var downMs = 0L
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Forward touch events to the current page's item view
                val currentHolder = binding.viewPagerPhoto.recyclerView.findViewHolderForAdapterPosition(
                    binding.viewPagerPhoto.currentItem
                )
                if (currentHolder != null) currentHolder.itemView?.onTouchEvent(event)

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downMs = event.eventTime
                        downX = event.x
                        // A new touch cancels any pending overlay change so the overlay does not
                        // hide mid-gesture.
                        infoVisibilityHandler.removeCallbacksAndMessages(null)

                    }

                    MotionEvent.ACTION_UP -> {
                        val deltaX = Math.abs(event.x - downX)
                        val duration = event.eventTime - downMs
                        // Counts as a tap only under 100 px of horizontal travel within 200 ms. A
                        // 40 px touch lasting 150 ms toggles the overlay, but one lasting 300 ms
                        // does not.
                        if (deltaX < 100 && duration <= 200) toggleOverlayVisibility()

                    }
                }
                // The superclass still gets every event so it can track the dismiss gesture.
                return super.onTouch(v, event)
            }
        }.apply {
            setRoundCornersOnDismiss(com.brinotec.brinotec.R.color.real_black)
            // Only a downward swipe dismisses, and dismissing closes this activity.
            setShouldCloseParentActivityOnDismiss(true)
            setAllowedDismissDirection(
                AdvancedSwipeToDismiss.ScrollDirection.DOWN
            )
        }
        setupSlideDownPredictiveBackAnimation(binding.root)
    }


    private fun setupExoplayer() {
        binding.containerSeekbar.visibility = View.VISIBLE
        exoManager = ExoManager(playerProvider.get())
        exoManager.setLoop()
        // Position and duration are in milliseconds, which are used directly as seek bar units,
        // while the labels get whole seconds. For example, 65 000 ms passes 65 to formatDuration.
        exoManager.setProgressListener { position, duration ->
          binding.seekbarVideoProgress.progress = position.toInt()
          binding.seekbarVideoProgress.max = duration.toInt()
          binding.textVideoPosition.text = GlobalFunctions.formatDuration(position.toInt() / 1000)
          binding.textVideoDuration.text = GlobalFunctions.formatDuration(duration.toInt() / 1000)
        }

        binding.seekbarVideoProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only user drags seek, so progress set by the listener above never feeds back
                // into a seek.
                if (fromUser) exoManager.seekTo(progress.toLong())
            }

            // Playback is suspended while the thumb is dragged and resumed on release; a suspended
            // state also hides the play button.
            override fun onStartTrackingTouch(seekBar: SeekBar) =
                videoPlaybackViewModel.suspendPlayback()

            override fun onStopTrackingTouch(seekBar: SeekBar) = videoPlaybackViewModel.resumePlayback()
        })
    }

    /**
     * A delayed call cancels pending work and re-posts itself with setDelayed false, so only the
     * most recent request takes effect after five seconds.
     */
    private fun setOverlayVisible(setVisible: Boolean, setDelayed: Boolean) {
        infoVisibilityHandler.removeCallbacksAndMessages(null)
        if (setDelayed) {
            infoVisibilityHandler.postDelayed({ setOverlayVisible(setVisible, false) }, HIDE_LAYOUT_DELAY_MS)
        } else {
            if (setVisible) AnimationTools.show(binding.overlayContainer) else AnimationTools.hide(binding.overlayContainer)
        }

    }


    fun toggleOverlayVisibility() {
        // Any state other than VISIBLE counts as hidden, so the toggle then shows the overlay.
        val currentVisibility = binding.overlayContainer.visibility == View.VISIBLE
        setOverlayVisible(!currentVisibility, false)
    }

    private fun updateCountDisplay(countIndicator: BaseGalleryViewModel.CountIndicator) {
        binding.photoCountText.setText(countIndicator.toString())
        // position is zero-based. For example, position 2 with a total of 5 fills the progress to
        // 3 of 5.
        binding.countProgress.setLoading(countIndicator.position + 1, countIndicator.total)
    }

    private fun updatePlaybackState(playbackState: PlaybackState) {
        // Only Playing starts the player, and every other state pauses it.
        val isPlaying = (playbackState == PlaybackState.Playing)
        exoManager.play(isPlaying)
        binding.buttonPlay.isPlaying = isPlaying
        // INVISIBLE keeps the button's layout space while playback is suspended.
        binding.buttonPlay.visibility = if (playbackState is PlaybackState.Suspended) View.INVISIBLE else View.VISIBLE
    }


    override fun onPause() {
        super.onPause()
        // Suspending through the view model, not the player directly, lets onResume resume through
        // the same state.
        videoPlaybackViewModel.suspendPlayback()
    }

    override fun onResume() {
        super.onResume()
        videoPlaybackViewModel.resumePlayback()
    }


    override fun onDestroy() {
        super.onDestroy()
        // exoManager is always set in onCreate, so releasing here cannot hit an uninitialized
        // lateinit.
        exoManager.releasePlayer()
    }


}
