package com.brinotec.brinotec.features.videoeditor.ui.project.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.brinotec.nodes.motion.enableScaleOnTouch

internal fun ViewGroup.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)

/** Makes the whole item clickable, with a scale effect on touch. */
internal fun ViewBinding.setOnClickListener(onClick: () -> Unit) {
    // Applied to root, so the scale effect and the click cover the whole item.
    root.enableScaleOnTouch()
    root.setOnClickListener { onClick() }
}
