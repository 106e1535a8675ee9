// Small working replacement of NiceDialog's ViewConvertListener, written from this app's callers:
// sets up a NiceDialog's views. It is Parcelable only so that NiceDialog can keep it in its saved
// state across a recreation in the same process; it writes nothing to a Parcel.
package com.shehuan.nicedialog;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ViewConvertListener implements Parcelable {

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
