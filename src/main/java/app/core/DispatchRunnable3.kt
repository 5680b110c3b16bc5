/*
 * Runs one of many small deferred actions against target, chosen by caseId in run(), so one
 * Runnable class covers Room invalidation refreshes, sequential executor draining, menu
 * rebuilding, auto-scroll frames and drawer peeking. Each branch casts target to the type it
 * needs, so caseId and target must be paired by the caller. Case 7 hands control to drainQueue,
 * which shares executor.queue as a lock with the Error handler in run(). Case 17 calls
 * collectInvalidatedTables inside a write transaction it opens. Case 10 reposts this same instance
 * every animation frame until its scroll stops.
 */
package app.core

import com.google.common.util.concurrent.ListenableFuture

import androidx.appcompat.view.menu.MenuBuilder
import androidx.sqlite.db.SimpleSQLiteQuery

import android.database.sqlite.SQLiteException
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.biometric.FingerprintDialogFragment
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.ListFragment
import androidx.work.Worker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.qaq.account.R
import java.io.IOException

// Runs the task selected by caseId against target.
class DispatchRunnable3(public val caseId: Int,public val target: Any): Runnable {

    // Reads the ids of invalidated tables and resets their flags when any were found.
    fun collectInvalidatedTables(): Set<Int> {
        // Case 17 calls this inside the write transaction it opens, so reading the flagged rows
        // and running the reset statement commit or roll back together.
        val tracker = target as RoomDatabaseHolder
        val invalidated = buildSet {
            tracker.database.query(SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;")).use { cursor ->
                while (cursor.moveToNext()) {
                    // Column 0 of each flagged row is collected; duplicates collapse because the
                    // result is a set, and use closes the cursor even if reading throws.
                    add(cursor.getInt(0))
                }
            }
        }
        // The cleanup statement runs only when at least one table was found, so an empty result
        // costs one query and no write.
        if (invalidated.isNotEmpty()) {
            checkNotNull(tracker.cleanupStatement)
            val statement = tracker.cleanupStatement
            requireNotNull(statement)
            statement.execute()
        }
        return invalidated
    }

