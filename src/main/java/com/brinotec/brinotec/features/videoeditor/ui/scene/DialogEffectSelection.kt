/*
 * A base dialog that shows effect preview boxes, tracks one as the current choice and hands it to
 * the callback only when the apply button is pressed. Subclasses supply the view binding and the
 * pairs of effect and box. During onCreate it sets the content, marks the initial effect, wires
 * each box's click, and starts every preview 100 ms after the dialog shows.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.nodes.flyup.NodesAlertFlyup
import com.brinotec.nodes.motion.enableScaleOnTouch
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Super class for dialogs that select effects.
 */
sealed class DialogEffectSelection<E>(
    context: Context,
    private val initialSelectedEffect: E,
    private val onEffectPicked: (E) -> Unit
) : NodesAlertFlyup(context) {
    /**
     * Holds the current choice, which box clicks change and the apply button reads.
     */
    private var selectedEffect: E = initialSelectedEffect

    protected abstract val binding: ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // This runs after setContentView so the boxes exist, and it also fires onEffectSelected
        // for the initial value.
        setSelectedEffect(initialSelectedEffect)

        setTitle(R.string.video_editor_effect_select)

        setPrimaryButton(R.string.video_editor_effect_apply) {
            // The callback runs only here, so closing the dialog another way reports nothing.
            onEffectPicked(selectedEffect)
        }

        forEachEffectItem { effect, box ->
            box.enableScaleOnTouch()
            box.setOnClickListener {
                setSelectedEffect(effect)
            }
            box.bindToLifecycleOwner(this)
        }

        // Start the previews shortly after the dialog is shown
        setOnShowListener {
            lifecycleScope.launch {
                // The previews start 100 ms after the show event.
                delay(100)
                forEachEffectItem { _, box ->
                    box.playVideo()
                }
            }
        }
    }

    private fun setSelectedEffect(value: E) {
        selectedEffect = value

        // Every box is rechecked, so exactly the boxes equal to value end up checked.
        forEachEffectItem { effect, box ->
            box.setChecked(value == effect)
        }

        onEffectSelected(value)
    }

    /**
     * Called when a new effect is selected.
     */
    protected open fun onEffectSelected(effect: E) {
    }

    protected abstract val effectItems: Sequence<EffectItem<E>>

    fun forEachEffectItem(f: (effect: E, box: EffectSelectBox) -> Unit) {
        // This reads effectItems again on each call.
        effectItems.forEach { item ->
            f(item.effect, item.box)
        }
    }

    protected data class EffectItem<E>(
        val effect: E,
        val box: EffectSelectBox
    )
}
