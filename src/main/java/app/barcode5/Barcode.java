/*
 * Holds one decoded barcode as a message: a raw value, display text, format and value-type codes,
 * a list of Size2 bounding boxes, a confidence score, and optional nested payloads such as vcard,
 * sms, geo point, calendar event, wifi and address. A single default instance is built when the
 * class loads. getDefaultInstance and v with i of 6 return it, and BarcodeBuilder starts from it.
 * Payload getters never return null and fall back to each payload class's shared instance. The
 * hasX methods read presence bits from bitField, and the format and value-type getters pass the
 * stored codes through helper mappers.
 */
package app.barcode5;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import app.converters.AppUtils;
import app.helpers.CustomerMapper;

public final class Barcode extends u1_2 implements b3_2 {
    /**
     * Built once in the static block and never reassigned; returned by getDefaultInstance and by v
     * with i of 6, and handed to both BarcodeBuilder constructors.
     */
    private static final Barcode DEFAULT_INSTANCE;

    /**
     * Presence bits read by the hasX methods: 16 address, 32 format, 64 value type, 128 vcard, 256
     * sms, 512 geo point, 1024 position, 2048 confidence, 4096 encoded text.
     */
    private int bitField;

    /**
     * Kept as a raw code; getFormat runs it through CustomerMapper.normalizeFormat instead of
     * returning it directly.
     */
    private int format;

    private z0_2 rawValue;

    private String displayValue;

    private c2_2 boundingBoxes;

    /**
     * Kept as a raw code; getValueType runs it through AppUtils.nextCode.
     */
    private int valueType;

    private m0_2 address;

    private EventName vcard;

    private SettingsMessage geoPoint;

    private CalendarEvent calendarEvent;

    private Point2 position;

    private double confidence;

    private boolean enabled;
    private a2_2 intValues;
    private String extraText;
    private c2_2 points;
    private BarcodeMessage wifi;
    private DetectionMessage sms;
    private NamedValue namedValue;
    private NamedText namedText;
    private TypedValue2 typedValue;
    private z0_2 extraData;
    /**
     * Starts at 2, which is neither of the 0 or 1 values v stores; v with i of 1 reports whatever
     * it currently holds.
     */
    private byte memoizedIsInitialized;

    static {
        // The instance exists before any static method can run, so getDefaultInstance never
        // returns null.
        Barcode instance = new Barcode();
        DEFAULT_INSTANCE = instance;
        u1_2.p(Barcode.class, instance);
    }

    /**
     * Strings start empty and list and byte fields start as shared empty constants, so a new
     * message holds null only in its nested payload fields; enabled starts true.
     */
    public Barcode() {
        z0_2 emptyBytes = z0_2.c;
        this.rawValue = emptyBytes;
        this.displayValue = "";
        this.boundingBoxes = k3_2.e;
        this.intValues = v1_2.e;
        this.extraText = "";
        this.points = k3_2.e;
        this.enabled = true;
        this.memoizedIsInitialized = (byte) 2;
        this.extraData = emptyBytes;
    }

    /**
     * Static setter that replaces element i of the given message's bounding-box list in place,
     * rather than appending.
     */
    public static void setBoundingBox(Barcode barcode, int i, Size2 value) {
        c2_2 list = barcode.boundingBoxes;
        // Replaces an immutable list with a mutable copy before writing.
        if (!list.b()) {
            int size = list.size();
            // The copy's requested capacity is twice the current size, or 10 for an empty list; a
            // 3-element list asks for 6.
            barcode.boundingBoxes = list.h(size == 0 ? 10 : size + size);
        }
        barcode.boundingBoxes.set(i, value);
    }

    public static Barcode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns BarcodeMessage's shared instance when no wifi payload is stored; the payload getters
     * below follow the same pattern with their own classes' shared instances.
     */
    public final BarcodeMessage getWifi() {
        BarcodeMessage message = this.wifi;
        return message == null ? BarcodeMessage.getInstance() : message;
    }

