// Stand-in for Zendesk Chat (zendesk.chat.Department, not served).
package zendesk.chat;

public class Department {
    private final long id;
    private final String name;
    private final DepartmentStatus status;

    public Department(long id, String name, DepartmentStatus status) {
        this.id = id;
        this.name = name;
        this.status = status;
    }

    public long getId() { return id; }

    public String getName() { return name; }

    public DepartmentStatus getStatus() { return status; }
}
