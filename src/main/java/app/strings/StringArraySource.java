package app.strings;

import com.elvishew.xlog.formatter.Formatter;

/**
 * Binds Formatter to String[], so implementers and callers need no type argument.
 */
public interface StringArraySource extends Formatter<String[]> {}
