package com.prinetra.university.common_work.okGo.httpOkGo.base;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * The converter of the app's requests: reads the reply into the callback's type argument with
 * Gson, and raises BaseException(code, message) for a code other than "200", which then reaches
 * onError as the response's exception.
 */
public abstract class ApiBaseCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        T data = ApiBase.convert(response.body().string(), resolveType());
        afterConvertSuccess(data);
        return data;
    }

    /**
     * Called with the converted reply, on okhttp's thread, before onSuccess.
     */
    public void afterConvertSuccess(T data) {
    }

    @Override
    public void onSuccess(Response<T> response) {
    }

    /**
     * The type that T stands for in this object's class, e.g. BaseBean&lt;LoginBean&gt; for
     * {@code new SimpleResponseCallback<BaseBean<LoginBean>>(ctx) {}}.
     */
    protected Type resolveType() {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> cls = getClass();
        while (cls != null && cls != ApiBaseCallback.class) {
            Type superType = cls.getGenericSuperclass();
            Class<?> superClass = cls.getSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] vars = superClass.getTypeParameters();
                for (int i = 0; i < vars.length; i++) {
                    bound.put(vars[i], substitute(args[i], bound));
                }
            }
            cls = superClass;
        }
        Type type = bound.get(ApiBaseCallback.class.getTypeParameters()[0]);
        return type == null || type instanceof TypeVariable ? Object.class : type;
    }

    private static Type substitute(Type type, Map<TypeVariable<?>, Type> bound) {
        if (type instanceof TypeVariable && bound.containsKey(type)) {
            return bound.get(type);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Type[] args = p.getActualTypeArguments().clone();
            for (int i = 0; i < args.length; i++) {
                args[i] = substitute(args[i], bound);
            }
            return com.google.gson.internal.$Gson$Types.newParameterizedTypeWithOwner(p.getOwnerType(), p.getRawType(), args);
        }
        if (type instanceof GenericArrayType) {
            return com.google.gson.internal.$Gson$Types.arrayOf(substitute(((GenericArrayType) type).getGenericComponentType(), bound));
        }
        return type;
    }
}
