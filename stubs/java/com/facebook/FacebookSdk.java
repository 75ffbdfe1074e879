// Stand-in for the Facebook SDK's FacebookSdk: initializing does nothing, there is no network.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
    }
}
