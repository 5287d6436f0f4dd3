/*
 * Collects (frame, value) keyframes in growable parallel arrays. build sorts them by frame, drops
 * repeated frames, and fits a CurveFunction of the requested type over frame/100 positions.
 * getValue then reads that curve. curve stays null until build runs with at least one point, so
 * getValue must come after that.
 */
package app.storage;

import java.text.DecimalFormat;
import java.util.Arrays;

public abstract class FloatKeyframes {
    public String prefix; // name of the curve
    public int[] frames = new int[10]; // the position of the points
    /**
     * Number of points added; entries in frames and values past this index are spare capacity.
     */
    public int size;

    public float[] values = new float[10]; // the values of the points
    public CurveFunction curve;

    @Override
    public final String toString() {
        String str = prefix;
        DecimalFormat df = new DecimalFormat("##.##");
        for (int i = 0; i < size; i++) {
            str += "[" + frames[i] + " , " + df.format(values[i]) + "] ";
        }
        return str;
    }

    public final float getValue(float frame) {
        return (float) curve.getValue(frame);
    }

    /**
     * Grows both arrays together so one index always addresses a matching pair; points are
     * appended unsorted.
     */
    public void addPoint(float value, int pos) {
        if (frames.length < size + 1) {
            frames = Arrays.copyOf(frames, frames.length * 2);
            values = Arrays.copyOf(values, values.length * 2);
        }

        frames[size] = pos;
        values[size] = value;
        size++;
    }

    /**
     * Iterative quicksort. Each (hi, lo) pair is pushed onto sortStackArray and popped as lo then
     * hi. Each pop partitions frames[lo..hi] around the pivot frames[hi] and swaps values in step
     * with frames.
     */
    public void build(int type) {
        if (size == 0) return;

        int stackBy = frames.length + 10;
        int sortedLinear = size - 1;

        int sortStack = 0;
        int p1 = 1;

        // iterative quicksort of frames, moving values along
        int[] sortStackArray = new int[stackBy];
        sortStackArray[sortStack] = sortedLinear;
        sortStack = p1 + 1;
        sortStackArray[p1] = 0;
        while (sortStack > 0) {
            p1 = sortStack - 1;
            int p2 = sortStackArray[p1];
            sortStack = p1 - 1;
            p1 = sortStackArray[sortStack];
            // Ranges with lo >= hi hold at most one element and are simply dropped.
            if (p2 < p1) {
                int index = p1;
                int pivotValue = frames[index];
                int store = p2;
                for (index = p2; index < p1; index++) {
                    int valIndex = frames[index];
                    if (valIndex <= pivotValue) {
                        int valSwap = frames[store];
                        frames[store] = valIndex;
                        frames[index] = valSwap;
                        float valFloat = values[store];
                        values[store] = values[index];
                        values[index] = valFloat;
                        store++;
                    }
                }
                int valIndex = frames[store];
                frames[store] = frames[p1];
                frames[p1] = valIndex;
                float valFloat = values[store];
                values[store] = values[p1];
                values[p1] = valFloat;

                // Pushes the left part (lo, store - 1) and the right part (store + 1, hi); the
                // pivot now sits at store in its final place.
                sortedLinear = sortStack + 1;
                sortStackArray[sortStack] = store - 1;
                sortStack = sortedLinear + 1;
                sortStackArray[sortedLinear] = p2;
                sortStackArray[sortStack] = p1;
                sortStack++;
                sortedLinear = store + 1;
                sortStackArray[sortStack] = sortedLinear;
                sortStack++;
            }
        }

        int numTimeStamps = 1; // always at lest one time stamp

        // Sorting makes duplicates adjacent, so each change between neighbours marks one more
        // distinct frame.
        for (int i = 1; i < this.size; i++) {
            if (frames[i - 1] != frames[i]) {
                numTimeStamps++;
            }
        }

        double[] timePoints = new double[numTimeStamps]; // the cuve positions
        double[][] valPoints = new double[numTimeStamps][1]; // the values at the points
        int k = 0;

        // Keeps one point per distinct frame and scales by 0.01, e.g. frames [0, 50, 50, 100] give
        // positions [0, 0.5, 1.0]. Which of two equal-frame values survives depends on where the
        // unstable sort left them.
        for (int i = 0; i < this.size; i++) {
            if (i <= 0 || frames[i] != frames[i - 1]) {
                timePoints[k] = frames[i] * 0.01; // the cuve positions
                valPoints[k][0] = values[i];
                k++;
            }
        }

        curve = CurveFunction.create(type, timePoints, valPoints);
    }
}
