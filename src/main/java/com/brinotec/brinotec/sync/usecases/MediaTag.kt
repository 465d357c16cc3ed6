package com.brinotec.brinotec.sync.usecases

/**
 * Tags recorded for media downloaded from the server. InCS marks media that already is in the
 * cloud storage, so it is not uploaded again.
 */
enum class MediaTag {
    InCS
}
