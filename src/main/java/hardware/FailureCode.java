package hardware;

/** Why a hardware push-to-talk subscription failed (ShellActivity's HardwareFailure codes). */
public enum FailureCode {
    ADAPTER_UNAVAILABLE,
    OUTPUT_FAILURE
}
