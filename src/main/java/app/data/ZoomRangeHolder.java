/*
 * Keeps the range of the RangeQuirk got by calling h with RangeQuirk.class on the given object, or
 * null when that call returns null.
 */
package app.data;

import android.util.Range;

import androidx.camera.core.impl.a1_2;

import quirk.RangeQuirk;

public final class ZoomRangeHolder {
    public final Range<Integer> zoomRange;

    public ZoomRangeHolder(a1_2 cameraInfo) {
        RangeQuirk zoomRangeTag = (RangeQuirk) cameraInfo.h(RangeQuirk.class);
        zoomRange = (zoomRangeTag == null ? null : zoomRangeTag.range);
    }
}
