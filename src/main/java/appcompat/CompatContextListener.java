/*
 * Context listener that consumes and discards the registry's "androidx:appcompat" bundle, so later
 * requests for that key get null.
 */
package appcompat;

public class CompatContextListener {
    private final CompatActivity activity;

    public CompatContextListener(CompatActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable() {
        activity.stateController.registry.consumeRestoredState("androidx:appcompat");
    }
}
