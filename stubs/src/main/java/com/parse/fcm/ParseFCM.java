// Stand-in for the Parse FCM module (com.parse.fcm, not served): hands a Firebase token to the current Parse
// installation and saves it in the background.
package com.parse.fcm;

import com.parse.ParseInstallation;

public class ParseFCM {
    public static void register(String token) {
        ParseInstallation installation = ParseInstallation.getCurrentInstallation();
        installation.setDeviceToken(token);
        installation.setPushType("gcm");
        installation.saveInBackground();
    }
}
