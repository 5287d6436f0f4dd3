/*
 * Single-constant enum naming one option for how values are set.
 */
package io.realm;

public enum SetValueOption {
    CHECK_SAME_VALUES_BEFORE_SET
}
