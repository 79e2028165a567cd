package com.cloud.myokhttp.myokhttp.response;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ResponseHandler for gson parse json data.Warn:it is asynchronous and
 * runs in ui main Thread,so in {@link #onSuccess}
 * method ,cannot do heavy work.
 *
 */
public abstract class GsonResponseHandler<T> implements IResponseHandler {
    Type mType;

    /**
     * Subclass with a concrete type argument, e.g. new GsonResponseHandler<User>(){}. The first
     * type argument of the direct superclass becomes mType. A raw subclass throws here.
     */
    public GsonResponseHandler() {
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superClass;
        // Canonicalized so the Type can be handed to Gson as is.
        mType = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    public final Type getType() {
        return mType;
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes) {
    }

    public abstract void onSuccess(int statusCode, T response);
}
