/* Stand-in for io.realm.internal.Keep (Realm Java 10): marks classes kept from shrinking. */
package io.realm.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
