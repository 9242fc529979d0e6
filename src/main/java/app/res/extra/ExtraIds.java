/*
 * Holds one view id constant whose value equals ResourceIds.ViewIds.viewLowerQ0.
 */
package app.res.extra;

public final class ExtraIds {
    private ExtraIds() {
    }

    public static final class ExtraViewIds {
        public static final int extraViewA = 2131364522;

        private ExtraViewIds() {
        }
    }
}
