// Stands in for the app's backend HTTP API: one endpoint of the replacement server.
package stubserver.core;

/**
 * Answers one request. Returning a {@link Reply} sends it; throwing {@link ApiException} answers
 * the BaseBean error shape with that code and message.
 */
public interface Handler {
    Reply handle(Request request) throws Exception;
}
