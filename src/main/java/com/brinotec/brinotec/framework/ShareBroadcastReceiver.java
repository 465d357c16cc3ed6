/*
 * Shows a short toast from a string resource when a share chooser reports that the user picked one
 * of this app's own components.
 */
package com.brinotec.brinotec.framework;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brinotec.brinotec.R;

public class ShareBroadcastReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        ComponentName selected = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);

        // A null component means no chosen target was reported; contains matches any package name
        // that includes this app's package name.
        if(selected != null && selected.getPackageName().contains("com.brinotec.brinotec"))
        {
            Toast toast= Toast.makeText(context, context.getResources().getString(R.string.copiedtoGallery), Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
