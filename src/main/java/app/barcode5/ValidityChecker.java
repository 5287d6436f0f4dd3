/*
 * Accepts a number only when it is 0, 1 or 2, using the same ternary mapping as
 * SettingsMessage.getMode, so 3 or -1 return false.
 */
package app.barcode5;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;

public final class ValidityChecker implements y1_2 {
    public static final ValidityChecker INSTANCE = new ValidityChecker();

    public ValidityChecker() {
    }

    @Override
    public final boolean a(int number) {
        return (number != 0 ? number != 1 ? number != 2 ? 0 : 3 : 2 : 1) != 0;
    }
}
