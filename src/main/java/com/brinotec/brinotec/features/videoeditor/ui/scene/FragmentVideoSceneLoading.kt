/*
 * Shows a loading layout while its view model creates a scene, watches the view model's sequence
 * id, and moves to the edit-scene destination once that id is non-null. The view model is cleared
 * just before navigation starts.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentVideoSceneLoadingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Starts the creation of a new scene and navigates to the scene editor
 * as soon as the id of the created sequence is known.
 */
@AndroidEntryPoint
class FragmentVideoSceneLoading : Hilt_FragmentVideoSceneLoading() {
    private lateinit var binding: FragmentVideoSceneLoadingBinding
    private val viewModel: VideoSceneLoadingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not attached to the container here, because the fragment framework adds
        // the returned root view itself.
        val createdBinding = FragmentVideoSceneLoadingBinding.inflate(
            inflater,
            container,
            false
        )
        binding = createdBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        collect(viewModel.sequenceId) { sequenceId ->
            if (sequenceId != null) {
                viewModel.clear()
                findNavController().navigate(FragmentVideoSceneLoadingDirections.actionEditScene(sequenceId))
            }
        }

        // This runs after the collector is registered, and again each time the view is re-created.
        viewModel.startCreation()
    }
}
