/*
 * Static helpers for truncating integer scaling and for building, not throwing, an exception.
 */
package io.realm;

import io.realm.exceptions.RealmException;

public final class u2_2
{

        public static int a(final int first, final int second, final int divisor, final int offset) {
            // For 7, 3, 2, 1: 21 / 2 truncates to 10, plus 1 gives 11.
            return ((first * second) / divisor) + offset;
        }

        public static RealmException b(a_2 realm, final String errorMessage) {

            realm.e();
            return new RealmException(errorMessage);
        }

}
