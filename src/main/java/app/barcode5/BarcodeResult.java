/*
 * Holds a list of Barcode messages together with text, a status code and a data field, and parses
 * itself from a byte array. parseFrom asks the default instance, through v, for a fresh empty
 * object, fills it with the schema looked up for its class, and then rejects it unless the
 * required-field check passes. Every failure that parseFrom catches or checks for reaches the
 * caller as zzeo. The table built by v links the message to Barcode.class and StatusVerifier.
 */
package app.barcode5;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzgx;

import java.io.IOException;

public final class BarcodeResult extends u1_2<BarcodeResult, e0_2> implements b3_2 {
    private static final BarcodeResult DEFAULT_INSTANCE;

    private int bitField;

    private c2_2 barcodes = k3_2.e;

    private String text = "";

    private int status;

    private z0_2 data = z0_2.c;

    private byte memoizedIsInitialized = 2;

    static {
        BarcodeResult instance = new BarcodeResult();
        DEFAULT_INSTANCE = instance;
        u1_2.p(BarcodeResult.class, instance);
    }

    public static BarcodeResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * bArr must not be null, because its length is read before the try block and a null array
     * throws NullPointerException rather than zzeo. The whole array, from offset 0 to its length,
     * is parsed with registry wrapped in s0_2.
     */
    public static BarcodeResult parseFrom(byte[] bArr, g1_2 registry) throws zzeo {
        BarcodeResult defaultInstance = DEFAULT_INSTANCE;
        int length = bArr.length;
        // Code 4 reaches v's new-instance branch, so parsing fills a fresh BarcodeResult and never
        // writes into DEFAULT_INSTANCE.
        u1_2 message = (u1_2) defaultInstance.v(4, null);
        try {
            q3_2 schema = j3_2.c.b(message.getClass());
            schema.i(message, bArr, 0, length, new s0_2(registry));
            schema.a(message);
        } catch (zzeo e) {
            throw e;
        } catch (zzgx e2) {
            throw new zzeo(e2.getMessage());
        } catch (IOException e3) {
            if (e3.getCause() instanceof zzeo) {
                throw ((zzeo) e3.getCause());
            }
            throw new zzeo(e3);
        } catch (IndexOutOfBoundsException unused) {
            throw zzeo.d();
        }
        // Rejects messages whose required fields are missing.
        if (!u1_2.s(message, true)) {
            Throwable e = new zzgx();
            throw new zzeo(e.getMessage());
        }
        return (BarcodeResult) message;
    }

    @Override
    public final Object v(int i, u1_2 obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new BarcodeResult();
            }
            if (i2 == 4) {
                return new e0_2(null);
            }
            if (i2 != 5) {
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        // The table references Barcode.class and StatusVerifier.INSTANCE among its string entries.
        Object[] objArr = {"", "", Barcode.class, "", StatusVerifier.INSTANCE, "", ""};
        BarcodeResult defaultInstance = DEFAULT_INSTANCE;
        return new l3_2(defaultInstance, "", objArr);
    }

    public final c2_2 getBarcodesList() {
        return this.barcodes;
    }
}
