/*
 * Shows a score as a letter next to a progress indicator out of ten, colored by score band.
 */
package com.brinotec.nodes.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes

import com.brinotec.nodes.R
import com.brinotec.nodes.databinding.NodesScoreCardBinding

class NodesScoreCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = NodesScoreCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setScore(score: Int, scoreLetter: String? = null) {
        // Bands are checked from the top: 9 gives success_500, 7 gives warning_300, 5 gives
        // warning_500, and 3 or any negative gives error_500.
        @ColorRes val colorId = when {
            score >= 8 -> R.color.nodes_success_500
            score >= 6 -> R.color.nodes_warning_300
            score >= 4 -> R.color.nodes_warning_500
            else -> R.color.nodes_error_500
        }

        // A null letter clears the text.
        binding.textScore.text = scoreLetter
        binding.progressBar.setColorFilter(context.getColor(colorId))
        // The score is passed against a fixed maximum of 10 and is not clamped here.
        binding.progressBar.setLoading(score, 10, false)
    }
}
