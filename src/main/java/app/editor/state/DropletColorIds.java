/*
 * Three int identifier constants for a deselected droplet, its background and its border.
 */
package app.editor.state;

public final class DropletColorIds {
    public static final int deselected_droplet = 2131099823;
    public static final int deselected_droplet_background = 2131099824;
    public static final int deselected_droplet_border = 2131099825;
}
