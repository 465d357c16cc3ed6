// Stand-in for Slider of the MaterialDesign library (com.gc.materialdesign), which no registry
// serves. The platform's SeekBar; no code sets a listener on it.
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class Slider extends SeekBar {

    public Slider(Context context) {
        super(context);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
