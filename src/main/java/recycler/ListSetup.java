package recycler;

/** Constructed by MainActivity.onCreate and dropped; it holds nothing. */
public final class ListSetup {
}
