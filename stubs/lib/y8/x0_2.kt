// kotlinx.coroutines.Job (JobSupport) under its minified name: c = cancel(cause).
package y8

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

interface x0_2 : Job {
    fun c(cause: CancellationException?) = cancel(cause)
}
