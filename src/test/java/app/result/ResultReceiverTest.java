/*
 * Checks ResultReceiver on two paths. A parceled copy read back in the same process shares the
 * inner receiver. A transaction sent to that receiver's binder reaches onReceiveResult with its
 * code and bundle.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverTest {

    @Test
    public void parceledReceiverStaysLocalAndGetsResultsSentToItsBinder() throws Exception {
        final StringBuilder received = new StringBuilder();
        ResultReceiver receiver = new ResultReceiver(Parcel.obtain()) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                received.append(resultCode).append(':').append(resultData.getString("file"));
            }
        };
        Parcel parcel = Parcel.obtain();
        receiver.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertSame(receiver.mReceiver, ResultReceiver.CREATOR.createFromParcel(parcel).mReceiver);

        Bundle bundle = new Bundle();
        bundle.putString("file", "a.jpg");
        Parcel data = Parcel.obtain();
        // The hand-built call follows the receiver's layout: interface token, result code 7, then
        // 1 to say a bundle follows, then the bundle.
        data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
        data.writeInt(7);
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        // Code 1 is the first call transaction; the reply parcel is not read.
        receiver.mReceiver.asBinder().transact(1, data, Parcel.obtain(), 0);
        assertEquals("7:a.jpg", received.toString());
    }
}
