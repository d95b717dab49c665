// androidx.lifecycle.ViewModel.
package androidx.lifecycle;

public abstract class a1_2 extends ViewModel {
}
