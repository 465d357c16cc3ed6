/*
 * Lists account access states. Jackson writes each one as its lowercase constant name, e.g.
 * READ_ONLY as "read_only".
 */
package com.brinotec.brinotec.api.v4.models;

import com.fasterxml.jackson.annotation.JsonValue;

public enum AccessStatus {
    BLOCKED,
    EXCEEDING,
    SUSPENDED,
    READ_ONLY,
    FULL,
    EXCEEDING_PROPERTIES;

    @JsonValue
    public String toLower() {
        return this.name().toLowerCase();
    }
}
