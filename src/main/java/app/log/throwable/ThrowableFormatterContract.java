package app.log.throwable;

import com.elvishew.xlog.formatter.Formatter;

/**
 * A formatter to format incoming {@link Throwable} into a printable log, with which full stacktrace
 * rather than a summary only(message) is included.
 */
public interface ThrowableFormatterContract extends Formatter<Throwable> {

}
