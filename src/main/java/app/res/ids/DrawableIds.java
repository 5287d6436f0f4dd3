/*
 * Holds three fixed integer drawable resource ids as public constants.
 */
package app.res.ids;

public final class DrawableIds {
	public static final int ic_messages = 2131230955;
	public static final int ic_telegram = 2131230970;
	public static final int ic_whatsapp = 2131230972;
}
