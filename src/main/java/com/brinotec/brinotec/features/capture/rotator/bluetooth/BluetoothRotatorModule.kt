/*
 * Dagger module supplying the RotatorScanner. It turns the Bluetooth device finder into a
 * discoverer using FirstFoundDiscoveryStrategy, wraps that with withTimeout of ten seconds, and
 * passes the result to the scanner factory.
 */
package com.brinotec.brinotec.features.capture.rotator.bluetooth

import com.brinotec.brinotec.features.capture.rotator.RotatorScanner
import com.brinotec.brinotec.features.capture.rotator.discovery.FirstFoundDiscoveryStrategy
import com.brinotec.brinotec.features.capture.rotator.discovery.createDiscovererWithStrategy
import com.brinotec.brinotec.features.capture.rotator.discovery.withTimeout
import dagger.Module
import dagger.Provides
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Module
object BluetoothRotatorModule {

    /**
     * Without a scope annotation, every injection builds a new discoverer and scanner.
     */
    @Provides
    fun provideRotatorScanner(
        deviceFinder: BluetoothDeviceFinder,
        scannerFactory: BluetoothRotatorScanner.Factory
    ): RotatorScanner {
        return scannerFactory.create(
            deviceFinder.createDiscovererWithStrategy(
                FirstFoundDiscoveryStrategy()
            ).withTimeout(10.toDuration(DurationUnit.SECONDS))
        )
    }
}
