// Stand-in for Firebase Performance Monitoring's entry point (com.google.firebase:firebase-perf, not
// served): the SDK that collects and uploads traces is not here. Like the real one, the instance is
// only handed out once the default FirebaseApp exists.
package com.google.firebase.perf

import com.google.firebase.FirebaseApp

class FirebasePerformance private constructor() {
    companion object {
        private val INSTANCE = FirebasePerformance()

        /** Throws IllegalStateException while the default FirebaseApp is not initialized. */
        @JvmStatic
        fun getInstance(): FirebasePerformance {
            FirebaseApp.getInstance()
            return INSTANCE
        }
    }
}
