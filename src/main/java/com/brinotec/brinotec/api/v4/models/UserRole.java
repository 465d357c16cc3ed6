/*
 * Lists user roles, each written to JSON as its lowercase name, e.g. REAL_ESTATE_AGENT as
 * "real_estate_agent".
 */
package com.brinotec.brinotec.api.v4.models;

import com.fasterxml.jackson.annotation.JsonValue;

public enum UserRole {
    REAL_ESTATE_AGENT,
    PHOTOGRAPHER,
    SHORT_TERM_RENTAL,
    OTHER;

    @JsonValue
    public String toLower() {
        return this.name().toLowerCase();
    }
}
