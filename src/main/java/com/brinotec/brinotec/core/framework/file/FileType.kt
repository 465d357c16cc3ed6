/*
 * Media categories that FileSharer maps to image or video MIME wildcards.
 */
package com.brinotec.brinotec.core.framework.file

enum class FileType {
    IMAGE,
    VIDEO,
}
