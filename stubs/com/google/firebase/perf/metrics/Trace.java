// Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf), which no registry
// serves. It keeps its attributes and times in memory and reports nothing.
package com.google.firebase.perf.metrics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Trace {

    private final String name;
    private final Map<String, String> attributes = new ConcurrentHashMap<>();
    private volatile long startTimeMillis;
    private volatile long stopTimeMillis;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startTimeMillis = System.currentTimeMillis();
    }

    public void stop() {
        stopTimeMillis = System.currentTimeMillis();
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }
}
