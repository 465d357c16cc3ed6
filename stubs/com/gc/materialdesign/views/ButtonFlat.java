// Stand-in for ButtonFlat of the MaterialDesign library (com.gc.materialdesign), which no registry
// serves. A plain Button: the code sets its text, visibility and click listener.
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonFlat extends Button {

    public ButtonFlat(Context context) {
        super(context);
    }

    public ButtonFlat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
