// kotlinx.coroutines.flow.MutableStateFlow<String> (StateFlowImpl) under a renamed name: one type with
// b9.m0; update(null, value) sets the value as j does.
package state;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class JsonSink extends b9.m0<String> {
    public final MutableStateFlow<String> flow;

    public JsonSink(MutableStateFlow<String> flow) {
        super(flow);
        this.flow = flow;
    }

    public void update(Object expected, String value) {
        j(expected, value);
    }
}
