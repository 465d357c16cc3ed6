/*
 * Holds one row of the property details form: its kind, display texts and tap action.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.details

internal data class PropertyDetailsField(
    val type: PropertyDetailsFieldType,
    val label: String,
    val value: String,
    val onClick: () -> Unit
)
