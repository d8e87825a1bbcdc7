package platform;

/** What the platform offers the HTTP code. */
public class PlatformSupport {
    public static final PlatformSupport current = new PlatformSupport();

    public Throwable closeableStackTrace() {
        return new Throwable("The call was made here");
    }
}
