// Stand-in for the mobile ads SDK's ObjectWrapper.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public final T wrapped;

    public ObjectWrapper(T value) {
        wrapped = value;
    }
}
