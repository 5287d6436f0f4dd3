/*
 * Marker interface with no members of its own; implementing it makes a type Serializable.
 */
package persistence;

import java.io.Serializable;

public interface Storable extends Serializable {
}
