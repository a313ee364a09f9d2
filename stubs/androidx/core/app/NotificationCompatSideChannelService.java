/*
 * Stand-in for androidx.core's NotificationCompatSideChannelService: it replaces the class of
 * that name in androidx.core's jar, whose shape app.notify.ipc's stub can't use. An abstract
 * Service whose binder, a, hands notify, cancel and cancelAll to the methods below once
 * checkPermission has passed.
 */
package androidx.core.app;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.notify.ipc.NotificationSideChannelStub;

public abstract class NotificationCompatSideChannelService extends Service {
    private final a binder = new a(this);

    /** The service's binder; this$0 is the service that owns it. */
    public static class a extends NotificationSideChannelStub {
        public final NotificationCompatSideChannelService this$0;

        a(NotificationCompatSideChannelService service) {
            this$0 = service;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns the binder for any intent. androidx.core returns null unless the action is the
        // side-channel bind.
        return binder;
    }

    /** Throws SecurityException unless the uid owns the package. */
    public void checkPermission(int callingUid, String packageName) {
        String[] packages = getPackageManager().getPackagesForUid(callingUid);
        if (packages != null) {
            for (String name : packages) {
                if (name.equals(packageName)) {
                    return;
                }
            }
        }
        throw new SecurityException("NotificationSideChannelService: Uid " + callingUid
                + " is not authorized for package " + packageName);
    }

    public abstract void notify(String packageName, int id, String tag, Notification notification);

    public abstract void cancel(String packageName, int id, String tag);

    public abstract void cancelAll(String packageName);
}
