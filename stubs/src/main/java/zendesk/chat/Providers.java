// Stand-in for Zendesk Chat (zendesk.chat.Providers, not served): access to the chat providers.
package zendesk.chat;

public class Providers {
    private final ConnectionProvider connectionProvider = new ConnectionProvider();
    private final ProfileProvider profileProvider = new ProfileProvider();
    private final ChatProvider chatProvider = new ChatProvider(connectionProvider, profileProvider);
    private final AccountProvider accountProvider = new AccountProvider();
    private final PushNotificationsProvider pushNotificationsProvider = new PushNotificationsProvider();

    public ConnectionProvider connectionProvider() { return connectionProvider; }

    public ChatProvider chatProvider() { return chatProvider; }

    public ProfileProvider profileProvider() { return profileProvider; }

    public AccountProvider accountProvider() { return accountProvider; }

    public PushNotificationsProvider pushNotificationsProvider() { return pushNotificationsProvider; }
}
