/*
 * Declares one shared integer constant, VALUE, for other classes to read.
 */
package app.constants;

public interface NumericConstants {
    int VALUE = 4034;
}
