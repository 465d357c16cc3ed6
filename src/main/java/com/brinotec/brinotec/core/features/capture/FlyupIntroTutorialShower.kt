package com.brinotec.brinotec.core.features.capture

/**
 * Launches the intro to flyups tutorial if it is not disabled.
 */
interface FlyupIntroTutorialShower {

    /**
     * Show the tutorial if the user has not disabled it.
     */
    fun showIfNeeded()
}
