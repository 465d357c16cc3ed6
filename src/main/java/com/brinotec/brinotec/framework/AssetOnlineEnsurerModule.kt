/*
 * Hilt binding of AssetOnlineEnsurerImpl as AssetOnlineEnsurer, installed in the ViewModel
 * component so ViewModels can inject it.
 */
package com.brinotec.brinotec.framework

import com.brinotec.brinotec.core.framework.network.AssetOnlineEnsurer
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal interface AssetOnlineEnsurerModule {

    @Binds
    fun bindAssetOnlineEnsurer(impl: AssetOnlineEnsurerImpl): AssetOnlineEnsurer
}
