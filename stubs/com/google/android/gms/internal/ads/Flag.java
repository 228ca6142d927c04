// Stand-in for the mobile ads SDK's feature flag with its default value.
package com.google.android.gms.internal.ads;

public class Flag<T> {
    public final T value;

    public Flag(T value) {
        this.value = value;
    }
}
