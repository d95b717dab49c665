// androidx.compose.foundation.AbstractClickableNode under a renamed name: the key presses in progress
// (selection), the interaction source they are reported to (owner), activate() on focus and its coroutine scope.
package contacts;

public class ContactsScreen {
    public final collection.SelectionSet selection = new collection.SelectionSet();
    public androidx.compose.foundation.interaction.MutableInteractionSource owner;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ContactsScreen(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    /** Sets up the interaction source when the node gains focus. */
    public void activate() {
        if (owner == null) {
            owner = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        }
    }

    public kotlinx.coroutines.CoroutineScope coroutineScope() {
        return scope;
    }
}
