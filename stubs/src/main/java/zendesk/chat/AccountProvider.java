// Stand-in for Zendesk Chat (zendesk.chat.AccountProvider, not served). No chat account is reachable from this
// machine, so the account reads as offline with no departments.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

import java.util.Collections;

public class AccountProvider {
    public void getAccount(ZendeskCallback<Account> callback) {
        callback.onSuccess(new Account(AccountStatus.OFFLINE, Collections.<Department>emptyList()));
    }
}
