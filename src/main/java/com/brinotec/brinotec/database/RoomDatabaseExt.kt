package com.brinotec.brinotec.database

import androidx.room.RoomDatabase
import androidx.room.invalidationTrackerFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

/**
 * Conflated and shared eagerly with replay 1, so a late collector gets the current version
 * immediately and a slow one skips intermediate versions.
 */
fun RoomDatabase.createVersionFlow(
    scope: CoroutineScope,
    vararg tables: String
): Flow<Int> = flow {
    var version = 0
    // Emits an increasing version number each time one of the given tables is invalidated.
    invalidationTrackerFlow(*tables).collect {
        emit(version++)
    }
}.conflate().shareIn(
    scope = scope,
    started = SharingStarted.Eagerly,
    replay = 1
)
