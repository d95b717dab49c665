// kotlinx.coroutines.channels.ProducerScope under its minified name: the scope of a producer and the
// channel it sends to.
package a9;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class p implements r_2 {
    public final ProducerScope<Object> scope;

    public p(ProducerScope<Object> scope) {
        this.scope = scope;
    }

    @Override
    public SendChannel<Object> channel() {
        return scope.getChannel();
    }

    public CoroutineScope coroutineScope() {
        return scope;
    }
}
