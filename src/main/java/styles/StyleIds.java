/*
 * Groups theme-related int id constants into nested final classes with private constructors,
 * including two sorted attribute arrays and the positions that index into them.
 */
package styles;

public final class StyleIds {
    private StyleIds() {
    }

    public static final class ThemeIds {
        public static final int themeA = 2130771996;

        private ThemeIds() {
        }
    }

    public static final class ThemeDrawableIds {
        public static final int themeDrawableA = 2130837507;
        public static final int themeDrawableB = 2130837508;
        public static final int themeDrawableC = 2130837509;
        public static final int themeDrawableD = 2130837510;
        public static final int themeDrawableE = 2130837511;
        public static final int themeDrawableF = 2130837512;

        private ThemeDrawableIds() {
        }
    }

    public static final class ThemeStringIds {
        public static final int themeStringA = 2131362552;
        public static final int themeStringB = 2131363498;
        public static final int themeStringC = 2131364533;

        private ThemeStringIds() {
        }
    }

    public static final class ThemeStyleableIds {
        /**
         * Three entries; the three constants declared after it are 0 to 2, covering every
         * position.
         */
        public static final int[] themeStyleableArrayA = new int[]{16842755, 16842960, 16842961};
        public static final int themeStyleableB = 0;
        public static final int themeStyleableC = 1;
        public static final int themeStyleableD = 2;
        /**
         * Shares both values with themeStyleableArrayA but at different positions: 16842961 is
         * position 1 here and 2 there, so a position only makes sense with its own array.
         */
        public static final int[] themeStyleableArrayE = new int[]{16842755, 16842961};
        public static final int themeStyleableF = 0;
        public static final int themeStyleableG = 1;

        private ThemeStyleableIds() {
        }
    }
}
