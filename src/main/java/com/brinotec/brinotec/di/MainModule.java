/*
 * Binds RotatorRepository to RotatorRepositoryImpl, so requests for the interface are served by
 * whatever Dagger builds for the implementation.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.framework.bluetooth.RotatorRepository;
import com.brinotec.brinotec.framework.bluetooth.RotatorRepositoryImpl;

import dagger.Binds;

@dagger.Module
public abstract class MainModule {

    @Binds
    public abstract RotatorRepository rotatorRepository(RotatorRepositoryImpl rotatorRepositoryImpl);

}
