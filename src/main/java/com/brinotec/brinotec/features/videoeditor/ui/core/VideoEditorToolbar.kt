/*
 * A FrameLayout that inflates the video editor toolbar layout into itself and exposes its title,
 * subtitle and buttons to callers. Title and subtitle are stored in the bound TextViews through a
 * small property delegate, which also hides a text view when its value is blank. Each button
 * setter attaches the caller's lambda and makes that button visible, so registering a handler is
 * what reveals the button.
 */
package com.brinotec.brinotec.features.videoeditor.ui.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutVideoEditorToolbarBinding
import com.brinotec.nodes.motion.enableScaleOnTouch
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class VideoEditorToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout rather than a separate root.
     */
    private val binding: LayoutVideoEditorToolbarBinding =
        LayoutVideoEditorToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    var title: CharSequence? by TextDelegate(textView = binding.textTitle)

    var subtitle: CharSequence? by TextDelegate(textView = binding.textSubtitle)

    /**
     * Keeps no value of its own: the TextView is the storage, so reading the property returns
     * whatever text the view currently shows.
     */
    private class TextDelegate(
        private val textView: TextView
    ) : ReadWriteProperty<Any?, CharSequence?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): CharSequence? {
            return textView.text
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: CharSequence?) {
            textView.text = value
            // null, "" and "   " all give GONE, so an empty title or subtitle takes up no space;
            // any visible character gives VISIBLE.
            textView.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    /**
     * The NavController is looked up when the back button is clicked, not when this is called. A
     * NavHostController goes through NavigationController.popBackStack, and any other controller
     * calls popBackStack directly.
     */
    fun setBackButtonBehavior(fragment: Fragment) {
        setOnNavigateUp {
            val navController: NavController = fragment.findNavController()
            if (navController is NavHostController) {
                NavigationController.popBackStack(navController)
            } else {
                navController.popBackStack()
            }
        }
    }

    fun setOnNavigateUp(onBack: () -> Unit) {
        binding.buttonBack.handleClick(onBack)
    }

    fun setOnSave(onSave: () -> Unit) {
        binding.buttonSave.handleClick(onSave)
    }

    fun setOnMenuClicked(onMenuClicked: () -> Unit) {
        binding.buttonMenu.handleClick(onMenuClicked)
    }

    fun setOnDelete(onDelete: () -> Unit) {
        binding.buttonDelete.handleClick(onDelete)
    }

    /**
     * Unlike the button setters, this puts the listener on the toolbar view itself, so the whole
     * toolbar acts as the edit target. The edit icon is shown as its cue.
     */
    fun setOnEdit(onEdit: () -> Unit) {
        binding.iconEdit.visibility = View.VISIBLE
        setOnClickListener { onEdit() }
    }

    /**
     * Disabling keeps the save button visible and dims it to half alpha instead of hiding it.
     */
    fun setSaveButtonEnabled(enabled: Boolean) {
        binding.buttonSave.isEnabled = enabled
        binding.buttonSave.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * Shared by the four button setters. Calling a setter again replaces the earlier lambda,
     * because a view holds only one click listener.
     */
    private fun View.handleClick(onClick: () -> Unit) {
        enableScaleOnTouch()
        setOnClickListener { onClick() }
        visibility = View.VISIBLE
    }
}
