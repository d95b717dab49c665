// A compose foundation text-field state (internal) under its minified name; only handed on.
package g0;

public class c1_2 {
}
