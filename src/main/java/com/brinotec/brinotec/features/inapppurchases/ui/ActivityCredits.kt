/*
 * Shows the user's credit balance and a list of purchasable products, and starts a purchase when a
 * product's buy button is tapped. onCreate sets up the list, subscribes to three view-model
 * streams and then asks the view model to fetch products and refresh any pending purchase.
 * onResume fetches the credit balance again each time the screen comes back to the foreground. The
 * balance, product list and purchase outcome each have their own handler, which updates the card,
 * fills the adapter or shows a snackbar.
 */
package com.brinotec.brinotec.features.inapppurchases.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.brinotec.brinotec.R
import com.brinotec.brinotec.api.v4.models.CreditsInformation
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.core.R as CoreR
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.orEmpty
import com.brinotec.brinotec.databinding.ActivityCreditsBinding
import com.brinotec.brinotec.features.inapppurchases.data.IAPResult
import com.brinotec.brinotec.framework.design.DesignSnackbar
import com.brinotec.nodes.R as NodesR
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityCredits : Hilt_ActivityCredits() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) =
            context.startActivity(Intent(context, ActivityCredits::class.java))
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every handler
     * below works on that same view tree.
     */
    private val binding by lazy {
        ActivityCreditsBinding.inflate(layoutInflater)
    }

    private val viewModel: CreditsViewModel by viewModels()

    /**
     * The adapter's buy callback goes to onProductBuyClicked, so taps in any row reach the view
     * model through this activity.
     */
    private val iapAdapter by lazy {
        IAPProductRecyclerViewAdapter(
            onProductBuyClicked = ::onProductBuyClicked
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupLists()
        // The list and the observers are in place before the fetch calls below are made.
        setObservers()
        setupToolbar()

        viewModel.fetchProducts()
        viewModel.refreshPendingPurchase()
    }

    private fun setupToolbar() {
        binding.toolbar.setOnBackButtonClickListener {
            finish()
        }
    }

    private fun setupLists() {
        binding.recyclerProducts.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.recyclerProducts.adapter = iapAdapter
    }

    override fun onResume() {
        super.onResume()
        // The balance is fetched here rather than in onCreate so that it is refreshed whenever the
        // user returns, for example after a purchase flow.
        viewModel.fetchCreditsInformation()
    }

    private fun setObservers() {
        collect(viewModel.creditsInfoResult, ::handleCreditsInfoResult)
        collect(viewModel.products, ::loadIAPProducts)
        collect(viewModel.eventPurchaseResult, ::handlePurchaseResult)
    }

    private fun handleCreditsInfoResult(creditsInformationResult: CResult<CreditsInformation>) {
        // The spinner shows only while loading. Success and Error both hide it, but only Success
        // changes the count, so an error leaves the last shown balance in place.
        binding.progressCreditsCard.setLoading((creditsInformationResult is CResult.Loading))

        when (creditsInformationResult) {
            is CResult.Success -> binding.textCreditsCardCount.text =
                creditsInformationResult.value.creditBalance.toString()

            else -> {}
        }
    }

    private fun handlePurchaseResult(iapResult: IAPResult) {
        // Any code other than OK, including a cancelled purchase, gets the error snackbar. Both
        // snackbars are indefinite and stay until dismissed.
        if (iapResult.billingResultCode == BillingClient.BillingResponseCode.OK) {
            DesignSnackbar.Builder(binding.coordinatorLayout)
                .primaryTextValue(CoreR.string.in_app_purchases_purchase_success)
                .actionButtonImageRes(R.drawable.ic_new_tick_large)
                .actionButtonTintColorRes(R.color.grey_toolbar)
                .snackbarDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
                .show()
        } else {
            DesignSnackbar.Builder(binding.coordinatorLayout)
                .primaryTextValue(CoreR.string.in_app_purchases_purchase_error)
                .actionButtonImageRes(R.drawable.ic_error_solid)
                .actionButtonTintColorRes(R.color.red_error)
                .snackbarDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
                .show()
        }
    }

    /**
     * The activity is passed along because the billing library needs an Activity to launch its
     * purchase screen.
     */
    internal fun onProductBuyClicked(productDetails: ProductDetails) =
        viewModel.triggerPurchaseFlow(this, productDetails)

    private fun loadIAPProducts(productsFetchResult: CResult<List<ProductDetails>>) {
        when (productsFetchResult) {
            is CResult.Success -> {
                // submitList replaces the adapter's whole list with this result.
                iapAdapter.submitList(productsFetchResult.value)
            }

            is CResult.Error -> {
                // The retry action calls fetchProducts again, and its new result comes back
                // through this same handler. A loading result leaves the current list unchanged.
                DesignSnackbar.Builder(binding.coordinatorLayout)
                    .primaryTextValue(productsFetchResult.message.orEmpty(this))
                    .snackbarDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
                    .actionButtonImageRes(NodesR.drawable.ic_nodes_rotate_right)
                    .actionButtonTintColorRes(R.color.dark_text)
                    .actionClickListener { viewModel.fetchProducts() }
                    .show()
            }

            else -> {
                // Do nothing at the moment
            }
        }
    }
}
