/*
 * Holds the result code and optional Intent that another activity returned, and flattens the pair
 * into a Parcel and back so it can be stored in a Bundle or sent between processes. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package androidx.activity.result;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public final class ActivityResult implements Parcelable {
    // Rebuilds instances through the Parcel constructor, so it reads back exactly what
    // writeToParcel wrote.
    public static final Parcelable.Creator<ActivityResult> CREATOR = new Parcelable.Creator<ActivityResult>() {

        @Override
        public ActivityResult createFromParcel(Parcel parcel) {
            return new ActivityResult(parcel);
        }

        @Override
        public ActivityResult[] newArray(int i) {
            return new ActivityResult[i];
        }
    };
    public final Intent data;
    public final int resultCode;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActivityResult{resultCode=");
        int i = this.resultCode;
        // Names the two standard codes and prints any other code as a number: RESULT_OK (-1) shows
        // as RESULT_OK, 0 shows as RESULT_CANCELED, and 5 shows as 5.
        builder.append(i != Activity.RESULT_OK ? i != Activity.RESULT_CANCELED ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK");
        builder.append(", data=");
        builder.append(this.data);
        builder.append('}');
        return builder.toString();
    }

    public ActivityResult(int i, Intent intent) {
        this.resultCode = i;
        this.data = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ActivityResult(Parcel parcel) {
        this.resultCode = parcel.readInt();
        // A 0 flag marks a null Intent, and then no Intent bytes follow. Any other value means an
        // Intent was written next.
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.resultCode);
        // The presence flag goes before the Intent so the reader knows whether Intent data
        // follows.
        parcel.writeInt(this.data == null ? 0 : 1);
        Intent intent = this.data;
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }
}
