// Stand-in for AndroidSwipeLayout (not served): what a swipe list adapter offers its callers.
package com.daimajia.swipe.interfaces;

public interface SwipeItemMangerInterface {
    void closeAllItems();
}
