/*
 * Receives Custom Tabs service calls over Binder and turns each transaction code into a call on
 * the owning service. For each code it checks the interface token, reads the arguments in the
 * order the client wrote them, calls the matching service method, then writes an empty exception
 * header followed by the result. Nullable parcelables travel as an int flag, with the object
 * following only when the flag is nonzero, so the reads must keep the client's write order.
 * Session calls wrap the callback binder read from the parcel in a new CustomTabsSessionToken on
 * every transaction.
 */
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

public abstract class CustomTabsServiceStub extends Binder implements IInterface
{

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        // A request with the interface transaction code gets the descriptor string written back
        // instead of a dispatched call.
        if (code != INTERFACE_TRANSACTION)
        {
            switch (code)
            {
            // Codes with no case here, such as 1, are passed to Binder.onTransact unchanged.
            default:
                return super.onTransact(code, data, reply, flags);

            case 2: {
                // Rejects the call unless the parcel starts with this interface's descriptor
                // token, which the client writes before any argument.
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                // The boolean result goes back as an int, 1 for true and 0 for false, after
                // writeNoException so the client can read the exception header first.
                int result = ((CustomTabsService.a)this).this$0.warmup(data.readLong()) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }

            case 3: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                CustomTabsCallback callback = CustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                CustomTabsService.a service = (CustomTabsService.a)this;
                CustomTabsSessionToken token = new CustomTabsSessionToken(callback);
                // Stays 0 if linkToDeath throws, which happens when the callback's process has
                // already died; then neither the put nor newSession runs, and the client reads
                // false with no exception.
                int result = 0;
                try
                {
                    d.d.b.b deathRecipient = new d.d.b.b(service, token);
                    // Links the callback's death to the session before it is registered
                    synchronized (service.this$0.b)
                    {
                        callback.asBinder().linkToDeath(deathRecipient, 0);
                        service.this$0.b.put(callback.asBinder(), deathRecipient);
                    }
                    // newSession runs outside the lock, and only after the callback is linked and
                    // put, so the link is in place before the service sees the session.
                    result = service.this$0.newSession(token) ? 1 : 0;
                }
                catch (RemoteException remoteexception)
                {
                }
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }

            case 4: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                CustomTabsCallback callback = CustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                Uri uri;
                Bundle bundle;
                // An int flag of 0 means the client sent null; any other value means the Uri
                // follows in the parcel, and the same pattern then repeats for the Bundle.
                if (data.readInt() != 0)
                {
                    uri = Uri.CREATOR.createFromParcel(data);
                } else
                {
                    uri = null;
                }
                if (data.readInt() != 0)
                {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                } else
                {
                    bundle = null;
                }
                // The list of Bundles is read last because the client writes it after the two
                // flagged values; reading it out of order would misparse every later field.
                int result = ((CustomTabsService.a)this).this$0.mayLaunchUrl(new CustomTabsSessionToken(callback), uri, bundle, data.createTypedArrayList(Bundle.CREATOR)) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }

            case 5: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                String commandName = data.readString();
                Bundle args;
                Bundle result;
                if (data.readInt() != 0)
                {
                    args = Bundle.CREATOR.createFromParcel(data);
                } else
                {
                    args = null;
                }
                // Unlike the other codes, this one carries no callback binder, only the command
                // name and the optional arguments.
                result = ((CustomTabsService.a)this).this$0.extraCommand(commandName, args);
                reply.writeNoException();
                // A null reply Bundle is written as flag 0; otherwise flag 1 goes first, then the
                // Bundle, written with flag 1 (PARCELABLE_WRITE_RETURN_VALUE).
                if (result != null)
                {
                    reply.writeInt(1);
                    result.writeToParcel(reply, 1);
                    return true;
                } else
                {
                    reply.writeInt(0);
                    return true;
                }
            }

            case 6: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                CustomTabsCallback callback = CustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                Bundle bundle;
                if (data.readInt() != 0)
                {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                } else
                {
                    bundle = null;
                }
                int result = ((CustomTabsService.a)this).this$0.updateVisuals(new CustomTabsSessionToken(callback), bundle) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }

            case 7: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                CustomTabsCallback callback = CustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                Uri uri;
                if (data.readInt() != 0)
                {
                    uri = Uri.CREATOR.createFromParcel(data);
                } else
                {
                    uri = null;
                }
                int result = ((CustomTabsService.a)this).this$0.requestPostMessageChannel(new CustomTabsSessionToken(callback), uri) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }

            case 8: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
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
                // postMessage already returns an int, so it is written as it is rather than mapped
                // to 1 or 0.
                int result = ((CustomTabsService.a)this).this$0.postMessage(new CustomTabsSessionToken(callback), message, bundle);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }

            case 9: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                CustomTabsCallback callback = CustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                // The relation int comes before the Uri's flag, matching the client's write order.
                int relation = data.readInt();
                Uri uri;
                Bundle bundle;
                if (data.readInt() != 0)
                {
                    uri = Uri.CREATOR.createFromParcel(data);
                } else
                {
                    uri = null;
                }
                if (data.readInt() != 0)
                {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                } else
                {
                    bundle = null;
                }
                int result = ((CustomTabsService.a)this).this$0.validateRelationship(new CustomTabsSessionToken(callback), relation, uri, bundle) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            }
        }
        // Reached only for INTERFACE_TRANSACTION; the reply is just the descriptor, with no
        // exception header.
        reply.writeString("android.support.customtabs.ICustomTabsService");
        return true;
    }

    public CustomTabsServiceStub()
    {
        // Registers this object under the descriptor, so a same-process lookup with
        // queryLocalInterface returns it directly instead of a proxy.
        attachInterface(this, "android.support.customtabs.ICustomTabsService");
    }

    public IBinder asBinder()
    {
        return this;
    }
}
