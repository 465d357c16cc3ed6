/*
 * Shows the music choices for the video editor and keeps on-screen selection and preview playback
 * in step with the view model. Taps on a row go to the view model's selectMusic or
 * toggleMusicPlayback. Two collectors then read its state back. The uiState flow becomes adapter
 * rows. The playingMusic flow starts or stops the injected preview player.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.music

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentMusicSettingsBinding
import com.brinotec.brinotec.features.videoeditor.ui.core.VideoEditorToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentMusicSettings : Hilt_FragmentMusicSettings(R.layout.fragment_music_settings) {

    private val viewModel: MusicSettingsViewModel by viewModels()

    @Inject
    lateinit var musicPreviewPlayer: MusicPreviewPlayer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentMusicSettingsBinding.bind(view)
        // The adapter reports clicks straight to the view model and keeps no selection state of
        // its own.
        val adapter = MusicSelectionAdapter(viewModel::selectMusic, viewModel::toggleMusicPlayback)

        binding.toolbar.setupToolbar()
        binding.recyclerView.setupList(adapter)

        setCollectors(adapter)
    }

    /**
     * Leaving the screen ends the preview by changing the view model's state, not by calling the
     * player directly.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopMusic()
    }

    private fun VideoEditorToolbar.setupToolbar() {
        title = getString(
            com.brinotec.brinotec.core.R.string.video_editor_music_label
        )

        setBackButtonBehavior(this@FragmentMusicSettings)
    }

    private fun RecyclerView.setupList(musicSelectionAdapter: MusicSelectionAdapter) {
        adapter = musicSelectionAdapter
        layoutManager = LinearLayoutManager(context)
        // With no item animator, the row changes from submitList are applied without change
        // animations.
        itemAnimator = null
    }

    private fun setCollectors(musicSelectionAdapter: MusicSelectionAdapter) {
        viewLifecycleOwner.collect(viewModel.uiState) {
            musicSelectionAdapter.submitList(it.toMusicItems())
        }

        // A null value means nothing should play. Any other value replaces the current preview,
        // because play stops the previous one first.
        viewLifecycleOwner.collect(viewModel.playingMusic) {
            LogInstrumentation.d("FragmentMusicSettings", "playingMusic: $it")
            if (it == null)
                musicPreviewPlayer.stop() else musicPreviewPlayer.play(it)
        }
    }

    /**
     * For musics [a, b] with selectedMusic b and playingMusic a, this gives [NoMusic(true? no:
     * false), WithMusic(a, false, true), WithMusic(b, true, false)]. NoMusic is always first and
     * is selected only when selectedMusic is null. The matches use identity (===), not equality.
     */
    private fun MusicSettingsUiState.toMusicItems(): List<MusicItem> = buildList {
        add(MusicItem.NoMusic(isSelected = selectedMusic == null))
        musics.forEach { music ->
            add(
                MusicItem.WithMusic(
                    music = music,
                    isSelected = selectedMusic === music,
                    isPlaying = playingMusic === music,
                )
            )
        }
    }
}
