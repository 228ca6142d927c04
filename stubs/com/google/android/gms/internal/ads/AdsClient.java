// Stand-in for the mobile ads SDK's client singleton, which reads flags.
package com.google.android.gms.internal.ads;

public class AdsClient {
    public static final AdsClient instance = new AdsClient();
    public final Flags flags = new Flags();
}
