/*
 * Forwards each Ktor client log message to Kermit at debug level under a fixed tag.
 */
package com.brinotec.multiplatform.api.v4.common

import co.touchlab.kermit.Logger
import io.ktor.client.plugins.logging.Logger as KtorLogger

internal object KermitLogger : KtorLogger {
  override fun log(message: String) {
    Logger.withTag("MultiplatformApiClient").d { message }
  }
}
