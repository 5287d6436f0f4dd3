/*
 * Read-only view of one decoded barcode: its corner points, error count, format, text and bounding
 * rectangle.
 */
package app.barcode3;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeResult {

    Point[] getPoints();

    int getErrorCount();

    int getFormat();

    String getDisplayValue();

    String getText();

    Rect getBounds();
}
