/*
 * Immutable step in a cost search for a bit encoding. Each state holds a mode, the length of an
 * open literal run, the bits spent so far and the tail of an Op chain that replays them. Each
 * method returns a new state, so candidate paths share their earlier Ops.
 */
package app.huffman;

public final class EncodingState {

    public final int mode, bytes, bits;

    public final Op op;

    public EncodingState(Op op, int mode, int bytes, int bits) {
        this.op = op;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
    }

    public static final EncodingState INITIAL = new EncodingState(Op.EMPTY, 0, 0, 0);

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", IdleCounterState.MODE_NAMES[mode], bits, bytes);
    }

    public EncodingState advance(int pos) {
        int mode = this.mode, bits = this.bits;
        Op op = this.op;
        if (mode == 4 || mode == 2) {
            // table entries hold the bit count in the high half and the code in the low half
            int free = IdleCounterState.LATCH_TABLE[mode][0];
            op = new ConstantBitsOp(op, free & 0xffff, free >> 16);
            bits += free >> 16;
            mode = 0;
        }
        // Each literal costs 8 bits, plus 10 for the header ArrayRunOp writes at the 1st and 32nd
        // byte. The 63rd byte adds 1 more bit, because longer runs use one 21-bit header instead
        // of two 10-bit ones.
        int free = bytes == 0 || bytes == 31 ? 18 : bytes == 62 ? 9 : 8;
        EncodingState state = new EncodingState(op, mode, this.bytes + 1, bits + free);
        return state.bytes == 2078 ? state.finishRun(pos + 1) : state;
    }

    /**
     * pos is the index just past the run, so bytes 3 and pos 10 give an ArrayRunOp over indexes 7
     * to 9. With no open run, this method returns this.
     */
    public EncodingState finishRun(int pos) {
        if (bytes != 0) {
            Op op = new ArrayRunOp(this.op, pos - bytes, bytes);
            return new EncodingState(op, mode, 0, bits);
        } else {
            return this;
        }
    }

    /**
     * True when this state costs no more bits than state, after latching to state's mode. It also
     * pays 10 header bits when state has an open run and this one has none or a longer one.
     */
    public boolean fitsWithin(EncodingState state) {
        int c = IdleCounterState.LATCH_TABLE[mode][state.mode] >> 16;
        int bits = this.bits + c;
        if (state.bytes > 0 && (this.bytes == 0 || this.bytes > state.bytes)) {
            bits += 10;
        }
        return bits <= state.bits;
    }

    /**
     * bytes is reset without emitting an ArrayRunOp, so any open run must be closed with finishRun
     * first.
     */
    public EncodingState encodeMatch(int mode, int match) {
        int bits = this.bits;
        Op op = this.op;
        if (mode != this.mode) {
            int free = IdleCounterState.LATCH_TABLE[this.mode][mode];
            int shift = free >> 16;
            op = new ConstantBitsOp(op, free & 0xffff, shift);
            bits += shift;
        }
        int len = mode == 2 ? 4 : 5;
        op = new ConstantBitsOp(op, match, len);
        return new EncodingState(op, mode, 0, bits + len);
    }

    public EncodingState encodeDelta(int match, int pos) {
        int len = this.mode == 2 ? 4 : 5;
        Op op = new ConstantBitsOp(this.op, IdleCounterState.SHIFT_TABLE[this.mode][match], len);
        op = new ConstantBitsOp(op, pos, 5);
        return new EncodingState(op, this.mode, 0, bits + len + 5);
    }
}
