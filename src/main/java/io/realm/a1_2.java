/*
 * Collects a long value from each query argument and passes them, with the key-path mapping and
 * the condition string, to the table query in a single call.
 */
package io.realm;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

public final class a1_2 {

    public static void a(TableQuery query, OsKeyPathMapping mapping,
                         String condition,
                         y0_2... params) {
        // One slot per argument, so an empty argument list gives an empty array.
        long[] argPointers = new long[params.length];
        // An IllegalStateException from any argument is rethrown as IllegalArgumentException with
        // the cause kept, and the query is then never called.
        try {
            for (int i = 0; i < params.length; i++) {
                argPointers[i] = params[i].a();
            }
        } catch (IllegalStateException e) {
            throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
        }
        query.t(mapping, condition, argPointers);
    }

}
