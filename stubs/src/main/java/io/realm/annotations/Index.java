/* Stand-in for io.realm.annotations.Index (Realm Java 10). */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at run time here, so reflection can read it; Realm's own Index is retained only in class
 * files (RetentionPolicy.CLASS).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Index {
}
