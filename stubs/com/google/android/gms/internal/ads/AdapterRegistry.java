// Stand-in for the mobile ads SDK's adapter registry, with its single instance.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdapterRegistry {
    public static AdapterRegistry instance;

    public void initialize(Context context, String adapterName) {
    }
}
