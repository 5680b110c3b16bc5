package app.core

import kotlinx.coroutines.flow.FlowCollector

/** Emits to the collector the value made from the upstream value(s); [kind] selects how the arguments are read. */
class SuspendAdapter(private val kind: Int, private val delegate: Any) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(collector: FlowCollector<Any?>, args: Any?) {
        when (kind) {
            0 -> collector.emit(
                (delegate as suspend (Any?) -> Any?).let { it.invoke(args) }
            )
            1 -> {
                // Kind 1 expects an array of four Numbers; anything else throws a cast error to
                // the caller.
                val a = args as Array<Any?>
                var sub = (a[0] as Number).toDouble()
                val disc = (a[1] as Number).toDouble()
                val disPct = (a[2] as Number).toDouble()
                val taxPct = (a[3] as Number).toDouble()
                // A missing first value is rebuilt from the second and third
                if (!(sub > 0.0)) {
                    sub = disPct + disc
                }
                // Net never drops below zero: sub 50, disc 80 gives 0.
                val net = if (sub > 0.0) (sub - disc).coerceAtLeast(0.0) else disPct
                collector.emit(Triple(sub, disc, Pair(net, taxPct)))
            }
            else -> {
                val a = args as Array<Any?>
                collector.emit(
                    (delegate as suspend (Any?, Any?) -> Any?).let { it.invoke(a[0], a[1]) }
                )
            }
        }
    }
}
