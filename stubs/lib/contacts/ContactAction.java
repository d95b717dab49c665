// The coroutine of androidx.compose.foundation.AbstractClickableNode that cancels a key press (emits
// PressInteraction.Cancel to the node's interaction source), under a renamed name.
package contacts;

public final class ContactAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ContactsScreen screen;
    public final model.Contact contact;
    public final int kind;

    public ContactAction(ContactsScreen screen, model.Contact contact, Object continuation, int kind) {
        this.screen = screen;
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (screen.owner != null) {
            screen.owner.tryEmit(new androidx.compose.foundation.interaction.PressInteraction.Cancel(contact.press));
        }
        return kotlin.Unit.INSTANCE;
    }
}
