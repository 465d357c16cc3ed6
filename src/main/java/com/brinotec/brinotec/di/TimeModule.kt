/*
 * Provides a UTC wall clock and a monotonic TimeSource.
 */
package com.brinotec.brinotec.di

import android.os.SystemClock

import dagger.Module
import dagger.Provides

import java.time.Clock

import kotlin.time.AbstractLongTimeSource
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

@Module
class TimeModule {
    @Provides
    fun provideClock(): Clock {
        return Clock.systemUTC()
    }

    @Provides
    fun provideTimeSource(): TimeSource {
        val clock = ElapsedRealTimeSource
        return clock
    }


    /**
     * Reads SystemClock.elapsedRealtimeNanos, which counts from boot including deep sleep, so
     * marks keep advancing while the device sleeps and ignore wall-clock changes. For example,
     * readings of 1_000_000_000 and 3_500_000_000 give 2.5 s elapsed.
     */
    private object ElapsedRealTimeSource : AbstractLongTimeSource(DurationUnit.NANOSECONDS) {
        override fun read(): Long =
            SystemClock.elapsedRealtimeNanos()

        override fun toString(): String =
            "TimeSource(SystemClock.elapsedRealtimeNanos())"
    }

}
