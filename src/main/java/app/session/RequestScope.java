package app.session;

import app.api.ApiClient;
import app.api.ApiSession;
import app.config.ClientSettings;

/**
 * Fields are typed Object, so readers must cast. The no-argument constructor leaves all three
 * null.
 */
public final class RequestScope {

    public Object session;
    public Object client;
    public Object settings;

    public RequestScope(ApiSession session, ApiClient client, ClientSettings settings) {
        this.session = session;
        this.client = client;
        this.settings = settings;
    }

    public RequestScope() {
    }
}
