package com.brinotec.brinotec.framework.utils

import android.net.Uri
import androidx.core.util.PatternsCompat

object StringUtils {
  /**
   * matches() requires the whole string to fit the pattern, not just a substring.
   */
  private val EMAIL_CHECK_REGEX = PatternsCompat.EMAIL_ADDRESS.toRegex()

  @JvmStatic
  fun isValidEmail(potentialEmail: String) = EMAIL_CHECK_REGEX.matches(potentialEmail)

  /**
   * This will return true if a string is the Java null or a literal string "null"
   */
  @JvmStatic
  fun isNull(string: String?) = string == null || string == "null"

  /**
   * Each character that is not a letter or digit, including whitespace, becomes one '_', so length
   * is kept: "a b.c" gives "a_b_c".
   */
  @JvmStatic
  fun replaceSpecialCharacters(string: String): String {
    val newString = StringBuilder(string.length)
    for (elem in string) {
      if (elem.isLetterOrDigit()) {
        newString.append(elem)
      } else {
        newString.append('_')
      }
    }

    return newString.toString()
  }

  /**
   * Truncate the string from the start, keeping at most the last `maxLength` chars.
   */
  @JvmStatic
  fun truncateFromEnd(string: String, maxLength: Int): String {
    // maxLength must not be negative. Example: "abcdef" with 3 gives "def".
    return if (string.length > maxLength) {
      string.substring(string.length - maxLength)
    } else {
      string
    }
  }

  /**
   * Make sure that the url is formatted properly with an http:// or https:// prefix
   */
  @JvmStatic
  fun filterUrlToValidProtocol(videoUrl: String): String {
    var filteredUrl = videoUrl
    //check if url does not start with either, then prepend to the url we need https.
    if (!videoUrl.startsWith("http://") && !videoUrl.startsWith("https://")) {
      filteredUrl = "https://" + videoUrl.substringAfter("://")
    }
    return filteredUrl
  }

  /**
   * This will return true if the string is numeric.
   */
  @JvmStatic
  fun isNumeric(string: String): Boolean {
    if (string.isNotEmpty()) {
      for (elem in string) {
        // isDigit accepts any Unicode digit, not only ASCII 0-9.
        if (!elem.isDigit()) {
          return false
        }
      }
    } else {
      return false
    }
    return true
  }

  /**
   * Removes all whitespace characters from the string.
   */
  @JvmStatic
  fun deleteWhitespace(string: String): String {
    if (string.isEmpty()) {
      return string
    }

    return buildString {
      for (elem in string) {
        if (!elem.isWhitespace()) {
          append(elem)
        }
      }
    }
  }

  /**
   * This method allows to remove accents (such as umlauts, stress marks, tilde, etc.) from a string
   * by mapping characters in the range U+00C0..U+017F to their base letters.
   */
  @JvmStatic
  fun stripAccents(string: String): String {
    if (string.isEmpty()) {
      return string
    }

    return buildString {
      for (elem in string) {
        append(
          TAB00C0.getOrElse(elem.code - 0xC0) {
            elem
          }
        )
      }
    }
  }

  /** Convert a string (nullable) to a [Uri] */
  fun String?.toUri(): Uri =
    if (this.isNullOrEmpty()) Uri.EMPTY else Uri.parse(this)

  /**
   * Entry n holds the replacement for code point 0xC0 + n.
   */
  private const val TAB00C0 =
    "AAAAAAACEEEEIIIIDNOOOOO\u00D7\u00D8UUUUYI\u00DF" +
      "aaaaaaaceeeeiiii\u00F0nooooo\u00F7\u00F8uuuuy\u00FEy" +
      "AaAaAaCcCcCcCcDdDdEeEeEeEeEeGgGgGgGgHhHhIiIiIiIiIiJjJjKkk" +
      "LlLlLlLlLlNnNnNnnNnOoOoOoOoRrRrRrSsSsSsSsTtTtTtUuUuUuUuUuUuWw" +
      "YyYZzZzZzF"
}
