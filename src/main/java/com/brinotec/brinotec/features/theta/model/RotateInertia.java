/*
 * Enumerates three rotation inertia levels, named 0, 50 and 100.
 */
package com.brinotec.brinotec.features.theta.model;

public enum RotateInertia {
        INERTIA_0,
        INERTIA_50,
        INERTIA_100,
}
