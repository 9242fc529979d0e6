/*
 * Marker for type usages, kept in source only and dropped at compilation.
 */
package app.annotations

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class GenericTypeMarker
