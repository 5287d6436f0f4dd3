/*
 * Supplies the current Activity by asking the provider stored in LaunchModule.sharedInstance, and
 * returns null when none is set. Two static helpers do arithmetic and string building for callers.
 */
package app.product.launch;

import android.app.Activity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.listener2.ActivityProvider;

public final class CurrentActivityProvider implements ActivityProvider {

    public CurrentActivityProvider() {
    }

    /**
     * Adds offset to the list's hashCode, then multiplies. For example, a hash of 10 with offset 1
     * and multiplier 31 gives 341. An empty List hashes to 1, which gives (1 + offset) *
     * multiplier.
     */
    public static int combineHash(List list, int offset, int multiplier) {
        return (list.hashCode() + offset) * multiplier;
    }

    /**
     * Appends to the caller's builder, so the result includes anything already in sb. For example,
     * "item_" with 3 and "_key" gives "item_3_key", and sb keeps that text.
     */
    public static String buildKey(StringBuilder sb, int number, String suffix) {
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    public static void copyUnmodifiable(HashMap hashMap) {
        Collections.unmodifiableMap(new HashMap(hashMap));
    }

    /**
     * Reads the static field on every call, so the result follows whichever provider is set at
     * that moment.
     */
    @Override
    public final Activity invoke() {
        ActivityProvider activityProvider = LaunchModule.sharedInstance;
        if (activityProvider != null) {
            return activityProvider.invoke();
        }
        return null;
    }
}
