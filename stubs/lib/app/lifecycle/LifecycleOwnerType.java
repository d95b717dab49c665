// A Compose ComposerImpl slot saved around a nested pass (TaskRunnable case 6); private in ComposerImpl.
package app.lifecycle;

public final class LifecycleOwnerType {
}
