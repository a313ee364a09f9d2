/*
 * Receives post-message transactions over Binder and forwards each one to the CustomTabsCallback
 * whose binder arrives in the same parcel. Code 2 delivers a channel-ready notice with an optional
 * Bundle, and code 3 delivers a message string with an optional Bundle. Both reply with only an
 * empty exception header.
 */
package app.customtabs.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PostMessageServiceStub extends Binder
    implements IInterface
{

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        switch (code)
        {
        // Codes other than 2 and 3 land here, while code 3 breaks out of the switch to the shared
        // message path below.
        default:
            // The interface transaction code answers with the descriptor only.
            if (code == INTERFACE_TRANSACTION)
            {
                reply.writeString("android.support.customtabs.IPostMessageService");
                return true;
            } else
            {
                return super.onTransact(code, data, reply, flags);
            }

        case 2: {
            data.enforceInterface("android.support.customtabs.IPostMessageService");
            CustomTabsCallback callback = CustomTabsCallback.Stub.asInterface(data.readStrongBinder());
            Bundle bundle;
            if (data.readInt() != 0)
            {
                bundle = Bundle.CREATOR.createFromParcel(data);
            } else
            {
                bundle = null;
            }
            // The call goes to the callback object decoded from the parcel, not to this stub.
            callback.onMessageChannelReady(bundle);
            reply.writeNoException();
            return true;
        }

        case 3:
            break;
        }
        // Only code 3 gets here; the string is read before the Bundle's presence flag, matching
        // the client's write order.
        data.enforceInterface("android.support.customtabs.IPostMessageService");
        CustomTabsCallback callback = CustomTabsCallback.Stub.asInterface(data.readStrongBinder());
        String message = data.readString();
        Bundle bundle;
        if (data.readInt() != 0)
        {
            bundle = Bundle.CREATOR.createFromParcel(data);
        } else
        {
            bundle = null;
        }
        callback.onPostMessage(message, bundle);
        reply.writeNoException();
        return true;
    }

    public PostMessageServiceStub()
    {
        attachInterface(this, "android.support.customtabs.IPostMessageService");
    }

    public IBinder asBinder()
    {
        return this;
    }
}
