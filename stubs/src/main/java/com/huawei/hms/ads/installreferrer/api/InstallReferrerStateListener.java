// Stand-in for Huawei's install-referrer listener (not served); Branch's AppGallery referrer store needs the type.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
