/*
 * Declares one method taking a q_2 instance and two long values.
 */
package io.realm;

public interface k1_2 {
    void a(q_2 instance, long from1, long from2);
}
