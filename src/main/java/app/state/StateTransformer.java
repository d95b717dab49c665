/*
 * Declares a combine step on a value and a scope-aware map step.
 */
package app.state;

public interface StateTransformer {
   Object combine(Object value);

   Object map(StateScope scope, Object value);
}
