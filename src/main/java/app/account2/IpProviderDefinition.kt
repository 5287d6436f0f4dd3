package app.account2

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Предоставляет экземпляр [FirebaseCrashlytics].
 */
object IpProviderDefinition : () -> FirebaseCrashlytics {

    override fun invoke(): FirebaseCrashlytics {
        // Returns the crash reporter's single instance, so every call yields the same instance.
        return FirebaseCrashlytics.getInstance()
    }
}
