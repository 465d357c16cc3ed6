/*
 * Exception-logging contract: implementers supply only the throwable overload, and a plain error
 * message is wrapped in an Exception and forwarded to it.
 */
package com.brinotec.brinotec.core.framework.logging

interface ExceptionLogger {

    /**
     * The default tag comes from the first stack frame's class, so "com.a.FooKt$bar" becomes
     * "Foo"; an empty stack trace gives "UNKNOWN".
     */
    fun logException(throwable: Throwable,
                     tag: String = throwable.stackTrace.firstOrNull()
                         ?.className?.getLogTagFromClassName() ?: "UNKNOWN",
                     data: String? = null)

    fun logException(
        errorMessage: String,
        tag: String,
        data: String? = null,
    ) {
        logException(Exception(errorMessage), tag, data)
    }

}
