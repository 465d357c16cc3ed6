/*
 * Checks a project against each saving rule and reports every rule that fails, at most once each,
 * in the order empty, unnamed, missing assets.
 */
@file:JvmName("VideoProjectSavingIssueKt")

package com.brinotec.brinotec.features.videoeditor.domain

import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectSavingIssue.PROJECT_IS_EMPTY
import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectSavingIssue.PROJECT_IS_UNNAMED
import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectSavingIssue.SOME_ASSETS_ARE_MISSING
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence

import kotlin.time.Duration

fun VideoProject.getSavingIssues(): Collection<VideoProjectSavingIssue> =
    listOfNotNull(
        PROJECT_IS_EMPTY.takeIf { isEmpty() },
        PROJECT_IS_UNNAMED.takeIf { name.isEmpty() },
        SOME_ASSETS_ARE_MISSING.takeIf { hasMissingAssets() },
    )

/**
 * A project with no sequences counts as empty, because all is true on an empty list.
 */
private fun VideoProject.isEmpty() = sequences.all { it.duration == Duration.ZERO }

/**
 * Only VideoSequence entries have an asset to check; other sequence kinds never count as missing.
 */
private fun VideoProject.hasMissingAssets() = sequences.any { it is VideoSequence && it.asset == null }

/**
 * Reruns every check on each call.
 */
fun VideoProject.hasSavingIssue(issue: VideoProjectSavingIssue) = getSavingIssues().contains(issue)
