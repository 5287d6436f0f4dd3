package scannerres;

import com.myeshop.android.R;

/** The scan screens' drawable resource ids. */
public final class DrawableIds {
    public static final int vec_ecw_flash_on = R.drawable.vec_ecw_flash_on;
    public static final int vec_ecw_flash_off = R.drawable.vec_ecw_flash_off;

    private DrawableIds() {
    }
}
