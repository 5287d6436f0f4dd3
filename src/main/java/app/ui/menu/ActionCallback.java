/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package app.ui.menu;

public interface ActionCallback {
    void onAction();
}
