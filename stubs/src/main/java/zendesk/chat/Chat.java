// Stand-in for Zendesk Chat (zendesk.chat.Chat, not served): the SDK entry point. There is no chat server here:
// init() sets up local providers that keep the visitor, the chat transcript and the push token in memory.
package zendesk.chat;

import android.content.Context;

public enum Chat {
    INSTANCE;

    private volatile Providers providers;
    private String accountKey;

    public void init(Context context, String accountKey) {
        this.accountKey = accountKey;
        if (providers == null) providers = new Providers();
    }

    /** Null until init() ran. */
    public Providers providers() {
        return providers;
    }

    public void resetIdentity() {
        Providers p = providers;
        if (p != null) p.profileProvider().setVisitorInfo(VisitorInfo.builder().build(), null);
    }
}
