/*
 * Immutable holder of the RequestOptions sent with an ad load.
 */
package request;

import factory.RequestOptions;

public class AdRequestSpec {
    public final RequestOptions options;

    public AdRequestSpec(RequestOptions options) {
        this.options = options;
    }
}
