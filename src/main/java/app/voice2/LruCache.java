/*
 * A LinkedHashMap from String keys to TimedItems values that answers false or null for other key
 * and value types instead of throwing. It evicts its eldest entry whenever an insert pushes it
 * past 24 entries.
 */
package app.voice2;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map of String keys to TimedItems that drops its eldest entry once it holds more than 24. */
public final class LruCache extends LinkedHashMap {
    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof String)) {
            return false;
        }
        return super.containsKey((String) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof TimedItems)) {
            return false;
        }
        return super.containsValue((TimedItems) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof String) {
            return (TimedItems) super.get((String) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        // A non-String key returns the caller's default unchanged.
        return !(obj instanceof String) ? obj2 : (TimedItems) super.getOrDefault((String) obj, (TimedItems) obj2);
    }

    @Override
    public final Object remove(Object obj) {
        if (obj instanceof String) {
            return (TimedItems) super.remove((String) obj);
        }
        return null;
    }

    /**
     * LinkedHashMap calls this after each insert, so the 25th entry removes the eldest and at most
     * 24 remain; eldest means least recently accessed only when built with access true, otherwise
     * first inserted.
     */
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        return super.size() > 24;
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            return false;
        }
        return obj2 instanceof TimedItems ? super.remove((String) obj, (TimedItems) obj2) : false;
    }

    public LruCache(int initial, float load, boolean access) {
        super(initial, load, access);
    }
}
