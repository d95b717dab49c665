// kotlinx.coroutines.flow.ReadonlySharedFlow (asSharedFlow) under its minified name: a read-only view of
// the flow it is built over.
package b9

import kotlinx.coroutines.flow.Flow

class v_2(private val flow: Flow<Any?>) : Flow<Any?> by flow
