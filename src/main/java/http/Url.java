package http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;

/** A parsed http or https URL. */
public final class Url {
    public final String host;
    final URI uri;

    Url(URI uri) {
        this.uri = uri;
        this.host = uri.getHost();
    }

    public HttpURLConnection openConnection() throws IOException {
        return (HttpURLConnection) uri.toURL().openConnection();
    }
}
