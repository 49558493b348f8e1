/*
 * Passes the value to the given suspend block and returns its result.
 */
package app.coroutines

suspend fun SuspendInvoker(block: suspend (Any?) -> Any?, v: Any?) = block(v)
