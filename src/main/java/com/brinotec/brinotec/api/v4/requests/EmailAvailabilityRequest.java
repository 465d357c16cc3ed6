/*
 * Single-field request body that Jackson writes as {"email_address": ...} through its getter and
 * snake_case naming. The value is sent as given, with no checks.
 */
package com.brinotec.brinotec.api.v4.requests;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class EmailAvailabilityRequest {
    private final String emailAddress;

    public EmailAvailabilityRequest(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getEmailAddress() {
        return emailAddress;
    }
}
