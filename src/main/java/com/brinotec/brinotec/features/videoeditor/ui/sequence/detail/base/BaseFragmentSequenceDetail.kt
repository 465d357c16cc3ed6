package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base

import androidx.annotation.LayoutRes

/**
 * The sequence detail base under the name the photo sequence screen's Hilt base extends; all of
 * its behaviour is SequenceDetailFragment's.
 */
abstract class BaseFragmentSequenceDetail(@LayoutRes contentLayoutId: Int = 0) :
    SequenceDetailFragment(contentLayoutId)
