/*
 * Parcelables extending this report no special contents, such as file descriptors, from
 * describeContents.
 */
package parcel;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
