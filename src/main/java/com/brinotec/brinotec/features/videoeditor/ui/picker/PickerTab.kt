/*
 * Lists the picker tabs, each tied to the string resource naming it.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker

import androidx.annotation.StringRes
import com.brinotec.brinotec.core.R

enum class PickerTab(
    @StringRes val displayString: Int
) {
    VIDEO(R.string.videos_generic),
    PHOTO(R.string.photos_generic)
}
