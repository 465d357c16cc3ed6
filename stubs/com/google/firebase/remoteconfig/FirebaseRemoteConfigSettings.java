// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings
// (com.google.firebase:firebase-config), which no registry serves.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private final long fetchTimeoutInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
    }

    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    public static class Builder {

        private long fetchTimeoutInSeconds = 60;

        public Builder setFetchTimeoutInSeconds(long duration) {
            fetchTimeoutInSeconds = duration;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
