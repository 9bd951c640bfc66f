// Stands in for a kotlinx.coroutines / ktor internal mode marker (a Symbol-like value) that
// app.util.CancellationUtils holds.
package coroutinemode

class CoroutineMode(@JvmField val mode: Int)
