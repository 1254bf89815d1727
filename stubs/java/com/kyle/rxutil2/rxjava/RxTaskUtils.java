// Stands in for rxutil2 (com.kyle.rxutil2): runs RxAsyncTasks over RxJava, and delayed actions by
// delay(delay in ms, consumer of the delay).
package com.kyle.rxutil2.rxjava;

import com.kyle.rxutil2.rxjava.task.RxAsyncTask;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RxTaskUtils {

    /** Runs doInBackground on an IO thread, then onResult on the main thread. */
    public static <T, R> Disposable executeRxTask(final RxAsyncTask<T, R> task) {
        // The result travels in an array, since RxJava carries no null.
        return Observable.fromCallable(new Callable<Object[]>() {
                    @Override
                    public Object[] call() {
                        return new Object[]{task.doInBackground(task.getInData())};
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void accept(Object[] result) {
                        task.onResult((R) result[0]);
                    }
                });
    }

    /** Hands delayMillis to the consumer on the main thread once that many milliseconds passed. */
    public static Disposable delay(final long delayMillis, Consumer<Long> consumer) {
        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(new io.reactivex.functions.Function<Long, Long>() {
                    @Override
                    public Long apply(Long ignored) {
                        return delayMillis;
                    }
                })
                .subscribe(consumer);
    }
}
