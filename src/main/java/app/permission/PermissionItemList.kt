/*
 * Adapts Kotlin lambdas to the Java PermissionList's callback types and forwards every other
 * argument unchanged.
 */
package app.permission

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The check-up list: OnboardingScreensKt.PermissionList under the name the Kotlin screen calls. */
@Composable
fun PermissionItemList(
    items: List<PermissionItem>,
    current: PermissionItem?,
    roundFinished: Boolean,
    onAutoOne: () -> Unit,
    onOneTap: () -> Unit,
    onAction: (PermissionItem) -> Unit,
    onManualConfirm: (PermissionItem) -> Unit
) {
    // The item callbacks cast their argument back to PermissionItem; the current composer and a
    // changed mask of 0 complete the call.
    OnboardingScreensKt.PermissionList(
        items, current, roundFinished,
        n8.a_2 { onAutoOne() }, n8.a_2 { onOneTap() },
        n8.c_2 { onAction(it as PermissionItem) }, n8.c_2 { onManualConfirm(it as PermissionItem) },
        s0.o_2.of(currentComposer), 0
    )
}
