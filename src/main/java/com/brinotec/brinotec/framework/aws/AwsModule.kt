/*
 * Tells Dagger to supply ProductionBucketProvider wherever a BucketProvider is injected.
 */
package com.brinotec.brinotec.framework.aws

import dagger.Binds
import dagger.Module

@Module
interface AwsModule {
    @Binds
    fun bindBucketProvider(productionBucketProvider: ProductionBucketProvider): BucketProvider
}
