// Stands in for OkGo (com.lzy.okgo), which no registry serves: turns the okhttp response into the
// body that the callback receives. It runs on okhttp's thread; what it throws reaches onError.
package com.lzy.okgo.convert;

public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;
}
