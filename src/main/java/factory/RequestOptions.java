package factory;

/** The options of an ad request, kept as the int they are given. */
public final class RequestOptions {
    public final int value;

    public RequestOptions(int value) {
        this.value = value;
    }
}
