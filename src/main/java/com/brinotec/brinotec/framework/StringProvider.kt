/*
 * Resolves string resource ids to text, with an overload that applies format arguments.
 */
package com.brinotec.brinotec.framework

interface StringProvider {
    fun getString(resId: Int): String

    fun getString(resId: Int, vararg formatArgs: Any?): String
}
