/*
 * One suspending read that returns an untyped value, possibly null.
 */
package app.announcements.flow

interface DataReader {
    suspend fun read(): Any?
}
