// Stand-in for the Umeng analytics SDK's UMConfigure (com.umeng.commonsdk): only the members this app calls.
// The analytics themselves are not reproduced: init only records that it happened.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    /** Device type of a phone, as passed to {@link #init}. */
    public static final int DEVICE_TYPE_PHONE = 1;

    /** True once {@link #init} has been called. */
    public static boolean isInit;

    private UMConfigure() {
    }

    /** Initialises the SDK after the user's consent; here it records that it was called. */
    public static void init(Context context, String appKey, String channel, int deviceType,
                            String pushSecret) {
        isInit = true;
    }
}
