/*
 * Answers availability questions through the system ConnectivityManager. The one-shot checks read
 * the capabilities of the active network, while the flow listens to default-network callbacks.
 * Both treat the internet capability alone as "available", and the Wi-Fi check also requires Wi-Fi
 * transport. The flow first emits the current state, then emits debounced changes with repeated
 * values dropped.
 */
package com.brinotec.brinotec.core.framework.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class NetworkAvailabilityCheckerImpl @Inject constructor(
    @ApplicationContext context: Context
) : NetworkAvailabilityChecker {

    /**
     * Construction fails with IllegalArgumentException if the device has no ConnectivityManager
     * service.
     */
    private val connectivityManager =
        requireNotNull(ContextCompat.getSystemService(context, ConnectivityManager::class.java)) {
            "This device doesn't support networking"
        }

    /**
     * Every collector registers its own callback, which lasts for as long as that collection runs.
     */
    override fun isNetworkAvailableFlow(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) = trySend(networkCapabilities.isInternetCapable).let { Unit }

            // Losing the default network is reported as false, whatever its capabilities were
            // before.
            override fun onLost(network: Network) = trySend(false).let { Unit }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)

        // Unregistering here when collection ends keeps the callback from outliving its collector.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }
        .conflate()
        .debounce(1.toDuration(DurationUnit.SECONDS))
        .onStart { emit(isNetworkAvailable()) }
        .distinctUntilChanged()

    private val currentNetworkCapabilities: NetworkCapabilities?
        get() {
            // With no active network this returns null, which both checks turn into false.
            val currentNetwork = connectivityManager.activeNetwork ?: return null
            return connectivityManager.getNetworkCapabilities(currentNetwork)
        }
    private val NetworkCapabilities.isInternetCapable
        get() = hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    private val NetworkCapabilities.usesWifiTransport
        get() = hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

    override fun isNetworkAvailable() = currentNetworkCapabilities?.isInternetCapable ?: false

    /**
     * Returns true only if the network has internet and uses Wi-Fi transport, so a capable
     * cellular network gives false.
     */
    override fun isWifiNetworkAvailable() =
        currentNetworkCapabilities?.let {
            it.isInternetCapable && it.usesWifiTransport
        } ?: false
}
