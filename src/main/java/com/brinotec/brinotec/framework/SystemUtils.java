/*
 * Caps a configuration's font scale at 1.0 and reapplies it to the context's resources, so larger
 * system text settings do not enlarge scaled text; a scale at or below 1.0 is left untouched.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class SystemUtils {

    //----------------------------------------------------------------------------------------------------------------------
    // to cap the font scale at 1.0 and refresh the display metrics accordingly
    public static void adjustFontScale( Context context, Configuration configuration )
    {
        if(configuration.fontScale > 1.0f )
        {
            // Mutates the caller's configuration object in place.
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();

            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if(wm != null )
            {
                // Fills the metrics from the default display when a window manager is available;
                // otherwise the resources' current metrics are used.
                wm.getDefaultDisplay().getMetrics(metrics);
            }

            // With the scale capped at 1.0, scaledDensity equals density, e.g. density 2.0 gives
            // 2.0, so sp units size like dp.
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            context.getResources().updateConfiguration(configuration, metrics);
        }
    }
}
