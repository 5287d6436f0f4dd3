/*
 * Holds two static helpers alongside a ComponentFactory whose create passes the given container to
 * AbtRegistrar.a and returns its result.
 */
package app.util;

import com.google.firebase.abt.component.AbtRegistrar;

import java.util.HashMap;

import app.components.ComponentFactory;
import app.components.Reflection2;

import app.util3.RealmModel;

public final class ComponentHelper implements ComponentFactory {

    /**
     * Appends t's string form and the delimiter, then returns all of the builder's contents. For
     * example, a builder holding "x" returns "x", then t's text, then the delimiter.
     */
    public static String appendThrowable(StringBuilder builder,
                                         Throwable t,
                                         char delimiter) {
        builder.append(t);
        builder.append(delimiter);
        return builder.toString();
    }

    /**
     * Returns a new mutable HashMap with the single entry aClass to component.
     */
    public static HashMap singleMap(Class aClass,
                                    RealmModel component) {
        HashMap<Class, RealmModel> map = new HashMap<>();
        map.put(aClass, component);
        return map;
    }

    @Override
    public Object create(Reflection2 container) {
        return AbtRegistrar.a(container);
    }
}
