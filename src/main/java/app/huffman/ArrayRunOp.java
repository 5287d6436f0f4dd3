/*
 * An Op that writes the literal bytes buf[start] to buf[start + length - 1], 8 bits each. Each
 * group of bytes is preceded by a 5-bit escape value of 31 and a length field.
 */
package app.huffman;

import app.bits.BitWriter;

public final class ArrayRunOp extends Op {

    public final short start;
    public final short length;

    public ArrayRunOp(Op parent, int start, int length) {
        super(parent);
        this.start = (short) start;
        this.length = (short) length;
    }

    @Override
    public void write(BitWriter bitWriter, byte[] buf) {
        for (int i = 0; i < length; i++) {
            // the run header is written before the first byte and again at byte 31 for mid-sized runs
            if (i == 0 || (i == 31 && length <= 62)) {
                bitWriter.append(31, 5);
                // For example, length 40 writes 31 and 31, then 31 bytes, then 31 and 9, then the
                // last 9 bytes. Length 100 writes 31 and then 69 in 16 bits, once, followed by all
                // 100 bytes.
                if (length > 62) {
                    bitWriter.append(length - 31, 16);
                } else if (i == 0) {
                    bitWriter.append(Math.min(length, 31), 5);
                } else {
                    bitWriter.append(length - 31, 5);
                }
            }
            bitWriter.append(buf[start + i], 8);
        }
    }

    @Override
    public String toString() {
        // Prints the inclusive index range, so start 5 with length 3 gives <5::7>.
        return "<" + start + "::" + (start + length - 1) + '>';
    }
}
