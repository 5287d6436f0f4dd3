// Stand-in for Zendesk Chat (zendesk.chat.AccountProvider, not served). No chat service with its agents is
// reachable from this machine, so the account reads online with one online department, "Support Team"; only a
// test's own call to setOnline(false) sets it offline.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

import java.util.Collections;

public class AccountProvider {
    private static volatile boolean online = true;

    /** Test hook: whether every later getAccount answers an online account. */
    public static void setOnline(boolean isOnline) {
        online = isOnline;
    }

    public void getAccount(ZendeskCallback<Account> callback) {
        if (online) {
            callback.onSuccess(new Account(AccountStatus.ONLINE,
                Collections.singletonList(new Department(1L, "Support Team", DepartmentStatus.ONLINE))));
        } else {
            callback.onSuccess(new Account(AccountStatus.OFFLINE, Collections.<Department>emptyList()));
        }
    }
}
