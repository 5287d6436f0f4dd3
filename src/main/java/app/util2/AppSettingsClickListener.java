/*
 * Dialog click listener that launches the system application-details screen, taking the context
 * and the launching fragment from its host.
 */
package app.util2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final PermissionRequester host;

    public AppSettingsClickListener(PermissionRequester host) {
        this.host = host;
    }

    // Opens this app's details page in the system settings
    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionRequester host = this.host;
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Fragment fragment = host.getFragment();
        // The data is a package: URI naming this app; requireContext throws if the fragment is not
        // attached.
        intent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
        // NEW_TASK starts the settings screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(intent);
    }
}
