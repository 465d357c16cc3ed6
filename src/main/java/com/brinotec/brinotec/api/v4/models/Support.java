/*
 * Holds per-platform hashes read from the API. Snake_case naming maps intercomHashIos to
 * "intercom_hash_ios".
 */
package com.brinotec.brinotec.api.v4.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * Unknown JSON properties are ignored, so extra fields the server adds do not make Jackson throw
 * during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class Support {
    // The Intercom hash for iOS.
    private String intercomHashIos;

    // The Intercom hash for Android.
    private String intercomHashAndroid;

    public String getIntercomHashIos() {
        return intercomHashIos;
    }

    public void setIntercomHashIos(String intercomHashIos) {
        this.intercomHashIos = intercomHashIos;
    }

    public String getIntercomHashAndroid() {
        return intercomHashAndroid;
    }

    public void setIntercomHashAndroid(String intercomHashAndroid) {
        this.intercomHashAndroid = intercomHashAndroid;
    }
}
