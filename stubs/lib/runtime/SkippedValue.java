// The slot-table marker of a skipped remembered value under a readable name.
package runtime;

public final class SkippedValue {
}
