/*
 * Lists user goals. Both the JSON value and toString give the lowercase name, e.g. MAXIMISE_REACH
 * as "maximise_reach", so any string conversion matches the wire form.
 */
package com.brinotec.brinotec.api.v4.models;

import com.fasterxml.jackson.annotation.JsonValue;

public enum UserGoal {
    IMMERSIVE_CONTENT,
    MAXIMISE_REACH,
    QUALIFY_PROSPECT,
    QUALITY_ASSETS;

    @JsonValue
    public String toLower() {
        return this.name().toLowerCase();
    }

    @Override
    public String toString() {
        return toLower();
    }
}
