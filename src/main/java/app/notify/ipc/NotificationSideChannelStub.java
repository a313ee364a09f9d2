/*
 * Receives notification side-channel calls over Binder and passes them to the owning service as
 * notify, cancel or cancelAll for a package. Each case reads its arguments and checks the caller's
 * uid against the given package name. It then runs the service call with the calling identity
 * cleared, and restores that identity in a finally block so it comes back even if the call throws.
 * No case writes anything into the reply parcel.
 */
package app.notify.ipc;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.app.NotificationCompatSideChannelService;

public abstract class NotificationSideChannelStub extends Binder
    implements IInterface
{

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        switch (code)
        {
        default:
            // The interface transaction code gets the descriptor back, and other unknown codes go
            // to Binder.onTransact.
            if (code == INTERFACE_TRANSACTION)
            {
                reply.writeString("android.support.v4.app.INotificationSideChannel");
                return true;
            } else
            {
                return super.onTransact(code, data, reply, flags);
            }

        case 1: {
            data.enforceInterface("android.support.v4.app.INotificationSideChannel");
            String packageName = data.readString();
            int id = data.readInt();
            String tag = data.readString();
            Notification notification;
            // A 0 flag means no Notification was sent and null is passed on; otherwise the
            // Notification follows in the parcel.
            if (data.readInt() != 0)
            {
                notification = Notification.CREATOR.createFromParcel(data);
            } else
            {
                notification = null;
            }
            NotificationCompatSideChannelService.a service = (NotificationCompatSideChannelService.a)this;
            // The permission check must come before clearCallingIdentity, because after it
            // getCallingUid would report this process rather than the caller.
            service.this$0.checkPermission(Binder.getCallingUid(), packageName);
            // Runs the call with this process's identity instead of the caller's
            long identity = Binder.clearCallingIdentity();
            try
            {
                service.this$0.notify(packageName, id, tag, notification);
            } finally
            {
                Binder.restoreCallingIdentity(identity);
            }
            return true;
        }

        case 2: {
            data.enforceInterface("android.support.v4.app.INotificationSideChannel");
            String packageName = data.readString();
            int id = data.readInt();
            String tag = data.readString();
            NotificationCompatSideChannelService.a service = (NotificationCompatSideChannelService.a)this;
            // Same order as notify: the real caller's uid is checked first, then identity is
            // cleared for the cancel.
            service.this$0.checkPermission(Binder.getCallingUid(), packageName);
            long identity = Binder.clearCallingIdentity();
            try
            {
                service.this$0.cancel(packageName, id, tag);
            } finally
            {
                Binder.restoreCallingIdentity(identity);
            }
            return true;
        }

        case 3: {
            data.enforceInterface("android.support.v4.app.INotificationSideChannel");
            String packageName = data.readString();
            NotificationCompatSideChannelService.a service = (NotificationCompatSideChannelService.a)this;
            // Only the package name is sent for cancelAll, so both the check and the call use it.
            service.this$0.checkPermission(Binder.getCallingUid(), packageName);
            long identity = Binder.clearCallingIdentity();
            try
            {
                service.this$0.cancelAll(packageName);
            } finally
            {
                Binder.restoreCallingIdentity(identity);
            }
            return true;
        }
        }
    }

    public NotificationSideChannelStub()
    {
        attachInterface(this, "android.support.v4.app.INotificationSideChannel");
    }

    public IBinder asBinder()
    {
        return this;
    }
}
