package scannerres;

import com.myeshop.android.R;

/** The scan screens' color resource ids. */
public final class ColorIds {
    public static final int bluey_grey = R.color.bluey_grey;
    public static final int color_bar_dark = R.color.color_bar_dark;

    private ColorIds() {
    }
}
