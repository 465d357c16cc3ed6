/*
 * Role of a bracket relative to the reference exposure.
 */
package com.brinotec.brinotec.features.capture.bracket

enum class BracketType {
    REFERENCE,
    UNDEREXPOSED,
    OVEREXPOSED,
}
