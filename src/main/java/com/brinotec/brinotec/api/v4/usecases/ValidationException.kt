/*
 * An exception whose message is a TextResource, passed to TextResourceException unchanged.
 */
package com.brinotec.brinotec.api.v4.usecases

import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.core.framework.TextResourceException

class ValidationException(errorMessage: TextResource) :
    TextResourceException(errorMessage)
