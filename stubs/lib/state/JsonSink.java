// kotlinx.coroutines.flow.MutableStateFlow<String> (StateFlowImpl): update(null, value) sets the value.
package state;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class JsonSink {
    public final MutableStateFlow<String> flow;

    public JsonSink(MutableStateFlow<String> flow) {
        this.flow = flow;
    }

    public void update(Object expected, String value) {
        flow.setValue(value);
    }
}
