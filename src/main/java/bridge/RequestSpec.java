/*
 * Mutable holder of the Url that HttpRequest copies at construction.
 */
package bridge;

import http.Url;

public class RequestSpec {
    public Url url;
}
