/*
 * Builds and evaluates a periodic wave from keyframes. Each KeyPoint gives a time as a percentage
 * and a local rate (scale). It also gives the wave's offset (secondary), phase (offset) and
 * amplitude (value) there. buildCurve sorts the points and fills a CurveData with per-point
 * arrays. It then builds a SplineTable of normalized rates with running integrals and fits a
 * CurveFunction over offset, phase and amplitude. interpolate evaluates that function at a time
 * and integrates the rate up to the clamped time to get a wave position. It then applies the shape
 * chosen by type. buildCurve must run first, since interpolate reads data.
 */
package app.storage;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

/**
 * This supports key frame of a timing curve. It goes through multiple key frames
 * It uses a spline to interpolate the key frames.
 */
public abstract class MotionInterpolator {
    public String name; // name of the curve
    public int type = 0;
    public String curveFit = null;
    public int variant = 0;
    public final ArrayList<KeyPoint> points = new ArrayList<>(); // list of the points defining the curve
    public CurveData data;

    @Override
    public final String toString() {
        String str = name;
        DecimalFormat df = new DecimalFormat("##.##");

        for (KeyPoint point : points) {
            str += "[" + point.position + " , " + df.format(point.value) + "] ";
        }

        return str;
    }

    public void applyTo(androidx.constraintlayout.widget.a_2 set) {}

    public final float interpolate(float time) {
        CurveData data = this.data;

        CurveFunction curveFunction = data.curveFunction;
        // curveFunction is null when buildCurve saw exactly one point; then that point's offset,
        // phase and amplitude hold for every time.
        if (curveFunction != null) {
            curveFunction.getValues(time, data.outputs);
        } else {
            double[] outputs = data.outputs;
            outputs[0] = data.offsets[0];
            outputs[1] = data.phases[0];
            outputs[2] = data.values[0];
        }

        double offset = data.outputs[0];
        double phase = data.outputs[1];
        SplineTable spline = data.spline;

        // Only the rate integral uses the time clamped to 0..1; the CurveFunction above received
        // the raw time.
        double clamped = time;
        if (time < 0.0) {
            clamped = 0.0;
        } else if (time > 1.0) {
            clamped = 1.0;
        }

        int found = Arrays.binarySearch(spline.positions, clamped);

        double period;
        double integral;
        // An exact hit past index 0 uses the stored integral; a hit at index 0 falls to the else
        // branch with integral 0.
        if (found > 0) {
            integral = spline.integrals[found];
        } else if (found != 0) {
            double[] timePoints;
            int ix = -found - 1;

            float[] amplitudes = spline.values;
            float amplitude0 = amplitudes[ix];
            float amplitude1 = amplitudes[ix - 1];
            timePoints = spline.positions;
            double time0 = timePoints[ix];
            double time1 = timePoints[ix - 1];
            double slope = (amplitude0 - amplitude1) / (time0 - time1);
            integral = (clamped * clamped - time1 * time1) * slope / 2.0
                    + ((clamped - time1) * (amplitude1 - slope * time1) + spline.integrals[ix - 1]);
        } else {
            integral = 0.0;
        }

        // position counts cycles; the shapes are 1 square, 2 triangle, 3 rising sawtooth, 4
        // falling sawtooth, 5 cosine of phase plus position, 6 one minus a squared triangle, 7 the
        // curveFit wave, otherwise sine. Example for shape 2: position 0 gives 0 and 0.25 gives 1,
        // as sine does.
        double position = integral + phase;
        switch (spline.shape) {
            case 1:
                period = Math.signum(0.5 - position % 1.0);
                break;
            case 2:
                period = 1.0 - Math.abs((position * 4.0 + 1.0) % 4.0 - 2.0);
                break;
            case 3:
                period = (position * 2.0 + 1.0) % 2.0 - 1.0;
                break;
            case 4:
                period = 1.0 - (position * 2.0 + 1.0) % 2.0;
                break;
            case 5:
                period = Math.cos((phase + position) * 6.283185307179586);
                break;
            case 6: {
                double triangle = 1.0 - Math.abs(position * 4.0 % 4.0 - 2.0);
                period = 1.0 - triangle * triangle;
                break;
            }
            case 7:
                period = spline.curve.getValue(position % 1.0);
                break;
            default:
                period = Math.sin(position * 6.283185307179586);
                break;
        }

        // Scales by amplitude and adds offset; e.g. sine at position 0.25, amplitude 2, offset 1
        // gives 3.
        return (float) (period * data.outputs[2] + offset);
    }

