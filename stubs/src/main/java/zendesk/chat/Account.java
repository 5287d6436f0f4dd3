// Stand-in for Zendesk Chat (zendesk.chat.Account, not served): the chat account's status and departments.
package zendesk.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Account {
    private final AccountStatus status;
    private final List<Department> departments;

    public Account(AccountStatus status, List<Department> departments) {
        this.status = status;
        this.departments = Collections.unmodifiableList(new ArrayList<>(departments));
    }

    public AccountStatus getStatus() { return status; }

    public List<Department> getDepartments() { return departments; }
}
