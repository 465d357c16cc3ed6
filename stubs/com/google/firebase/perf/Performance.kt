// Stand-in for Firebase Performance's Kotlin extension Firebase.performance
// (com.google.firebase:firebase-perf), which no registry serves.
package com.google.firebase.perf

import com.google.firebase.Firebase

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
