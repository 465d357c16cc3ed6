/*
 * Exposes the resource id that IdTextResource and IdWithArgsTextResource look up.
 */
package com.brinotec.brinotec.core.framework

interface HasStringResId {
    val resId: Int
}
