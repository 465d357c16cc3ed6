/*
 * An image view that shows a seasonal logo, chosen once at creation from today's month and day,
 * with the app name as its content description.
 */
package com.brinotec.brinotec.nodes

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.brinotec.brinotec.core.R
import java.time.Month
import java.time.MonthDay
import kotlin.ranges.ClosedRange

class NodesSeasonalLogo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private enum class Season(
        val dates: ClosedRange<MonthDay>,
        val logoRes: Int,
    ) {
        NEW_YEAR(
            MonthDay.of(Month.JANUARY, 1)..MonthDay.of(Month.JANUARY, 5),
            com.brinotec.brinotec.R.drawable.brinotec_logo_rebrand_christmas_text_daynight
        ),
        CHRISTMAS(
            MonthDay.of(Month.DECEMBER, 1)..MonthDay.of(Month.DECEMBER, 31),
            com.brinotec.brinotec.R.drawable.brinotec_logo_rebrand_christmas_text_daynight
        ),
        STANDARD(
            MonthDay.of(Month.JANUARY, 1)..MonthDay.of(Month.DECEMBER, 31),
            com.brinotec.brinotec.R.drawable.brinotec_logo_rebrand_text_daynight
        );
        companion object {
            fun getCurrent(): Season {
                val current = MonthDay.now()
                // Entries are tried in declaration order and the first range containing today
                // wins, so NEW_YEAR and CHRISTMAS take priority over STANDARD. Because STANDARD
                // covers the whole year, first always finds a match; for example, January 3 gives
                // NEW_YEAR and January 6 gives STANDARD.
                return entries.first { current in it.dates }
            }
        }
    }

    init {
        setImageResource(Season.getCurrent().logoRes)
        contentDescription = context.getString(R.string.app_name)
    }
}
