package arguments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

/**
 * A String kept in a Fragment's arguments under a key. Written in Java so that Kotlin sees the
 * value as a platform type: properties may declare it as String or String?. Null when absent.
 */
public class StringArgumentDelegate {
    private final String key;

    public StringArgumentDelegate(String key) {
        this.key = key;
    }

    public String getValue(Fragment thisRef, KProperty<?> property) {
        Bundle arguments = thisRef.getArguments();
        return arguments == null ? null : arguments.getString(key);
    }

    public void setValue(Fragment thisRef, KProperty<?> property, String value) {
        Bundle arguments = thisRef.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            thisRef.setArguments(arguments);
        }
        arguments.putString(key, value);
    }
}
