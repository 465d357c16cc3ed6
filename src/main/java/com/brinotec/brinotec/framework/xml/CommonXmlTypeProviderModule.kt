/*
 * Binds CommonXmlTypeProviderImpl as the injected implementation of CommonXmlTypeProvider.
 */
package com.brinotec.brinotec.framework.xml

import dagger.Binds
import dagger.Module

@Module
interface CommonXmlTypeProviderModule {

    @Binds
    fun bindCommonXmlTypeProvider(
        impl: CommonXmlTypeProviderImpl
    ): CommonXmlTypeProvider
}
