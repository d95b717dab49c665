package hardwarelink

/** A hardware call that succeeded, with what it returned; the failure side is app.callback.FailureEvent. */
class HardwareOk(val value: Any?)
