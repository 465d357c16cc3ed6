/*
 * Shared formatters that print degrees with up to two decimals and coordinates with up to seven,
 * dropping trailing zeros.
 */
package com.brinotec.brinotec.framework.xml

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal val DEGREES_FORMAT = DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).apply {
    minimumFractionDigits = 0
}

internal val COORDINATE_FORMAT = DecimalFormat("#.#######", DecimalFormatSymbols.getInstance(Locale.ROOT)).apply {
    minimumFractionDigits = 0
}
