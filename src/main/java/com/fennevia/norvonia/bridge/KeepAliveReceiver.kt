package com.fennevia.norvonia.bridge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.norvonia.support.NorvoNiaHelpers

/** Where the watchdog (every 15 minutes) and the restart alarm after the service died land. */
class KeepAliveReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.fennevia.norvonia.action.WATCHDOG" -> NorvoNiaHelpers.startBridgeWithKeepAlive(context, "看门狗")
            "com.fennevia.norvonia.action.RESTART_SERVICE" -> NorvoNiaHelpers.startBridgeWithKeepAlive(context, "复活")
        }
    }
}
