/*
 * Stand-in for androidx.browser's death recipient of a custom tabs session, under the name its
 * caller uses: when the client dies, the service cleans its session up.
 */
package d.d.b;

import android.os.IBinder;

import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsSessionToken;

public class b implements IBinder.DeathRecipient {
    private final CustomTabsService.a service;
    private final CustomTabsSessionToken sessionToken;

    public b(CustomTabsService.a service, CustomTabsSessionToken sessionToken) {
        this.service = service;
        this.sessionToken = sessionToken;
    }

    @Override
    public void binderDied() {
        service.this$0.cleanUpSession(sessionToken);
    }
}
