/*
 * Keeps user-assigned labels for Bluetooth device addresses as one JSON array string in
 * UserPreferences. Each public call decodes the whole stored list, finds the entry by exact
 * address match, changes it in memory and, for changes, encodes and writes the whole list back.
 * Nothing is cached between calls, so every read reflects the latest stored string.
 */
package com.brinotec.brinotec.framework.bluetooth;

import android.util.Log;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RotatorPreferencesDataSource {

    private static final String TAG = "RotatorPreferencesDS";
    private final UserPreferences userPreferences;
    /**
     * One mapper serves both directions; it builds and reads RotatorLabel entries through their
     * accessors, giving JSON objects with address and label fields.
     */
    private final ObjectMapper objectMapper = new ObjectMapper();

    @Inject
    public RotatorPreferencesDataSource(
        UserPreferences userPreferences
    ) {
        this.userPreferences = userPreferences;
    }

    /**
     * Returns the label of the first entry whose address equals the argument, or null when no
     * entry matches or nothing is stored yet.
     */
    public String getLabelForAddress(String address) {
        String label = null;

        for(RotatorLabel rotatorLabel : this.getAllRotatorLabels()) {
            if(rotatorLabel.getAddress().equals(address)) {
                label = rotatorLabel.getLabel();
                break;
            }
        }

        return label;
    }

    /**
     * Inserts or replaces: an existing address keeps its position with the new label, while an
     * unknown address is appended. For example, stored [{A,"x"}] updated with (B,"y") becomes
     * [{A,"x"},{B,"y"}].
     */
    public void updateLabel(String address, String label) {
        RotatorLabel currentRotatorLabel = null;
        List<RotatorLabel> rotatorLabels = this.getAllRotatorLabels();

        for(RotatorLabel rotatorLabel : rotatorLabels) {
            if(rotatorLabel.getAddress().equals(address)) {
                currentRotatorLabel = rotatorLabel;
                break;
            }
        }

        // currentRotatorLabel is the same object held in rotatorLabels, so setting its label
        // changes the list that is written below.
        if(currentRotatorLabel != null) {
            currentRotatorLabel.setLabel(label);
        } else {
            rotatorLabels.add(new RotatorLabel(address, label));
        }

        this.updateAllRotatorLabels(rotatorLabels);
    }

    /**
     * Writes back only when a matching entry was removed, so removing an unknown address leaves
     * the stored string untouched.
     */
    public void removeLabel(String address) {
        RotatorLabel currentRotatorLabel = null;
        List<RotatorLabel> rotatorLabels = this.getAllRotatorLabels();

        for(RotatorLabel rotatorLabel : rotatorLabels) {
            if(rotatorLabel.getAddress().equals(address)) {
                currentRotatorLabel = rotatorLabel;
                break;
            }
        }

        if(currentRotatorLabel != null) {
            rotatorLabels.remove(currentRotatorLabel);
            this.updateAllRotatorLabels(rotatorLabels);
        }
    }

    /**
     * A missing preference yields an empty mutable list, which updateLabel relies on when it
     * appends.
     */
    private List<RotatorLabel> getAllRotatorLabels() {
        String rotatorLabels = this.userPreferences.getRotatorLabels();

        if(rotatorLabels != null) {
            return fromString(rotatorLabels);
        }

        return new ArrayList<>();
    }

    /**
     * A null string from toString means encoding failed; the stored value is then left as it was
     * and the edit is dropped apart from the log entry.
     */
    private void updateAllRotatorLabels(List<RotatorLabel> rotatorLabels) {
        String rotatorLabelsString = toString(rotatorLabels);
        if(rotatorLabelsString != null) {
            this.userPreferences.setRotatorLabels(rotatorLabelsString);
        }
    }

    /**
     * The TypeReference keeps the element type after erasure so Jackson builds RotatorLabel
     * objects. A string it cannot read is treated as an empty list, so a following update stores
     * only the edited entry.
     */
    private List<RotatorLabel> fromString(String rotatorLabelsString) {
        try {
            return this.objectMapper.readValue(
                rotatorLabelsString,
                new TypeReference<List<RotatorLabel>>() {}
            );
        } catch (IOException ex) {
            Log.e(TAG, "Error when reading preferences", ex);
            return new ArrayList<>();
        }
    }

    private String toString(List<RotatorLabel> rotatorLabels) {
        String preferencesString = null;
        try {
            preferencesString = this.objectMapper.writeValueAsString(rotatorLabels);
        } catch (IOException ex) {
            Log.e(TAG, "Error when writing preferences", ex);
        }
        return preferencesString;
    }

    /**
     * The no-arg constructor and setters let Jackson create and fill entries while reading; the
     * two-argument constructor is used for new entries.
     */
    private static class RotatorLabel {
        private String address;
        private String label;

        public RotatorLabel() {
        }

        public RotatorLabel(String address, String label) {
            this.address = address;
            this.label = label;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