    public final EventName getVcard() {
        EventName message = this.vcard;
        return message == null ? EventName.getDefaultInstance() : message;
    }

    public final DetectionMessage getSms() {
        DetectionMessage message = this.sms;
        return message == null ? DetectionMessage.getInstance() : message;
    }

    public final SettingsMessage getGeoPoint() {
        SettingsMessage message = this.geoPoint;
        return message == null ? SettingsMessage.getInstance() : message;
    }

    public final Point2 getPosition() {
        Point2 point2 = this.position;
        return point2 == null ? Point2.getInstance() : point2;
    }

    public final NamedValue getNamedValue() {
        NamedValue namedValue = this.namedValue;
        return namedValue == null ? NamedValue.getSharedInstance() : namedValue;
    }

    public final NamedText getNamedText() {
        NamedText namedText = this.namedText;
        return namedText == null ? NamedText.getSharedInstance() : namedText;
    }

    public final TypedValue2 getTypedValue() {
        TypedValue2 typedValue2 = this.typedValue;
        return typedValue2 == null ? TypedValue2.getSharedInstance() : typedValue2;
    }

    public final z0_2 getRawValue() {
        return this.rawValue;
    }

    public final String getDisplayValue() {
        return this.displayValue;
    }

    public final c2_2 getBoundingBoxesList() {
        return this.boundingBoxes;
    }

    /**
     * Each hasX method tests one bit; for example, a bitField of 2064 (2048 + 16) makes
     * hasConfidence and hasAddress true and the rest false.
     */
    public final boolean hasConfidence() {
        return (this.bitField & 2048) != 0;
    }

    public final boolean hasAddress() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasEncodedText() {
        return (this.bitField & 4096) != 0;
    }

    public final boolean hasFormat() {
        return (this.bitField & 32) != 0;
    }

    public final boolean hasPosition() {
        return (this.bitField & 1024) != 0;
    }

    public final boolean hasValueType() {
        return (this.bitField & 64) != 0;
    }

    public final boolean hasVcard() {
        return (this.bitField & 128) != 0;
    }

    public final boolean hasGeoPoint() {
        return (this.bitField & 512) != 0;
    }

    public final boolean hasSms() {
        return (this.bitField & 256) != 0;
    }

    /**
     * A code that normalizeFormat maps to 0 is reported as 1, so callers never receive 0; a mapped
     * value of 5 comes back unchanged.
     */
    public final int getFormat() {
        int i = CustomerMapper.normalizeFormat(this.format);
        if (i == 0) {
            return 1;
        }
        return i;
    }

    /**
     * Dispatches on i: 1 returns the memoized byte, 3 builds an l3_2 from the default instance and
     * the table below, 4 makes a new Barcode, 5 a new BarcodeBuilder, and 6 returns the shared
     * default. Any other i stores 1 when obj is non-null and 0 otherwise, then returns null.
     */
    @Override
    public final Object v(int i, u1_2 obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new Barcode();
            }
            if (i2 == 4) {
                return new BarcodeBuilder(0);
            }
            if (i2 != 5) {
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        // Among its string entries, the table holds FormatVerifier, ValueTypeVerifier and, in two
        // places, Size2.class.
        Object[] objArr = {"", "", FormatVerifier.INSTANCE, "", "", "", ValueTypeVerifier.INSTANCE, "", "", "", "", "", "",
                "", Size2.class, "", "", Size2.class, "", "", "", "", "", "", "", ""};
        Barcode defaultInstance = DEFAULT_INSTANCE;
        return new l3_2(defaultInstance, "", objArr);
    }

    /**
     * Uses the same zero-to-one fallback as getFormat, but maps the stored value type through
     * AppUtils.nextCode.
     */
    public final int getValueType() {
        int i = AppUtils.nextCode(this.valueType);
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public final int getBoundingBoxesCount() {
        return this.boundingBoxes.size();
    }

    public final m0_2 getAddress() {
        m0_2 address = this.address;
        return address == null ? m0_2.x() : address;
    }
}
