// The kotlinx.coroutines.sync.Semaphore permit that an acquirer holds (its release handler) under a renamed name.
package locking;

public class ChildJob {
    public final kotlinx.coroutines.sync.Semaphore semaphore;

    public ChildJob(kotlinx.coroutines.sync.Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    public void release() {
        semaphore.release();
    }
}
