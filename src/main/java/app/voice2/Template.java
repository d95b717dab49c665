/*
 * Template text with a slot map from placeholder key to candidate values.
 */
package app.voice2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class Template {
    public final Map slots;

    public final String text;

    public Template(String text, Pair... pairs) {
        Map p;
        this.text = text;
        int length = pairs.length;
        // Zero pairs give an empty map, one gives a single-entry map, and more give an
        // insertion-ordered LinkedHashMap, so fillTemplate visits slots in the given order; with
        // duplicate keys the later pair wins.
        if (length != 0) {
            if (length != 1) {
                Map linked = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
                p = linked;
                MapsKt.putAll(linked, pairs);
            } else {
                p = MapsKt.mapOf(pairs[0]);
            }
        } else {
            p = MapsKt.emptyMap();
        }
        this.slots = p;
    }
}
