// Stand-in for Zendesk Messaging (zendesk.messaging.MessagingActivity, not served): the conversation screen.
// It shows the toolbar title it was built with and the chat transcript of Chat's ChatProvider.
package zendesk.messaging;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import zendesk.chat.Chat;
import zendesk.chat.ChatLog;
import zendesk.chat.Providers;

public class MessagingActivity extends AppCompatActivity {
    public static final String EXTRA_ENGINES = "zendesk.messaging.engines";
    public static final String EXTRA_TITLE_RES = "zendesk.messaging.toolbar_title";

    public static MessagingActivityBuilder builder() {
        return new MessagingActivityBuilder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int titleRes = getIntent().getIntExtra(EXTRA_TITLE_RES, 0);
        if (titleRes != 0) setTitle(titleRes);
        // Unlike Zendesk's MessagingActivity, which shows a full conversation with a message
        // composer, this stub shows only the chat messages' text and ignores the engines extra.
        TextView transcript = new TextView(this);
        StringBuilder text = new StringBuilder();
        Providers providers = Chat.INSTANCE.providers();
        if (providers != null) {
            for (ChatLog log : providers.chatProvider().getChatState().getChatLogs()) {
                if (log.getMessage() != null) text.append(log.getMessage()).append('\n');
            }
        }
        transcript.setText(text);
        setContentView(transcript);
    }
}
