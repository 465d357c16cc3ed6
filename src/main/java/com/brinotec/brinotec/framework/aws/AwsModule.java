/*
 * Dagger module that makes ProductionBucketProvider the injected BucketProvider wherever it is
 * installed.
 */
package com.brinotec.brinotec.framework.aws;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AwsModule {
    @Binds
    public abstract BucketProvider bindBucketProvider(ProductionBucketProvider inst);
}