    public final void buildCurve() {
        ArrayList<KeyPoint> keyPoints = points;

        int pointCount = keyPoints.size();
        // With no points nothing is built and data stays null.
        if (pointCount != 0) {
            Collections.sort(keyPoints, new KeyPointComparator());
            double[] timePoints = new double[pointCount];
            double[][] yPoints = new double[pointCount][3];
            int index = 0;
            int type = this.type;
            String fit = this.curveFit;
            data = new CurveData(fit, type, pointCount);
            Iterator<KeyPoint> it = keyPoints.iterator();

            while(it.hasNext()) {
                KeyPoint point = it.next();

                timePoints[index] = point.scale * 0.01;
                double[] yp = yPoints[index];
                yp[0] = point.value;
                yp[1] = point.secondary;
                yp[2] = point.offset;

                CurveData cd = data;
                // Positions are percentages: position 25 is stored as time 0.25.
                cd.times[index] = point.position / 100.0;
                cd.scales[index] = point.scale;
                cd.offsets[index] = point.secondary;
                cd.phases[index] = point.offset;
                cd.values[index] = point.value;
                ++index;
            }

            CurveData cd = data;
            double[] cdTimes = cd.times;
            int n = cdTimes.length;
            double[][] yPoints2 = new double[n][3];
            float[] values = cd.values;
            // Sized values.length + 2, so with at least one point there are the three slots
            // interpolate writes.
            cd.outputs = new double[values.length + 2];

            double[] scratch = new double[values.length + 2];

            SplineTable table;
            // When the keyframes start after 0 or end before 1, the nearest scale is repeated at
            // that end so the rate table spans the 0..1 range interpolate clamps to.
            if (cdTimes[0] > 0.0) {
                float[] scales = cd.scales;
                table = cd.spline;
                table.addPoint(0.0, scales[0]);
            }

            int sp = cdTimes.length - 1;
            if (cdTimes[sp] < 1.0) {
                float[] scales = cd.scales;
                table = cd.spline;
                table.addPoint(1.0, scales[sp]);
            }

            for (int i = 0; i < yPoints2.length; ++i) {
                yPoints2[i][0] = cd.offsets[i];
                yPoints2[i][1] = cd.phases[i];
                yPoints2[i][2] = values[i];
                table = cd.spline;
                float scale = cd.scales[i];
                table.addPoint(cd.times[i], scale);
            }

            table = cd.spline;
            // Scaling every rate by sum / sumArea makes the area under the rate equal the plain
            // sum of rates. Example: rates 1 and 3 at 0 and 1 give sum 4 and area 2, so they
            // become 2 and 6, and the wave runs 4 cycles over 0..1.
            double sum = 0.0;

            int jx;
            for (jx = 0; jx < table.values.length; ++jx) {
                sum += table.values[jx];
            }

            double sumArea = 0.0;

            float[] amplitudes;
            int j;
            int prev;
            for (j = 1; j < table.values.length; ++j) {
                prev = j - 1;
                amplitudes = table.values;
                float mean = (amplitudes[prev] + amplitudes[j]) / 2.0F;
                double[] positions = table.positions;
                double dt = positions[j] - positions[prev];
                sumArea += mean * dt;
            }

            double ratio = sum / sumArea;

            int j2;
            for (j2 = 0; j2 < table.values.length; ++j2) {
                amplitudes = table.values;
                amplitudes[j2] *= ratio;
            }

            // integrals[j] accumulates the trapezoid areas from the first position up to
            // positions[j]; interpolate reads these as cycle counts.
            table.integrals[0] = 0.0;

            for (j2 = 1; j2 < table.values.length; ++j2) {
                prev = j2 - 1;
                amplitudes = table.values;
                float mean = (amplitudes[prev] + amplitudes[j2]) / 2.0F;
                double[] positions = table.positions;
                double dt = positions[j2] - positions[prev];
                double[] integrals = table.integrals;
                integrals[j2] = dt * mean + integrals[prev];
            }

            // With one keyframe no function is fitted, and interpolate uses that point's constants
            // instead.
            if (cdTimes.length > 1) {
                cd.curveFunction = CurveFunction.create(0, cdTimes, yPoints2);
            } else {
                cd.curveFunction = null;
            }

            CurveFunction.create(0, timePoints, yPoints);
        }
    }

