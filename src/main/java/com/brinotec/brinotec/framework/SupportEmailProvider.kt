/*
 * Supplies the support email address as a plain string.
 */
package com.brinotec.brinotec.framework

interface SupportEmailProvider {
    fun getSupportEmail(): String
}
