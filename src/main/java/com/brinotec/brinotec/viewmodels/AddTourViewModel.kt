/*
 * Collects a location for a new tour and then submits the tour. Typed text drives Places
 * autocomplete requests that share one session token until a prediction is picked. Picking a
 * prediction resolves it to an Address on the IO dispatcher, and a GPS lookup through a callback
 * is the other source; both publish to the new-tour address event. Either addTour overload, given
 * an Address or text to geocode, ends in addTourInternal, which clears the pending address and
 * publishes the created tour or an error message.
 */
package com.brinotec.brinotec.viewmodels

import android.content.Context
import android.location.Address
import androidx.concurrent.futures.await
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.R
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.core.framework.TextResourceException
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.framework.LocationAPIService
import com.brinotec.brinotec.framework.SingleLiveEvent
import com.brinotec.brinotec.framework.api.TaskCallback
import com.brinotec.brinotec.framework.managers.UserManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class AddTourViewModel
@Inject constructor(
@param:ApplicationContext private val context: Context,
private val userManager: UserManager,
@param:IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

// The client is created once per view model from the application context and is reused by every
// prediction request.
private val placesClient: PlacesClient = Places.createClient(context)

private val _addedTour = MutableLiveData<TourEntity>()
private val _addedTourMessage = SingleLiveEvent<TextResource>()
private val _observableNewTourAddress = SingleLiveEvent<Address>()
private val _observableAddressPredictions = SingleLiveEvent<List<AutocompletePrediction>>()

// Holds the latest prediction-to-address lookup so that a newer selection or a clear can cancel it
// before it writes a stale address.
private var addressPredictionJob: Job? = null

// A null value means no autocomplete session is active, so the getter below starts a new one on
// the next request.
private var _autocompleteSessionToken: AutocompleteSessionToken? = null

// Reuses the current session token, creating a new one when none is active.
private val autocompleteSessionToken: AutocompleteSessionToken
    get() = _autocompleteSessionToken ?: AutocompleteSessionToken.newInstance().also { _autocompleteSessionToken = it }

val addedTour: LiveData<TourEntity>
    get() = _addedTour

val addedTourMessage: LiveData<TextResource>
    get() = _addedTourMessage

val observableNewTourAddress: LiveData<Address>
    get() = _observableNewTourAddress

val observableAddressPredictions: LiveData<List<AutocompletePrediction>>
    get() = _observableAddressPredictions

fun clearNewTourAddress() {
    // Cancelling first stops an in-flight lookup from overwriting the null that is set next.
    addressPredictionJob?.cancel()
    _observableNewTourAddress.value = null
}

fun requestPredictionAddress(prediction: AutocompletePrediction) {
    // Picking a prediction ends the autocomplete session, so the next query gets a fresh token
    // from the getter.
    _autocompleteSessionToken = null
    addressPredictionJob?.cancel()
    addressPredictionJob =
        viewModelScope.launch {
            // The lookup runs on the IO dispatcher, and the result is assigned back on the
            // dispatcher that viewModelScope launched on.
            _observableNewTourAddress.value =
                withContext(ioDispatcher) {
                    // Passing null to getFullText asks for the plain full text with no highlighted
                    // spans.
                    LocationAPIService.getLocationFromAddress(
                        context,
                        prediction.getFullText(null).toString()
                    )
                }
        }
}

fun updateAddressFromGps() {
    LocationAPIService.getAddressOfCurrentLocation(
        context,
        object : TaskCallback<Address>() {
            public override fun onError(message: TextResource, error: Throwable) {
                // On failure the pending address is cleared and a fixed message is shown, while
                // the service's own message is only logged.
                _observableNewTourAddress.value = null
                _addedTourMessage.value = TextResource.fromStringId(R.string.location_retrieve_failed_error)
                LogInstrumentation.e(
                TAG,
                message(context).toString(),
                error
            )
            }

            public override fun onCompleted(data: Address) {
                _observableNewTourAddress.value = data
            }
        }
    )
}

/**
 * Perform an async request for the first few address predictions matching the query.
 * The results are returned asynchronously through [_observableAddressPredictions].
 */
fun requestAddressAutoCompletePrediction(query: String) {
    val request =
        FindAutocompletePredictionsRequest.builder()
            // Limit predictions to these countries.
            .setCountries("BE", "FR", "NL", "ES", "PT")
            .setTypesFilter(listOf("address"))
            .setSessionToken(autocompleteSessionToken)
            .setQuery(query)
            .build()

    viewModelScope.launch {
        try {
            val predictions = placesClient.findAutocompletePredictions(request).await()
            // Only the first three predictions are kept; fewer are posted if fewer come back, and
            // an empty list is posted if none match.
            val firstFewPredictions = predictions.getAutocompletePredictions().take(3)
            _observableAddressPredictions.postValue(firstFewPredictions)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: ApiException) {
            // Observers receive nothing on an error, so the predictions they last received stay in
            // place.
            LogInstrumentation.e(TAG, "Place not found: " + exception.statusCode, exception)
        } catch (exception: Exception) {
            LogInstrumentation.e(
                TAG,
                "Exception occurred during prediction request",
                exception
            )
        }
    }
}

fun addTour(tourName: String, address: Address?, autoAssembly: Boolean) {
    viewModelScope.launch {
        addTourInternal(tourName, address, autoAssembly)
    }
}

fun addTour(tourName: String, addressText: String, autoAssembly: Boolean) {
    viewModelScope.launch {
        // The typed text is geocoded off the main thread before the shared add path runs.
        val address =
            withContext(ioDispatcher) {
                LocationAPIService.getLocationFromAddress(context, addressText)
            }
        addTourInternal(tourName, address, autoAssembly)
    }
}

/**
 * Perform an async request to add a new Tour. The tour location can either be set using GPS coordinates or a typed
 * address that will be translated to GPS coordinates.
 */
private suspend fun addTourInternal(tourName: String, newTourAddress: Address?, autoAssemblyEnabled: Boolean) {
    // Clearing the address first means its observers stop holding an address for a tour that is
    // already being submitted.
    _observableNewTourAddress.value = null
    try {
        // await suspends until the user manager's result completes. Only a TextResourceException
        // is turned into a message here; any other exception escapes the launched coroutine.
        _addedTour.value = userManager.addTour(tourName, newTourAddress, autoAssemblyEnabled).await()
    } catch (error: TextResourceException) {
        _addedTourMessage.value = error.errorMessage
    }
}

companion object {
    private const val TAG = "AddTourViewModel"
}
}
