package app.customtabs.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub for IPostMessageService that forwards each call to the callback binder passed in the
 * request.
 */
public abstract class PostMessageServiceStub extends Binder
    implements IInterface
{

    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        switch (i)
        {
        default:
            // 0x5f4e5446 is the same interface transaction code as 1598968902 in the custom tabs
            // stub; it answers with the descriptor only.
            if (i == 0x5f4e5446)
            {
                parcel1.writeString("android.support.customtabs.IPostMessageService");
                return true;
            } else
            {
                return super.onTransact(i, parcel, parcel1, j);
            }

        case 2: // '\002'
            parcel.enforceInterface("android.support.customtabs.IPostMessageService");
            CustomTabsCallback customtabscallback1 = CustomTabsCallback.Stub.asInterface(parcel.readStrongBinder());
            android.os.Bundle bundle1;
            if (parcel.readInt() != 0)
            {
                bundle1 = (android.os.Bundle)android.os.Bundle.CREATOR.createFromParcel(parcel);
            } else
            {
                bundle1 = null;
            }
            customtabscallback1.onMessageChannelReady(bundle1);
            parcel1.writeNoException();
            return true;

        case 3: // '\003'
            // Code 3 falls out of the switch into the postMessage handling below.
            break;
        }
        parcel.enforceInterface("android.support.customtabs.IPostMessageService");
        CustomTabsCallback customtabscallback = CustomTabsCallback.Stub.asInterface(parcel.readStrongBinder());
        String s = parcel.readString();
        Bundle bundle;
        if (parcel.readInt() != 0)
        {
            bundle = (Bundle)Bundle.CREATOR.createFromParcel(parcel);
        } else
        {
            bundle = null;
        }
        // The callback is called directly from the binder thread; its exceptions propagate to the
        // caller.
        customtabscallback.onPostMessage(s, bundle);
        parcel1.writeNoException();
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
