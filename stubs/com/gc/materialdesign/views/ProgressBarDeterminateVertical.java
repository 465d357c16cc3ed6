// Stand-in for ProgressBarDeterminateVertical of the MaterialDesign library
// (com.gc.materialdesign), which no registry serves. The platform's determinate bar, keeping its
// progress and max.
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressBarDeterminateVertical extends ProgressBar {

    public ProgressBarDeterminateVertical(Context context) {
        this(context, null);
    }

    public ProgressBarDeterminateVertical(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
