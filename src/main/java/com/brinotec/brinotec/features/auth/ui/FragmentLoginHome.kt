/*
 * Shows the login landing screen: a muted, looping background video behind a pager of intro pages,
 * a logo placed a share of the screen height from the top, and login and signup buttons that hand
 * off to the hosting ActivityLogin. onCreate sets the transitions and restores the saved playback
 * position. onViewCreated wires the views, and the video setup holds the enter transition until
 * the player is ready. An observer on the view lifecycle plays on start, stores the position and
 * pauses on stop, and releases the player on destroy, so the position carries over to the next
 * view and into saved state.
 */
package com.brinotec.brinotec.features.auth.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.app.SharedElementCallback
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.R
import com.brinotec.brinotec.adapters.LoginIntroRecyclerAdapter
import com.brinotec.brinotec.adapters.LoginIntroRecyclerAdapter.PageDataObject
import com.brinotec.brinotec.core.R as CoreR
import com.brinotec.brinotec.core.framework.media.awaitPlaybackState
import com.brinotec.brinotec.core.framework.media.player.VideoPlayer
import com.brinotec.brinotec.databinding.FragmentLoginHomeBinding
import com.brinotec.brinotec.framework.design.dpToPx
import com.brinotec.brinotec.framework.utils.FileUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FragmentLoginHome : Hilt_FragmentLoginHome(R.layout.fragment_login_home) {
    /**
     * get() is called once per view creation, and the player it returns is released when that
     * view's lifecycle is destroyed.
     */
    @Inject @VideoPlayer
    lateinit var playerProvider: Provider<Player>

    /**
     * Position in milliseconds into the video. It is updated on each onStop, written in
     * onSaveInstanceState and read back in onCreate; 0 starts from the beginning.
     */
    private var savedPlaybackPosition = 0L


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = Transitions.sharedElement
        // Everything but the background video slides up from the bottom and fades over 400 ms; the
        // video is left out of the fade so it stays fully visible.
        enterTransition = TransitionSet()
            .addTransition(Slide(Gravity.BOTTOM))
            .addTransition(Fade().excludeTarget(R.id.background_player_view, true))
            .setInterpolator(DecelerateInterpolator())
            .setDuration(400)
        exitTransition = Transitions.exit
            .excludeTarget(R.id.background_player_view, true)
        reenterTransition = Transitions.enter
            .excludeTarget(R.id.background_player_view, true)
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onSharedElementStart(
                sharedElementNames: List<String>,
                sharedElements: List<View>,
                sharedElementSnapshots: List<View>?,
            ) {
                // Shrink the splash logo bounds by its padding so it lines up with the target logo
                sharedElements.firstOrNull { it.id == R.id.splash_logo }?.let {
                    // With 16 px of padding on a view spanning left 0 to right 200, the start
                    // bounds become 16 to 184, a width of 168.
                    val logoPadding = it.resources.getDimensionPixelSize(R.dimen.splash_logo_padding)
                    it.left += logoPadding
                    it.top += logoPadding
                    it.right -= logoPadding
                    it.bottom -= logoPadding
                }
            }
        })
        // Only present when the fragment is recreated; on first creation the position stays 0.
        savedInstanceState?.let {
            savedPlaybackPosition = it.getLong(STATE_PLAYBACK_POSITION)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(STATE_PLAYBACK_POSITION, savedPlaybackPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentLoginHomeBinding.bind(view)
        // This cast throws if the fragment is hosted by any activity other than ActivityLogin.
        val activity = requireActivity() as ActivityLogin
        setClickListeners(binding, activity)
        setIntroMotivationPager(binding)
        setLogoMargin(binding.logo)
        setupBackgroundVideo(binding.backgroundPlayerView)
    }

    private fun setClickListeners(binding: FragmentLoginHomeBinding, activityLogin: ActivityLogin) {
        binding.loginButton.setOnClickListener {
            activityLogin.openLoginForm(binding.loginButton, binding.logo)
        }
        binding.signupButton.setOnClickListener {
            activityLogin.openSignup(binding.logo)
        }
    }

    /**
     * The player is prepared before the seek to the restored position, and the observer is added
     * before the view gets the player.
     */
    private fun setupBackgroundVideo(playerView: PlayerView) {
        val player = playerProvider.get()
        val context = playerView.context
        player.setMediaItem(MediaItem.fromUri(FileUtils.getUriFromRawRes(context, R.raw.background_video)))
        player.volume = 0f
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.prepare()
        player.seekTo(savedPlaybackPosition)
        // Uses the view lifecycle, not the fragment's, so the player is released whenever the view
        // is destroyed, even while the fragment instance stays on the back stack.
        val lifecycleOwner = viewLifecycleOwner
        playWhileStarted(player, lifecycleOwner)
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        playerView.player = player
        // The enter transition waits until the coroutine below sees STATE_READY; if the view
        // lifecycle ends first, the coroutine is cancelled and this code never starts the
        // transition.
        postponeEnterTransition()
        lifecycleOwner.lifecycleScope.launch {
            player.awaitPlaybackState(Player.STATE_READY)
            startPostponedEnterTransition()
        }
    }

    private fun playWhileStarted(player: Player, lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    player.play()
                }

                override fun onStop(owner: LifecycleOwner) {
                    // The position is read before pausing, so a later onSaveInstanceState writes
                    // the latest value.
                    savedPlaybackPosition = player.currentPosition
                    player.pause()
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    player.release()
                }
            }
        )
    }

    private fun setIntroMotivationPager(binding: FragmentLoginHomeBinding) {
        // Pages appear in list order, so the third title is shown first, then the first and the
        // second.
        val pageDataObjectList = listOf(
            PageDataObject(
                CoreR.string.landing_screen_title_3,
                CoreR.string.landing_screen_subtitle_3,
            ),
            PageDataObject(
                CoreR.string.landing_screen_title_1,
                CoreR.string.landing_screen_subtitle_1,
            ),
            PageDataObject(
                CoreR.string.landing_screen_title_2,
                CoreR.string.landing_screen_subtitle_2,
            )
        )
        binding.motivationPager.adapter = LoginIntroRecyclerAdapter(pageDataObjectList)
        binding.indicator.setViewPager(binding.motivationPager)
    }

    private fun setLogoMargin(logo: View) {
        try {
            val configuration = logo.resources.configuration
            // For example, in portrait with a screen height that dpToPx turns into 1600 px, the
            // margin is 0.15 × 1600 = 240 px; landscape uses 5% instead.
            val topMarginPercentage = if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                0.15f
            } else {
                0.05f
            }
            val logoLayoutParams = logo.layoutParams as ViewGroup.MarginLayoutParams
            val topMargin = topMarginPercentage * logo.context.dpToPx(
                configuration.screenHeightDp.toFloat()
            )
            logoLayoutParams.topMargin = topMargin.toInt()
            logo.layoutParams = logoLayoutParams
        } catch (e: Exception) {
            LogInstrumentation.i(TAG, "Error changing logo top margin", e)
        }
    }

    companion object {
        private const val TAG = "FragmentLoginHome"
        /**
         * Bundle key shared by onCreate and onSaveInstanceState for the playback position.
         */
        private const val STATE_PLAYBACK_POSITION = "playback_position"
    }
}
