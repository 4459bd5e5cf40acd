// Stands for kotlinx.coroutines' Job key and CoroutineScope.
package j5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object s_2 {
    @JvmField
    val f: CoroutineContext.Key<Job> = Job
}

interface t_2 : CoroutineScope
