/*
 * A one-entry int array, with showDroplet as index 0 into it.
 */
package app.editor.state;

public final class RibbonColorPickerStyleable {
    public static final int[] RibbonColorPickerView = new int[]{2130969707};
    public static final int RibbonColorPickerView_showDroplet = 0;
}
