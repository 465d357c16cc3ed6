/*
 * An AppCompatEditText that takes its default style from a theme attribute, with an optional limit
 * on input length.
 */
package com.brinotec.nodes.textfield

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.brinotec.nodes.R

class NodesEditText @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.nodesEditTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

  fun setMaxCharacterCount(maxCharacterCount: Int) {
    // Replaces every existing filter: a count of zero or less leaves no filters, so there is no
    // limit.
    filters = when {
      maxCharacterCount > 0 -> arrayOf(InputFilter.LengthFilter(maxCharacterCount))
      else -> arrayOf()
    }
  }
}
