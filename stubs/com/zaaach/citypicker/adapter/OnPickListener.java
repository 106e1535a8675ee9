// Small working replacement of CityPicker's OnPickListener, written from this app's callers.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    /** A city was tapped; position 0 is the located city. */
    void onPick(int position, City data);

    /** The "定位" row was tapped: the caller locates and then calls CityPicker.locateComplete. */
    void onLocate();

    void onCancel();
}
