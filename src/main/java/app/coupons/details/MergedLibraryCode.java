package app.coupons.details;

import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import tasks.CompletionListener;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below is library code (named per part) that calls
// or implements a library's internals. Nothing in the app reaches it and the library has no public
// API for it, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From IntentServiceHandler.java: Firebase Messaging's EnhancedIntentService (hands the processed intent back to the service).
    static final class IntentServiceHandlerLibraryPart implements CompletionListener {
        @Override
        public void onCompleted(Task task) {
            // Only valid when built with an EnhancedIntentService and an Intent.
            EnhancedIntentService.a((EnhancedIntentService) this.service, (Intent) this.intent, task);
        }
    }
}
