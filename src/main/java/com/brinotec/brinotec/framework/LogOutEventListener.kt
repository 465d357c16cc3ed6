package com.brinotec.brinotec.framework

/** Listener for log-out events. */
fun interface LogOutEventListener {

    /**
     * Called on log-out. As a fun interface, it can be passed as a lambda.
     */
    fun onLogOut()
}
