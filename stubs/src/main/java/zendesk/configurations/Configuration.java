// Stand-in for the Zendesk SDK (not served): a configuration handed to MessagingActivityBuilder.intent(..).
package zendesk.configurations;

import android.content.Intent;

public interface Configuration {
    /** Writes this configuration into the intent that opens the messaging screen. */
    void writeTo(Intent intent);
}
