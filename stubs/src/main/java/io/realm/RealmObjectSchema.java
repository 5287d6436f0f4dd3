/*
 * Stand-in for io.realm.RealmObjectSchema (Realm Java 10) and its Function: one class of the
 * migration API's schema. Records its fields with their type, link target and attributes; transform
 * runs the function over the class's objects (none in a fresh in-memory realm). Called members only.
 */
package io.realm;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private static final class FieldInfo {
        final Class<?> type;
        final String kind;
        final String target;
        final EnumSet<FieldAttribute> attributes = EnumSet.noneOf(FieldAttribute.class);

        FieldInfo(Class<?> type, String kind, String target) {
            this.type = type;
            this.kind = kind;
            this.target = target;
        }
    }

    private final RealmSchema schema;
    String className;
    private final Map<String, FieldInfo> fields = new LinkedHashMap<>();
    /** The objects of this class the migration sees; a fresh in-memory realm has none. */
    final List<DynamicRealmObject> objects = new ArrayList<>();

    RealmObjectSchema(RealmSchema schema, String className) {
        this.schema = schema;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema setClassName(String className) {
        schema.rename(this.className, className);
        return this;
    }

    private FieldInfo field(String fieldName) {
        FieldInfo f = fields.get(fieldName);
        if (f == null) throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        return f;
    }

    private RealmObjectSchema add(String fieldName, FieldInfo info) {
        // Only null and empty names are refused here; Realm also rejects field names longer than
        // its length limit.
        if (fieldName == null || fieldName.isEmpty()) throw new IllegalArgumentException("Field name can not be null or empty");
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        fields.put(fieldName, info);
        return this;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        // Any type is taken here, null included; Realm throws IllegalArgumentException for a field
        // type it does not support.
        FieldInfo info = new FieldInfo(fieldType, "value", null);
        if (fieldType != null && fieldType.isPrimitive()) info.attributes.add(FieldAttribute.REQUIRED);
        if (attributes != null) info.attributes.addAll(Arrays.asList(attributes));
        if (info.attributes.contains(FieldAttribute.PRIMARY_KEY) && hasPrimaryKey()) {
            throw new IllegalStateException("A primary key is already defined");
        }
        return add(fieldName, info);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, new FieldInfo(null, "object", objectSchema.getClassName()));
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, new FieldInfo(null, "list", objectSchema.getClassName()));
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return add(fieldName, new FieldInfo(primitiveType, "list", null));
    }

    public RealmObjectSchema addRealmDictionaryField(String fieldName, Class<?> primitiveType) {
        return add(fieldName, new FieldInfo(primitiveType, "dictionary", null));
    }

    public RealmObjectSchema removeField(String fieldName) {
        field(fieldName);
        fields.remove(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        FieldInfo f = field(currentFieldName);
        // The new name is not checked for null or emptiness here, unlike Realm, which rejects such
        // a name with IllegalArgumentException.
        if (fields.containsKey(newFieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + newFieldName);
        Map<String, FieldInfo> copy = new LinkedHashMap<>();
        for (Map.Entry<String, FieldInfo> e : fields.entrySet()) {
            copy.put(e.getKey().equals(currentFieldName) ? newFieldName : e.getKey(), e.getValue());
        }
        fields.clear();
        fields.putAll(copy);
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public Set<String> getFieldNames() {
        return new LinkedHashSet<>(fields.keySet());
    }

    public RealmObjectSchema addIndex(String fieldName) {
        FieldInfo f = field(fieldName);
        if (!f.attributes.add(FieldAttribute.INDEXED)) throw new IllegalStateException(fieldName + " already has an index.");
        return this;
    }

    public boolean hasIndex(String fieldName) {
        return field(fieldName).attributes.contains(FieldAttribute.INDEXED);
    }

    public RealmObjectSchema removeIndex(String fieldName) {
        FieldInfo f = field(fieldName);
        if (!f.attributes.remove(FieldAttribute.INDEXED)) throw new IllegalStateException("Field is not indexed: " + fieldName);
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        FieldInfo f = field(fieldName);
        if (hasPrimaryKey()) throw new IllegalStateException("A primary key is already defined");
        f.attributes.add(FieldAttribute.PRIMARY_KEY);
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (!hasPrimaryKey()) throw new IllegalStateException(className + " doesn't have a primary key.");
        for (FieldInfo f : fields.values()) f.attributes.remove(FieldAttribute.PRIMARY_KEY);
        return this;
    }

    public boolean hasPrimaryKey() {
        for (FieldInfo f : fields.values()) if (f.attributes.contains(FieldAttribute.PRIMARY_KEY)) return true;
        return false;
    }

    public String getPrimaryKey() {
        for (Map.Entry<String, FieldInfo> e : fields.entrySet()) {
            if (e.getValue().attributes.contains(FieldAttribute.PRIMARY_KEY)) return e.getKey();
        }
        throw new IllegalStateException(className + " doesn't have a primary key.");
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        FieldInfo f = field(fieldName);
        if (required) f.attributes.add(FieldAttribute.REQUIRED);
        else f.attributes.remove(FieldAttribute.REQUIRED);
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    public boolean isRequired(String fieldName) {
        return field(fieldName).attributes.contains(FieldAttribute.REQUIRED);
    }

    public boolean isNullable(String fieldName) {
        return !isRequired(fieldName);
    }

    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (DynamicRealmObject o : new ArrayList<>(objects)) function.apply(o);
        }
        return this;
    }
}
