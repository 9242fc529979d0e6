package com.rendalix.admin.utils;

import java.util.Locale;

public class StringUtils {

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotNullOrEmpty(String value) {
        return !isNullOrEmpty(value);
    }

    public static boolean isEmpty(String value) {
        return isNullOrEmpty(value);
    }

    public static boolean isNotEmpty(String value) {
        return !isNullOrEmpty(value);
    }

    /**
     * Short form of a like/comment/share count: 999 stays "999", 1500 gives "1.5K", 2000000 gives
     * "2M".
     */
    public static String formatCount(long count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        double value = count < 1_000_000 ? count / 1000.0 : count / 1_000_000.0;
        String suffix = count < 1_000_000 ? "K" : "M";
        String text = String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10);
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + suffix;
    }

    /**
     * The extension of the last path segment with its dot, e.g. ".pdf" for ".../a/b.pdf?x=1";
     * "" when there is none.
     */
    public static String getFileExtension(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int end = path.length();
        int query = path.indexOf('?');
        if (query >= 0) end = query;
        int fragment = path.indexOf('#');
        if (fragment >= 0 && fragment < end) end = fragment;
        path = path.substring(0, end);
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot) : "";
    }

    /**
     * The breakdown's place as "location, district, state", leaving out empty parts; "-" when
     * none is known.
     */
    public static String getBreakdownLocationText(android.content.Context context,
            com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest request) {
        return joinPlace(request.getLocation(), request.getDistrict(), request.getState());
    }

    /**
     * The quoted machine's place as "location, district, state", leaving out empty parts; "-"
     * when none is known.
     */
    public static String getQuotationLocationText(android.content.Context context,
            com.rendalix.admin.data.remote.model.WeMachineQuotation quotation) {
        com.rendalix.admin.data.remote.model.WeMachine machine = quotation.getMachineDTO();
        return machine == null ? "-" : joinPlace(machine.getLocation(), machine.getDistrict(), machine.getState());
    }

    private static String joinPlace(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (isNotNullOrEmpty(part)) {
                if (text.length() > 0) text.append(", ");
                text.append(part);
            }
        }
        return text.length() == 0 ? "-" : text.toString();
    }
}
