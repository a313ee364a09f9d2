/*
 * Drives Binder stubs in-process by writing raw parcels and transacting them. Each test then
 * checks which overridden method ran and what came back in the reply. Every test service records
 * its calls as strings, so one list comparison checks both the order of the calls and the decoded
 * arguments. Requests follow the binder layout: the interface token first, then the arguments in
 * the stub's read order. A nullable parcelable is sent as an int flag of 1 followed by its data,
 * or as a lone 0 for null.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsSessionToken;
import androidx.core.app.NotificationCompatSideChannelService;

import app.customtabs.ipc.CustomTabsCallback;
import app.customtabs.ipc.PostMessageServiceStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Binder transactions reaching the services and callbacks that own the stubs. */
@RunWith(RobolectricTestRunner.class)
public class BinderStubsTest {
    /**
     * Interface tokens the stubs expect; sending one stub another stub's token is how the tests
     * provoke the descriptor check.
     */
    static final String TABS = "android.support.customtabs.ICustomTabsService";
    static final String POST = "android.support.customtabs.IPostMessageService";
    static final String SIDE = "android.support.v4.app.INotificationSideChannel";

    public static class TabsService extends CustomTabsService {
        final List<String> calls = new ArrayList<>();
        /**
         * Returned by every boolean method through record, so flipping it shows that the reply int
         * follows the service's answer: true gives 1, false gives 0.
         */
        boolean answer = true;
        /**
         * Returned by extraCommand; setting it to null tests the reply's absent-bundle flag.
         */
        Bundle extraReply = new Bundle();

        boolean record(String call) {
            calls.add(call);
            return answer;
        }

        public boolean warmup(long flags) {
            return record("warmup " + flags);
        }

        public boolean newSession(CustomTabsSessionToken token) {
            // Records whether b holds the callback binder at the moment this override runs.
            return record("newSession registered=" + b.containsKey(token.getCallbackBinder()));
        }

        public boolean mayLaunchUrl(CustomTabsSessionToken token, Uri url, Bundle extras, List<Bundle> others) {
            // The recorded text shows each decoded argument, so a misread field changes the
            // string.
            return record("mayLaunchUrl " + url + " " + extras.getString("k") + " " + others.size());
        }

        public Bundle extraCommand(String name, Bundle args) {
            record("extraCommand " + name + " " + args);
            return extraReply;
        }

        public boolean updateVisuals(CustomTabsSessionToken token, Bundle bundle) {
            return record("updateVisuals " + bundle.getString("k"));
        }

        public boolean requestPostMessageChannel(CustomTabsSessionToken token, Uri origin) {
            return record("requestPostMessageChannel " + origin);
        }

        public int postMessage(CustomTabsSessionToken token, String message, Bundle extras) {
            record("postMessage " + message);
            // A fixed value other than 0 or 1 proves the int result of postMessage is passed
            // through unchanged.
            return -3;
        }

        public boolean validateRelationship(CustomTabsSessionToken token, int relation, Uri origin, Bundle extras) {
            return record("validateRelationship " + relation + " " + origin + " " + extras);
        }
    }

    public static class Callback extends CustomTabsCallback.Stub {
        final List<String> calls = new ArrayList<>();

        public void onMessageChannelReady(Bundle bundle) {
            calls.add("ready " + bundle.getString("k"));
        }

        public void onPostMessage(String message, Bundle bundle) {
            calls.add("message " + message + " " + bundle);
        }
    }

    public static class SideChannelService extends NotificationCompatSideChannelService {
        final List<String> calls = new ArrayList<>();

        public void notify(String packageName, int id, String tag, Notification notification) {
            calls.add("notify " + packageName + " " + id + " " + tag + " " + (notification != null));
        }

        public void cancel(String packageName, int id, String tag) {
            calls.add("cancel " + packageName + " " + id + " " + tag);
        }

        public void cancelAll(String packageName) {
            calls.add("cancelAll " + packageName);
        }
    }

    interface Args {
        void write(Parcel data);
    }

    /**
     * Sends a request and returns the reply, read from its start; as across processes, an
     * exception of the callee comes back in the reply.
     */
    static Parcel call(IBinder binder, int code, String descriptor, Args args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        // args writes the arguments straight after the token, so it must follow the stub's read
        // order exactly.
        args.write(data);
        binder.transact(code, data, reply, 0);
        // Rewinds the reply so the caller reads from its start; writing into the reply leaves its
        // position after the last write.
        reply.setDataPosition(0);
        return reply;
    }

