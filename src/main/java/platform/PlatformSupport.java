/*
 * Shared instance whose closeableStackTrace returns a Throwable holding the caller's stack at that
 * moment.
 */
package platform;

public class PlatformSupport {
    public static final PlatformSupport current = new PlatformSupport();

    public Throwable closeableStackTrace() {
        return new Throwable("The call was made here");
    }
}
