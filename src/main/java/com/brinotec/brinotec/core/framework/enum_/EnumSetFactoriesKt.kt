package com.brinotec.brinotec.core.framework.enum_

import java.util.EnumSet

/**
 * Alternative to [EnumSet.noneOf]
 */
inline fun <reified E : Enum<E>> enumSetOf(): EnumSet<E> = EnumSet.noneOf(E::class.java)

/**
 * Alternative to [EnumSet.allOf]
 */
inline fun <reified E : Enum<E>> enumSetOfAll(): EnumSet<E> = EnumSet.allOf(E::class.java)
