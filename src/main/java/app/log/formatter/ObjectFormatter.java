package app.log.formatter;

import com.elvishew.xlog.formatter.Formatter;

/**
 * A formatter to format log for incoming message with given type into a printable log.
 */
public interface ObjectFormatter<T> extends Formatter<T> {
}
