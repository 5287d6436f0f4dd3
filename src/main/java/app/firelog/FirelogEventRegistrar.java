/*
 * Creating an instance fetches the cached serializer for the key ("common", true, 1) while holding
 * the AppUtils class lock, after a bit check that requires both bits 1 and 2 of the flag byte to
 * be set.
 */
package app.firelog;

import app.notifications.AppUtils;
import app.notifications.SerializerKey;

public final class FirelogEventRegistrar {
    public FirelogEventRegistrar() {
        synchronized (AppUtils.class) {
            byte b2 = (byte) (1 | 2);
            if (b2 != 3) {
                StringBuilder sb = new StringBuilder();
                if ((b2 & 1) == 0) {
                    sb.append(" enableFirelog");
                }
                if ((b2 & 2) == 0) {
                    sb.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
            }
            AppUtils.getCachedSerializer(new SerializerKey("common", true, 1));
        }
    }
}
