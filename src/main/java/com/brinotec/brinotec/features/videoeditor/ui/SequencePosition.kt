/*
 * Defines the two ends of a sequence, the first and the last.
 */
package com.brinotec.brinotec.features.videoeditor.ui

enum class SequencePosition { FIRST, LAST }
