/*
 * Two ordering directions, ascending mapped to true and descending to false.
 */
package io.realm;

public enum w1_2 {

    ASCENDING(true), DESCENDING(false);

    private final boolean value;

    w1_2(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
