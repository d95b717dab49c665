// androidx.compose.runtime.MutableState under its minified name; Box hands each read and write on to
// the real state object.
package s0;

public interface u0_2 extends androidx.compose.runtime.MutableState, o2_2, runtime.MutableState, app.runtime.MutableState {
    final class Box implements d1_2 {
        public final androidx.compose.runtime.State a;

        Box(androidx.compose.runtime.State state) {
            a = state;
        }

        @Override
        public Object getValue() {
            return a.getValue();
        }

        @Override
        public void setValue(Object value) {
            ((androidx.compose.runtime.MutableState) a).setValue(value);
        }

        @Override
        public Object component1() {
            return getValue();
        }

        @Override
        public kotlin.jvm.functions.Function1 component2() {
            return ((androidx.compose.runtime.MutableState) a).component2();
        }
    }
}
