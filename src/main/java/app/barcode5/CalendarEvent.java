/*
 * Holds a summary string and a list field whose table entry is CalendarAttendee.class. A single
 * default instance is built at class load and returned by getDefaultInstance and by v with i of 6.
 */
package app.barcode5;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u4_2;

public final class CalendarEvent extends u1_2 implements b3_2 {
    private static final CalendarEvent DEFAULT_INSTANCE;

    private int bitField;

    private String summary = "";

    private c2_2 attendees = k3_2.e;

    static {
        CalendarEvent instance = new CalendarEvent();
        DEFAULT_INSTANCE = instance;
        u1_2.p(CalendarEvent.class, instance);
    }

    public static CalendarEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object v(int i, u1_2 obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new CalendarEvent();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new u4_2(0);
        }
        Object[] objArr = {"", "", "", CalendarAttendee.class};
        CalendarEvent defaultInstance = DEFAULT_INSTANCE;
        return new l3_2(defaultInstance, "", objArr);
    }
}
