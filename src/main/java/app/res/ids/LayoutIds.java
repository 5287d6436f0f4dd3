/*
 * Holds two fixed integer layout resource ids as public constants.
 */
package app.res.ids;

public final class LayoutIds {
	public static final int fragment_messenger_chooser = 2131493017;
	public static final int item_messenger = 2131493234;
}
