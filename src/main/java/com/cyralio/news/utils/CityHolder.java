/*
 * Keeps one CurrentCity instance for the whole app. setCity copies a picked city's name, province
 * and code into it, so everyone holding the reference sees the change.
 */
package com.cyralio.news.utils;

import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

/**
 * The city the app shows and asks the server for. It is one shared object that a pick updates in
 * place, and it also serves as the city picker's located city.
 */
public class CityHolder {
    public static final CurrentCity currentCity = new CurrentCity();

    /** The city value the server filters on: the city's name, "" when there is none. */
    public static String getCity(String name) {
        return name == null ? "" : name;
    }

    public static class CurrentCity extends LocatedCity {

        CurrentCity() {
            // The starting city, kept until setCity replaces it.
            super("北京", "北京", "110000");
        }

        /** Makes this the given city. */
        public void setCity(City city) {
            // The fields are copied rather than the object being replaced, because currentCity is
            // final and shared.
            setName(city.getName());
            setProvince(city.getProvince());
            setCode(city.getCode());
        }
    }
}
