/*
 * An Op that appends one fixed value in a fixed number of bits.
 */
package app.huffman;

import app.bits.BitWriter;

public final class ConstantBitsOp extends Op {

    public final short value;

    public final short bitCount;

    public ConstantBitsOp(Op from, int value, int bitCount) {
        super(from);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public void write(BitWriter bitWriter, byte[] buf) {
        bitWriter.append(value, bitCount);
    }

    @Override
    public String toString() {
        // ORing in 1 << bitCount keeps leading zeros, which substring(1) then removes. For
        // example, value 5 with bitCount 5 gives 37, then "100101", then <00101>. EMPTY prints <>.
        return '<' + (Integer.toBinaryString(1 << bitCount | ((1 << bitCount) - 1) & value | (1 << bitCount)).substring(1)) + '>';
    }
}
