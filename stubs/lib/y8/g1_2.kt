// kotlinx.coroutines.CompletableJob under its minified name (what u_2.b, SupervisorJob(), returns).
package y8

import kotlinx.coroutines.CompletableJob

interface g1_2 : CompletableJob
