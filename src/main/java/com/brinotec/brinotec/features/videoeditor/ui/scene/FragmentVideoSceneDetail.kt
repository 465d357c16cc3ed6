/*
 * Shows one scene of a video project: an ExoPlayer preview with a trimmer, plus effect, reverse,
 * audio, description, rename and delete controls. States from viewModel.uiState go through
 * updateUi. The first loaded state after a loading one runs initializeScene once to build the
 * player and trimmer, and later states only refresh labels and toggles. User actions go to the
 * view model, and trim changes also rebuild the player's clip locally. Edits are saved in onStop,
 * and deletion goes through an activity-scoped view model.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.media.bindToLifecycleOwner
import com.brinotec.brinotec.core.framework.time.toPrettyString
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentVideoSceneDetailBinding
import com.brinotec.brinotec.features.videoeditor.domain.PhotoEffect
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSequenceAsset
import com.brinotec.brinotec.features.videoeditor.domain.VideoEffect
import com.brinotec.brinotec.features.videoeditor.domain.VideoSequenceAsset
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.ui.VideoEditorDialogs
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.FlyupNameSequence
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.SequenceOptionsFlyup
import com.brinotec.nodes.flyup.showTextAreaFlyup
import com.brinotec.brinotec.nodes.SingleChoiceAccordionAdapter
import com.brinotec.nodes.motion.enableScaleOnTouch
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration

@AndroidEntryPoint
internal class FragmentVideoSceneDetail : Hilt_FragmentVideoSceneDetail() {
    /**
     * Scoped to this fragment and holds the scene being edited.
     */
    private val viewModel: VideoSceneDetailViewModel by viewModels()
    /**
     * Scoped to the activity, so the deletion request still reaches a live view model after this
     * fragment pops itself off the back stack.
     */
    private val sceneDeletionViewModel: SceneDeletionViewModel by activityViewModels()

    /**
     * Lazy because it needs binding, so it must not be touched before onCreateView; the first
     * access happens in updateScene. Selecting an item forwards the choice to reverseScene.
     */
    private val reverseAccordionAdapter by lazy {
        SingleChoiceAccordionAdapter.defaultYesNo(
            binding.accordionReverse,
            { viewModel.reverseScene(it) },
            false
        )
    }

    /**
     * Created on first access, which may be the pause() call in updateUi while loading, before
     * setupPlayer binds it to the view lifecycle.
     */
    private val exoPlayer by lazy { ExoPlayer.Builder(requireContext()).build() }

    /**
     * Makes initializeScene run only once per loaded scene; a loading state resets it so the next
     * loaded state builds the player and trimmer again.
     */
    private var isVideoLoaded = false

    private lateinit var binding: FragmentVideoSceneDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoSceneDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // Same 40-character limit as the flyup's text area in showDescriptionFlyup.
            inputDescription.setMaxCharacterCount(40)
        }

        setObservers()
        setListeners()
        setupToolbar()
    }

    override fun onStop() {
        super.onStop()
        // Saving here also covers leaving through buttonValidate, which only navigates up.
        viewModel.saveChanges()
    }

    /**
     * observers
     */

    private fun setObservers() {
        // Every emitted state goes to updateUi through the view's lifecycle owner.
        viewLifecycleOwner.collect(viewModel.uiState, ::updateUi)
    }

    /**
     * UI
     */

    private fun setListeners() {
        binding.run {
            cardPreview.enableScaleOnTouch()
            cardPreview.setOnClickListener {
                // When not playing, playback starts and then restarts from position 0 of the
                // current media item; with a clipped item that is the trim start.
                if (exoPlayer.isPlaying) exoPlayer.pause() else {
                    exoPlayer.play()
                    exoPlayer.seekTo(0L)
                }
            }
            // The field works as a button: it cannot take focus or show a keyboard, and taps open
            // the description flyup instead.
            inputDescription.editText.disableInput()
            inputDescription.editText.setOnClickListener { showDescriptionFlyup() }
            buttonValidate.setOnClickListener { findNavController().navigateUp() }
            accordionEffects.setOnClickListener { requestEffectSelection() }
            toggleAudio.enableScaleOnTouch()
            toggleAudio.setOnClickListener { viewModel.toggleAudio() }
        }
    }

    /**
     * The flyup is filled with the current description, and on save its inputText goes to
     * setDescription; the field itself is only refreshed by updateScene.
     */
    private fun showDescriptionFlyup() {
        requireContext().showTextAreaFlyup {
            setTitle(R.string.video_editor_layout_description)
            setPrimaryButton(R.string.video_editor_save_short) {
                viewModel.setDescription(inputText)
            }
            textArea.setMaxCharacterCount(40)
            editText.setText(viewModel.currentScene.description)
            textArea.setHint(R.string.video_editor_edit_description_hint)
        }
    }

    /**
     * Focus is turned off in both normal and touch mode, so a tap goes to the click listener
     * rather than placing a cursor.
     */
    private fun EditText.disableInput() {
        isFocusable = false
        isCursorVisible = false
        isFocusableInTouchMode = false
        enableScaleOnTouch()
    }

    /**
     * The dialog type follows the asset type. A picked effect is sent to the view model and also
     * written to the accordion label at once. A scene without an asset does nothing.
     */
    private fun requestEffectSelection() {
        when (val asset = viewModel.currentScene.asset) {
            is PhotoSequenceAsset -> DialogPhotoEffectSelection(
                requireActivity(),
                asset.effect,
                onEffectPicked = { viewModel.setPhotoEffect(it); setPhotoEffectDescription(it) }
            ).show()
            is VideoSequenceAsset -> DialogVideoEffectSelection(
                requireActivity(),
                asset.effect,
                onEffectPicked = { viewModel.setVideoEffect(it); setVideoEffectDescription(it) }
            ).show()
            else -> Unit
        }
    }

    /**
     * The edit action and the menu both open the same options flyup.
     */
    private fun setupToolbar() = binding.toolbar.run {
        setBackButtonBehavior(this@FragmentVideoSceneDetail)
        setOnEdit { showOptions() }
        setOnMenuClicked { showOptions() }
    }

    private fun showOptions() = SequenceOptionsFlyup(
        requireContext(),
        onRename = { renameSequence() },
        onDelete = { deleteSequence() }
    ).show()

    private fun renameSequence() {
        FlyupNameSequence(
            requireContext(),
            viewModel.currentScene.name,
            action = { viewModel.setName(it) }
        ).show()
    }

    /**
     * Deletion runs only after the user confirms. The scene's sequenceId goes to the
     * activity-scoped view model before this screen is popped.
     */
    private fun deleteSequence() {
        VideoEditorDialogs.requestSceneDeletion(requireActivity()) {
            sceneDeletionViewModel.deleteScene(viewModel.currentScene.sequenceId)
            findNavController().popBackStack()
        }
    }

    /**
     * update
     */

    private fun updateUi(uiState: VideoSceneDetailUiState) {
        // While loading, the spinner replaces the player container and validation is disabled.
        val loading = uiState.isLoading
        binding.spinner.visibility = if (loading) View.VISIBLE else View.GONE
        binding.containerPlayer.visibility = if (loading) View.GONE else View.VISIBLE
        binding.buttonValidate.isEnabled = loading.not()
        // A non-loading state must carry a VideoProjectSequence, or the cast below throws.
        if (loading) {
            isVideoLoaded = false
            exoPlayer.pause()
        } else updateScene(uiState.scene as VideoProjectSequence)

        // The dialog is shown for each state that has the flag set; accepting it reports back
        // through markReverseWarningAsSeen.
        if (uiState.shouldWarnReverse) VideoEditorDialogs.warnVideoIsTooLongForReverse(
            requireActivity(),
            onAccept = { viewModel.markReverseWarningAsSeen() }
        )
    }

    private fun updateScene(scene: VideoProjectSequence) {
        if (isVideoLoaded.not()) {
            initializeScene(scene)
            isVideoLoaded = true
        }
        binding.toolbar.setTitle(scene.name)
        binding.textDuration.text = scene.duration.toPrettyString()
        // A null asset switches to the missing-video layout.
        setLayoutMode(scene.asset == null)
        binding.imageAudio.isChecked = scene.keepAudio
        // Half opacity marks removed audio, matching the muted player volume set below.
        binding.imageAudio.alpha = if (scene.keepAudio) 1f else 0.5f
        binding.textVideoTitle.isVisible = true
        // Effects are offered for any asset, but reverse only for video assets.
        binding.accordionEffects.isVisible = scene.asset != null
        binding.accordionReverse.isVisible = scene.asset is VideoSequenceAsset
        binding.inputDescription.setText(scene.description)
        exoPlayer.volume = if (scene.keepAudio) 1f else 0f
        when (val asset = scene.asset) {
            is PhotoSequenceAsset -> setPhotoEffectDescription(asset.effect)
            is VideoSequenceAsset -> {
                setVideoEffectDescription(asset.effect)
                reverseAccordionAdapter.selectItem(asset.isReversed)
            }
            else -> Unit
        }
    }

    private fun setVideoEffectDescription(videoEffect: VideoEffect?) {
        binding.accordionEffects.setDescription(videoEffect.toLocalizedString())
    }

    private fun setPhotoEffectDescription(photoEffect: PhotoEffect?) {
        binding.accordionEffects.setDescription(photoEffect.toLocalizedString())
    }

    /**
     * Trim bounds are stored as Durations and turned into fractions of the asset's duration for
     * the trimmer. For example, a 20 s asset trimmed from 5 s to 15 s gives 0.25 and 0.75. Without
     * a trim or asset the full range 0..1 is used.
     */
    private fun initializeScene(scene: VideoProjectSequence) {
        setupPlayer(scene)
        setupTrimmer(scene)
        val trim = scene.trim
        val asset = scene.asset
        if (trim != null && asset != null) {
            val start = trim.start / asset.duration
            val end = trim.end / asset.duration
            binding.trimmer.setTrimValues(start.toFloat(), end.toFloat())
        } else binding.trimmer.setTrimValues(0f, 1f)
        binding.aspectRatioLayout.setAspectRatio(
            when (viewModel.orientation) {
                // 9/16 = 0.5625 for portrait, and 16/9 ≈ 1.78 for landscape.
                VideoOrientation.PORTRAIT -> 9f / 16f
                VideoOrientation.LANDSCAPE -> 16f / 9f
            }
        )
    }

    /**
     * This only hides the play button; the player listener in setupPlayer shows it again.
     */
    private fun setLayoutMode(isClipMissing: Boolean) {
        binding.containerMissingVideo.root.isVisible = isClipMissing
        if (isClipMissing) binding.buttonPlay.isVisible = false
    }

    private fun setupPlayer(sequence: VideoProjectSequence) {
        exoPlayer.bindToLifecycleOwner(viewLifecycleOwner)
        // Without an asset or file the player is never attached to the view.
        val asset = sequence.asset ?: return
        val file = asset.file ?: return
        binding.playerView.player = exoPlayer
        // Both trim bounds are passed, but setClip clips only when neither is null.
        val trim = sequence.trim
        setClip(
            uri = Uri.fromFile(file),
            startTrim = trim?.start,
            endTrim = trim?.end
        )
        exoPlayer.addListener(
            object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // The play overlay appears whenever playback stops or pauses.
                    binding.buttonPlay.isVisible = isPlaying.not()
                }

                override fun onPlaybackStateChanged(playbackState: Int) {}
            }
        )
        // Loops the clip, clipped or whole, and starts playing at once.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.play()
    }

    private fun setupTrimmer(scene: VideoProjectSequence) {
        val trimmer = binding.trimmer
        // The trimmer is hidden for scenes without an asset.
        trimmer.isVisible = scene.asset != null
        val asset = scene.asset ?: return
        val file = asset.file ?: return
        val uri = Uri.fromFile(file)
        trimmer.setVideo(uri, viewLifecycleOwner.lifecycleScope)
        // Playback pauses while a trim handle is dragged.
        trimmer.addOnSeekStartListener { exoPlayer.pause() }
        trimmer.addOnSeekStopListener {
            // Fractions are turned back into durations. For a 20 s asset, handles at 0.1 and 0.6
            // give 2 s and 12 s. These go to the view model, and the clip is rebuilt so the
            // preview loops only the new range.
            val trimStart = asset.duration * trimmer.startValue.toDouble()
            val trimEnd = asset.duration * trimmer.endValue.toDouble()
            viewModel.trimScene(trimStart, trimEnd)
            setClip(uri, trimStart, trimEnd)
            exoPlayer.play()
        }
    }

    /**
     * This replaces the player's media item and prepares it, but does not start playback; callers
     * call play() themselves. With a missing bound the whole file plays.
     */
    private fun setClip(uri: Uri, startTrim: Duration? = null, endTrim: Duration? = null) {
        val mediaItem = MediaItem.fromUri(uri)
            .buildUpon()
            .apply {
                if (startTrim != null && endTrim != null) setClippingConfiguration(
                    MediaItem.ClippingConfiguration.Builder()
                        .setStartPositionMs(startTrim.inWholeMilliseconds)
                        .setEndPositionMs(endTrim.inWholeMilliseconds)
                        .build()
                )
            }
            .build()
        exoPlayer.run {
            setMediaItem(mediaItem)
            prepare()
        }
    }

    /**
     * The when covers every enum value plus null, and null maps to the "no effects" label.
     */
    private fun VideoEffect?.toLocalizedString() = getString(
        when (this) {
            VideoEffect.TIMELAPSE -> R.string.video_editor_effect_timelapse
            VideoEffect.SLOW_MOTION -> R.string.video_editor_effect_slowmotion
            VideoEffect.SPEED_RAMP -> R.string.video_editor_effect_speed_ramp
            null -> R.string.video_editor_no_effects
        }
    )

    /**
     * As for video effects, a null photo effect shows the "no effects" label.
     */
    private fun PhotoEffect?.toLocalizedString() = getString(
        when (this) {
            PhotoEffect.ZOOM_IN -> R.string.video_editor_effect_zoom_in
            PhotoEffect.ZOOM_OUT -> R.string.video_editor_effect_zoom_out
            null -> R.string.video_editor_no_effects
        }
    )
}
