/*
 * Runs one suspending pass of a lifecycle-bound body. If the lifecycle in q_3 is already DESTROYED
 * it returns Unit at once. Otherwise it creates two o52 holders, registers an observer built from
 * the two events derived from r, and suspends on a cancellable continuation. The label p and the
 * fields n and o carry that state across the suspension. On completion or on any throwable, it
 * cancels the job held in innerJob.j and removes the observer held in outerJob.j from the
 * lifecycle.
 */
package androidx.lifecycle

import app.core.iw
import app.core.jd1
import app.core.kq3
import app.core.md1
import app.core.nd1
import app.core.o52
import app.core.o91
import app.core.op1
import app.core.ow3
import app.core.qj2
import app.core.r70
import app.core.s70
import app.core.sd1
import app.core.sv0
import app.core.t60

class lI1IlI(
    @JvmField val q_3: nd1,
    @JvmField val r: md1,
    @JvmField val s: r70,
    @JvmField val t: sv0,
    completion: t60?
) : qj2(2, completion), sv0 {

    /**
     * Kept so a resume at label 1 can clean up the same holders; it is read with !!, so it must be
     * set before p becomes 1.
     */
    @JvmField
    var n: o52? = null

    @JvmField
    var o: o52? = null

    /**
     * Resume label: 0 on first entry, 1 after suspending; any other value throws.
     */
    @JvmField
    var p = 0

    /**
     * Copies the four fields into a fresh instance bound to completion; value is ignored.
     */
    override fun I1IlIl(value: Any?, completion: t60): t60 {
        return lI1IlI(q_3, r, s, t, completion)
    }

    override fun I1lI1l(result: Any?): Any? {

        val COROUTINE_SUSPENDED = s70.COROUTINE_SUSPENDED
        val label = p
        val unit = Unit
        val lifecycle = q_3

        val innerJob: o52
        val outerJob: o52

        if (label == 0) {
            ow3.lI1lI1(result)

            // Nothing is registered on this path, so no cleanup is needed.
            if ((lifecycle as Il1lIl).Il1IlI == md1.DESTROYED) {
                return unit
            }

            innerJob = o52()
            outerJob = o52()

            try {
                n = innerJob
                o = outerJob

                // Set before suspending, so the later resume takes the label-1 branch.
                p = 1

                val cancellableContinuation = iw(1, kq3.lIl1I1(this))
                cancellableContinuation.IlI1II()

                val startWorkEvent = jd1.lI1IlI(r)
                val cancelWorkEvent = jd1.Il1lIl(r)

                val mutex = op1(false)

                val observer = `RepeatOnLifecycleKt$repeatOnLifecycle$3$1$1$1`(
                    startWorkEvent,
                    innerJob,
                    s,
                    cancelWorkEvent,
                    cancellableContinuation,
                    mutex,
                    t
                )

                // The observer is stored before it is added, so the catch can still remove it if
                // adding throws.
                outerJob.j = observer

                lifecycle.Il1lIl(observer)

                // A suspended result is returned upward; otherwise control falls through to the
                // shared cleanup.
                val result2 = cancellableContinuation.Il1lII()
                if (result2 === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (e: Throwable) {
                // 取消正在运行的任务并移除观察者
                val job = innerJob.j as o91?
                job?.IlI1lI(null)
                val attachedObserver = outerJob.j as sd1?
                if (attachedObserver != null) {
                    lifecycle.IlI1lI(attachedObserver)
                }
                throw e
            }
        } else if (label == 1) {
            outerJob = o!!
            innerJob = n!!

            try {
                // Any throwable here gets the same cleanup and is then rethrown.
                ow3.lI1lI1(result)
            } catch (e: Throwable) {
                val job = innerJob.j as o91?
                job?.IlI1lI(null)
                val attachedObserver = outerJob.j as sd1?
                if (attachedObserver != null) {
                    lifecycle.IlI1lI(attachedObserver)
                }
                throw e
            }
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val job = innerJob.j as o91?
        job?.IlI1lI(null)
        val attachedObserver = outerJob.j as sd1?
        if (attachedObserver != null) {
            lifecycle.IlI1lI(attachedObserver)
        }
        return unit
    }

    /**
     * Builds a new instance and starts it with Unit as its first result.
     */
    override fun lIlI1l(value: Any?, completion: Any?): Any? {
        val result = I1IlIl(value, completion as t60) as lI1IlI
        return result.I1lI1l(Unit)
    }
}
