// Stand-in for AndroidSwipeLayout (com.daimajia.swipe, not served): keeps which rows of a RecyclerView
// adapter have their SwipeLayout open, one at a time (Single) or any number (Multiple).
package com.daimajia.swipe.implments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks open rows by adapter position, not by view: bind() attaches one Memory listener per
 * SwipeLayout and restores its open state, and Memory's callbacks update openPosition or
 * openPositions, closing the other shown layouts first in Single mode.
 */
public class SwipeItemRecyclerMangerImpl {
    public static final int INVALID_POSITION = -1;

    private final RecyclerView.Adapter<?> adapter;
    private Attributes.Mode mode = Attributes.Mode.Single;
    private int openPosition = INVALID_POSITION;
    private final Set<Integer> openPositions = new HashSet<>();
    private final Set<SwipeLayout> shownLayouts = new HashSet<>();
    private final Map<SwipeLayout, Memory> memories = new WeakHashMap<>();

    /** The adapter must also be a SwipeAdapterInterface. */
    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public Attributes.Mode getMode() { return mode; }

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        openPositions.clear();
        shownLayouts.clear();
        openPosition = INVALID_POSITION;
    }

    /** Ties the row's SwipeLayout to the position: shows it open or closed as remembered, and remembers its swipes. */
    public void bind(View view, int position) {
        int id = ((SwipeAdapterInterface) adapter).getSwipeLayoutResourceId(position);
        SwipeLayout layout = view.findViewById(id);
        if (layout == null) throw new IllegalStateException("can not find SwipeLayout in target view");
        Memory memory = memories.get(layout);
        if (memory == null) {
            memory = new Memory();
            layout.addSwipeListener(memory);
            memories.put(layout, memory);
            shownLayouts.add(layout);
        }
        memory.position = position;
        if (isOpen(position)) layout.open(false, false);
        else layout.close(false, false);
    }

    public boolean isOpen(int position) {
        return mode == Attributes.Mode.Multiple ? openPositions.contains(position) : openPosition == position;
    }

    public void closeItem(int position) {
        if (mode == Attributes.Mode.Multiple) openPositions.remove(position);
        else if (openPosition == position) openPosition = INVALID_POSITION;
        adapter.notifyDataSetChanged();
    }

    /** In Single mode the list holds the one open position, or INVALID_POSITION. */
    public List<Integer> getOpenItems() {
        return mode == Attributes.Mode.Multiple ? new ArrayList<>(openPositions) : Collections.singletonList(openPosition);
    }

    public void closeAllItems() {
        if (mode == Attributes.Mode.Multiple) openPositions.clear();
        else openPosition = INVALID_POSITION;
        for (SwipeLayout layout : shownLayouts) layout.close();
    }

    private class Memory extends SimpleSwipeListener {
        int position = INVALID_POSITION;

        @Override
        public void onStartOpen(SwipeLayout layout) {
            if (mode == Attributes.Mode.Single) {
                for (SwipeLayout other : shownLayouts) if (other != layout) other.close();
            }
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            if (mode == Attributes.Mode.Multiple) openPositions.add(position);
            else openPosition = position;
        }

        @Override
        public void onClose(SwipeLayout layout) {
            if (mode == Attributes.Mode.Multiple) openPositions.remove(position);
            else if (openPosition == position) openPosition = INVALID_POSITION;
        }
    }
}
