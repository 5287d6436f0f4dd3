// Stand-in for Zendesk Messaging (not served): builds the intent that opens MessagingActivity.
package zendesk.messaging;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import zendesk.configurations.Configuration;

public class MessagingActivityBuilder {
    private final ArrayList<String> engineIds = new ArrayList<>();
    private int toolbarTitleRes;

    public MessagingActivityBuilder withEngines(Engine... engines) {
        engineIds.clear();
        for (Engine engine : engines) engineIds.add(engine.getId());
        return this;
    }

    public MessagingActivityBuilder withToolbarTitleRes(int titleRes) {
        toolbarTitleRes = titleRes;
        return this;
    }

    public Intent intent(Context context, Configuration... configurations) {
        Intent intent = new Intent(context, MessagingActivity.class);
        intent.putStringArrayListExtra(MessagingActivity.EXTRA_ENGINES, engineIds);
        intent.putExtra(MessagingActivity.EXTRA_TITLE_RES, toolbarTitleRes);
        for (Configuration configuration : configurations) configuration.writeTo(intent);
        return intent;
    }
}
