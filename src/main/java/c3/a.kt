package c3

/**
 * Opt-in marker annotation: usages of APIs carrying it produce a warning unless opted in.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@SinceKotlin("1.4")
annotation class a
