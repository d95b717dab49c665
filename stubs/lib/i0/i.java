// A Compose single-job holder (b = the job now running, replaced when a new one starts) under its
// minified name.
package i0;

import java.util.concurrent.atomic.AtomicReference;

public final class i {
    @SuppressWarnings("rawtypes")
    public final AtomicReference b = new AtomicReference();
}
