/*
 * Gathers int resource-id constants into nested final classes named by kind, each with a private
 * constructor so only the static members are used. Every scalar here is a compile-time constant
 * that Java copies into calling code, so changing a value means recompiling those callers. The
 * styleable arrays reuse several AttrIds values, and the index constants beside them pick out
 * positions in those arrays.
 */
package app.res.ids;

public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * Twelve attribute ids; attrC to attrH run unbroken from 2130968992 to 2130968997, and the
     * skipped 2130968998 appears only in styleableArrayG.
     */
    public static final class AttrIds {
        public static final int attrA = 2130968622;
        public static final int attrB = 2130968990;
        public static final int attrC = 2130968992;
        public static final int attrD = 2130968993;
        public static final int attrE = 2130968994;
        public static final int attrF = 2130968995;
        public static final int attrG = 2130968996;
        public static final int attrH = 2130968997;
        public static final int attrI = 2130968999;
        public static final int attrJ = 2130969000;
        public static final int attrK = 2130969001;
        public static final int attrL = 2130969660;

        private AttrIds() {
        }
    }

    /**
     * Four color ids in two close pairs: colorA and colorB are adjacent values, while colorC and
     * colorD are two apart.
     */
    public static final class ColorIds {
        public static final int colorA = 2131099960;
        public static final int colorB = 2131099961;
        public static final int colorC = 2131100340;
        public static final int colorD = 2131100342;

        private ColorIds() {
        }
    }

    /**
     * Twenty-two dimension ids in two unbroken runs, dimenA to dimenG (2131165346 to 2131165352)
     * and dimenH to dimenV (2131165651 to 2131165665), ascending in letter order.
     */
    public static final class DimenIds {
        public static final int dimenA = 2131165346;
        public static final int dimenB = 2131165347;
        public static final int dimenC = 2131165348;
        public static final int dimenD = 2131165349;
        public static final int dimenE = 2131165350;
        public static final int dimenF = 2131165351;
        public static final int dimenG = 2131165352;
        public static final int dimenH = 2131165651;
        public static final int dimenI = 2131165652;
        public static final int dimenJ = 2131165653;
        public static final int dimenK = 2131165654;
        public static final int dimenL = 2131165655;
        public static final int dimenM = 2131165656;
        public static final int dimenN = 2131165657;
        public static final int dimenO = 2131165658;
        public static final int dimenP = 2131165659;
        public static final int dimenQ = 2131165660;
        public static final int dimenR = 2131165661;
        public static final int dimenS = 2131165662;
        public static final int dimenT = 2131165663;
        public static final int dimenU = 2131165664;
        public static final int dimenV = 2131165665;

        private DimenIds() {
        }
    }

    /**
     * One mipmap id and nothing else besides the private constructor.
     */
    public static final class MipmapIds {
        public static final int mipmapA = 2131427358;

        private MipmapIds() {
        }
    }

    /**
     * Seven layout ids in ascending order; layoutB and layoutC, layoutD and layoutE, and layoutF
     * and layoutG are each adjacent values.
     */
    public static final class LayoutIds {
        public static final int layoutA = 2131558622;
        public static final int layoutB = 2131559001;
        public static final int layoutC = 2131559002;
        public static final int layoutD = 2131559009;
        public static final int layoutE = 2131559010;
        public static final int layoutF = 2131559014;
        public static final int layoutG = 2131559015;

        private LayoutIds() {
        }
    }

    /**
     * Twelve drawable ids, drawableA to drawableL, filling the unbroken range 2131231272 to
     * 2131231283 in letter order.
     */
    public static final class DrawableIds {
        public static final int drawableA = 2131231272;
        public static final int drawableB = 2131231273;
        public static final int drawableC = 2131231274;
        public static final int drawableD = 2131231275;
        public static final int drawableE = 2131231276;
        public static final int drawableF = 2131231277;
        public static final int drawableG = 2131231278;
        public static final int drawableH = 2131231279;
        public static final int drawableI = 2131231280;
        public static final int drawableJ = 2131231281;
        public static final int drawableK = 2131231282;
        public static final int drawableL = 2131231283;

        private DrawableIds() {
        }
    }

    /**
     * A single string id; like every nested class here it cannot be instantiated.
     */
    public static final class StringIds {
        public static final int stringA = 2131887684;

        private StringIds() {
        }
    }

    /**
     * View ids. viewLowerA to viewLowerZ and then viewUpperA to viewUpperG form one unbroken run
     * from 2131361809 to 2131361841. The names ending in 0 rise in letter order from 2131363117,
     * one above viewUpperZ.
     */
    public static final class ViewIds {
        /**
         * Declared first, yet its value falls between viewUpperQ and viewUpperS, one below the
         * latter; declaration order has no effect on the values.
         */
        public static final int viewUpperR = 2131362644;
        public static final int viewLowerA = 2131361809;
        public static final int viewLowerA0 = 2131363117;
        public static final int viewLowerB = 2131361810;
        public static final int viewLowerB0 = 2131363277;
        public static final int viewLowerC = 2131361811;
        public static final int viewLowerC0 = 2131363278;
        public static final int viewLowerD = 2131361812;
        public static final int viewLowerD0 = 2131363563;
        public static final int viewLowerE = 2131361813;
        public static final int viewLowerE0 = 2131363564;
        public static final int viewLowerF = 2131361814;
        public static final int viewLowerF0 = 2131363565;
        public static final int viewLowerG = 2131361815;
        public static final int viewLowerG0 = 2131363566;
        public static final int viewLowerH = 2131361816;
        public static final int viewLowerH0 = 2131363570;
        public static final int viewLowerI = 2131361817;
        public static final int viewLowerI0 = 2131363573;
        public static final int viewLowerJ = 2131361818;
        public static final int viewLowerJ0 = 2131363574;
        public static final int viewLowerK = 2131361819;
        public static final int viewLowerK0 = 2131363575;
        public static final int viewLowerL = 2131361820;
        public static final int viewLowerL0 = 2131363590;
        public static final int viewLowerM = 2131361821;
        public static final int viewLowerM0 = 2131363591;
        public static final int viewLowerN = 2131361822;
        public static final int viewLowerN0 = 2131363629;
        public static final int viewLowerO = 2131361823;
        public static final int viewLowerO0 = 2131363633;
        public static final int viewLowerP = 2131361824;
        public static final int viewLowerP0 = 2131364521;
        public static final int viewLowerQ = 2131361825;
        /**
         * Same value as ExtraIds.ExtraViewIds.extraViewA, so those two names denote one id.
         */
        public static final int viewLowerQ0 = 2131364522;
        public static final int viewLowerR = 2131361826;
        public static final int viewLowerR0 = 2131364523;
        public static final int viewLowerS = 2131361827;
        public static final int viewLowerT = 2131361828;
        public static final int viewLowerU = 2131361829;
        public static final int viewLowerV = 2131361830;
        public static final int viewLowerW = 2131361831;
        public static final int viewLowerX = 2131361832;
        public static final int viewLowerY = 2131361833;
        public static final int viewLowerZ = 2131361834;
        public static final int viewUpperA = 2131361835;
        public static final int viewUpperB = 2131361836;
        public static final int viewUpperC = 2131361837;
        public static final int viewUpperD = 2131361838;
        public static final int viewUpperE = 2131361839;
        public static final int viewUpperF = 2131361840;
        public static final int viewUpperG = 2131361841;
        public static final int viewUpperH = 2131361856;
        public static final int viewUpperI = 2131361858;
        public static final int viewUpperJ = 2131361864;
        public static final int viewUpperK = 2131361874;
        public static final int viewUpperL = 2131361875;
        public static final int viewUpperM = 2131361896;
        public static final int viewUpperN = 2131361960;
        public static final int viewUpperO = 2131362143;
        public static final int viewUpperP = 2131362360;
        public static final int viewUpperQ = 2131362550;
        public static final int viewUpperS = 2131362645;
        public static final int viewUpperT = 2131362678;
        public static final int viewUpperU = 2131362694;
        public static final int viewUpperV = 2131362860;
        public static final int viewUpperW = 2131362861;
        public static final int viewUpperX = 2131363113;
        public static final int viewUpperY = 2131363115;
        public static final int viewUpperZ = 2131363116;

        private ViewIds() {
        }
    }

    /**
     * Seven style ids in ascending order; styleF and styleG are adjacent and well above the styleA
     * to styleE group, which has gaps.
     */
    public static final class StyleIds {
        public static final int styleA = 2131952041;
        public static final int styleB = 2131952042;
        public static final int styleC = 2131952044;
        public static final int styleD = 2131952047;
        public static final int styleE = 2131952049;
        public static final int styleF = 2131952283;
        public static final int styleG = 2131952284;

        private StyleIds() {
        }
    }

    /**
     * Attribute arrays and the int positions used to index them. Every array is in ascending
     * order, and a position points at one slot, so inserting, removing or reordering an element
     * moves what the positions below refer to.
     */
    public static final class StyleableIds {
        /**
         * Five entries; the fourth, 2130968622, is AttrIds.attrA.
         */
        public static final int[] styleableArrayA = new int[]{16843173, 16843551, 16844359, 2130968622, 2130969125};
        /**
         * Seven entries: AttrIds.attrC to attrH in order, then 2130968998, which has no AttrIds
         * constant.
         */
        public static final int[] styleableArrayG = new int[]{2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998};
        /**
         * Ten entries; the last five are AttrIds.attrB, attrI, attrJ, attrK and attrL, in that
         * order.
         */
        public static final int[] styleableArrayO = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968990, 2130968999, 2130969000, 2130969001, 2130969660};
        /**
         * Twelve entries, the longest array, and the only one long enough for position 11, the
         * value of styleableUpperL.
         */
        public static final int[] styleableArrayZ = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two entries; the first also opens styleableArrayA.
         */
        public static final int[] styleableArrayM = new int[]{16843173, 16844052};
        /**
         * Position 0 occurs under five names here (styleableUpperA, LowerB, LowerH, LowerP,
         * UpperN), so the number alone does not tell which array a name is meant for.
         */
        public static final int styleableUpperA = 0;
        public static final int styleableLowerB = 0;
        public static final int styleableLowerC = 1;
        public static final int styleableLowerD = 2;
        public static final int styleableLowerE = 3;
        public static final int styleableLowerF = 4;
        public static final int styleableLowerH = 0;
        public static final int styleableLowerI = 1;
        public static final int styleableLowerJ = 2;
        public static final int styleableLowerK = 3;
        public static final int styleableLowerL = 4;
        public static final int styleableLowerM = 5;
        public static final int styleableLowerN = 6;
        public static final int styleableLowerP = 0;
        public static final int styleableLowerQ = 1;
        public static final int styleableLowerR = 2;
        public static final int styleableLowerS = 3;
        public static final int styleableLowerT = 4;
        public static final int styleableLowerU = 5;
        public static final int styleableLowerV = 6;
        public static final int styleableLowerW = 7;
        public static final int styleableUpperB = 1;
        public static final int styleableUpperC = 2;
        public static final int styleableUpperD = 3;
        public static final int styleableUpperE = 4;
        public static final int styleableUpperF = 5;
        public static final int styleableUpperG = 6;
        public static final int styleableUpperH = 7;
        public static final int styleableUpperI = 8;
        /**
         * Positions 8 and 9, also held by styleableUpperI, styleableLowerY and styleableUpperJ,
         * are in range only for styleableArrayO and styleableArrayZ; the other arrays have at most
         * seven entries.
         */
        public static final int styleableLowerX = 8;
        public static final int styleableLowerY = 9;
        public static final int styleableUpperJ = 9;
        public static final int styleableUpperK = 10;
        public static final int styleableUpperL = 11;
        public static final int styleableUpperN = 0;
        public static final int styleableUpperO = 1;

        private StyleableIds() {
        }
    }
}
