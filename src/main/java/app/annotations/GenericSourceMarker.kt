/*
 * Repeatable marker for classes and properties that the compiler discards after source processing.
 */
package app.annotations

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Repeatable
annotation class GenericSourceMarker
