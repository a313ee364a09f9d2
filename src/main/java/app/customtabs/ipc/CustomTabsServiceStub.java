package app.customtabs.ipc;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsSessionToken;

/**
 * Binder stub that unpacks ICustomTabsService calls and forwards each to the enclosing
 * CustomTabsService through the CustomTabsService.a cast, so only that subclass may extend it.
 */
public abstract class CustomTabsServiceStub extends Binder implements IInterface
{

    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int i1)
        throws RemoteException
    {
        // 1598968902 is the Binder interface transaction code; a request with it gets the
        // descriptor string written back instead of a dispatched call.
        if (i != 1598968902)
        {
            // Declared outside the switch because cases 3, 6 and 9 reuse it.
            CustomTabsCallback customtabscallback;
            switch (i)
            {
            default:
                return super.onTransact(i, parcel, parcel1, i1);

            case 2: // '\002'
                // Each case first checks that the caller wrote the same descriptor; a mismatch
                // throws before any argument is read.
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                i = ((CustomTabsService.a)this).this$0.warmup(parcel.readLong()) ? 1 : 0;
                parcel1.writeNoException();
                parcel1.writeInt(i);
                return true;

            case 3: // '\003'
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                customtabscallback = CustomTabsCallback.Stub.asInterface(parcel.readStrongBinder());
                CustomTabsService.a service = (CustomTabsService.a)this;
                CustomTabsSessionToken token = new CustomTabsSessionToken(customtabscallback);
                // Stays 0 if linking fails, so the caller sees false and newSession is never
                // reached.
                i = 0;
                try
                {
                    d.d.b.b deathRecipient = new d.d.b.b(service, token);
                    // Links the callback's death to the session before it is registered
                    synchronized (service.this$0.b)
                    {
                        // The death recipient is linked and stored under the same lock, so the
                        // binder-to-recipient map and the link change together.
                        customtabscallback.asBinder().linkToDeath(deathRecipient, 0);
                        service.this$0.b.put(customtabscallback.asBinder(), deathRecipient);
                    }
                    // newSession runs only after registration; a RemoteException from linkToDeath,
                    // for example when the client has already died, skips it.
                    i = service.this$0.newSession(token) ? 1 : 0;
                }
                catch (RemoteException remoteexception)
                {
                }
                // The exception is swallowed, so the reply is always a normal one carrying 0 or 1.
                parcel1.writeNoException();
                parcel1.writeInt(i);
                return true;

            case 4: // '\004'
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                CustomTabsCallback customtabscallback1 = CustomTabsCallback.Stub.asInterface(parcel.readStrongBinder());
                Uri uri;
                Bundle bundle;
                // Each nullable parcelable is preceded by an int flag: 0 means null, anything else
                // means the object follows. Reads must keep the writer's order.
                if (parcel.readInt() != 0)
                {
                    uri = (Uri)Uri.CREATOR.createFromParcel(parcel);
                } else
                {
                    uri = null;
                }
                if (parcel.readInt() != 0)
                {
                    bundle = (Bundle)Bundle.CREATOR.createFromParcel(parcel);
                } else
                {
                    bundle = null;
                }
                // The trailing typed list of Bundles is read last, after the Uri and Bundle,
                // matching the write order.
                i = ((CustomTabsService.a)this).this$0.mayLaunchUrl(new CustomTabsSessionToken(customtabscallback1), uri, bundle, parcel.createTypedArrayList(Bundle.CREATOR)) ? 1 : 0;
                parcel1.writeNoException();
                parcel1.writeInt(i);
                return true;

            case 5: // '\005'
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                String s = parcel.readString();
                Bundle bundle1;
                Bundle bundle2;
                if (parcel.readInt() != 0)
                {
                    bundle1 = (Bundle)Bundle.CREATOR.createFromParcel(parcel);
                } else
                {
                    bundle1 = null;
                }
                bundle2 = ((CustomTabsService.a)this).this$0.extraCommand(s, bundle1);
                parcel1.writeNoException();
                // The reply uses the same flag convention: 1 then the bundle, or 0 when
                // extraCommand returns null.
                if (bundle2 != null)
                {
                    parcel1.writeInt(1);
                    bundle2.writeToParcel(parcel1, 1);
                    return true;
                } else
                {
                    parcel1.writeInt(0);
                    return true;
                }

            case 6: // '\006'
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                customtabscallback = CustomTabsCallback.Stub.asInterface(parcel.readStrongBinder());
                Bundle bundle3;
                if (parcel.readInt() != 0)
                {
                    bundle3 = (Bundle)Bundle.CREATOR.createFromParcel(parcel);
                } else
                {
                    bundle3 = null;
                }
                i = ((CustomTabsService.a)this).this$0.updateVisuals(new CustomTabsSessionToken(customtabscallback), bundle3) ? 1 : 0;
                parcel1.writeNoException();
                parcel1.writeInt(i);
                return true;

            case 7: // '\007'
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                CustomTabsCallback customtabscallback2 = CustomTabsCallback.Stub.asInterface(parcel.readStrongBinder());
                Uri uri1;
                if (parcel.readInt() != 0)
                {
                    uri1 = (Uri)Uri.CREATOR.createFromParcel(parcel);
                } else
                {
                    uri1 = null;
                }
                i = ((CustomTabsService.a)this).this$0.requestPostMessageChannel(new CustomTabsSessionToken(customtabscallback2), uri1) ? 1 : 0;
                parcel1.writeNoException();
                parcel1.writeInt(i);
                return true;

            case 8: // '\b'
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                CustomTabsCallback customtabscallback3 = CustomTabsCallback.Stub.asInterface(parcel.readStrongBinder());
                String s1 = parcel.readString();
                Bundle bundle5;
                if (parcel.readInt() != 0)
                {
                    bundle5 = (Bundle)Bundle.CREATOR.createFromParcel(parcel);
                } else
                {
                    bundle5 = null;
                }
                // postMessage returns an int result code that is passed through unchanged, unlike
                // the boolean calls encoded as 1 or 0.
                i = ((CustomTabsService.a)this).this$0.postMessage(new CustomTabsSessionToken(customtabscallback3), s1, bundle5);
                parcel1.writeNoException();
                parcel1.writeInt(i);
                return true;

            case 9: // '\t'
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                customtabscallback = CustomTabsCallback.Stub.asInterface(parcel.readStrongBinder());
                // The int is read before the Uri flag; swapping these reads would misparse every
                // later field.
                int j = parcel.readInt();
                Uri uri2;
                Bundle bundle4;
                if (parcel.readInt() != 0)
                {
                    uri2 = (Uri)Uri.CREATOR.createFromParcel(parcel);
                } else
                {
                    uri2 = null;
                }
                if (parcel.readInt() != 0)
                {
                    bundle4 = (Bundle)Bundle.CREATOR.createFromParcel(parcel);
                } else
                {
                    bundle4 = null;
                }
                i = ((CustomTabsService.a)this).this$0.validateRelationship(new CustomTabsSessionToken(customtabscallback), j, uri2, bundle4) ? 1 : 0;
                parcel1.writeNoException();
                parcel1.writeInt(i);
                return true;
            }
        }
        // Reply to the interface transaction code: only the descriptor is written.
        parcel1.writeString("android.support.customtabs.ICustomTabsService");
        return true;
    }

    public CustomTabsServiceStub()
    {
        // Registers this object under the descriptor so a local caller gets it directly rather
        // than a proxy.
        attachInterface(this, "android.support.customtabs.ICustomTabsService");
    }

    public IBinder asBinder()
    {
        return this;
    }
}
