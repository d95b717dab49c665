/*
 * An ActionCallback that does one of two things. Mode 0 copies the String in valueState to the
 * clipboard as an invite code and shows a toast. Any other mode sets valueState to false and opens
 * the system exact-alarm permission screen for this package.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.functional.ActionCallback

/** ActionCallback；mode 0=复制邀请码 其它=打开精确闹钟授权页 */
class InviteCodeAction @JvmOverloads constructor(
    private val context: Context,
    private val valueState: MutableState<Any>,
    private val mode: Int = 0,
) : ActionCallback {

    /**
     * This constructor takes its arguments in swapped order and fixes mode to 1, so callers using
     * it always get the settings-screen branch.
     */
    constructor(valueState: MutableState<Any>, context: Context) : this(context, valueState, 1)

    override fun execute(): Any? {
        when (mode) {
            0 -> { // 复制邀请码
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                // valueState must hold a String here; any other value throws ClassCastException
                // before the clipboard is touched.
                cm.setPrimaryClip(android.content.ClipData.newPlainText("邀请码", valueState.value as String))
                android.widget.Toast.makeText(context, "已复制，发给家里人就行", android.widget.Toast.LENGTH_SHORT).show()
            }
            else -> { // 打开精确闹钟授权页
                valueState.value = false
                // runCatching swallows a failure to start the activity, such as
                // ActivityNotFoundException, and valueState is left false either way.
                runCatching {
                    context.startActivity(
                        android.content.Intent(
                            android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                            android.net.Uri.parse("package:" + context.packageName)
                        ).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
        }
        return Unit
    }
}
