package com.prinetra.university.common_work.util.loader;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resolves keys into values once: load(key, callback) hands a known value to the callback at once;
 * otherwise the first callback of a key does the work (work()) and reports it with complete(key,
 * value) or fail(key), and every callback that waits on that key gets the value (result()). The
 * waiting callbacks are dropped when the owner is destroyed.
 */
public class FileLoader<K, V, C extends FileLoader.LoadCallback<V>> {

    public interface LoadCallback<V> {
        void work();

        void result(V value);
    }

    private final Map<K, V> values = new HashMap<>();
    private final Map<K, List<C>> waiting = new HashMap<>();

    public FileLoader(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    waiting.clear();
                }
            }
        });
    }

    public void load(K key, C callback) {
        if (values.containsKey(key)) {
            callback.result(values.get(key));
            return;
        }
        List<C> callbacks = waiting.get(key);
        if (callbacks != null) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
            return;
        }
        callbacks = new ArrayList<>();
        callbacks.add(callback);
        waiting.put(key, callbacks);
        callback.work();
    }

    public void complete(K key, V value) {
        values.put(key, value);
        List<C> callbacks = waiting.remove(key);
        if (callbacks != null) {
            for (C callback : callbacks) {
                callback.result(value);
            }
        }
    }

    public void fail(K key) {
        waiting.remove(key);
    }
}
