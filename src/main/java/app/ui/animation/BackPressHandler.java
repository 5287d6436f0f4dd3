/*
 * A single-method interface whose onBackPressed returns a boolean to its caller.
 */
package app.ui.animation;

public interface BackPressHandler {
    boolean onBackPressed();
}
