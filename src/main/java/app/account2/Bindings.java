package app.account2;

import java.util.HashMap;

/** Builds the property map of one message field: the property type mapped to its value. */
public final class Bindings {
    private Bindings() {
    }

    public static HashMap<Class<?>, Object> bind(Class<?> propertyType, Object property) {
        HashMap<Class<?>, Object> properties = new HashMap<>();
        properties.put(propertyType, property);
        return properties;
    }
}
