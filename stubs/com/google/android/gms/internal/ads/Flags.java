// Stand-in for the mobile ads SDK's flags: initializationEnabled turns initialization on; flags keep their defaults here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Flags {
    public static final Flag<Boolean> initializationEnabled = new Flag<>(false);

    public static void initialize(Context context) {
    }

    public <T> T get(Flag<T> flag) {
        return flag.value;
    }
}
