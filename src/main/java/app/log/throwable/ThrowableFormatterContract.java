package app.log.throwable;

import logformat.ArraySource;

/**
 * A formatter to format incoming {@link Throwable} into a printable log, with which full stacktrace
 * rather than a summary only(message) is included.
 */
public interface ThrowableFormatterContract extends ArraySource<Throwable> {

}
