/*
 * Adapts ARCore's ArCoreApk singleton to ArCoreWrapper, using the injected activity for both the
 * availability check and the install request.
 */
package com.brinotec.brinotec.framework

import android.annotation.SuppressLint
import android.app.Activity
import com.google.ar.core.ArCoreApk
import javax.inject.Inject

class ArCoreWrapperImpl @Inject constructor(
    private val activity: Activity
) : ArCoreWrapper {

    /**
     * Looked up again on every access instead of being cached; requestInstall calls getInstance
     * directly instead of using this property.
     */
    private val arCoreApk: ArCoreApk
        inline get() {
            return ArCoreApk.getInstance()
        }

    override fun isArCoreUnsupported() =
        arCoreApk.checkAvailability(activity).isUnsupported

    @SuppressLint("WrongConstant")
    override fun requestInstall(): ArCoreWrapper.InstallStatus {
        // Passing true lets ARCore prompt the user; a null status throws IllegalStateException
        // instead of being mapped.
        return when (ArCoreApk.getInstance().requestInstall(activity, true)
            ?: throw(IllegalStateException("ARCore Install status is null!"))) {
            ArCoreApk.InstallStatus.INSTALLED -> ArCoreWrapper.InstallStatus.INSTALLED
            ArCoreApk.InstallStatus.INSTALL_REQUESTED -> ArCoreWrapper.InstallStatus.INSTALL_REQUESTED
        }
    }
}
