/*
 * Holds the colours and preformatted text for a property-details overlay; an empty text field
 * means that row gets hidden.
 */
package com.brinotec.brinotec.features.videoeditor.render.sequence

import com.brinotec.brinotec.core.framework.graphics.Color

data class PropertySequenceOverlay(
    val mainColor: Color,
    val textColor: Color,
    val backgroundColor: Color,
    val price: String,
    val numberOfBedrooms: String,
    val livingArea: String,
    val location: String
) : SequenceOverlay
