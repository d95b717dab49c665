// androidx.navigation.compose.DialogHostKt under a renamed name: build is PopulateVisibleList(visible
// entries, transitions in progress).
package common;

public final class VoiceAssistantIconBuilder {
    private VoiceAssistantIconBuilder() {
    }

    public static void build(java.util.List visibleEntries, java.util.Collection transitionsInProgress, s0.o_2 composer, int changed) {
        androidx.navigation.compose.DialogHostKt.PopulateVisibleList(visibleEntries, transitionsInProgress, composer.c, changed);
        composer.r();
    }
}
