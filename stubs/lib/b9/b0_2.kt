// kotlinx.coroutines.flow.SharedFlowImpl under its minified name, as the navigation controller's
// current-entry flow: hands on to the flow it is built over.
package b9

import kotlinx.coroutines.flow.Flow

open class b0_2(private val flow: Flow<Any?>) : Flow<Any?> by flow
