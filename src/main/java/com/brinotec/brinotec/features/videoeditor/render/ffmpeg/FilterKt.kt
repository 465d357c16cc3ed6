/*
 * Builds a filter whose argument string joins key=value pairs with colons, e.g. w=1280:h=720, and
 * is empty when there are none.
 */
@file:JvmName("FilterKt")

package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

fun filterWithArgs(name: String, args: List<Pair<String, String>>): Filter = Filter(
    name,
    if (args.isEmpty()) "" else args.joinToString(":") { (key, value) -> "$key=$value" }
)
