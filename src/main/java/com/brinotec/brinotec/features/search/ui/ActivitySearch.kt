/*
 * Shows the search screen by inflating its layout, then gives both opening and closing this
 * activity the same fade-in and fade-out animation pair.
 */
package com.brinotec.brinotec.features.search.ui

import android.app.Activity
import android.os.Bundle
import com.brinotec.brinotec.features.search.databinding.ActivitySearchBinding
import com.brinotec.brinotec.framework.design.ActivityUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivitySearch : Hilt_ActivitySearch() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The open and close overrides get the identical fade_in/fade_out pair, and they are set
        // in onCreate after the content view.
        ActivityUtils.overrideActivityTransition(
            this,
            Activity.OVERRIDE_TRANSITION_OPEN,
            com.brinotec.brinotec.core.R.anim.fade_in,
            com.brinotec.brinotec.core.R.anim.fade_out,
        )
        ActivityUtils.overrideActivityTransition(
            this,
            Activity.OVERRIDE_TRANSITION_CLOSE,
            com.brinotec.brinotec.core.R.anim.fade_in,
            com.brinotec.brinotec.core.R.anim.fade_out,
        )
    }
}
