/*
 * Orders EncodingState objects by ascending bits, so the cheapest encoding sorts first.
 */
package app.huffman;

import java.util.Comparator;

public final class BitsComparator implements Comparator<EncodingState> {

    @Override
    public int compare(EncodingState l, EncodingState r) {
        return l.bits - r.bits;
    }
}