    public static final class CurveData {

        public final float[] offsets;

        public double[] outputs;

        public CurveFunction curveFunction;

        public final float[] phases;

        public final float[] scales;

        public final double[] times;

        public final float[] values;

        public final SplineTable spline = new SplineTable();

        /**
         * shape selects the wave in interpolate; curveFit, when given, builds the custom wave used
         * by shape 7.
         */
        public CurveData(String curveFit, int shape, int count) {
            spline.shape = shape;
            if (curveFit != null) {
                // parses a list like "(a, b, c)" into a periodic custom wave
                double[] parsed = new double[curveFit.length() / 2];
                // 40, 44 and 41 are the character codes of '(', ',' and ')'.
                int start = curveFit.indexOf(40) + 1;
                int comma = curveFit.indexOf(44, start);
                int parsedCount = 0;

                while(comma != -1) {
                    parsed[parsedCount] = Double.parseDouble(curveFit.substring(start, comma).trim());
                    start = comma + 1;
                    comma = curveFit.indexOf(44, start);
                    ++parsedCount;
                }

                parsed[parsedCount] = Double.parseDouble(curveFit.substring(start, curveFit.indexOf(41, start)).trim());

                double[] wave = Arrays.copyOf(parsed, parsedCount + 1);
                // Lays out last shifted rows before the samples, the samples at times i/last, and
                // last rows at 1 + i/last after them, so the spline reaches past both ends of
                // 0..1. Example: "(0, 1)" gives times -1, 0, 1, 2 with values -1, 0, 1, 2.
                int rows = wave.length * 3 - 2;
                int last = wave.length - 1;
                double step = 1.0 / last;
                double[][] curveValues = new double[rows][1];
                double[] curveTimes = new double[rows];

                for (int i = 0; i < wave.length; ++i) {
                    double value = wave[i];
                    int middle = i + last;
                    curveValues[middle][0] = value;
                    double t = i * step;
                    curveTimes[middle] = t;
                    if (i > 0) {
                        int upper = last * 2 + i;
                        curveValues[upper][0] = value + 1.0;
                        curveTimes[upper] = t + 1.0;
                        int lower = i - 1;
                        curveValues[lower][0] = value - 1.0 - step;
                        curveTimes[lower] = t + -1.0 - step;
                    }
                }

                spline.curve = new SplineFunction(curveTimes, curveValues);
            }

            values = new float[count];
            times = new double[count];
            scales = new float[count];
            offsets = new float[count];
            phases = new float[count];
            float[] unused = new float[count];
        }
    }

    /**
     * Immutable keyframe; constructor arguments come in the order scale, secondary, offset, value,
     * position, which differs from the field order.
     */
    public static final class KeyPoint {
        public final int position;
        public final float value;
        public final float secondary;
        public final float scale;
        public final float offset;

        public KeyPoint(float scale, float secondary, float offset, float value, int position) {
            this.position = position;
            this.value = value;
            this.secondary = secondary;
            this.scale = scale;
            this.offset = offset;
        }
    }
}
