/*
 * Binds the one implementation both as the event handler and as one entry in the set of logout
 * listeners.
 */
package com.brinotec.brinotec.framework

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface OneTimeEventModule {
    @Binds
    fun bindOneTimeEventHandler(
        oneTimeEventHandlerImpl: OneTimeEventHandlerImpl
    ): OneTimeEventHandler

    @Binds
    @IntoSet
    fun bindLogOutEventListener(
        oneTimeEventHandlerImpl: OneTimeEventHandlerImpl
    ): LogOutEventListener
}
