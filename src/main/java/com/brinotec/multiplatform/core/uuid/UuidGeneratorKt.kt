package com.brinotec.multiplatform.core.uuid

/**
 * Skips injection and always uses the random Default generator.
 */
fun randomUuid(): String = UuidGenerator.Default.generateUuid()
