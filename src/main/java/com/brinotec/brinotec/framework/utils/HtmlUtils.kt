/*
 * Builds small HTML fragments from string templates, inserting text and URLs verbatim; emailLink
 * reuses link with a mailto: prefix.
 */
package com.brinotec.brinotec.framework.utils

object HtmlUtils {

    @JvmStatic
    @JvmOverloads
    fun link(url : String, text : String = url): String {
        return "<a href=\"$url\">$text</a>"
    }

    @JvmStatic
    @JvmOverloads
    fun emailLink(email : String, text : String = email): String {
        return link("mailto:$email", text)
    }

    @JvmStatic
    fun paragraph(text : String): String {
        return "<p>$text</p>"
    }

}
