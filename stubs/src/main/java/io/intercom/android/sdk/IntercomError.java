// Stand-in for Intercom (io.intercom.android.sdk.IntercomError): not in the served intercom-sdk-base 10.6.0.
// The error an IntercomStatusCallback receives.
package io.intercom.android.sdk;

public class IntercomError {
    private final int errorCode;
    private final String errorMessage;

    public IntercomError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorMessage() { return errorMessage; }
}
