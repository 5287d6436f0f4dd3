/*
 * Accessor contract for an enabled flag and nullable Long minimum and maximum values.
 */
package io.realm;

public interface m7_2 {
    boolean realmGet$enabled();

    Long getMaxValue();

    Long getMinValue();

    void realmSet$enabled(boolean enabled);

    void setMaxValue(Long maxValue);

    void setMinValue(Long minValue);
}
