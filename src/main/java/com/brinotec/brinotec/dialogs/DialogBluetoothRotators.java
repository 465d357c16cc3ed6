/*
 * Shows the Bluetooth rotators held by an activity-scoped BluetoothRotatorViewModel and forwards
 * the user's choices to it: selecting, renaming and asking a rotator to identify itself.
 * Visibility is driven both ways. A false or null dialog-visible value from the view model cancels
 * the dialog, and any dismissal calls closeDialog on the view model. initViewModel must run before
 * initRecyclerView, because the adapter callbacks and observers use the view model field.
 */
package com.brinotec.brinotec.dialogs;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinotec.brinotec.adapters.BluetoothRotatorRecyclerViewAdapter;
import com.brinotec.brinotec.core.R;
import com.brinotec.brinotec.databinding.DialogBluetoothDevicesBinding;
import com.brinotec.brinotec.framework.bluetooth.BluetoothRotator;
import com.brinotec.brinotec.framework.design.DesignDialog;
import com.brinotec.brinotec.viewmodels.BluetoothRotatorViewModel;

/**
 * Rotator selection dialog window
 */
public class DialogBluetoothRotators extends DesignDialog {
    private final ComponentActivity activity;

    /**
     * Assigned in initViewModel during onCreate, and null until then.
     */
    private BluetoothRotatorViewModel bluetoothRotatorViewModel;

    public DialogBluetoothRotators(ComponentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * When the dialog is created, we set the design attributes, the view model and the list view for the bluetooth devices
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogBluetoothDevicesBinding binding = DialogBluetoothDevicesBinding.inflate(getLayoutInflater());

        setCardContent(binding.getRoot());
        addCardHeader(R.string.rotator_select);

        initViewModel(activity);
        initRecyclerView(binding.bluetoothDevicesRecyclerView, activity);
    }

    /**
     * Initialize the recycler view with an adapter fed by the view model's rotator list
     */
    private void initRecyclerView(RecyclerView recyclerView, ComponentActivity activity) {
        BluetoothRotatorRecyclerViewAdapter adapter = new BluetoothRotatorRecyclerViewAdapter(new BluetoothRotatorRecyclerViewAdapter.Listener() {
            @Override
            public void onRotatorSelected(BluetoothRotator rotator) {
                bluetoothRotatorViewModel.selectRotator(rotator);
            }

            @Override
            public void onRotatorEdited(BluetoothRotator rotator, String label) {
                // An empty label is stored as null, so clearing the text removes the label; the
                // rotator is changed in place and then handed to updateRotator.
                String updatedLabel = label.isEmpty() ? null : label;
                rotator.setLabel(updatedLabel);
                bluetoothRotatorViewModel.updateRotator(rotator);
            }

            @Override
            public void onRotatorIdentificationRequest(BluetoothRotator rotator) {
                bluetoothRotatorViewModel.identifyRotator(rotator);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        // Both observers use the activity as lifecycle owner, so they follow the activity's
        // lifecycle rather than the dialog's.
        bluetoothRotatorViewModel.getRotators().observe(activity, adapter::submitList);
        bluetoothRotatorViewModel.getRotatorBeingIdentified().observe(activity, rotator -> {
            // The emitted rotator is not used; every change redraws all rows.
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Initialize RotatorViewModel and listen to the observable visibility of the dialog box
     * If setting the dialog box invisible is set, we cancel the dialog box
     */
    private void initViewModel(ComponentActivity activity) {
        // Gets the instance scoped to the activity, so other code asking the same activity for
        // this class shares its state.
        bluetoothRotatorViewModel = new ViewModelProvider(activity).get(BluetoothRotatorViewModel.class);
        bluetoothRotatorViewModel.getDialogVisible().observe(activity, visible -> {
            // Null counts as hidden; cancel dismisses the dialog, which also runs the dismiss
            // listener below and so calls closeDialog.
            if (visible == null || !visible) {
                cancel();
            }
        });
        // Runs on every dismissal, whether from the cancel above or any other close, so the view
        // model learns the dialog is gone.
        setOnDismissListener(dialogInterface -> bluetoothRotatorViewModel.closeDialog());
    }
}
