// androidx.lifecycle.ViewModelStoreOwner under its minified name.
package androidx.lifecycle;

public interface g1_2 extends ViewModelStoreOwner {
}
