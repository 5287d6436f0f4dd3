/*
 * Getter and setter contract for an int count, a name and a long version.
 */
package io.realm;

public interface m3_2 {
    int getCount();

    String getName();

    long getVersion();

    void setCount(int count);

    void setName(String name);

    void setVersion(long version);
}
