/*
 * Builds lookup tables for arithmetic in a binary finite field of a given size, and offers a few
 * prebuilt instances. Multiplication becomes adding logarithms, so each product costs two log
 * reads and one exp lookup.
 */
package math.galois;

public final class GaloisField {
    public static final GaloisField FIELD_16;
    public static final GaloisField FIELD_1024;
    public static final GaloisField FIELD_256;
    public static final GaloisField FIELD_256_ZERO_BASE;
    public static final GaloisField FIELD_4096;
    public static final GaloisField FIELD_64;
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final GaloisPolynomial zero;

    static {
        FIELD_4096 = new GaloisField(4201, 4096, 1);
        FIELD_1024 = new GaloisField(1033, 1024, 1);
        FIELD_64 = new GaloisField(67, 64, 1);
        FIELD_16 = new GaloisField(19, 16, 1);
        FIELD_256_ZERO_BASE = new GaloisField(285, 256, 0);
        FIELD_256 = new GaloisField(301, 256, 1);
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Each step doubles x and, once it reaches size, XORs in primitive and masks to size - 1;
        // in FIELD_16 this gives 1, 2, 4, 8, then (16 ^ 19) & 15 = 3.
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            int next = x << 1;
            if (next >= size) {
                next = (next ^ primitive) & (size - 1);
            }
            x = next;
        }
        // Only the first size - 1 powers are indexed, so logTable[0] stays 0 and multiply never
        // reads it.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPolynomial(this, new int[]{0});
        new GaloisPolynomial(this, new int[]{1});
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] logTable = this.logTable;
        // Example in FIELD_16: multiply(2, 8) adds logs 1 and 3 to get 4, and expTable[4] is 3.
        return this.expTable[(logTable[b] + logTable[a]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return new StringBuilder("GF(0x").append(Integer.toHexString(this.primitive)).append(',').append(this.size).append(')').toString();
    }
}
