/*
 * Parses a string into a Url, resolving it against a base Url when one is given; parse must come
 * before build.
 */
package http;

import java.net.URI;

public class UrlBuilder {
    private URI uri;

    public void parse(Url base, String input) {
        uri = base == null ? URI.create(input) : base.uri.resolve(input);
    }

    public Url build() {
        return new Url(uri);
    }
}
