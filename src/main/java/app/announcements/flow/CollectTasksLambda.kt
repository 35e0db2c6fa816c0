/*
 * A suspend function object that, when invoked, wraps each item of list in InvokeBlockLambda and
 * appends it to the shared tasks list.
 */
package app.announcements.flow

internal class CollectTasksLambda(
    private val list: List<Any?>,
    private val tasks: ArrayList<suspend () -> Any?>
) : suspend () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        for (item in list) tasks.add(InvokeBlockLambda(item as suspend () -> Any?))
    }
}
