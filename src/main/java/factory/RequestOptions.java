/*
 * Immutable int wrapper carried inside AdRequestSpec; StartupHandler builds it with 24.
 */
package factory;

public class RequestOptions {
    public final int value;

    public RequestOptions(int value) {
        this.value = value;
    }
}
