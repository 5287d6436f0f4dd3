/*
 * Builds, for one object, maps of its handler methods, each bound to that object. findEventMethods
 * reads per-class method maps from MethodCache.EVENT_METHODS, and findSubscriberMethods reads them
 * from MethodCache.SUBSCRIBER_METHODS. On a cache miss, MethodCache.load fills fresh maps for the
 * class, and only the map that matches the call is used. Each method found is wrapped with the
 * object, as an EventMethod or a SubscriberMethod. A null object fails at getClass.
 */
package app.eventbus;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public interface SubscriberFinder {
    public static final SubscriberFinder INSTANCE = new SubscriberFinder() {
        public final HashMap findEventMethods(Object obj) {
            ConcurrentHashMap eventMethods = MethodCache.EVENT_METHODS;
            Map methods;
            Class cls = obj.getClass();
            HashMap result = new HashMap();
            Map map = (Map) MethodCache.EVENT_METHODS.get(cls);
            // A miss passes the event map as load's second argument and throws away the subscriber
            // map built alongside it.
            if (map == null) {
                HashMap loaded = new HashMap();
                methods = loaded;
                MethodCache.load(cls, loaded, new HashMap());
            } else {
                methods = map;
            }
            // An empty or missing method set yields an empty result map, never null.
            if (!methods.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) methods.entrySet()) {
                    result.put(entry.getKey(), new EventMethod(obj, (Method) entry.getValue()));
                }
            }
            return result;
        }

        public final HashMap findSubscriberMethods(Object obj) {
            ConcurrentHashMap eventMethods = MethodCache.EVENT_METHODS;
            Map methods;
            Class cls = obj.getClass();
            HashMap result = new HashMap();
            Map map = (Map) MethodCache.SUBSCRIBER_METHODS.get(cls);
            if (map == null) {
                HashMap loaded = new HashMap();
                methods = loaded;
                // Here the roles swap: the subscriber map is load's third argument, and the event
                // map is the throwaway.
                MethodCache.load(cls, new HashMap(), loaded);
            } else {
                methods = map;
            }
            if (!methods.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) methods.entrySet()) {
                    HashSet hashSet = new HashSet();
                    // Each key maps to a set of methods, so each key gets its own HashSet of bound
                    // SubscriberMethods.
                    for (Method method : (Set<Method>) entry.getValue()) {
                        hashSet.add(new SubscriberMethod(obj, method));
                    }
                    result.put(entry.getKey(), hashSet);
                }
            }
            return result;
        }
    };
}
