/*
 * Marker for type usages, written into class files but not visible through reflection.
 */
package app.annotations

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class TypeBinaryMarker
