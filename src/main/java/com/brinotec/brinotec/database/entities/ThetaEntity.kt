/*
 * Stores a panorama and tour title with model, OSC API and firmware version strings.
 */
package com.brinotec.brinotec.database.entities

class ThetaEntity(
    val panoTitle: String,
    val tourTitle: String,
    val model: String,
    val oscApiVersion: String,
    val firmwareVersion: String
) {
    companion object {
        const val TABLE_NAME = "thetas"
    }
}
