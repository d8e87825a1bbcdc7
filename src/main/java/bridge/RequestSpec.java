package bridge;

import http.Url;

/** What a request is built from. */
public final class RequestSpec {
    public Url url;
}
