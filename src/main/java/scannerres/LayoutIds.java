package scannerres;

import com.myeshop.android.R;

/** The scan screens' layout resource ids. */
public final class LayoutIds {
    public static final int a_bar_code = R.layout.a_bar_code;

    private LayoutIds() {
    }
}
