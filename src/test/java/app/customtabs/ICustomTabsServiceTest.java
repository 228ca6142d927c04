/*
 * Runs the ICustomTabsService proxy against a hand-made Binder that plays the service. The fake
 * checks the interface token, logs each call in calls, and replies in the layout the proxy reads:
 * a no-exception marker, then an int for the boolean. The last assertion checks the order and
 * arguments of all three calls.
 */
package app.customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.support.customtabs.ICustomTabsCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ICustomTabsServiceTest {
    /**
     * E.g. 2:5 for warmup with flags 5, and 3 for newSession.
     */
    private final StringBuilder calls = new StringBuilder();
    private IBinder callbackSent;

    /** A service that answers warmup (2) true, answers newSession (3) false, and refuses flags of -1. */
    private final Binder service = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws SecurityException when the token differs.
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            if (code == 2) {
                long warmupFlags = data.readLong();
                calls.append("2:").append(warmupFlags).append(' ');
                if (warmupFlags == -1) {
                    // The proxy reads this back and rethrows it on the caller's side, which is
                    // what the test catches.
                    reply.writeException(new IllegalStateException("refused"));
                    return true;
                }
            } else {
                // Any code other than 2 is taken as newSession, and only the callback binder is
                // read.
                callbackSent = data.readStrongBinder();
                calls.append("3 ");
            }
            reply.writeNoException();
            // A boolean travels as an int: 1 for warmup, 0 for newSession.
            reply.writeInt(code == 2 ? 1 : 0);
            return true;
        }
    };

    @Test
    public void proxySendsTransactionsAndReadsTheReply() throws Exception {
        ICustomTabsService.Stub.Proxy proxy = new ICustomTabsService.Stub.Proxy(service);
        assertTrue(proxy.warmup(5));
        ICustomTabsCallback.Stub callback = new ICustomTabsCallback.Stub() {
            @Override
            public void onNavigationEvent(int navigationEvent, Bundle extras) {
            }

            @Override
            public void extraCallback(String callbackName, Bundle args) {
            }

            @Override
            public void onMessageChannelReady(Bundle extras) {
            }

            @Override
            public void onPostMessage(String message, Bundle extras) {
            }

            @Override
            public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {
            }

            @Override
            public Bundle extraCallbackWithResult(String callbackName, Bundle args) {
                return null;
            }
        };
        assertFalse(proxy.newSession(callback));
        // Both sides share a process, so the binder read is the callback object itself.
        assertSame(callback, callbackSent);
        try {
            proxy.warmup(-1);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("refused", expected.getMessage());
        }
        // The refused call is logged too, since logging comes before the exception is written.
        assertEquals("2:5 3 2:-1 ", calls.toString());
    }
}
