/*
 * Value key pairing a RemoteViews with a view id; equality needs the exact same class, equal ids
 * and equal RemoteViews.
 */
package com.squareup.picasso;

import android.widget.RemoteViews;

public final class z_2 {
    public final RemoteViews a;
    public final int b;

    public z_2(RemoteViews remoteViews, int viewId) {
        this.a = remoteViews;
        this.b = viewId;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (z_2.class == o.getClass()) {
                z_2 that = (z_2) o;
                if (this.b != that.b || !this.a.equals(that.a)) {
                    z = false;
                }
                return z;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For a RemoteViews hash of 7 and id 3 this gives 7*31+3 = 220; a null RemoteViews throws
        // here and in equals.
        return (this.a.hashCode() * 31) + this.b;
    }
}
