/*
 * Mutable holder for session, client and settings objects; the no-argument constructor leaves all
 * three null for callers to assign.
 */
package app.session;

public final class RequestScope {

    public Object session;
    public Object client;
    public Object settings;

    public RequestScope(Object session, Object client, Object settings) {
        this.session = session;
        this.client = client;
        this.settings = settings;
    }

    public RequestScope() {
    }
}
