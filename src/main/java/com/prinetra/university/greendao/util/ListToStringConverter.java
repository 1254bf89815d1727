/*
 * Stores a list of strings as one newline-joined string and splits it back on newlines, for use as
 * a greenDAO column converter.
 */
package com.prinetra.university.greendao.util;

import com.prinetra.baselibrary.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ListToStringConverter implements PropertyConverter<List<String>,String> {
    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // Null or empty stored text becomes an immutable empty list.
        if (EmptyUtils.isEmpty(databaseValue)){
            return Collections.emptyList();
        }

        // The limit of -1 keeps trailing empty strings, so a stored "a\n" comes back as ["a", ""];
        // the list is fixed-size, and an element that contained a newline comes back as two
        // elements.
        return Arrays.asList(databaseValue.split("\n", -1));
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        // A null list is stored the same as an empty one, as the empty string.
        if (null == entityProperty){
            entityProperty = new ArrayList<>();
        }

        StringBuilder sb = new StringBuilder();

        for(String property:entityProperty){
            sb.append(property);
            sb.append('\n');
        }

        // The last separator is dropped: ["a", "b"] builds "a\nb\n" and returns "a\nb"; a list
        // holding only "" gives "", which reads back as an empty list.
        if (sb.length() > 0){
            sb.deleteCharAt(sb.length()-1);
        }

        return sb.toString();
    }
}
