// Stand-in for Play review-ktx's requestReview (com.google.android.play:review-ktx), which no
// registry serves. ReviewManager itself comes from the served com.google.android.play:review.
package com.google.android.play.core.ktx

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await

/** Suspends until [ReviewManager.requestReviewFlow] completes; throws its failure. */
suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().await()
