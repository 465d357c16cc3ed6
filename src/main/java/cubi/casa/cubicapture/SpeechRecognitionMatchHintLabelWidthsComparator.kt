/*
 * Orders TextViews by width, widest first, because b's width is compared against a's.
 */
package cubi.casa.cubicapture

import android.widget.TextView

class SpeechRecognitionMatchHintLabelWidthsComparator<T> : Comparator<TextView> {

    override fun compare(a: TextView, b: TextView): Int = compareValues(b.width, a.width)

}
