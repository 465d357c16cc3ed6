/*
 * Reaches the RecyclerView held inside a ViewPager2, and registers a SingleScrollDirectionEnforcer
 * as both its touch listener and its scroll listener.
 */
@file:JvmName("RecyclerViewExtensions")

package com.brinotec.brinotec.framework.design

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

val ViewPager2.recyclerView: RecyclerView
  get() = this[0] as RecyclerView

fun RecyclerView.enforceSingleScrollDirection() {
  SingleScrollDirectionEnforcer().also {
    addOnItemTouchListener(it)
    addOnScrollListener(it)
  }
}
