/*
 * Converts an Android Bundle into a printable log string by passing it to xLog's
 * ObjectToStringUtil.bundleToString and returning that text.
 */
package app.log.formatter;

import android.os.Bundle;

import com.elvishew.xlog.internal.util.ObjectToStringUtil;

/**
 * Formatter for {@link Bundle}.
 */
public class BundleFormatter implements ObjectFormatter<Bundle> {

    @Override
    public String format(Bundle data) {
        return ObjectToStringUtil.bundleToString(data);
    }

}
