package com.fennevia.norvonia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Reads and taps the Compose content of every window (activity and dialogs) through its semantics tree. */
object ComposeScreen {
    /**
     * Runs due work and frames. Compose's main-thread dispatchers outlive a test: one whose post Robolectric
     * cleared with the looper waits for it forever, so each is posted again first.
     */
    fun idle() {
        for (context in listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)) {
            val dispatcher = context[ContinuationInterceptor] as AndroidUiDispatcher
            ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
            ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
            dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
        }
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Robolectric draws nothing, so a change that only asks for a new pass (new items of a lazy list) is measured here.
        roots.forEach { it.measureAndLayoutForTest() }
    }

    private val roots: List<ViewRootForTest>
        get() {
            val views: List<View> = ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews")
            // Windows an earlier test left open belong to its Application.
            return views.filter { it.context.applicationContext === RuntimeEnvironment.getApplication() }.flatMap { composeViews(it) }
        }

    private fun roots(): List<SemanticsNode> = roots.map { it.semanticsOwner.unmergedRootSemanticsNode }

    private fun composeViews(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)) +
            node.children.flatMap { texts(it) }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** Every text on the screen, in tree order. */
    fun texts(): List<String> { idle(); return roots().flatMap { texts(it) } }

    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { descriptions(it) }

    /** Taps the innermost clickable whose texts or icon descriptions include [text], in the topmost window (a dialog over the activity) first. */
    fun click(text: String) {
        idle()
        roots().reversed().flatMap { all(it) }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && (text in texts(it) || text in descriptions(it)) }
            .minByOrNull { all(it).size }.let { it ?: throw AssertionError("no \"$text\" to tap in ${texts()}") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [value] into the text field at [field] (0 = the first). */
    @JvmOverloads
    fun type(value: String, field: Int = 0) {
        idle()
        roots().flatMap { all(it) }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }
}
