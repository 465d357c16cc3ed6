/*
 * Supplies the room names that become capture items in a template.
 */
package com.brinotec.brinotec.features.videoeditor.domain.template

interface RoomNamesProvider {

    fun provideRoomNames(): List<String>
}
