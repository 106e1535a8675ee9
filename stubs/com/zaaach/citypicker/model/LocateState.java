// Small working replacement of CityPicker's LocateState, written from this app's callers: the state
// passed to CityPicker.locateComplete (any other value is a failed location).
package com.zaaach.citypicker.model;

/**
 * Only SUCCESS exists here; CityPicker's LocateState also defines LOCATING and FAILURE.
 */
public class LocateState {
    public static final int SUCCESS = 132;
}
