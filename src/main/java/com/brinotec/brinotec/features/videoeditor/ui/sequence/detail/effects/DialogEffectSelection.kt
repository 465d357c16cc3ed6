/*
 * Generic effect-picker dialog in which a subclass pairs each effect value with a selectable box.
 * Tapping a box changes the selected effect, which updates the check state of every box and
 * notifies a subclass hook. The apply button passes the current selection to the callback. Preview
 * videos on all boxes start shortly after the dialog is shown.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.effects

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.brinotec.brinotec.core.R
import com.brinotec.nodes.flyup.NodesAlertFlyup
import com.brinotec.nodes.motion.enableScaleOnTouch
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class DialogEffectSelection<E>(
    context: Context,
    private val initialSelectedEffect: E,
    private val onEffectPicked: (E) -> Unit,
) : NodesAlertFlyup(context) {

    protected abstract val binding: ViewBinding
    protected abstract val effectItems: Sequence<EffectItem<E>>

    /**
     * Stays null until onCreate assigns the initial effect. The setter checks the boxes whose
     * effect equals the new value, unchecks the rest, and then calls onEffectSelected.
     */
    private var selectedEffect: E? = null
        set(value) {
            field = value

            forEachEffectItem { effect, box ->
                box.isChecked = value == effect
            }

            this.onEffectSelected(value)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Initialize state
        selectedEffect = this.initialSelectedEffect

        // Setup UI
        setTitle(R.string.video_editor_effect_select)
        setPrimaryButton(R.string.video_editor_effect_apply) {
            // The cast is unchecked. Since subclasses use a nullable E, a null selection is passed
            // on as the no-effect choice.
            onEffectPicked(selectedEffect as E)
        }

        // Setup interactions
        forEachEffectItem { effect, box ->
            box.enableScaleOnTouch()

            box.setOnClickListener {
                selectedEffect = effect
            }
        }

        // Play videos on effect boxes
        setOnShowListener {
            lifecycleScope.launch {
                // Waits 100 ms after the dialog is shown, then starts playback on every box.
                delay(100)

                forEachEffectItem { _, box ->
                    box.playVideo()
                }
            }
        }
    }

    protected open fun onEffectSelected(effect: E?) {
        // Do nothing by default.
    }

    /**
     * effectItems is read again on every call. In the subclasses its getter builds a new sequence
     * each time, so the view lookups run on every iteration.
     */
    private inline fun forEachEffectItem(f: (E, EffectSelectBox) -> Unit) {
        for (item in effectItems) {
            f(item.effect, item.box)
        }
    }

    protected data class EffectItem<out E>(
        val effect: E,
        val box: EffectSelectBox,
    )
}
