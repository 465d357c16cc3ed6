/*
 * Callbacks an adapter gets for taps, secondary taps, long presses and option requests on its
 * items.
 */
package com.brinotec.brinotec.adapters;

interface AdapterItemListener<VH, T> {
    void onItemClicked(T item, VH viewholder);
    void onItemSecondaryClicked(T item, VH viewholder);
    void onItemLongClicked(T item);

    void onOptionsRequested(T item);
}
