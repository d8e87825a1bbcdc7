/*
 * Wraps a URI and its host, which is null when the URI has none.
 */
package http;

import java.net.URI;

public class Url {
    public final String host;
    public final URI uri;

    Url(URI uri) {
        this.uri = uri;
        host = uri.getHost();
    }
}
