/*
 * Receives connection-state updates from the MQTT client and posts their handling to the bridge
 * service's work handler. The listener therefore returns at once, and the state and text are
 * processed on that handler's thread.
 */
package app.cane.bridge;

import app.ble.ConnectionState;

import com.fennevia.norvonia.bridge.CaneBridgeService;

public final class CaneStatusNotifier implements app.mqtt.MqttPahoClient.StatusListener {
    public final CaneBridgeService service;

    public CaneStatusNotifier(CaneBridgeService caneBridgeService) {
        this.service = caneBridgeService;
    }

    @Override
    public void postStatus(ConnectionState connectionState, String str) {
        final CaneBridgeService caneBridgeService = this.service;
        caneBridgeService.workHandler.post(new androidx.fragment.app.e_2(caneBridgeService, connectionState, str, 21));
    }
}
