/*
 * Shows a Wi-Fi card: onCreate inflates the layout, fetches the system WifiManager and builds a
 * scan-result receiver. startWifiScanner registers that receiver for scan-result broadcasts and
 * then asks for a scan, so it needs onCreate to have run first.
 */
package com.brinotec.brinotec.dialogs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.brinotec.brinotec.databinding.DialogWifiConnectionBinding;
import com.brinotec.brinotec.framework.design.DesignDialog;

class DialogWifiConnection extends DesignDialog {
    private Context context;
    private DialogWifiConnectionBinding binding;
    private WifiManager wifiManager;
    private WifiScanReceiver wifiScanReceiver;

    /**
     * The context must be a ComponentActivity, as it is cast to one for the base dialog.
     */
    public DialogWifiConnection(Context context) {
        super((ComponentActivity) context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogWifiConnectionBinding.inflate(getLayoutInflater());
        setCardContent(binding.getRoot());
        // The application context is used to obtain the WifiManager, so the service does not hold
        // the activity.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiScanReceiver = new WifiScanReceiver();
    }

    /**
     * Being static, the receiver keeps no reference to the dialog.
     */
    private static class WifiScanReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    private void startWifiScanner() {
        // Registering before startScan means the results broadcast cannot arrive before anyone
        // listens.
        context.registerReceiver(wifiScanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        wifiManager.startScan();
    }


    @Override
    public void cancel() {
        super.cancel();
    }

}