    // Runs queued tasks one after another until the queue is empty.
    fun drainQueue() {
        val executor = target as SequentialExecutorState
        var started = false
        var interrupted = false
        try {
            while (true) {
                val runnable = synchronized(executor.queue) {
                    if (!started) {
                        // State 4 marks a drain in progress; if it is already 4 when this call
                        // first takes the lock, the call returns without running anything.
                        if (executor.state == 4) {
                            return
                        }
                        // runCount grows once per drain, not once per task.
                        executor.runCount += 1L
                        executor.state = 4
                        started = true
                    }
                    // Polling and setting state to 1 share one synchronized block on the queue, so
                    // the empty check and the state change happen together.
                    val next = executor.queue.poll() as Runnable?
                    if (next == null) {
                        executor.state = 1
                        return
                    }
                    next
                }
                // Thread.interrupted() clears the flag before each task so one task's interrupt
                // does not carry into the next; the flags are ORed and the interrupt is restored
                // in finally.
                interrupted = interrupted or Thread.interrupted()
                try {
                    // A RuntimeException from a task is caught so the remaining queued tasks still
                    // run; other throwables leave the loop.
                    runnable.run()
                } catch (e: RuntimeException) {
                    runnable.toString()
                    Logging.forTag("SequentialExecutor")
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    /**
     * A target of the wrong type throws ClassCastException at the branch's cast; every caseId
     * above 22 or below 0 falls to the else branch.
     */
    override fun run() {
        when (caseId) {
            0 -> {
                val target = target as ComponentActivity
                // Only these two exceptions, matched by their exact messages, are swallowed; any
                // other exception, including the same type with a different message, is rethrown.
                try {
                    ComponentActivity.IlI1Il(target)
                } catch (e: IllegalStateException) {
                    if (TextUtils.equals(
                            e.message,
                            "Can not perform this action after onSaveInstanceState"
                        )
                    ) {
                        return
                    } else {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    if (!TextUtils.equals(
                            e.message,
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"
                        )
                    ) {
                        throw e
                    }
                    return
                }
            }
            1 -> {
                val target = target as ToolbarActionBar
                val windowCallback = target.windowCallback
                val menuBuilder = target.ensureMenu()
                val menuBuilder2 =
                    if (menuBuilder is MenuBuilder) menuBuilder as MenuBuilder else null
                // startUpdate and endUpdate wrap the rebuild only when the menu is a MenuBuilder,
                // and finally makes endUpdate run even if a callback throws.
                menuBuilder2?.startUpdate()
                try {
                    menuBuilder.clear()
                    // If onCreatePanelMenu returns false, onPreparePanel is not called; in either
                    // refusal the menu is cleared again so no partly built items remain.
                    if (!windowCallback.onCreatePanelMenu(0, menuBuilder) || !windowCallback.onPreparePanel(
                            0,
                            null,
                            menuBuilder
                        )
                    ) {
                        menuBuilder.clear()
                    }
                    return
                } finally {
                    menuBuilder2?.endUpdate()
                }
            }
            2 -> {
                val target = target as ActivatableDrawable
                // The drawable is marked active and then invalidated so it redraws with the new
                // state.
                target.setActive(true)
                target.invalidateSelf()
            }
            3 -> {
                val target = target as StateRefreshView
                target.delegate = null
                target.drawableStateChanged()
            }
            4 -> {
                target as Toolbar
                target.I1IlII()
            }
            5 -> {
                val target = target as FingerprintDialogFragment
                val currentActivity = target.Il1I1l()
                if (currentActivity != null) {
                    // The dialog state and help text are set only when Il1I1l returns non-null,
                    // because the message string is read through that object.
                    target.x0.setFingerprintDialogState(1)
                    target.x0.setFingerprintDialogHelpMessage(currentActivity.getString(R.string.fingerprint_dialog_touch_sensor))
                }
            }
            6 -> {
                val target = target as DelayedTaskHandle
                val delayedTask = target.delayedTask as DelayedCallableFuture
                // getAndSet(null) is atomic, so only the call that swaps out a non-null result
                // removes the callbacks; later calls find null and do nothing.
                if (delayedTask.result.getAndSet(null) != null) {
                    (target.handler as Handler).removeCallbacks(delayedTask)
                }
            }
            7 -> {
                target as SequentialExecutorState
                try {
                    // An Error escaping drainQueue would leave state at 4; it is reset to 1 under
                    // the queue lock and the Error is rethrown.
                    drainQueue()
                } catch (e: Error) {
                    synchronized(target.queue) {
                        target.state = 1
                    }
                    throw e
                }
            }
            // cancel(true) also allows the running task to be interrupted.
            8 -> (target as ListenableFuture<*>).cancel(true)
            9 -> {
                target as ScrollTarget
                target.pendingTarget = null
                target.anchorView = null
            }
            10 -> {
                val target = target as AutoScrollController
                if (target.running) {
                    // On the first frame after a start request the curve is reset: stopTime -1
                    // means no stop has been requested, and deltaTime is set to now so the first
                    // delta is measured from this frame.
                    if (target.pendingStart) {
                        target.pendingStart = false
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        target.curve.apply {
                            startTime = now
                            stopTime = -1L
                            deltaTime = now
                            stopValue = 0.5f
                        }
                    }
                    val curve = target.curve
                    // The scroll ends once a stop was requested and the ramp-down after it has
                    // passed, e.g. stopTime 1000 with rampDownDuration 500 ends after 1500, or as
                    // soon as the target cannot scroll further.
                    val isFinished = curve.stopTime > 0L &&
                            AnimationUtils.currentAnimationTimeMillis() > curve.stopTime + curve.rampDownDuration
                    if (isFinished || !target.canScrollFurther()) {
                        target.running = false
                    } else {
                        // One ACTION_CANCEL is sent to the view while needsCancel is set, and the
                        // flag is cleared so later frames skip it.
                        if (target.needsCancel) {
                            target.needsCancel = false
                            val now2 = SystemClock.uptimeMillis()
                            val cancelEvent = MotionEvent.obtain(
                                now2,
                                now2,
                                MotionEvent.ACTION_CANCEL,
                                0f,
                                0f,
                                0
                            )
                            target.view.onTouchEvent(cancelEvent)
                            cancelEvent.recycle()
                        }
                        // deltaTime 0 means the curve was never started, so no time delta can be
                        // measured.
                        if (curve.deltaTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val now3 = AnimationUtils.currentAnimationTimeMillis()
                        val value = curve.getValueAt(now3)
                        val timeDelta = now3 - curve.deltaTime
                        curve.deltaTime = now3
                        // Scale the velocity by the ramp value before scrolling.
                        val yDelta =
                            (timeDelta * (value * 4.0f + -4.0f * value * value) * curve.velocityY).toInt()
                        // For example timeDelta 16, value 0.5 and velocityY 2 give 16 * (2 - 1) *
                        // 2 = 32; the factor 4v - 4v² is 0 at v 0 and 1 and peaks at 1 for v 0.5.
                        ScrollHelper.scrollBy(target.target, yDelta)
                        val viewAnimatorMap = ViewCompatStore.animatorMap
                        // The same runnable is reposted for the next animation frame, so this
                        // branch repeats until running is cleared above.
                        AnimationPoster.postOnAnimation(target.view, this)
                    }
                }
            }
            11 -> {
                val target = target as ViewCompatRunner
                target.tick(0)
            }
            12 -> {
                val callback = target as DrawerDragCallback
                val edgeSize = callback.dragger.edgeSize
                // Gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT.
                val leftEdge = callback.gravity == 3
                val layout: DrawerLayout = callback.drawerLayout
                val view: View?
                val peekLeft: Int
                if (leftEdge) {
                    view = layout.findDrawerWithGravity(3)
                    // peekLeft is the left coordinate that leaves edgeSize pixels of the drawer on
                    // screen: a 300-wide left drawer with edgeSize 20 peeks at -280, and on a
                    // 1080-wide layout a right drawer peeks at 1060.
                    peekLeft = (if (view != null) -view.width else 0) + edgeSize
                } else {
                    view = layout.findDrawerWithGravity(5)
                    peekLeft = layout.width - edgeSize
                }
                // Let the drawer peek in when it is not yet at the peek position and not locked.
                if (view != null && (leftEdge && view.left < peekLeft || !leftEdge && view.left > peekLeft)
                    && layout.getDrawerLockMode(view) == 0
                ) {
                    val layoutParams = view.layoutParams as DrawerLayoutParams
                    callback.dragger.smoothSlideViewTo(view, peekLeft, view.top)
                    // isPeeking is set after the slide starts, and the drawer on the opposite side
                    // is then closed with animation.
                    layoutParams.isPeeking = true
                    layout.invalidate()
                    val otherGravity = if (callback.gravity == 3) 5 else 3
                    val otherLayout = callback.drawerLayout
                    val otherDrawer = otherLayout.findDrawerWithGravity(otherGravity)
                    if (otherDrawer != null) {
                        otherLayout.closeDrawer(otherDrawer, true)
                    }
                    // Children get one shared ACTION_CANCEL only while layout.A is false; A is
                    // then set so the cancel is not repeated, and the event is recycled after
                    // every child received it.
                    if (!layout.A) {
                        val now = SystemClock.uptimeMillis()
                        val cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                        val childCount = layout.childCount
                        for (i in 0 until childCount) {
                            layout.getChildAt(i).dispatchTouchEvent(cancelEvent)
                        }
                        cancelEvent.recycle()
                        layout.A = true
                    }
                }
            }
            13 -> {
                val target = target as DialogFragment
                target.i0.onDismiss(target.q0)
            }
            14 -> (target as ExpandableHolder).setExpanded(true)
            15 -> {
                val target = target as ListFragment
                target.j0.focusableViewAvailable(target.j0)
            }
            16 -> {
                val target = target as androidx.lifecycle.IlI1lI
                // The current IlIl1l value is taken and replaced with
                // androidx.lifecycle.IlI1lI.IlI1Il inside the Il1lIl lock, and IlI1Il is called
                // with the taken value after the lock is released.
                synchronized(target.Il1lIl) {
                    target.IlIl1l.also {
                        target.IlIl1l = androidx.lifecycle.IlI1lI.IlI1Il
                    }
                }.let { target.IlI1Il(it) }
            }
            17 -> {
                val tracker = target as RoomDatabaseHolder
                // The close lock is held for the whole check and read and released in finally on
                // every path, including the early return below.
                val lock = tracker.database.`getCloseLock$room_runtime_release`()
                lock.lock()
                val set: Set<Int> = try {
                    // The refresh proceeds only if initialization succeeds, pendingRefresh flips
                    // from true to false here so one refresh consumes one request, and no
                    // transaction is open; otherwise run returns without notifying observers.
                    if (tracker.ensureInitialized() && tracker.pendingRefresh.compareAndSet(true, false)
                        && !tracker.database.inTransaction()
                    ) {
                        val db = (tracker.database.openHelper as DatabaseOpenHelper).openWritable()
                        db.beginTransaction()
                        try {
                            // setTransactionSuccessful runs only if collection returns normally;
                            // if it throws, endTransaction rolls back the flag reset.
                            collectInvalidatedTables().also { db.setTransactionSuccessful() }
                        } finally {
                            db.endTransaction()
                        }
                    } else {
                        return
                    }
                } catch (e: IllegalStateException) {
                    emptySet()
                } catch (e: SQLiteException) {
                    emptySet()
                } finally {
                    lock.unlock()
                }
                if (set.isNotEmpty()) {
                    // Observers are notified after the close lock is released, each with the same
                    // set, while the observers monitor is held.
                    synchronized(tracker.observers) {
                        for ((_, value) in tracker.observers) {
                            value.onInvalidated(set)
                        }
                    }
                }
            }
            18 -> {
                target as Worker
                try {
                    val result = target.IlIl1l()
                    // Any Throwable from IlIl1l, Errors included, goes to setException instead of
                    // propagating out of run.
                    target.n.set(result)
                } catch (th: Throwable) {
                    target.n.setException(th)
                }
            }
            19 -> (target as PendingResult).setException(IOException("TIMEOUT"))
            20 -> {
                target as FailedOperation
                throw NullPointerException()
            }
            21 -> {
                val target = target as TimeoutLatch
                synchronized(target.lock) {
                    // Under target.lock, release is tried once normally; if the latch is still
                    // held afterwards, count is set to 1 and forceRelease is called.
                    if (target.isHeld()) {
                        target.tag.toString().plus(" ** IS FORCE-RELEASED ON TIMEOUT **")
                        target.release()
                        if (target.isHeld()) {
                            target.count = 1
                            target.forceRelease()
                        }
                    }
                }
            }
            22 -> {
                val target = target as BottomSheetHelper
                // dirty is cleared first; while the drag helper is still settling, applyState is
                // called with targetState again, otherwise targetState goes to h only when U
                // equals 2.
                target.dirty = false
                val dragHelper = (target.behavior as BottomSheetBehavior<*>).V
                if (dragHelper != null && dragHelper.continueSettling()) {
                    target.applyState(target.targetState)
                } else {
                    val behavior = target.behavior as BottomSheetBehavior<*>
                    if (behavior.U == 2) {
                        behavior.h(target.targetState)
                    }
                }
            }
            else -> {
                val textInputLayout = target as TextInputLayout
                val editText = textInputLayout.l.endIconView
                // performClick runs the end icon's click handling, and jumpDrawablesToCurrentState
                // skips the drawables' state-change animations.
                editText.performClick()
                editText.jumpDrawablesToCurrentState()
            }
        }
    }
}
