package app.log.formatter;

import logformat.ArraySource;

/**
 * A formatter to format log for incoming message with given type into a printable log.
 */
public interface ObjectFormatter<T> extends ArraySource<T> {
}
