/*
 * Converts an Android Intent into a printable log string by passing it to xLog's
 * ObjectToStringUtil.intentToString and returning that text unchanged.
 */
package app.log.formatter;

import android.content.Intent;

import com.elvishew.xlog.internal.util.ObjectToStringUtil;

/**
 * Formatter for {@link Intent}.
 */
public class IntentFormatter implements ObjectFormatter<Intent> {

    @Override
    public String format(Intent intent) {
        return ObjectToStringUtil.intentToString(intent);
    }
}
