// androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig under its minified name: a the
// duration in ms, a(value, timeMs) a keyframe whose b is its easing; spec() hands them on to the real
// keyframes spec.
package t;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.KeyframesSpec;

import java.util.ArrayList;
import java.util.List;

public final class f0_2 {
    public int a = 300;
    public final List<Entry> entries = new ArrayList<>();

    public Entry a(Object value, int timeMs) {
        Entry entry = new Entry(value, timeMs);
        entries.add(entry);
        return entry;
    }

    public KeyframesSpec<Object> spec() {
        KeyframesSpec.KeyframesSpecConfig<Object> config = new KeyframesSpec.KeyframesSpecConfig<>();
        config.setDurationMillis(a);
        for (Entry entry : entries) {
            KeyframesSpec.KeyframeEntity<Object> real = config.at(entry.value, entry.timeMs);
            if (entry.b != null) {
                config.with(real, entry.b);
            }
        }
        return new KeyframesSpec<>(config);
    }

    /** A keyframe: value at timeMs, eased by b. */
    public static final class Entry {
        public final Object value;
        public final int timeMs;
        public Easing b;

        Entry(Object value, int timeMs) {
            this.value = value;
            this.timeMs = timeMs;
        }
    }
}
