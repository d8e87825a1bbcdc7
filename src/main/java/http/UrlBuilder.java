package http;

import java.net.URI;

/** Builds a Url from text, resolved against a base Url when one is given. */
public final class UrlBuilder {
    private URI uri;

    public UrlBuilder parse(Url base, String input) {
        uri = base == null ? URI.create(input) : base.uri.resolve(input);
        return this;
    }

    public Url build() {
        return new Url(uri);
    }
}
