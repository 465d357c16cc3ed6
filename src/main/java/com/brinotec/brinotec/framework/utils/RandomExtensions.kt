@file:JvmName("RandomExtensions")

package com.brinotec.brinotec.framework.utils

import kotlin.random.Random

/** Characters used for generation */
private const val ALPHANUMERICAL_CHARS: String =
  "ABCDEFGHJKLMNOPQRSTUVWXYZabcdefghjkmnopqrstuvwxyz023456789"

/**
 * Like the alphanumeric set, this leaves out I, i and l (and the alphanumeric set also drops the
 * digit 1), giving 49 letters; each is picked uniformly by nextInt(length). A negative count
 * throws.
 */
private const val ALPHABETIC_CHARS: String =
  "ABCDEFGHJKLMNOPQRSTUVWXYZabcdefghjkmnopqrstuvwxyz"

/** Generate a random string of alphanumeric, case-sensitive characters of length [count] */
fun Random.nextAlphanumeric(count: Int): String =
  String(CharArray(count) { ALPHANUMERICAL_CHARS[nextInt(ALPHANUMERICAL_CHARS.length)] })

/** Generate a random string of alphabetic, case-sensitive character of length [count] */
fun Random.nextAlphabetic(count: Int): String =
  String(CharArray(count) { ALPHABETIC_CHARS[nextInt(ALPHABETIC_CHARS.length)] })
