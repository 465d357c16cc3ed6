/*
 * Supplies a RequestConfig on demand; a lambda can implement it.
 */
package com.brinotec.multiplatform.api.v4

fun interface RequestConfigProvider {
    fun provideRequestConfig(): RequestConfig
}
