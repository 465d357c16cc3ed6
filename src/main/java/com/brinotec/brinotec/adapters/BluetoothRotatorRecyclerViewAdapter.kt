/*
 * Shows a list of Bluetooth rotators, one row per rotator, each with an editable label and an
 * identify button. ListAdapter diffs submitted lists on a background thread using the config built
 * from identityDiffUtilItemCallback(), and onBindViewHolder passes each row's rotator and the
 * shared Listener to the holder. The holder forwards taps, label submissions and identify requests
 * to that Listener, passing the rotator it was last bound to.
 */
package com.brinotec.brinotec.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.databinding.ListItemBluetoothDeviceBinding
import com.brinotec.brinotec.framework.bluetooth.BluetoothRotator
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator

class BluetoothRotatorRecyclerViewAdapter(
    private val listener: Listener,
): ListAdapter<BluetoothRotator, BluetoothRotatorRecyclerViewAdapter.BluetoothRotatorVH>(
    asyncDifferConfig(identityDiffUtilItemCallback())
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BluetoothRotatorVH {
        val binding = ListItemBluetoothDeviceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return BluetoothRotatorVH(binding)
    }


    override fun onBindViewHolder(holder: BluetoothRotatorVH, position: Int) {
        holder.bind(
            rotator = getItem(position),
            listener = listener,
        )
    }


    class BluetoothRotatorVH(private val binding: ListItemBluetoothDeviceBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Hint and placeholder do not depend on the rotator, so they are set once per holder
         * rather than on every bind.
         */
        init {
            binding.nameEditableText.apply {
                setHint(R.string.rotator_labeling_hint)
                setPlaceholder(R.string.rotator_unlabeled_placeholder)
            }
        }


        fun bind(
            rotator: BluetoothRotator,
            listener: Listener,
        ) {
            setIdentifying(rotator.isBeingIdentified)
            // Click and submit listeners are replaced on every bind, so a recycled row reports the
            // rotator it shows now rather than the one it showed before.
            binding.nameEditableText.apply {
                setText(rotator.label)
                setOnClickListener { listener.onRotatorSelected(rotator) }
                setOnSubmitListener { listener.onRotatorEdited(rotator, it) }
            }
            // The identify button's touch animation and click listener are rebuilt on each bind
            // for the same reason, capturing the current rotator.
            ScaleTouchAnimator.Builder()
                .onView(binding.identifyButton)
                .setClickListener { listener.onRotatorIdentificationRequest(rotator) }
                .build()
        }


        private fun setIdentifying(isIdentifying: Boolean) {
            // INVISIBLE keeps the button's space in the layout, so the row does not shift while
            // identification is in progress.
            binding.identifyButton.visibility = (if (isIdentifying) View.INVISIBLE else View.VISIBLE)
            binding.progressBarIdentifying.setLoading(isIdentifying)
        }
    }


    interface Listener {
        fun onRotatorSelected(rotator: BluetoothRotator)

        fun onRotatorIdentificationRequest(rotator: BluetoothRotator)

        fun onRotatorEdited(rotator: BluetoothRotator, newLabel: String)
    }
}
