// Stands in for rxutil2 (com.kyle.rxutil2): keeps running RxJava subscriptions under a tag. The
// callers also add one with the disposable first, add(disposable, tag).
package com.kyle.rxutil2.rxjava;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxDisposableManager {

    private static final RxDisposableManager INSTANCE = new RxDisposableManager();

    private final Map<Object, CompositeDisposable> byTag = new HashMap<>();

    public static RxDisposableManager getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Object tag, Disposable disposable) {
        CompositeDisposable group = byTag.get(tag);
        if (group == null) {
            group = new CompositeDisposable();
            byTag.put(tag, group);
        }
        group.add(disposable);
    }

    public void add(Disposable disposable, Object tag) {
        add(tag, disposable);
    }
}
