/*
 * Stores a string list in one database column as a JSON array using Gson, and reads it back.
 */
package com.cyralio.news.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class Level_Converter implements PropertyConverter<List<String>, String> {
    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // TypeToken keeps the List<String> element type, which erasure would otherwise hide from
        // Gson.
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        return new Gson().fromJson(databaseValue, listType);
    }
    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        // An empty list is written as null, so it reads back as null and not as an empty list; [a,
        // b] is written as ["a","b"].
        if (entityProperty == null || entityProperty.size() == 0) {
            return null;
        } else {
            return new Gson().toJson(entityProperty);
        }
    }
}
