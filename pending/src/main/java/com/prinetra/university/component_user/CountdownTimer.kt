package com.prinetra.university.component_user

import io.reactivex.j
import java.util.concurrent.TimeUnit

/**
 * @package com.prinetra.university.component_user
 */
object CountdownTimer {

    private var timer: io.reactivex.disposables.b_2? = null

    fun start(time: Int, listener: TimerListener): io.reactivex.disposables.b_2 {
        // Disposes any running countdown first, so the single shared field never leaves an earlier
        // timer still ticking.
        stop()
        timer = j.s3(0, (time + 1).toLong(), 0, 1, TimeUnit.SECONDS)
                .m6(io.reactivex.v0.b_2.d())
                .m4(io.reactivex.android.c.a_2.c())
                .e2(TickConsumer(listener, time))
                .Y1(CompleteAction(listener))
                .f6()
        return timer!!
    }


    fun stop() {
        timer?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }
}
