/*
 * Holds three text fields and an integer mode. A shared default instance is built at class load
 * and returned by both static accessors and by v. getMode turns the raw mode_ number into a value
 * from 1 to 3. The description passed to l3_2 includes ValidityChecker.INSTANCE, which accepts the
 * same stored numbers (0, 1 and 2) that getMode maps without falling back.
 */
package app.barcode5;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h5_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

public final class SettingsMessage extends u1_2 implements b3_2 {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bits;
    private int mode_;
    private String footer_;
    private String subtitle_;
    private String title_;

    static {
        SettingsMessage lm = new SettingsMessage();
        DEFAULT_INSTANCE = lm;
        u1_2.p(SettingsMessage.class, lm);
    }

    public SettingsMessage() {
        String str = "";
        title_ = str;
        subtitle_ = str;
        footer_ = str;
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getTitle() {
        return title_;
    }

    public final String getFooter() {
        return footer_;
    }

    public final String getSubtitle() {
        return subtitle_;
    }

    // Maps the stored number to its enum value; unknown numbers fall back to 1.
    public final int getMode() {
        // Stored 0 gives 1, 1 gives 2 and 2 gives 3. Any other number, such as 7, first yields 0
        // and is then replaced by 1, so a stored 0 and a stored 7 both return 1.
        int mode = mode_;
        int value = mode != 0 ? mode != 1 ? mode != 2 ? 0 : 3 : 2 : 1;
        return value != 0 ? value : 1;
    }

    @Override
    public final Object v(int i, u1_2 newMessageInfo) {
        switch (i - 1) {
            case 0:
                // Always 1, whatever the fields hold.
                return (byte) 1;
            case 2:
                return new l3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ValidityChecker.INSTANCE, "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new h5_2(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
