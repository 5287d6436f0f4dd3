/*
 * Declares the Boolean getter d3 and its matching setter Y4.
 */
package io.realm;

public interface d2_2 {
    public Boolean d3();
    public void Y4(Boolean value);
}
