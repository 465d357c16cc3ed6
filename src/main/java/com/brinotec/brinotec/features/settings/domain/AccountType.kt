package com.brinotec.brinotec.features.settings.domain

import java.time.LocalDate

/**
 * Represents the plan/subscription state of the user's account.
 */
sealed interface AccountType {

    /** User is on the prepaid plan. */
    data object Prepaid : AccountType

    /** User has a subscription. */
    data object Subscription : AccountType

    /** User's account is scheduled for deletion. */
    data class DeletionPending(val deletionDate: LocalDate) : AccountType

    /** Demo account. */
    data object Demo : AccountType
}
