/*
 * Declares one observable Boolean, isIdle, exposed to callers through LiveData.
 */
package com.brinotec.brinotec.framework;

import androidx.lifecycle.LiveData;

public interface BackgroundResource {
    LiveData<Boolean> isIdle();
}
