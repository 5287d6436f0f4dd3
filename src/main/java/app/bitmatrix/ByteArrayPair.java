/*
 * Holds two byte arrays exactly as they were passed, without copying.
 */
package app.bitmatrix;

public final class ByteArrayPair {
    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] array1, byte[] array2) {
        first = array1;
        second = array2;
    }
}
