/*
 * Helpers for round letter avatars and for list checks that accept null, plus one static list of
 * cards shared by all callers.
 */
package com.rendalix.admin.utils;

import com.rendalix.admin.data.remote.model.landing.CardData;
import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    private static final String TAG = "ListUtils";
    /**
     * One list for the whole process; any caller can change its contents.
     */
    public static List<CardData> cards=new ArrayList<>();

    public static TextDrawable createTextDrawable(String str, int position) {
        // A null or empty string gives an avatar with no letter; otherwise only the first
        // character is shown.
        String first = "";
        if (str != null && !str.isEmpty())
            first = String.valueOf(str.charAt(0));
        // The color comes from the library's default palette keyed by position, so the same
        // position gets the same color on every call.
        int color = ColorGenerator.DEFAULT.getColor(position);
        return TextDrawable.builder().buildRound(first, color);

    }
    public static TextDrawable createTextDrawableFromLong(String str, Long position) {
        String first = "";
        if (str != null && !str.isEmpty())
            first = String.valueOf(str.charAt(0));
        int color = ColorGenerator.DEFAULT.getColor(position);
        return TextDrawable.builder().buildRound(first, color);

    }

    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(List list) {
        return !isEmpty(list);
    }
}
