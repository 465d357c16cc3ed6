/*
 * Maps each RemoteUrl key to the address string for that page.
 */
package com.brinotec.brinotec.framework

interface RemoteUrlProvider {
    fun provideUrl(remoteUrl: RemoteUrl): String
}
