package net;

import bridge.RequestSpec;

import http.Url;

/** A GET request of a URL. */
public final class HttpRequest {
    public final Url url;

    public HttpRequest(RequestSpec spec) {
        this.url = spec.url;
    }
}
