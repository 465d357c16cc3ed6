package com.brinotec.brinotec.core.framework.logging

/**
 * Immutable log params class.
 */
data class LogParams(private val params: Map<String, Any>) {

    companion object {
        /**
         * Shared instance used as the default params for events.
         */
        val EMPTY = LogParams(emptyMap())
        fun logParamsOf(vararg pairs: Pair<String, Any>) = LogParams(pairs.toMap())
    }

    /** Returns a [Map] representation of the created object. */
    fun toMap() = params

    /**
     * Both operators return a new instance; on duplicate keys the right-hand value wins.
     */
    operator fun plus(param: Pair<String, Any>) = LogParams(params + param)
    operator fun plus(other: LogParams) = LogParams(params + other.params)

    override fun toString() = params.toString()

    /**
     * Returns `true` if the receiver contains no elements.
     */
    fun isEmpty() = params.isEmpty()

}
