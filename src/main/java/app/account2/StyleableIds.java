/*
 * Styleable attribute arrays with index constants. Each index gives an attribute's position in its
 * array, so the constants must follow the array order.
 */
package app.account2;

public final class StyleableIds {
	public static final int[] LabeledBottomNavigationView = {
			2130969896
			, 2130969897
			, 2130969898
	};

	public static final int LabeledBottomNavigationView_textSizeMax = 0;
	public static final int LabeledBottomNavigationView_textSizeMin = 1;
	public static final int LabeledBottomNavigationView_textSizeStep = 2;
	public static final int[] SectionTitle = {
			android.R.attr.text
	};
	public static final int SectionTitle_android_text = 0;
}
