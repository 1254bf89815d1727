/*
 * Runs one shared once-per-second countdown on Rx, passing ticks and completion to the listener;
 * each start cancels the previous run.
 */
package com.prinetra.university.component_user

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

/**
 * @package com.prinetra.university.component_user
 */
object CountdownTimer {

    private var timer: io.reactivex.disposables.Disposable? = null

    fun start(time: Int, listener: TimerListener): io.reactivex.disposables.Disposable {
        stop()
        // Emits 0 through time inclusive, the first value at once; for example, time 3 gives 0, 1,
        // 2, 3 over three seconds.
        timer = Flowable.intervalRange(0, (time + 1).toLong(), 0, 1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(TickConsumer(listener, time))
                .doOnComplete(CompleteAction(listener))
                .subscribe()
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
