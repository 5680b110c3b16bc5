/*
 * Turns the state from Il1I1l() into a cancellation exception and delivers it to the wrapped
 * continuation through lI1lI1, calling I1lI1l afterwards only when Il1III() is false; invoke just
 * forwards to IlIl1I.
 */
package app.core

class ContinuationCancelHandler(
    @JvmField val continuation: iw<*>
) : q91() {
    override fun invoke(cause: Throwable?) {
        IlIl1I(cause)
    }

    override fun IlIl1I(cause: Throwable?) {
        val state = Il1I1l()
        val exception = state.toCancellationException()

        if (continuation.Il1III()) {
            val dispatched = continuation.m as DispatchedContinuation<*>
            // While the delegate is claimed for reuse, the exception is parked there instead of cancelling now
            while (true) {
                val current = DispatchedContinuation.q_3.get(dispatched)
                when {
                    current == ContinuationUtils2.reusableClaimed -> {
                        if (DispatchedContinuation.q_3.compareAndSet(dispatched, ContinuationUtils2.reusableClaimed, exception)) {
                            return
                        }
                    }
                    // A Throwable already in the slot is left as it is, and nothing is delivered.
                    current is Throwable -> return
                    else -> {
                        // Any other value is cleared to null so the exception is delivered below;
                        // a failed compare-and-set means the slot changed in the meantime, so the
                        // loop reads it again.
                        if (DispatchedContinuation.q_3.compareAndSet(dispatched, current, null)) {
                            break
                        }
                    }
                }
            }
        }

        continuation.lI1lI1(exception)

        if (!continuation.Il1III()) {
            continuation.I1lI1l()
        }
    }
}
