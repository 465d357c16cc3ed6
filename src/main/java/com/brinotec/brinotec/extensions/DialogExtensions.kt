/*
 * Checks whether a possibly null dialog is showing; null yields false.
 */
package com.brinotec.brinotec.extensions

import com.brinotec.brinotec.framework.design.DesignDialog

fun DesignDialog?.isShowing(): Boolean {
    return this != null && isShowing()
}
