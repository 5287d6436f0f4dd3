/*
 * Contract for code that receives an Intent and acts on it.
 */
package app.config2;

import android.content.Intent;

public interface IntentConsumer {
    void handleIntent(Intent intent);
}
