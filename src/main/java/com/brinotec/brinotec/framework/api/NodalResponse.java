/*
 * Holds string constants for the account access states a login response can carry, grouped under
 * an annotation so string parameters and fields can be checked against them.
 */
package com.brinotec.brinotec.framework.api;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NodalResponse {

    public static class Login {
        /**
         * Possible access states of an account in the login response.
         */
        @StringDef(value = {
                AccessStatus.BLOCKED,
                AccessStatus.EXCEEDING,
                AccessStatus.EXCEEDING_PROPERTIES,
                AccessStatus.FULL,
                AccessStatus.READ_ONLY,
                AccessStatus.SUSPENDED,
        })
        @Retention(RetentionPolicy.SOURCE)
        public @interface AccessStatus {
            // These lowercase snake-case values are compared as written; retention is SOURCE, so
            // the StringDef check is there for lint and tooling only and nothing of the annotation
            // remains at run time.
            String BLOCKED = "blocked";
            String EXCEEDING = "exceeding";
            String EXCEEDING_PROPERTIES = "exceeding_properties";
            String FULL = "full";
            String READ_ONLY = "read_only";
            String SUSPENDED = "suspended";
        }
    }
}
