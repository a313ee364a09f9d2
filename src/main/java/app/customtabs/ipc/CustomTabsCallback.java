/*
 * Carries two client callbacks, message-channel-ready and post-message, across Binder.
 * Stub.asInterface returns the local object when the binder lives in this process and otherwise
 * wraps it in Proxy. Proxy writes an interface token, the arguments and a flagged bundle into a
 * parcel and transacts it. onTransact checks the token, reads the arguments in the same order and
 * calls the implementation. readBundle and writeBundle share one layout: an int flag, then the
 * bundle only when the flag is set. Both sides must keep to that layout.
 */
package app.customtabs.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * ICustomTabsCallback: what the post-message and custom tabs stubs call back on the client.
 */
public interface CustomTabsCallback extends IInterface
{

    void onMessageChannelReady(Bundle bundle) throws RemoteException;

    void onPostMessage(String message, Bundle bundle) throws RemoteException;

    /**
     * Binder side of the callback: unpacks each transaction and calls the implementation.
     */
    public static abstract class Stub extends Binder implements CustomTabsCallback
    {
        /**
         * Sent as the interface token and checked by enforceInterface, so a caller writing any
         * other token gets a SecurityException before either callback runs.
         */
        static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";
        /**
         * These codes must equal the ones the other side uses for the same calls; Proxy and
         * onTransact both read these constants, so the two stay paired.
         */
        static final int TRANSACTION_onMessageChannelReady = 2;
        static final int TRANSACTION_onPostMessage = 3;

        public Stub()
        {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local callback when the binder lives in this process, else a proxy that
         * transacts with it.
         */
        public static CustomTabsCallback asInterface(IBinder binder)
        {
            // A null binder maps to null, so callers must check the result.
            if (binder == null)
            {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // queryLocalInterface finds the object only when attachInterface ran in this process,
            // as the constructor does; a binder from elsewhere gives null here and falls through
            // to Proxy.
            if (local instanceof CustomTabsCallback)
            {
                return (CustomTabsCallback)local;
            }
            return new Proxy(binder);
        }

        public IBinder asBinder()
        {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
        {
            switch (code)
            {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;

            case TRANSACTION_onMessageChannelReady:
                data.enforceInterface(DESCRIPTOR);
                onMessageChannelReady(readBundle(data));
                reply.writeNoException();
                return true;

            case TRANSACTION_onPostMessage:
                data.enforceInterface(DESCRIPTOR);
                // Reads follow the proxy's write order: the token, then the string, then the
                // flagged bundle.
                String message = data.readString();
                onPostMessage(message, readBundle(data));
                reply.writeNoException();
                return true;

            default:
                return super.onTransact(code, data, reply, flags);
            }
        }

        /** A nullable bundle: an int flag, then the bundle when the flag is not 0. */
        static Bundle readBundle(Parcel data)
        {
            // For example, a parcel holding the int 0 gives null and uses up only the flag, while
            // 1 is followed by the bundle's own data.
            return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        }

        static void writeBundle(Parcel data, Bundle bundle)
        {
            if (bundle != null)
            {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else
            {
                data.writeInt(0);
            }
        }

        private static class Proxy implements CustomTabsCallback
        {
            private final IBinder remote;

            Proxy(IBinder remote)
            {
                this.remote = remote;
            }

            public IBinder asBinder()
            {
                return remote;
            }

            public void onMessageChannelReady(Bundle bundle) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                writeBundle(data, bundle);
                call(TRANSACTION_onMessageChannelReady, data);
            }

            public void onPostMessage(String message, Bundle bundle) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(message);
                writeBundle(data, bundle);
                call(TRANSACTION_onPostMessage, data);
            }

            private void call(int code, Parcel data) throws RemoteException
            {
                Parcel reply = Parcel.obtain();
                try
                {
                    // Flags 0 makes the call synchronous, so readException can rethrow an
                    // exception the other side wrote into the reply.
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally
                {
                    // Both parcels are recycled here, so callers must not touch data after call
                    // returns.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