    static int intReply(IBinder binder, int code, Args args) throws RemoteException {
        Parcel reply = call(binder, code, TABS, args);
        // readException rethrows any exception carried in the reply before the int result is read.
        reply.readException();
        return reply.readInt();
    }

    static void present(Parcel data, android.os.Parcelable value) {
        data.writeInt(1);
        value.writeToParcel(data, 0);
    }

    static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("k", value);
        return bundle;
    }

    static final Uri URL = Uri.parse("https://example.org/page");

    @Test
    public void customTabsTransactionsReachTheService() throws RemoteException {
        TabsService service = Robolectric.setupService(TabsService.class);
        IBinder binder = service.onBind(null);
        Callback callback = new Callback();

        // Codes 2 to 9 are sent in the order of the expected list at the end: warmup, newSession,
        // mayLaunchUrl, extraCommand, updateVisuals, requestPostMessageChannel, postMessage and
        // validateRelationship.
        assertEquals(1, intReply(binder, 2, d -> d.writeLong(42)));
        assertEquals(1, intReply(binder, 3, d -> d.writeStrongBinder(callback)));
        assertEquals(1, intReply(binder, 4, d -> {
            d.writeStrongBinder(callback);
            present(d, URL);
            present(d, bundle("v"));
            // Two bundles in a typed list arrive as others with size 2, the last field of the
            // expected string.
            d.writeTypedList(Arrays.asList(new Bundle(), new Bundle()));
        }));
        Parcel extra = call(binder, 5, TABS, d -> {
            d.writeString("cmd");
            // A 0 flag sends a null args bundle, which is recorded as cmd null.
            d.writeInt(0);
        });
        extra.readException();
        // extraReply is still a non-null empty bundle here, so the reply's flag is 1.
        assertEquals(1, extra.readInt());
        assertEquals(1, intReply(binder, 6, d -> {
            d.writeStrongBinder(callback);
            present(d, bundle("look"));
        }));
        assertEquals(1, intReply(binder, 7, d -> {
            d.writeStrongBinder(callback);
            present(d, URL);
        }));
        assertEquals(-3, intReply(binder, 8, d -> {
            d.writeStrongBinder(callback);
            d.writeString("hi");
            d.writeInt(0);
        }));
        assertEquals(1, intReply(binder, 9, d -> {
            d.writeStrongBinder(callback);
            // Relation 2, then the origin, then a 0 flag for null extras.
            d.writeInt(2);
            present(d, URL);
            d.writeInt(0);
        }));
        assertEquals(Arrays.asList("warmup 42", "newSession registered=true",
                "mayLaunchUrl https://example.org/page v 2", "extraCommand cmd null", "updateVisuals look",
                "requestPostMessageChannel https://example.org/page", "postMessage hi",
                "validateRelationship 2 https://example.org/page null"), service.calls);
    }

    @Test
    public void customTabsRepliesFlagsAndDescriptor() throws RemoteException {
        TabsService service = Robolectric.setupService(TabsService.class);
        IBinder binder = service.onBind(null);
        Parcel descriptor = Parcel.obtain();
        // INTERFACE_TRANSACTION needs no token; the stub answers with its descriptor string.
        binder.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), descriptor, 0);
        assertEquals(TABS, descriptor.readString());

        service.answer = false;
        // With answer false, the same warmup call now replies 0.
        assertEquals(0, intReply(binder, 2, d -> d.writeLong(0)));

        service.extraReply = bundle("back");
        Parcel extra = call(binder, 5, TABS, d -> {
            d.writeString("cmd");
            present(d, bundle("arg"));
        });
        extra.readException();
        assertEquals(1, extra.readInt());
        // The reply bundle follows its flag directly, so createFromParcel reads it from the
        // current position.
        assertEquals("back", Bundle.CREATOR.createFromParcel(extra).getString("k"));

        service.extraReply = null;
        Parcel none = call(binder, 5, TABS, d -> {
            d.writeString("cmd");
            d.writeInt(0);
        });
        none.readException();
        assertEquals(0, none.readInt());
        // With a null reply only the 0 flag is written, so nothing is left to read.
        assertEquals(0, none.dataAvail());

        service.calls.clear();
        // The POST token does not match the tabs descriptor, so SecurityException is expected.
        // assertThrows covers both the transaction and readException, and the empty call list
        // shows the method never ran.
        assertThrows(SecurityException.class, () -> call(binder, 2, POST, d -> d.writeLong(1)).readException());
        assertTrue(service.calls.isEmpty());
    }

    @Test
    public void newSessionLinksTheCallbacksDeathWhichCleansItUp() throws RemoteException {
        TabsService service = Robolectric.setupService(TabsService.class);
        Callback callback = new Callback();
        intReply(service.onBind(null), 3, d -> d.writeStrongBinder(callback));
        assertEquals(Arrays.asList("newSession registered=true"), service.calls);

        // b.get(callback) returns the DeathRecipient held for this callback; invoking binderDied
        // must remove the callback's key from b.
        IBinder.DeathRecipient recipient = service.b.get(callback);
        recipient.binderDied();
        assertFalse(service.b.containsKey(callback));
    }

    @Test
    public void postMessageTransactionsReachTheCallback() throws RemoteException {
        // An empty anonymous subclass is enough, because the test expects each transaction to
        // reach the callback binder written first in the request.
        IBinder stub = new PostMessageServiceStub() { };
        Callback callback = new Callback();
        // Transaction 2 should call onMessageChannelReady and transaction 3 should call
        // onPostMessage on that callback.
        call(stub, 2, POST, d -> {
            d.writeStrongBinder(callback);
            present(d, bundle("ready"));
        }).readException();
        call(stub, 3, POST, d -> {
            d.writeStrongBinder(callback);
            d.writeString("hello");
            d.writeInt(0);
        }).readException();
        assertEquals(Arrays.asList("ready ready", "message hello null"), callback.calls);
    }

    @Test
    public void callbackFromAnotherProcessIsReachedThroughItsProxy() throws RemoteException {
        Callback callback = new Callback();
        // This binder never calls attachInterface, so queryLocalInterface finds nothing and
        // asInterface must build a Proxy. Its onTransact forwards each parcel to the callback's
        // own transact.
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return callback.transact(code, data, reply, flags);
            }
        };
        assertNull(CustomTabsCallback.Stub.asInterface(null));
        // The callback attached its interface in Stub's constructor, so asInterface returns the
        // same object.
        assertSame(callback, CustomTabsCallback.Stub.asInterface(callback));
        CustomTabsCallback proxy = CustomTabsCallback.Stub.asInterface(remote);
        assertSame(remote, proxy.asBinder());
        proxy.onMessageChannelReady(bundle("far"));
        // A null bundle travels as a 0 flag and arrives as null, hence message hello null.
        proxy.onPostMessage("hello", null);
        assertEquals(Arrays.asList("ready far", "message hello null"), callback.calls);
    }

    @Test
    public void sideChannelCallsReachTheServiceOnlyForTheCallersPackage() throws RemoteException {
        SideChannelService service = Robolectric.setupService(SideChannelService.class);
        IBinder binder = service.onBind(null);
        // The service's own package name, the only one the test expects the stub to accept.
        String own = service.getPackageName();

        // Codes 1, 2 and 3 reach notify, cancel and cancelAll, with the notification sent as a
        // present parcelable.
        call(binder, 1, SIDE, d -> {
            d.writeString(own);
            d.writeInt(7);
            d.writeString("tag");
            present(d, new Notification());
        });
        call(binder, 2, SIDE, d -> {
            d.writeString(own);
            d.writeInt(7);
            d.writeString("tag");
        });
        call(binder, 3, SIDE, d -> d.writeString(own));
        assertEquals(Arrays.asList("notify " + own + " 7 tag true", "cancel " + own + " 7 tag", "cancelAll " + own),
                service.calls);

        service.calls.clear();
        // Another package name makes each code throw SecurityException, and the cleared list
        // staying empty shows none of the overrides ran.
        assertThrows(SecurityException.class, () -> call(binder, 1, SIDE, d -> {
            d.writeString("com.other.app");
            d.writeInt(7);
            d.writeString("tag");
            d.writeInt(0);
        }).readException());
        assertThrows(SecurityException.class, () -> call(binder, 2, SIDE, d -> {
            d.writeString("com.other.app");
            d.writeInt(7);
            d.writeString("tag");
        }).readException());
        assertThrows(SecurityException.class, () -> call(binder, 3, SIDE, d -> d.writeString("com.other.app")).readException());
        assertTrue(service.calls.isEmpty());
    }
}
