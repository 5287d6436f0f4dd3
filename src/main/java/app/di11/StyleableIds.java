/*
 * Pairs a one-entry int array with the constant 0, the index of that entry.
 */
package app.di11;

public final class StyleableIds {
	
	public static final int RibbonTextView_android_text;
	
	public static final int[] RibbonTextView;
	
	static {
		RibbonTextView_android_text = 0;
		RibbonTextView = new int[]{
			0x0101014f
		};
	}
}
