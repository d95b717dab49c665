/*
 * Fetches the account's alarms on the IO dispatcher and publishes the alarm objects, a count and a
 * loaded flag into Compose state. When use is false, nothing is fetched and only the loaded flag
 * is set.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.AccountApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class AlarmLoader(
    private val use: Boolean,
    private val loadedState: MutableState<Boolean>,
    private val context: Context,
    private val alarmsState: MutableState<List<JSONObject>>,
    private val countState: MutableState<Int?>,
) {
    suspend fun load() {
        if (!use) { loadedState.value = true; return }
        val apiResult = withContext(Dispatchers.IO) { AccountApi.fetchAlarms(context) }
        if (apiResult.ok) {
            val data = apiResult.data
            val alarms = data?.optJSONArray("alarms")
            alarmsState.value = buildList {
                if (alarms != null) {
                    for (index in 0 until alarms.length()) {
                        // Entries that are not JSON objects are skipped, so [{...}, 3] yields one
                        // alarm.
                        val item = alarms.optJSONObject(index) ?: continue
                        add(item)
                    }
                }
            }
            val stats = data?.optJSONObject("stats")
            // stats.total takes precedence over the list length. A failed fetch leaves both the
            // list and the count unchanged.
            countState.value = if (stats != null) {
                stats.optInt("total")
            } else {
                alarmsState.value.size
            }
        }
        // loadedState ends true on every path, including failure.
        loadedState.value = true
    }
}
