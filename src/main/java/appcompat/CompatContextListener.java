package appcompat;

/** Takes back the restored "androidx:appcompat" state once the activity's context is available. */
public final class CompatContextListener {
    private final CompatActivity activity;

    public CompatContextListener(CompatActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable() {
        activity.stateController.registry.consumeRestoredState("androidx:appcompat");
    }
}
