package com.brinotec.multiplatform.core.time

import java.time.Instant as JavaInstant
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toKotlinInstant

public fun Timestamp.toJavaInstant(): JavaInstant =
    toInstant().toJavaInstant()

/**
 * with(Timestamp) brings the internal Instant.toTimestamp extension into scope.
 */
public fun JavaInstant.toTimestamp(): Timestamp =
    with(Timestamp) { toKotlinInstant().toTimestamp() }
