// androidx.lifecycle.viewmodel.CreationExtras.Key under a renamed name: the key of an extras entry,
// compared by identity.
package app.viewmodel;

public interface Key extends androidx.lifecycle.viewmodel.CreationExtras.Key<Object> {
}
