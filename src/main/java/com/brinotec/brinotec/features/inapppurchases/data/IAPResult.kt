/*
 * Pairs a billing response code with a purchase, which may be absent.
 */
package com.brinotec.brinotec.features.inapppurchases.data

import com.android.billingclient.api.Purchase

data class IAPResult(
    val purchase: Purchase? = null,
    val billingResultCode: Int
)
