// kotlinx.coroutines.Job under its minified name; u_2.q launches coroutines of this type.
package y8

import kotlinx.coroutines.Job

interface e1_2 : Job, x0_2
