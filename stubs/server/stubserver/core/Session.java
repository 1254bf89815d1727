// Stands in for the app's backend HTTP API: a cookie session (PHPSESSID) of the replacement server.
package stubserver.core;

import java.util.HashMap;
import java.util.Map;

/**
 * A client session, found by its PHPSESSID cookie. Login binds it to the user, so the profile
 * request that follows a login (sent before the app adds its uid/token headers) knows who asks.
 */
public class Session {
    public final String id;
    String uid;
    public final Map<String, String> values = new HashMap<>();

    Session(String id) {
        this.id = id;
    }
}
