package app.notify.ipc;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.app.NotificationCompatSideChannelService;

/**
 * Binder stub for INotificationSideChannel that forwards calls to the enclosing
 * NotificationCompatSideChannelService; none of the calls writes a reply.
 */
public abstract class NotificationSideChannelStub extends Binder
    implements IInterface
{

    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        switch (i)
        {
        default:
            if (i == 0x5f4e5446)
            {
                parcel1.writeString("android.support.v4.app.INotificationSideChannel");
                return true;
            } else
            {
                return super.onTransact(i, parcel, parcel1, j);
            }

        case 1: // '\001'
            parcel.enforceInterface("android.support.v4.app.INotificationSideChannel");
            String s1 = parcel.readString();
            int i1 = parcel.readInt();
            String s2 = parcel.readString();
            Notification notification;
            if (parcel.readInt() != 0)
            {
                notification = (Notification)Notification.CREATOR.createFromParcel(parcel);
            } else
            {
                notification = null;
            }
            NotificationCompatSideChannelService.a service = (NotificationCompatSideChannelService.a)this;
            // The permission check uses the caller's uid and runs before the identity is cleared,
            // since after clearing the uid would be this process's own.
            service.this$0.checkPermission(Binder.getCallingUid(), s1);
            // Runs the call with this process's identity instead of the caller's
            long identity = Binder.clearCallingIdentity();
            try
            {
                service.this$0.notify(s1, i1, s2, notification);
            } finally
            {
                // Restored in finally so the binder thread never keeps this process's identity
                // after notify throws.
                Binder.restoreCallingIdentity(identity);
            }
            return true;

        case 2: // '\002'
            parcel.enforceInterface("android.support.v4.app.INotificationSideChannel");
            String s = parcel.readString();
            int k = parcel.readInt();
            String s3 = parcel.readString();
            NotificationCompatSideChannelService.a service1 = (NotificationCompatSideChannelService.a)this;
            // Same order as notify: check with the caller's uid, then clear identity for the work.
            service1.this$0.checkPermission(Binder.getCallingUid(), s);
            long identity1 = Binder.clearCallingIdentity();
            try
            {
                service1.this$0.cancel(s, k, s3);
            } finally
            {
                Binder.restoreCallingIdentity(identity1);
            }
            return true;

        case 3: // '\003'
            parcel.enforceInterface("android.support.v4.app.INotificationSideChannel");
            String s4 = parcel.readString();
            NotificationCompatSideChannelService.a service2 = (NotificationCompatSideChannelService.a)this;
            // cancelAll takes only the package string, which is also the value checked against the
            // uid.
            service2.this$0.checkPermission(Binder.getCallingUid(), s4);
            long identity2 = Binder.clearCallingIdentity();
            try
            {
                service2.this$0.cancelAll(s4);
            } finally
            {
                Binder.restoreCallingIdentity(identity2);
            }
            return true;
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
