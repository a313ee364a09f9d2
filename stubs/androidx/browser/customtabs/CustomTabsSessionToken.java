/*
 * Stand-in for androidx.browser's CustomTabsSessionToken, in the form that app.customtabs.ipc's
 * stub calls: a session named by its client's callback.
 */
package androidx.browser.customtabs;

import android.os.IBinder;

import app.customtabs.ipc.CustomTabsCallback;

public class CustomTabsSessionToken {
    private final CustomTabsCallback callback;

    public CustomTabsSessionToken(CustomTabsCallback callback) {
        this.callback = callback;
    }

    public IBinder getCallbackBinder() {
        return callback.asBinder();
    }
}
