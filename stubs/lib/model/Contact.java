// androidx.compose.foundation.interaction.PressInteraction.Press under a renamed name (holds the real press).
package model;

public final class Contact {
    public final androidx.compose.foundation.interaction.PressInteraction.Press press;

    public Contact(androidx.compose.foundation.interaction.PressInteraction.Press press) {
        this.press = press;
    }
}
