// Stands for kotlinx.coroutines' CoroutineScope.
package j5

import kotlinx.coroutines.CoroutineScope

interface t_2 : CoroutineScope
