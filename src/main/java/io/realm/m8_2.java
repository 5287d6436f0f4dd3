/*
 * Accessor contract for code, type, description and label strings plus boxed, and so nullable,
 * count, priority, sequence and active values; every setter uses the realmSet$ form.
 */
package io.realm;

public interface m8_2 {
    String getCode();

    Integer getCount();

    Integer getPriority();

    Integer getSequence();

    String getType();

    Boolean realmGet$active();

    String realmGet$description();

    String realmGet$label();

    void realmSet$active(Boolean active);

    void realmSet$code(String code);

    void realmSet$count(Integer count);

    void realmSet$description(String description);

    void realmSet$label(String label);

    void realmSet$priority(Integer priority);

    void realmSet$sequence(Integer sequence);

    void realmSet$type(String type);
}
