package app.strings;

import source.ArraySource;

/**
 * Binds ArraySource to String[], so implementers and callers need no type argument.
 */
public interface StringArraySource extends ArraySource<String[]> {}
