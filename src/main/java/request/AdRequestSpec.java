package request;

import factory.RequestOptions;

/** An ad request with its options. */
public final class AdRequestSpec {
    public final RequestOptions options;

    public AdRequestSpec(RequestOptions options) {
        this.options = options;
    }
}
