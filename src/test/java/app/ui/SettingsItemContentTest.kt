/*
 * Hosts SettingsItemContent's load-older row in a LazyColumn item and drives it through the
 * unmerged semantics tree. The row's label must show, and invoking its only click action must run
 * the callback. That callback raises loads, which the Column reads, so the parent redraws with an
 * "older" line. LoadOlderRow keeps the composer's recompose scope, draws the body, and sets a
 * lambda that counts a restart and redraws the row. Invalidating that kept scope must run the
 * lambda exactly once.
 */
package app.ui

import android.app.Application
import android.os.Looper
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.fennevia.norvonia.ComposeScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * loads, rowScope and restarts are instance fields, so the composition writes them and the
 * assertions read them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsItemContentTest {
    /**
     * State-backed, so raising it from the click callback recomposes the Column, which then shows
     * the "older" text.
     */
    private var loads by mutableIntStateOf(0)

    /**
     * The chat log's "load older" row: drawn through the renamed composer, its click runs the callback,
     * and its restart lambda draws it again when its scope is invalidated.
     */
    @Test
    fun loadOlderRowShowsItsLabelAndLoadsOnClick() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        // Raises loads each time the row's click action runs.
        val onLoadOlder = n8.a_2 { loads++; z7.n_2.a }
        view.setContent {
            Column {
                LazyColumn { item { LoadOlderRow(this, SettingsItemContent(0, onLoadOlder, false)) } }
                if (loads > 0) Text("older $loads")
            }
        }
        ComposeScreen.idle()
        // The ComposeView's first child is the compose root. The unmerged tree keeps each node's
        // own text and actions instead of folding them into a parent.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(root).contains("加载更早的记录"))
        assertTrue(texts(root).none { it.startsWith("older") })

        // single() fails if the tree holds no clickable node or more than one.
        val row = clickables(root).single()
        // Invokes the click action directly instead of sending a touch event.
        row.config[SemanticsActions.OnClick].action!!.invoke()
        ComposeScreen.idle()

        assertEquals(1, loads)
        // Invalidates the kept scope, so the next frame reruns the row through the restart lambda.
        rowScope!!.invalidate()
        // Advances the main looper by 100 ms so the pending recomposition runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // One restart means the invalidation reran the row exactly once.
        assertEquals(1, restarts)
        assertTrue(texts((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode).contains("older 1"))
    }

    /**
     * Set by LoadOlderRow during composition; null until the row first draws.
     */
    private var rowScope: RecomposeScope? = null
    private var restarts = 0

    /** The row as a Java body lays it out: a restart group whose restart lambda draws it again. */
    @Composable
    private fun LoadOlderRow(scope: LazyItemScope, body: SettingsItemContent) {
        // Wraps the lazy item scope for the body and passes the current composer explicitly.
        LoadOlderRow(b0.d_2(scope), body, s0.o_2.of(currentComposer))
    }

    private fun LoadOlderRow(scope: b0.d_2, body: SettingsItemContent, composer: s0.o_2) {
        composer.Z(504542813)
        // Keeps the current recompose scope for the test's invalidate() call and marks it as used
        // before the body draws.
        rowScope = composer.recomposeScope!!.also { composer.recordUsed(it) }
        body.c(scope, composer, 0)
        // The lambda gets the composer of the rerun, counts the restart and draws the row again
        // with that composer. The safe call skips setting it when composer.t() gives null.
        composer.t()?.d = n8.e_2 { restarted, _ -> restarts++; LoadOlderRow(scope, body, restarted as s0.o_2); z7.n_2.a }
    }

    /**
     * Lists the node and all its descendants depth-first, parents before their children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Flattens every text value of every node, since one node's Text property can hold several.
     */
    private fun texts(root: SemanticsNode): List<String> =
        all(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /**
     * Keeps the nodes from the flattened tree that expose a click action.
     */
    private fun clickables(root: SemanticsNode): List<SemanticsNode> =
        all(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
}
