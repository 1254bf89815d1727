// Stands in for the app's backend HTTP API: what every area of the replacement server shares.
package stubserver.core;

/**
 * The store, the shipped data and the passdata key, handed to each area.
 */
public class ServerContext {
    public final Store store;
    public final Data data;

    public ServerContext(Store store, Data data) {
        this.store = store;
        this.data = data;
    }

    /**
     * The key the app encrypts passdata with: app_enc_key of the served configuration.
     */
    public String appEncKey() {
        return data.object("config", "").has("app_enc_key") ? data.object("config", "").get("app_enc_key").getAsString() : "";
    }

    public long now() {
        return System.currentTimeMillis();
    }

    /**
     * The server's console, where issued SMS codes show.
     */
    public void log(String message) {
        System.out.println("[stubserver] " + message);
    }
}
