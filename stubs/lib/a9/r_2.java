// kotlinx.coroutines.channels.SendChannel under its minified name (wraps the real channel); a is the
// suspending send(value), handed on with the caller's continuation.
package a9;

import kotlinx.coroutines.channels.SendChannel;

public interface r_2 {
    SendChannel<Object> channel();

    default Object a(e8.Continuation continuation, Object value) {
        return channel().send(value, continuation);
    }
}
