/*
 * Exception type whose error message is carried as a TextResource.
 */
package com.brinotec.brinotec.api.v4.usecases

import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.core.framework.TextResourceException

class ApiException(errorMessage: TextResource) : TextResourceException(errorMessage)
