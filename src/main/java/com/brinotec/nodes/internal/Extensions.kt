/*
 * Shortcuts that get a LayoutInflater from a Context, or from a View's context.
 */
package com.brinotec.nodes.internal

import android.content.Context
import android.view.LayoutInflater
import android.view.View

val Context.layoutInflater: LayoutInflater get() = LayoutInflater.from(this)
val View.layoutInflater: LayoutInflater get() = LayoutInflater.from(context)
