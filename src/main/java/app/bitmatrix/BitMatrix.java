package app.bitmatrix;

/**
 * A 2D matrix of byte values. x is the column position and y is the row position;
 * the values are stored row by row.
 * <p/>
 * A cell holds 0, 1 or any other value, which {@link #toString()} shows as empty.
 */
public final class BitMatrix {
    public final byte[][] bits;

    public final int width;
    public final int height;

    /**
     * Creates an empty {@code BitMatrix}.
     *
     * @param matrixWidth  The width
     * @param matrixHeight The height
     */
    public BitMatrix(int matrixWidth, int matrixHeight) {
        // Indexed [y][x], one array per row. Nothing is checked, so an out-of-range x or y throws
        // ArrayIndexOutOfBoundsException.
        bits = new byte[matrixHeight][matrixWidth];
        this.width = matrixWidth;
        this.height = matrixHeight;
    }

    public final byte get(int x, int y) {
        return bits[y][x];
    }

    public final void set(int x, int y, int value) {
        // Only the low 8 bits are kept: 257 stores 1, and 255 stores -1, which toString shows as
        // blank.
        bits[y][x] = (byte) value;
    }

    public final void setBoolean(int x, int y, boolean value) {
        bits[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Two chars per cell plus 2. With the newlines, a 3x3 matrix writes 21 chars against a
        // capacity of 20, and the builder grows.
        StringBuilder result = new StringBuilder(2 * width * height + 2);
        for (int y = 0; y < height; y++) {
            byte[] bitsY = bits[y];
            for (int x = 0; x < width; x++) {
                int b = bitsY[x];
                switch (b) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }
}
