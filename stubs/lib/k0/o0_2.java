// A compose foundation text-selection state (internal) under its minified name; only handed on.
package k0;

public class o0_2 {
}
