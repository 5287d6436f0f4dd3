/*
 * Two int identifier constants for the maximum ribbon color and ribbon name lengths.
 */
package app.editor.state;

public final class RibbonLengthIds {
    public static final int max_length_ribbon_color = 2131361877;
    public static final int max_length_ribbon_name = 2131361878;
}
