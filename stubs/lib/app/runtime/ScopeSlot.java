// A Compose ComposerImpl slot (the scope the composer restores after a nested pass; its members are
// private in ComposerImpl) under a readable name. Only TaskRunnable case 6 names it.
package app.runtime;

public final class ScopeSlot {
}
