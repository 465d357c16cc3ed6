/*
 * Identifies which property detail a form row edits.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.details

internal enum class PropertyDetailsFieldType {
    PRICE,
    LOCATION,
    NUMBER_OF_BEDROOMS,
    LIVING_AREA
}
