/*
 * Inflates the acknowledgments layout and, once the view exists, connects the back action of its
 * card widget to a BackClickListener built for this fragment.
 */
package com.ecwid.android.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ecwid.android.general.base.views.CardWidget;
import com.ecwid.android.ui.skeleton.fragment.AbsFragment;
import com.myeshop.android.R;

import listeners.BackClickListener;

public class AcknowledgmentsFragment extends AbsFragment {
    /** The layout this screen inflates. */
    public static final int LAYOUT_ID = R.layout.f_acknowledgement;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // the container itself.
        View root = inflater.inflate(LAYOUT_ID, container, false);

        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast assumes the view with this id is a CardWidget; if the layout lacks the id,
        // findViewById returns null and the next line throws.
        CardWidget cardWidget = (CardWidget) view.findViewById(R.id.fragment_acknowledgement_cardwidget);
        cardWidget.setOnBackClickListener(new BackClickListener(this, 2));
    }
}
