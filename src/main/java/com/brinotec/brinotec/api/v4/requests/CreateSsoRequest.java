/*
 * Body for the SSO session call, which Jackson serializes through its getters as "provider" and
 * "id_token".
 */
package com.brinotec.brinotec.api.v4.requests;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class CreateSsoRequest {
    private final String provider;
    private final String idToken;

    public CreateSsoRequest(String idToken) {
        this.provider = "google";
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }

    /**
     * The serialized provider comes from this literal, and the field set in the constructor is not
     * read.
     */
    public String getProvider() {
        return "google";
    }
}
