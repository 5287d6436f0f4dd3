// Stand-in for AndroidSwipeLayout (not served): an adapter whose rows hold a SwipeLayout.
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {
    /** Id of the SwipeLayout inside the row at the position. */
    int getSwipeLayoutResourceId(int position);
}
