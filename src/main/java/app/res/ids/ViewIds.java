/*
 * Holds two fixed integer view resource ids as public constants.
 */
package app.res.ids;

public final class ViewIds {
	public static final int messages_recycler_view = 2131298361;
	public static final int messenger_item = 2131298364;
}
