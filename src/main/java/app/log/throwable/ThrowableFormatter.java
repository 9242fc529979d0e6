/*
 * Turns a Throwable into log text by returning xLog's StackTraceUtil.getStackTraceString output
 * for it, adding nothing of its own.
 */
package app.log.throwable;

import com.elvishew.xlog.internal.util.StackTraceUtil;

/**
 * Formatter for {@link Throwable}.
 */
public class ThrowableFormatter implements ThrowableFormatterContract {

    @Override
    public String format(Throwable data) {
        return StackTraceUtil.getStackTraceString(data);
    }

}
