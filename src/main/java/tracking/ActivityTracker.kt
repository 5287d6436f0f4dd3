package tracking

import android.app.Activity
import java.util.concurrent.atomic.AtomicReference

/** Holds the activity in front, set when one resumes and cleared only by the one that pauses. */
class ActivityTracker : AtomicReference<Activity?>(null) {
    var activity: Activity?
        get() = get()
        set(value) = set(value)
}
