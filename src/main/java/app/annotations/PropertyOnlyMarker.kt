/*
 * Source-only marker that the compiler accepts only on properties.
 */
package app.annotations

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
annotation class PropertyOnlyMarker
