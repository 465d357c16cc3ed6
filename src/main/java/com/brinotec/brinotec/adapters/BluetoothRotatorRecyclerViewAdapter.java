/*
 * Lists Bluetooth rotators, each row showing an editable label and an identify button that becomes
 * a progress indicator while the rotator is being identified. Row events go to the Listener given
 * at construction. Tapping the label selects the rotator, submitting the label renames it, and
 * tapping the button requests identification.
 */
package com.brinotec.brinotec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.databinding.ListItemBluetoothDeviceBinding;
import com.brinotec.brinotec.framework.bluetooth.BluetoothRotator;
import com.brinotec.brinotec.framework.design.NodalEditableText;
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator;
import com.brinotec.nodes.progress.NodesProgressBar;

public class BluetoothRotatorRecyclerViewAdapter extends AnimatedRecyclerViewAdapter<BluetoothRotatorRecyclerViewAdapter.BluetoothRotatorVH, BluetoothRotator> {

    /**
     * Receives row events; the label passed on edit is the text the user submitted.
     */
    public interface Listener {
        void onRotatorSelected(BluetoothRotator rotator);

        void onRotatorEdited(BluetoothRotator rotator, String label);

        void onRotatorIdentificationRequest(BluetoothRotator rotator);
    }

    private final Listener listener;

    public BluetoothRotatorRecyclerViewAdapter(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @NonNull
    @Override
    public BluetoothRotatorVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the parent's layout params apply
        // and RecyclerView adds the view itself.
        ListItemBluetoothDeviceBinding binding = ListItemBluetoothDeviceBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BluetoothRotatorVH(binding);
    }

    @Override
    public void onBindViewHolder(BluetoothRotatorVH holder, int position) {
        // Super is not called, so the base class's entry animation and single-selection dimming do
        // not apply to these rows.
        holder.bind(getCurrentList().get(position), listener);
    }

    public static class BluetoothRotatorVH extends RecyclerView.ViewHolder {
        private final NodalEditableText nameEditableText;
        private final ImageView identifyButton;
        private final NodesProgressBar progressBarIdentifying;

        public BluetoothRotatorVH(ListItemBluetoothDeviceBinding binding) {
            super(binding.getRoot());
            nameEditableText = binding.nameEditableText;
            identifyButton = binding.identifyButton;
            progressBarIdentifying = binding.progressBarIdentifying;

            nameEditableText.setHint(R.string.rotator_labeling_hint);
            nameEditableText.setPlaceholder(R.string.rotator_unlabeled_placeholder);
        }

        public void bind(BluetoothRotator device, Listener listener) {
            setIdentifying(device.isBeingIdentified());

            nameEditableText.setText(device.getLabel());
            // Listeners are set again on each bind so their lambdas capture the rotator this
            // reused holder now shows.
            nameEditableText.setOnClickListener(view -> listener.onRotatorSelected(device));
            nameEditableText.setOnSubmitListener(label -> listener.onRotatorEdited(device, label));

            // A new touch animator is built on the button at each bind, wired to the current
            // rotator.
            new ScaleTouchAnimator.Builder()
                    .onView(identifyButton)
                    .setClickListener(view -> listener.onRotatorIdentificationRequest(device))
                    .build();
        }

        private void setIdentifying(boolean identifying) {
            // INVISIBLE keeps the button's space, so the row does not shift while the progress bar
            // shows.
            identifyButton.setVisibility(identifying ? View.INVISIBLE : View.VISIBLE);
            progressBarIdentifying.setLoading(identifying);
        }
    }
}
