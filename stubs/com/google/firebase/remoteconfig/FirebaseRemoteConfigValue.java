// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue
// (com.google.firebase:firebase-config), which no registry serves.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {

    String asString();
}
