package com.brinotec.nodes.video

import android.content.Context
import android.util.AttributeSet
import com.brinotec.nodes.R
import com.brinotec.nodes.internal.CheckableImageView

/**
 * An [CheckableImageView] that supports displaying playing state.
 */
class NodesPlayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CheckableImageView(context, attrs, defStyleAttr) {

    /** Whether the button should be in the playing state. */
    var isPlaying: Boolean
        get() = isChecked
        set(value) {
            // isPlaying has no state of its own. It reads and writes the checked state, so the two
            // always agree and a checked-state drawable can show playing.
            isChecked = value
        }

    init {
        setImageResource(R.drawable.nodes_play_button)
    }
}
