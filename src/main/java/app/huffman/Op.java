/*
 * Base of a linked chain of bit-writing steps, each pointing back through parent. EMPTY is a
 * zero-bit root.
 */
package app.huffman;

import app.bits.BitWriter;

public abstract class Op {
    public static final ConstantBitsOp EMPTY = new ConstantBitsOp(null, 0, 0);

    public final Op parent;

    public Op(Op parent) {
        this.parent = parent;
    }

    public abstract void write(BitWriter bitWriter, byte[] buf);
}
