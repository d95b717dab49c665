/*
 * Registers a listener for hardware push-to-talk events and returns an AutoCloseable handle.
 */
package app.callback;

public interface HardwarePttSource {
    AutoCloseable subscribeHardwarePtt(HardwarePttListener listener);
}
