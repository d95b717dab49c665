package app.callback;

/* Receives the cane's push-to-talk events from a HardwarePttSource. */
public interface HardwarePttListener {
    void onEvent(Target event);
}
