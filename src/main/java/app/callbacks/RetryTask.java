package app.callbacks;

import app.ble.GattWriter;

/** Retries a BLE step; mode 1: the next queued GATT write. */
public final class RetryTask implements Runnable {
    public final int mode;
    public final Object target;

    public RetryTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        ((GattWriter) target).writeNext();
    }
}
