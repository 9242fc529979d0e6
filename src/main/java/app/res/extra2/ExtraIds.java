/*
 * Holds one integer view ID in a holder that cannot be instantiated.
 */
package app.res.extra2;

public final class ExtraIds {
    private ExtraIds() { }

    public static final class ExtraViewIds {
        public static final int viewId = 2131364521;

        private ExtraViewIds() { }
    }
}
