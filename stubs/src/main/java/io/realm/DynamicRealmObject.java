/*
 * Stand-in for io.realm.DynamicRealmObject (Realm Java 10): an object of a class known by name,
 * fields read and written by name (the migrations' transform functions). Called members only.
 */
package io.realm;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps each value in an insertion-ordered map keyed by field name with no schema behind it, so,
 * unlike Realm, which throws for a name its class lacks, any name is accepted, unset fields read
 * as null, 0, 0.0 or false, and hasField is true only after a set.
 */
public class DynamicRealmObject extends RealmObject {

    private final String className;
    private final Map<String, Object> values = new LinkedHashMap<>();

    DynamicRealmObject(String className) {
        this.className = className;
    }

    public String getType() {
        return className;
    }

    public boolean hasField(String fieldName) {
        return values.containsKey(fieldName);
    }

    public boolean isNull(String fieldName) {
        return values.get(fieldName) == null;
    }

    public Object get(String fieldName) {
        return values.get(fieldName);
    }

    public void set(String fieldName, Object value) {
        values.put(fieldName, value);
    }

    public void setNull(String fieldName) {
        values.put(fieldName, null);
    }

    public String getString(String fieldName) {
        return (String) values.get(fieldName);
    }

    public void setString(String fieldName, String value) {
        values.put(fieldName, value);
    }

    public long getLong(String fieldName) {
        Object v = values.get(fieldName);
        return v == null ? 0L : ((Number) v).longValue();
    }

    public void setLong(String fieldName, long value) {
        values.put(fieldName, value);
    }

    public int getInt(String fieldName) {
        return (int) getLong(fieldName);
    }

    public void setInt(String fieldName, int value) {
        values.put(fieldName, (long) value);
    }

    public double getDouble(String fieldName) {
        Object v = values.get(fieldName);
        return v == null ? 0.0 : ((Number) v).doubleValue();
    }

    public void setDouble(String fieldName, double value) {
        values.put(fieldName, value);
    }

    public boolean getBoolean(String fieldName) {
        Object v = values.get(fieldName);
        return v != null && (Boolean) v;
    }

    public void setBoolean(String fieldName, boolean value) {
        values.put(fieldName, value);
    }

    public Date getDate(String fieldName) {
        return (Date) values.get(fieldName);
    }

    public void setDate(String fieldName, Date value) {
        values.put(fieldName, value);
    }

    public DynamicRealmObject getObject(String fieldName) {
        return (DynamicRealmObject) values.get(fieldName);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        values.put(fieldName, value);
    }

    /** The list field, created empty on first use. */
    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        Object v = values.get(fieldName);
        if (v == null) {
            v = new RealmList<DynamicRealmObject>();
            values.put(fieldName, v);
        }
        return (RealmList<DynamicRealmObject>) v;
    }

    /** The list field of values of primitiveType, created empty on first use. */
    @SuppressWarnings("unchecked")
    public <E> RealmList<E> getList(String fieldName, Class<E> primitiveType) {
        Object v = values.get(fieldName);
        if (v == null) {
            v = new RealmList<E>();
            values.put(fieldName, v);
        }
        return (RealmList<E>) v;
    }
}
