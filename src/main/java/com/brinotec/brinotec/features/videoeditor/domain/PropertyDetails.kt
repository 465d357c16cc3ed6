/*
 * Holds optional listing facts and formats them as display strings, yielding null for any missing
 * field.
 */
package com.brinotec.brinotec.features.videoeditor.domain

import java.text.NumberFormat
import java.util.Locale

data class PropertyDetails(
    val price: Long? = null,
    val numberOfBedrooms: Int? = null,
    val livingArea: Int? = null,
    val location: String? = null
) {
    companion object {
        fun empty(): PropertyDetails = PropertyDetails()
    }

    fun formatPrice(locale: Locale): String? {
        val formatter = NumberFormat.getNumberInstance(locale)
        return price?.let { formatter.format(it) }
    }

    fun formatPriceWithCurrency(locale: Locale): String? {
        // The euro sign is appended after the number whatever the locale, e.g. 250000 with
        // Locale.GERMANY gives "250.000 €".
        return formatPrice(locale)?.let { "$it €" }
    }

    fun formatLivingArea(): String? {
        return livingArea?.let { "$it m²" }
    }

    /**
     * True only when all four fields are null, by data-class equality.
     */
    fun isEmpty(): Boolean = this == empty()
}
