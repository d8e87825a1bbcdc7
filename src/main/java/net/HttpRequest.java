/*
 * Copies the spec's Url reference at construction; later changes to spec.url are not seen.
 */
package net;

import bridge.RequestSpec;
import http.Url;

public class HttpRequest {
    public final Url url;

    public HttpRequest(RequestSpec spec) {
        url = spec.url;
    }
}
