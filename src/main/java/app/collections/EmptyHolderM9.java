/*
 * Declares an empty final class with no members of its own.
 */
package app.collections;

public final class EmptyHolderM9 {
}
