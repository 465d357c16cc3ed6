/*
 * Navigation helpers that do nothing instead of navigating when the controller is not where the
 * caller expects.
 */
package com.brinotec.brinotec.core.framework.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.safeNavigate(direction: NavDirections) {
    val currentDestination = currentDestination

    // The action is only taken if the current destination defines it, so a repeated call after
    // leaving does nothing.
    if (currentDestination != null && currentDestination.getAction(direction.actionId) != null) {
        navigate(direction)
    }
}

fun NavController.safeNavigate(currentDestinationId: Int, id: Int, args: Bundle? = null) {
    val currentDestination = currentDestination

    if (currentDestination == null) return

    // The call is ignored when the expected id differs from the current destination.
    if (currentDestinationId == currentDestination.id) navigate(id, args)
}
