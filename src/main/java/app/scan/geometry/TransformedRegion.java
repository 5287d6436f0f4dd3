/*
 * Maps a barcode result's bounding box and corner points through an optional Matrix, such as one
 * from camera frame to view coordinates. The Rect and Point objects the result returns are updated
 * in place, and the Rect is kept as bounds.
 */
package app.scan.geometry;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import app.barcode3.BarcodeResult;

public final class TransformedRegion {

    /**
     * Holds the mapped rectangle, or the unmapped one when there is no matrix, or null when the
     * result has no bounds.
     */
    public final Rect bounds;

    public final BarcodeResult source;

    public TransformedRegion(BarcodeResult result, Matrix transform) {
        this.source = result;

        Rect bounds = result.getBounds();
        if (bounds != null && transform != null) {
            RectF rect = new RectF(bounds);
            // mapRect replaces the rectangle with the axis-aligned box around its transformed
            // corners, so after a rotation the box can be larger than the original.
            transform.mapRect(rect);
            // The int casts truncate toward zero, so a left edge of 10.7 becomes 10 and a bottom
            // edge of -0.5 becomes 0.
            bounds.set(
                    (int) rect.left,
                    (int) rect.top,
                    (int) rect.right,
                    (int) rect.bottom
            );
        }
        this.bounds = bounds;

        Point[] points = result.getPoints();
        if (points != null && transform != null) {
            // interleaved x, y pairs as expected by Matrix.mapPoints
            float[] pointBuffer = new float[points.length * 2];
            for (int i = 0; i < points.length; i++) {
                Point point = points[i];
                pointBuffer[i * 2] = point.x;
                pointBuffer[i * 2 + 1] = point.y;
            }

            transform.mapPoints(pointBuffer);

            for (int i = 0; i < points.length; i++) {
                Point point = points[i];
                // Writes each mapped position back into the result's own Point, truncating
                // fractions in the same way as the bounds.
                point.set((int) pointBuffer[i * 2], (int) pointBuffer[i * 2 + 1]);
            }
        }
    }
}
