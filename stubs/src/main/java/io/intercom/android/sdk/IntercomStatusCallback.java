// Stand-in for Intercom (io.intercom.android.sdk.IntercomStatusCallback): not in the served intercom-sdk-base 10.6.0.
// The outcome of a user login.
package io.intercom.android.sdk;

public interface IntercomStatusCallback {
    void onSuccess();

    void onFailure(IntercomError intercomError);
}
