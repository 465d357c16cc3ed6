/*
 * Runtime-retained qualifier that selects the PhotoBracketing binding of BracketingCapture.
 */
package com.brinotec.brinotec.features.capture.bracket

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PhotoBracketing
