package com.brinotec.multiplatform.core.uuid

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Default returns a new random UUID in its standard hyphenated string form.
 */
fun interface UuidGenerator {
    fun generateUuid(): String

    object Default : UuidGenerator {
        @OptIn(ExperimentalUuidApi::class)
        override fun generateUuid(): String = Uuid.random().toString()
    }
}
