/*
 * Reports whether the current user is a demo user and whether the demo has expired.
 */
package com.brinotec.brinotec.framework

interface DemoStatusProvider {
    fun isDemoExpired(): Boolean
    fun isUserDemo(): Boolean
}
