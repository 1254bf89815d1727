// Stands in for the app's backend HTTP API: a group of endpoints of the replacement server.
package stubserver.core;

/**
 * One area of the API (account, config, collect...). An area registers its routes in
 * {@link #register}; ApiServer lists the areas, one line each.
 */
public interface Area {
    void register(Router router);
}
