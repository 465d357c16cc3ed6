/*
 * Provides a RoomNamesProvider that turns a fixed list of string resources into names through
 * StringProvider, keeping the order they are declared in.
 */
package com.brinotec.brinotec.features.videoeditor.domain.template

import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.framework.StringProvider

import dagger.Module
import dagger.Provides

@Module
object RoomNamesProviderModule {

    private val roomNames = listOf(
        R.string.video_editor_room_entrance,

        R.string.video_editor_room_living,
        R.string.video_editor_room_kitchen,
        R.string.video_editor_room_dining_room,

        R.string.video_editor_room_master_bedroom,

        R.string.video_editor_room_bathroom
    )

    @Provides
    fun provideRoomNamesProvider(stringProvider: StringProvider) = object : RoomNamesProvider {
        override fun provideRoomNames(): List<String> {
            // The resources are looked up on every call rather than once, so each list holds
            // whatever StringProvider returns at that moment.
            return roomNames.map { stringProvider.getString(it) }
        }
    }
}
