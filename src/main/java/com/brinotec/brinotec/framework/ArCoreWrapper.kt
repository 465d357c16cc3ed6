/*
 * Abstraction over ARCore support checks and install requests, with a two-value status.
 */
package com.brinotec.brinotec.framework

interface ArCoreWrapper {
    fun isArCoreUnsupported(): Boolean
    fun requestInstall(): InstallStatus

    enum class InstallStatus {
        INSTALLED,
        INSTALL_REQUESTED
    }
}
