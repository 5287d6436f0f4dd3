// Stand-in for Zendesk Chat (zendesk.chat.ChatConfiguration, not served): how the chat screen behaves.
package zendesk.chat;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zendesk.configurations.Configuration;

public class ChatConfiguration implements Configuration {
    public static final String EXTRA_PRE_CHAT_FORM = "zendesk.chat.pre_chat_form_enabled";
    public static final String EXTRA_MENU_ACTIONS = "zendesk.chat.menu_actions";

    private final List<ChatMenuAction> chatMenuActions;
    private final boolean preChatFormEnabled;

    ChatConfiguration(List<ChatMenuAction> chatMenuActions, boolean preChatFormEnabled) {
        this.chatMenuActions = chatMenuActions;
        this.preChatFormEnabled = preChatFormEnabled;
    }

    public static Builder builder() { return new Builder(); }

    public List<ChatMenuAction> getChatMenuActions() { return chatMenuActions; }

    public boolean isPreChatFormEnabled() { return preChatFormEnabled; }

    @Override
    public void writeTo(Intent intent) {
        ArrayList<String> names = new ArrayList<>();
        for (ChatMenuAction action : chatMenuActions) names.add(action.name());
        intent.putStringArrayListExtra(EXTRA_MENU_ACTIONS, names);
        intent.putExtra(EXTRA_PRE_CHAT_FORM, preChatFormEnabled);
    }

    public static class Builder {
        private List<ChatMenuAction> chatMenuActions = Arrays.asList(ChatMenuAction.values());
        private boolean preChatFormEnabled = true;

        public Builder withChatMenuActions(ChatMenuAction... actions) {
            chatMenuActions = Arrays.asList(actions);
            return this;
        }

        public Builder withPreChatFormEnabled(boolean enabled) {
            preChatFormEnabled = enabled;
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(new ArrayList<>(chatMenuActions), preChatFormEnabled);
        }
    }
}
