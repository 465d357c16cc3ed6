/*
 * Turns media counts into a points score, then into a letter grade and four feature ticks packed
 * into an AttractivenessScoreCard. computeAttractivenessScoreCard calls computeAttractivenessScore
 * and then scoreToText. The ticks use their own thresholds, separate from the scoring ones.
 */
@file:JvmName("AttractivenessScoreUtils")

package com.brinotec.brinotec.core.features.tour

import com.brinotec.brinotec.framework.pojo.MediaItemCounts

/**
 * Computes a numeric score from the media counts; the result is at least 1.
 */
fun MediaItemCounts.computeAttractivenessScore(): Int {
    var score = 0

    val photoCount = this.photoCount
    if (photoCount >= 1)
        ++score
    if (photoCount >= 10)
        score += 2

    val panoCount = this.panoCount
    if (panoCount >= 1)
        ++score
    if (panoCount >= 4)
        score += 2

    val videoCount = this.videoCount
    if (videoCount >= 1)
        score += 2

    val floorplanCount = this.cubiCount
    if (floorplanCount >= 1)
        ++score

    // The top score is 9 (A+), reached with 10 photos, 4 panos, one video and one floorplan. Zero
    // counts give 0, which is lifted to 1 (F).
    return Math.max(score, 1)
}

fun MediaItemCounts.computeAttractivenessScoreCard(): AttractivenessScoreCard {
    val score = this.computeAttractivenessScore()

    val letterScale = scoreToText(score)

    val photoTicked = this.photoCount >= 10
    // Four panos already earn full pano points, but the pano tick needs 6.
    val panoTicked = this.panoCount >= 6
    val videoTicked = this.videoCount > 0
    val floorplanTicked = this.cubiCount > 1

    return AttractivenessScoreCard(
        photoFeatureTicked = photoTicked,
        panoFeatureTicked = panoTicked,
        videoFeatureTicked = videoTicked,
        floorplanFeatureTicked = floorplanTicked,
        currentScoreLetter = letterScale,
    )
}

fun scoreToText(score: Int) =
    if (score >= 9)
        "A+"
    else if (score >= 8)
        "A"
    else if (score >= 6)
        "B"
    else if (score >= 4)
        "C"
    else if (score >= 3)
        "D"
    else if (score >= 2)
        "E"
    else
        "F"
