// kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow.
package state;

import kotlinx.coroutines.flow.StateFlowKt;

public final class JsonSinks {
    private JsonSinks() {
    }

    public static JsonSink create(String initial) {
        return new JsonSink(StateFlowKt.MutableStateFlow(initial));
    }
}
