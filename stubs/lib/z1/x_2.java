// A compose foundation modifier node (text-field gesture/selection internals) under its minified name;
// only handed from one internal coroutine to the next.
package z1;

public class x_2 {
}
