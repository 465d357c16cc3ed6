/*
 * Reports exceptions through LogEventManager's static logException and builds a tag when the
 * caller gives none. The tag is the class of the exception's top stack frame, with the package
 * removed and trailing anonymous-class suffixes stripped, so com.x.Foo$1$2 becomes Foo. Below API
 * 26 the tag is then cut to 23 characters.
 */
package com.brinotec.brinotec.framework.logging

import android.os.Build
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger
import com.brinotec.brinotec.framework.managers.LogEventManager
import java.util.regex.Pattern
import javax.inject.Inject

class RemoteExceptionLogger @Inject constructor() : ExceptionLogger {
  override fun logException(
    e: Exception,
    tag: String?,
    data: String?
  ) {
    LogEventManager.logException(e, tag ?: findTagFromException(e), data)
  }

  private fun findTagFromException(e: Exception): String {
    // Expects a non-empty stack trace, because first() throws NoSuchElementException on an empty
    // array.
    return createStackElementTag(e.stackTrace.first())
  }

  private fun createStackElementTag(element: StackTraceElement): String {
    var tag = element.className.substringAfterLast('.')
    val m = ANONYMOUS_CLASS.matcher(tag)
    if (m.find()) {
      tag = m.replaceAll("")
    }
    // Tag length limit was removed in API 26.
    if (tag.length > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      tag = tag.substring(0, MAX_TAG_LENGTH)
    }
    return tag
  }

  companion object {
    private const val MAX_TAG_LENGTH = 23
    private val ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$")
  }
}
