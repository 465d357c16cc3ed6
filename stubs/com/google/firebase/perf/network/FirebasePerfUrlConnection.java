// Stand-in for Firebase Performance's FirebasePerfUrlConnection (com.google.firebase:firebase-perf),
// which no registry serves. The connection is returned as it is, untraced.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
