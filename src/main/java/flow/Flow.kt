/*
 * A functional interface, so a suspend lambda can stand in for it.
 */
package flow

/** The collector end of the widget state's data flow: collect hands it one value. */
fun interface Flow<T> {
    suspend fun collect(value: T)
}
