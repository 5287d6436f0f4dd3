/*
 * On each click, passes AppUtils.subscribeAsync three things: a new SaveNoteHandler built from the
 * fragment, the binding's card widget and the binding; a null second argument; and a new
 * OrderStatusToggleAction for the fragment.
 */
package app.devmode;

import android.view.View;

import app.converters.AppUtils;
import app.databinding.DevModeBinding;
import com.ecwid.android.general.base.views.CardWidget;
import com.ecwid.android.ui.devmode.DevModeFragment;

public final class DevModeSyncClickListener implements View.OnClickListener {
    public final DevModeBinding binding;
    public final DevModeFragment fragment;
    public DevModeSyncClickListener(DevModeBinding binding, DevModeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CardWidget cardWidget = binding.card;
        AppUtils.subscribeAsync(new SaveNoteHandler(fragment, cardWidget, binding), null, new OrderStatusToggleAction(fragment));
    }
}
