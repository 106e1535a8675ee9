// Small working replacement of CityPicker's LocatedCity, written from this app's callers: the city
// the user is located in, shown first in the picker.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, "定位城市", code);
    }
}
