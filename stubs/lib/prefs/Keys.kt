// androidx.compose.ui.semantics.SemanticsPropertiesKt under a renamed name: ALL stands for its
// delegated properties (by name, in its order), update sets the role (Role's int value).
package prefs

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role

object Keys {
    @JvmField
    val ALL = arrayOf(
        "stateDescription", "progressBarRangeInfo", "paneTitle", "liveRegion", "focused", "isContainer",
        "isTraversalGroup", "isSensitiveData", "contentType", "contentDataType", "traversalIndex",
        "horizontalScrollAxisRange", "verticalScrollAxisRange", "role", "testTag",
    ).map { u8.d_2(it) }.toTypedArray()

    @JvmStatic
    fun update(edit: Editor, role: Int) {
        edit.receiver.role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            else -> Role.DropdownList
        }
    }
}
