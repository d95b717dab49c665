// androidx.compose.foundation.text.KeyboardActions under its minified name, in its R8 form: the one action
// given is onDone (the mask leaves the others unset); it gets the real scope as an input.KeyboardActionScope.
package g0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

class s0_2(onDone: n8.c_2, defaults: Int) {
    @JvmField
    val a = KeyboardActions(onDone = { onDone.d(Scope(this)) })

    private class Scope(scope: KeyboardActionScope) : input.KeyboardActionScope, KeyboardActionScope by scope
}
