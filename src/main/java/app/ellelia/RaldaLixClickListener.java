/*
 * Reports which site platform a list row stands for. On click it looks up the clicked
 * ListItemWidget in the fragment's widget-to-platform map and sends a PlatformChosen command with
 * that platform to the fragment's presenter.
 */
package app.ellelia;

import android.view.View;

import com.ecwid.android.features.sitesettings.ui.ellelia.view.ElleLiaFragment;
import com.ecwid.android.uikit.widgets.layouts.ListItemWidget;

import app.account.settings2.AccountSettings;
import app.raldalix.PlatformCommand;

public final class RaldaLixClickListener implements View.OnClickListener {
    public final ElleLiaFragment fragment;
    public final ListItemWidget item;

    public RaldaLixClickListener(ElleLiaFragment elleLiaFragment, ListItemWidget listItemWidget) {
        this.fragment = elleLiaFragment;
        this.item = listItemWidget;
    }

    @Override
    public final void onClick(View view) {

        ElleLiaFragment elleLiaFragment = fragment;
        AccountSettings.SitePlatform sitePlatform = (AccountSettings.SitePlatform)elleLiaFragment.getWidgetToPlatform().get(item);
        // A row missing from the map is reported as UNKNOWN rather than skipped, so every click
        // still reaches the presenter.
        if (sitePlatform == null) {
            sitePlatform = AccountSettings.SitePlatform.UNKNOWN;
        }
        elleLiaFragment.getPresenter().onAction(new PlatformCommand.PlatformChosen(sitePlatform));
    }
}
