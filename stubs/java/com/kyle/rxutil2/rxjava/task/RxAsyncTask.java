// Stands in for rxutil2 (com.kyle.rxutil2), which no registry serves: a task that works on its
// input on an IO thread (doInBackground) and hands the result to the main thread (onResult). The
// result may be null.
package com.kyle.rxutil2.rxjava.task;

public abstract class RxAsyncTask<T, R> {

    private final T in;

    public RxAsyncTask(T in) {
        this.in = in;
    }

    public T getInData() {
        return in;
    }

    public abstract R doInBackground(T t);

    public abstract void onResult(R r);
}
