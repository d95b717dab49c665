// androidx.compose.runtime.SlotWriter under a readable name (wraps the real writer).
package runtime;

public final class SlotWriter {
    public final androidx.compose.runtime.SlotWriter a;

    public SlotWriter(androidx.compose.runtime.SlotWriter writer) {
        a = writer;
    }
}
