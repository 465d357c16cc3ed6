/*
 * Wraps the Play Billing client so the rest of the app can list credit products, start purchases
 * and receive purchase outcomes through flows. The client is built and connected once at
 * construction, and `clientState` tracks whether the connection is usable. Each public suspend
 * method first waits for that state to become READY. Purchase updates arrive from the billing
 * listener and from the owned-purchase query. Both paths go through `handlePurchases`, which
 * credits unacknowledged purchased items through the use case and then reports each result on
 * `eventPurchaseResult`.
 */
package com.brinotec.brinotec.features.inapppurchases.domain

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.features.inapppurchases.data.IAPResult
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

@Singleton
class IAPBillingClient @Inject constructor(
    @ApplicationContext val context: Context,
    private val purchaseCreditsUseCase: PurchaseCreditsUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    companion object {
        private val PRODUCT_IDS_STAGING = listOf("ndlvcdt20", "ndlvcdt40")
        private val PRODUCT_IDS_PRODUCTION = listOf("ndlvcdt20p", "ndlvcdt40p")

        /**
         * The getter always returns the production list, and `queryParams` is built from whatever
         * it returns.
         */
        private val productIds: List<String>
            get() = PRODUCT_IDS_PRODUCTION
    }

    enum class ClientState {
        READY,
        NOT_READY,
    }

    /**
     * Starts as NOT_READY and becomes READY only when setup finishes with OK. A disconnect sets it
     * back to NOT_READY, which makes later calls wait again.
     */
    private val _clientState = MutableStateFlow(ClientState.NOT_READY)
    val clientState = _clientState.asStateFlow()

    /**
     * Holds Loading until the first `fetchProducts` call completes, then holds either the product
     * details or an error.
     */
    private val _productList = MutableStateFlow<CResult<List<ProductDetails>>>(CResult.Loading())
    val productList = _productList.asStateFlow()

    /**
     * Has no replay and no buffer, so an event emitted while nothing is collecting is dropped
     * rather than kept for a later collector.
     */
    private val _eventPurchaseResult =
        MutableSharedFlow<IAPResult>()
    val eventPurchaseResult = _eventPurchaseResult.asSharedFlow()

    /**
     * Lets the non-suspending billing callbacks emit events and call the suspending use case.
     */
    private val billingScope = CoroutineScope(ioDispatcher)

    /**
     * Must be declared above the init block, because property initializers run in source order and
     * the builder reads this listener during init.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, list ->
            handlePurchases(billingResult, list)
        }

    private var billingClient: BillingClient

    init {
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any setup code other than OK leaves the state at NOT_READY, so every caller
                // waits the full timeout and then reports failure.
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        _clientState.value = ClientState.READY
                    }
                    else -> {
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                _clientState.value = ClientState.NOT_READY
            }
        })
    }

    /**
     * Builds one INAPP product entry per id, which gives two entries for the two production ids.
     */
    private val queryParams = buildList {
        productIds.forEach { productId: String ->
            add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .setProductId(productId)
                    .build()
            )
        }
    }

    /**
     * Queries INAPP purchases the account already owns and sends them through `handlePurchases`. A
     * purchase that was completed earlier but never acknowledged therefore still gets credited. If
     * the client never becomes ready, one BILLING_UNAVAILABLE event is emitted instead.
     */
    suspend fun refreshPendingPurchases() {
        if (!awaitClientReady()) {
            _eventPurchaseResult.emit(IAPResult(purchase = null, billingResultCode = BillingResponseCode.BILLING_UNAVAILABLE))
            return
        }

        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            handlePurchases(billingResult, purchases)
        }
    }

    suspend fun fetchProducts() {
        if (!awaitClientReady()) {
            _productList.value = CResult.Error(
                throwable = Exception("Billing client not ready"),
                message = TextResource.fromStringId(R.string.in_app_purchases_error_retrieving_products)
            )
            return
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(queryParams)
            .build()

        val queryResult = billingClient.queryProductDetails(params)
        LogInstrumentation.i(TAG, "fetchProducts: queryResult = $queryResult")

        if (queryResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // A null details list is published as a successful empty list, not as an error.
            _productList.value = CResult.Success(queryResult.productDetailsList.orEmpty())
        } else {
            // The billing debug message is kept in the throwable, while the user-facing text is
            // always the generic retrieval error.
            _productList.value = CResult.Error(
                throwable = Exception(queryResult.billingResult.debugMessage),
                message = TextResource.fromStringId(R.string.in_app_purchases_error_retrieving_products)
            )
        }
    }

    suspend fun purchase(activity: Activity, productDetails: ProductDetails) {
        if (!awaitClientReady()) {
            _eventPurchaseResult.emit(IAPResult(purchase = null, billingResultCode = BillingResponseCode.BILLING_UNAVAILABLE))
            return
        }

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // The billing flow opens UI from the given activity, so it is launched on the main thread
        // even when the caller runs on IO.
        val billingResult = withContext(Dispatchers.Main) {
            billingClient.launchBillingFlow(activity, billingFlowParams)
        }

        // OK only means the flow was shown. The actual purchase outcome arrives later through
        // `purchasesUpdatedListener`, so nothing is emitted here.
        if (billingResult.responseCode == BillingResponseCode.OK) {
            return
        }

        // Launch failures such as ITEM_ALREADY_OWNED are reported right away with a null purchase.
        _eventPurchaseResult.emit(IAPResult(purchase = null, billingResultCode = billingResult.responseCode))
    }

    private fun handlePurchases(billingResult: BillingResult, purchases: List<Purchase>?) {
        billingScope.launch {
            // A failed result, for example USER_CANCELED, produces exactly one event carrying that
            // code and a null purchase, whatever the list holds.
            if (billingResult.responseCode != BillingResponseCode.OK || purchases == null) {
                _eventPurchaseResult.emit(IAPResult(purchase = null, billingResultCode = billingResult.responseCode))
                return@launch
            }

            for (purchase in purchases) {
                // Acknowledged purchases are skipped so the same purchase is not credited on every
                // refresh.
                if (purchase.isAcknowledged) continue

                // Only PURCHASED items are processed. A PENDING purchase produces no event here
                // and is picked up by a later `refreshPendingPurchases` once its state changes.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    // Collects the use case flow to completion before emitting, so the event is
                    // sent only after the crediting work has finished.
                    purchaseCreditsUseCase.purchaseCredits(purchase).collect()
                    _eventPurchaseResult.emit(
                        IAPResult(
                            purchase = purchase,
                            billingResultCode = billingResult.responseCode
                        )
                    )
                }
            }
        }
    }

    // Waits up to 5 seconds for the billing connection to become ready.
    private suspend fun awaitClientReady(): Boolean {
        // If the state is already READY, `first` returns at once. On timeout `withTimeoutOrNull`
        // yields null, so the comparison returns false.
        return withTimeoutOrNull(5_000) {
            _clientState.first { it == ClientState.READY }
        } == ClientState.READY
    }
}
