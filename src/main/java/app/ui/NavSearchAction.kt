// Screen helpers of the engine and home screens: the engine result message and the recent-records panel.
package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.functional.ActionCallback
import com.fennevia.norvonia.core.ProductKind
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.norvonia.support.NorvoNiaHelpers
import com.fennevia.norvonia.core.Failure
import com.fennevia.norvonia.core.Result
import com.fennevia.norvonia.core.TimelineItem
import com.fennevia.norvonia.core.Turn
import ui.theme.AppColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object NavSearchAction {
    /** The account form's submit under the name the keyboard Done action calls (CaneHomeScreenKt.validateForm). */
    @JvmStatic
    fun validateForm(
        scope: kotlinx.coroutines.CoroutineScope, loading: androidx.compose.runtime.MutableState<Boolean>, context: Context,
        error: androidx.compose.runtime.MutableState<Any>, phone: androidx.compose.runtime.MutableState<Any>, onLogin: n8.a_2,
        password: androidx.compose.runtime.MutableState<Any>, joinFlag: androidx.compose.runtime.MutableState<Any>,
        inviteCode: androidx.compose.runtime.MutableState<Any>, registerMode: androidx.compose.runtime.MutableState<Any>,
        name: androidx.compose.runtime.MutableState<Any>,
    ) = app.ui.validateForm(scope, loading, context, error, phone, onLogin, password, joinFlag, inviteCode, registerMode, name)

    /** The back buttons of the account and alarm-record headers (PairingScreenContent 13 and 19), and the alarm records' clear button ("清空"). */
    @JvmField
    val accountChipContent: a1.i = held(app.permission.PairingScreenContent(13))

    @JvmField
    val alarmChipContent: a1.i = held(app.permission.PairingScreenContent(19))

    @JvmField
    val alarmButtonContent: a1.i = held(app.callbacks.DeviceSettingsContent(8))

    /** Whether a boolean state holds true (the account form's register and join modes). */
    @JvmStatic
    fun isChecked(state: androidx.compose.runtime.MutableState<*>): Boolean = state.value == true

    /**
     * Tells the user how an engine command went: the failure's message, or what the engine's status line
     * reports after it ("好了" when it reports nothing).
     */
    @JvmStatic
    fun showEngineMessage(context: Context, result: Result) {
        val text = if (result is Failure) result.message
        else (engine.EngineSlot.engine ?: com.fennevia.norvonia.core.NullCaneEngine.INSTANCE).state().status.ifEmpty { "好了" }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /** The latest records (conversation turns or timeline entries), newest five, or a note that there are none. */
    @JvmStatic
    @Composable
    fun TurnsPanel(list: List<*>) {
        NorvoNiaHelpers.Panel {
            Text("最近的记录", color = s0.color(AppColors.textPrimary), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            if (list.isEmpty()) {
                Text("还没有记录", color = s0.color(AppColors.textHint), fontSize = 13.sp)
            }
            val time = SimpleDateFormat("HH:mm", Locale.CHINA)
            for (entry in list.take(5)) {
                when (entry) {
                    is Turn -> {
                        Text("${time.format(Date(entry.timestamp))}  您：${entry.userText}", color = s0.color(AppColors.textPrimary), fontSize = 14.sp)
                        if (!entry.agentText.isNullOrEmpty()) Text("小波：${entry.agentText}", color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
                    }
                    is TimelineItem -> {
                        Text("${time.format(Date(entry.timestamp))}  ${entry.title}", color = s0.color(AppColors.textPrimary), fontSize = 14.sp)
                        if (!entry.detail.isNullOrEmpty()) Text(entry.detail, color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
                    }
                    else -> Text(entry.toString(), color = s0.color(AppColors.textPrimary), fontSize = 14.sp)
                }
            }
        }
    }

    /** Playback progress: [position] of [duration] (ms) as a bar with both times under it. */
    @JvmStatic
    @Composable
    fun UsageBar(position: Long, duration: Long, modifier: ui.Modifier) {
        val fraction = if (duration > 0) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f
        Column((modifier as? g1.p)?.a ?: Modifier) {
            LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth(), color = s0.color(AppColors.primary))
            Row(Modifier.fillMaxWidth()) {
                Text(clock(position), Modifier.weight(1f), color = s0.color(AppColors.textSecondary), fontSize = 12.sp)
                Text(clock(duration), color = s0.color(AppColors.textSecondary), fontSize = 12.sp)
            }
        }
    }

    private fun clock(ms: Long): String = "%d:%02d".format(ms / 60000, ms / 1000 % 60)

    /** The head of a product page (see CaneHomeScreenKt.ShowTopBar); [onBack] leaves it. */
    @JvmStatic
    @Composable
    fun ShowTopBar(kind: ProductKind, onBack: ActionCallback) = app.ui.ShowTopBar(kind, onBack)

    /** One product of the catalogue as a card (see HomeListItems.TripCard); a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun TripCard(kind: ProductKind, onClick: ActionCallback) = app.ui.TripCard(kind) { onClick.execute() }
}
