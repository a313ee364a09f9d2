/*
 * Stand-in for androidx.browser's CustomTabsService, in the form that app.customtabs.ipc's stub
 * calls (the served androidx.browser has another): an abstract Service whose binder, a, hands
 * each transaction to the methods below; b maps each session's callback binder to the death
 * recipient that cleans the session up.
 */
package androidx.browser.customtabs;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import app.customtabs.ipc.CustomTabsServiceStub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CustomTabsService extends Service {
    public final Map<IBinder, IBinder.DeathRecipient> b = new HashMap<>();
    private final a binder = new a(this);

    /** The service's binder; this$0 is the service that owns it. */
    public static class a extends CustomTabsServiceStub {
        public final CustomTabsService this$0;

        a(CustomTabsService service) {
            this$0 = service;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Forgets a session whose client died: its death recipient is unlinked and removed. */
    public void cleanUpSession(CustomTabsSessionToken sessionToken) {
        // Unlike androidx.browser, this returns no result and does not check for a null callback
        // binder.
        synchronized (b) {
            IBinder callback = sessionToken.getCallbackBinder();
            IBinder.DeathRecipient deathRecipient = b.remove(callback);
            if (deathRecipient != null) {
                callback.unlinkToDeath(deathRecipient, 0);
            }
        }
    }

    public abstract boolean warmup(long flags);

    public abstract boolean newSession(CustomTabsSessionToken sessionToken);

    public abstract boolean mayLaunchUrl(CustomTabsSessionToken sessionToken, Uri url, Bundle extras, List<Bundle> otherLikelyBundles);

    public abstract Bundle extraCommand(String commandName, Bundle args);

    public abstract boolean updateVisuals(CustomTabsSessionToken sessionToken, Bundle bundle);

    public abstract boolean requestPostMessageChannel(CustomTabsSessionToken sessionToken, Uri postMessageOrigin);

    public abstract int postMessage(CustomTabsSessionToken sessionToken, String message, Bundle extras);

    public abstract boolean validateRelationship(CustomTabsSessionToken sessionToken, int relation, Uri origin, Bundle extras);
}
