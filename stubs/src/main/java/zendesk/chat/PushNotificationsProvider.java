// Stand-in for Zendesk Chat (zendesk.chat.PushNotificationsProvider, not served): holds the push token and reads a
// chat push payload (keys "type" = message|end, "author", "message", "timestamp" in seconds).
package zendesk.chat;

import java.util.Locale;
import java.util.Map;

public class PushNotificationsProvider {
    private volatile String pushToken;

    public void registerPushToken(String token) {
        pushToken = token;
    }

    public void unregisterPushToken() {
        pushToken = null;
    }

    public String getPushToken() {
        return pushToken;
    }

    /** Null when the payload is not a chat push. */
    public PushData processPushNotification(Map<String, String> data) {
        if (data == null || data.get("type") == null) return null;
        PushData.Type type;
        try {
            type = PushData.Type.valueOf(data.get("type").toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return null;
        }
        long timestamp;
        try {
            timestamp = Long.parseLong(data.get("timestamp"));
        } catch (NumberFormatException e) {
            timestamp = System.currentTimeMillis() / 1000L;
        }
        return new PushData(type, data.get("author"), data.get("message"), timestamp);
    }
}
