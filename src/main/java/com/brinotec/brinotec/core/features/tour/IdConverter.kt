package com.brinotec.brinotec.core.features.tour

/**
 * Suspending, so implementations may wait; input is contravariant, output covariant.
 */
fun interface IdConverter<in I, out O> {
    /**
     * Converts an ID of type <I> into the corresponding ID of type <O>.
     */
    suspend fun convertId(id: I): O
}
