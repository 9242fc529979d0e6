/*
 * Marker annotation for classes, stored in class files but invisible to reflection.
 */
package app.annotations

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ClassBinaryMarker
