// kotlin.collections.Map (a read-only map) under its minified name.
package b8;

import java.util.Map;

public interface f_2<K, V> extends Map<K, V> {
}
