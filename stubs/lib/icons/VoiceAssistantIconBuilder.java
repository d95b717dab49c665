// The voice assistant icon under a readable name (material Rounded.Face, built once).
package icons;

public final class VoiceAssistantIconBuilder {
    private static graphics.ItemIcon icon;

    public static graphics.ItemIcon voiceIcon() {
        if (icon == null) {
            icon = new graphics.ItemIcon(androidx.compose.material.icons.rounded.FaceKt.getFace(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
        }
        return icon;
    }
}
