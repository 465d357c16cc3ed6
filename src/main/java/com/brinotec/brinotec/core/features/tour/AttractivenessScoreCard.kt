package com.brinotec.brinotec.core.features.tour

/**
 * The output of the attractiveness scoring:
 *
 * 1. Ticks of the four media features.
 * 2. The final "attractiveness score" letter grade.
 */
data class AttractivenessScoreCard(val photoFeatureTicked: Boolean, val panoFeatureTicked: Boolean,
    val videoFeatureTicked: Boolean, val floorplanFeatureTicked: Boolean, val currentScoreLetter: String)
