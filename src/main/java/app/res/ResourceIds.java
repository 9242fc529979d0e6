/*
 * Holds integer identifiers as compile-time constants, grouped into nested holder classes, one per
 * kind named by the holder: attributes, views, layouts, integers, styles, dimensions, colors,
 * strings, drawables and booleans. StyleableIds adds int arrays that repeat some AttrIds values as
 * literals, along with small index constants. Neither the outer class nor any nested holder can be
 * instantiated, so everything is read statically.
 */
package app.res;

/**
 * Each int field is a constant variable, so javac copies its value into every class that reads it.
 * A changed value reaches those classes only after they are recompiled.
 */
public final class ResourceIds {
    /**
     * The private constructor prevents instances, and each nested holder repeats the same pattern.
     */
    private ResourceIds() { }

    /**
     * Values here are unique and rise in declaration order. attrC through attrL run consecutively
     * from 2130968992 to 2130969001.
     */
    public static final class AttrIds {
        /**
         * attrA also appears as a literal in StyleableIds.groupD, so changing it here alone leaves
         * groupD holding the old number.
         */
        public static final int attrA = 2130968622;
        /**
         * attrB, attrJ, attrK, attrL and attrQ reappear as literals in the last five entries of
         * StyleableIds.groupR.
         */
        public static final int attrB = 2130968990;
        /**
         * attrC to attrI are repeated, in the same order, as the seven entries of
         * StyleableIds.groupJ.
         */
        public static final int attrC = 2130968992;
        public static final int attrD = 2130968993;
        public static final int attrE = 2130968994;
        public static final int attrF = 2130968995;
        public static final int attrG = 2130968996;
        public static final int attrH = 2130968997;
        public static final int attrI = 2130968998;
        public static final int attrJ = 2130968999;
        public static final int attrK = 2130969000;
        public static final int attrL = 2130969001;
        /**
         * attrM is the last entry of StyleableIds.groupD, and attrO and attrP make up all of
         * groupA.
         */
        public static final int attrM = 2130969125;
        public static final int attrN = 2130969324;
        public static final int attrO = 2130969388;
        public static final int attrP = 2130969437;
        public static final int attrQ = 2130969660;

        private AttrIds() { }
    }

    /**
     * Declaration order here does not follow value order. viewLa to viewLz run from 2131361809 to
     * 2131361834 and are directly followed by viewA to viewG at 2131361835 to 2131361841, which
     * gives one unbroken run of 33 values.
     */
    public static final class ViewIds {
        public static final int viewA = 2131361835;
        public static final int viewB = 2131361836;
        public static final int viewC = 2131361837;
        public static final int viewD = 2131361838;
        public static final int viewE = 2131361839;
        public static final int viewF = 2131361840;
        public static final int viewG = 2131361841;
        public static final int viewH = 2131361856;
        public static final int viewI = 2131361858;
        public static final int viewJ = 2131361864;
        public static final int viewK = 2131361874;
        public static final int viewL = 2131361875;
        public static final int viewM = 2131361896;
        public static final int viewN = 2131361960;
        public static final int viewO = 2131362143;
        public static final int viewP = 2131362360;
        public static final int viewQ = 2131362550;
        public static final int viewR = 2131362644;
        public static final int viewS = 2131362645;
        public static final int viewT = 2131362678;
        public static final int viewU = 2131362694;
        public static final int viewV = 2131362695;
        public static final int viewW = 2131362696;
        public static final int viewX = 2131362697;
        public static final int viewY = 2131362698;
        public static final int viewZ = 2131362860;
        /**
         * Each viewL<letter> from a to x is declared next to a viewL<letter>0 from a much higher
         * range, and viewLa0 is exactly one above viewZ. viewLy and viewLz have no 0 partner.
         */
        public static final int viewLa = 2131361809;
        public static final int viewLa0 = 2131362861;
        public static final int viewLb = 2131361810;
        public static final int viewLb0 = 2131363113;
        public static final int viewLc = 2131361811;
        public static final int viewLc0 = 2131363115;
        public static final int viewLd = 2131361812;
        public static final int viewLd0 = 2131363116;
        public static final int viewLe = 2131361813;
        public static final int viewLe0 = 2131363117;
        public static final int viewLf = 2131361814;
        public static final int viewLf0 = 2131363277;
        public static final int viewLg = 2131361815;
        public static final int viewLg0 = 2131363278;
        public static final int viewLh = 2131361816;
        public static final int viewLh0 = 2131363563;
        public static final int viewLi = 2131361817;
        public static final int viewLi0 = 2131363564;
        public static final int viewLj = 2131361818;
        public static final int viewLj0 = 2131363565;
        public static final int viewLk = 2131361819;
        public static final int viewLk0 = 2131363566;
        public static final int viewLl = 2131361820;
        public static final int viewLl0 = 2131363567;
        public static final int viewLm = 2131361821;
        public static final int viewLm0 = 2131363568;
        public static final int viewLn = 2131361822;
        public static final int viewLn0 = 2131363569;
        public static final int viewLo = 2131361823;
        public static final int viewLo0 = 2131363570;
        public static final int viewLp = 2131361824;
        public static final int viewLp0 = 2131363572;
        public static final int viewLq = 2131361825;
        public static final int viewLq0 = 2131363573;
        public static final int viewLr = 2131361826;
        public static final int viewLr0 = 2131363574;
        public static final int viewLs = 2131361827;
        public static final int viewLs0 = 2131363575;
        public static final int viewLt = 2131361828;
        public static final int viewLt0 = 2131363576;
        public static final int viewLu = 2131361829;
        public static final int viewLu0 = 2131363590;
        public static final int viewLv = 2131361830;
        public static final int viewLv0 = 2131363591;
        public static final int viewLw = 2131361831;
        public static final int viewLw0 = 2131363629;
        public static final int viewLx = 2131361832;
        public static final int viewLx0 = 2131363633;
        public static final int viewLy = 2131361833;
        public static final int viewLz = 2131361834;

        private ViewIds() { }
    }

    public static final class LayoutIds {
        public static final int layoutA = 2131427358;

        private LayoutIds() { }
    }

    /**
     * After integerA, the values come in consecutive pairs: B/C, D/E and F/G.
     */
    public static final class IntegerIds {
        public static final int integerA = 2131558622;
        public static final int integerB = 2131559001;
        public static final int integerC = 2131559002;
        public static final int integerD = 2131559009;
        public static final int integerE = 2131559010;
        public static final int integerF = 2131559014;
        public static final int integerG = 2131559015;

        private IntegerIds() { }
    }

    public static final class StyleIds {
        public static final int styleA = 2131887684;

        private StyleIds() { }
    }

    /**
     * These form two consecutive runs: dimenA to dimenG (2131165346 to 2131165352) and dimenH to
     * dimenV (2131165651 to 2131165665).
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

        private DimenIds() { }
    }

    public static final class ColorIds {
        public static final int colorA = 2131623945;
        public static final int colorB = 2131623946;

        private ColorIds() { }
    }

    /**
     * Only stringA and stringB are consecutive; the other values are spaced apart.
     */
    public static final class StringIds {
        public static final int stringA = 2131952041;
        public static final int stringB = 2131952042;
        public static final int stringC = 2131952044;
        public static final int stringD = 2131952047;
        public static final int stringE = 2131952049;
        public static final int stringF = 2131952283;
        public static final int stringG = 2131952284;

        private StringIds() { }
    }

    /**
     * drawableA to drawableL are twelve consecutive values, from 2131231272 to 2131231283.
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

        private DrawableIds() { }
    }

    /**
     * These form two consecutive pairs: boolA/boolB and boolC/boolD.
     */
    public static final class BoolIds {
        public static final int boolA = 2131099688;
        public static final int boolB = 2131099689;
        public static final int boolC = 2131099960;
        public static final int boolD = 2131099961;

        private BoolIds() { }
    }

    /**
     * The arrays are built at class initialization and, unlike the int fields, are not inlined
     * into callers. Each array lists its values in ascending numeric order, so inserting a value
     * in its sorted place shifts the position of every later entry.
     */
    public static final class StyleableIds {
        /**
         * Both entries equal AttrIds.attrO and AttrIds.attrP.
         */
        public static final int[] groupA = new int[] { 2130969388, 2130969437 };
        public static final int idxA = 8;
        public static final int idxB = 9;

        /**
         * The first three entries have no matching AttrIds constant, and the last two equal attrA
         * and attrM. idxD to idxH take the values 0 to 4, one for each of groupD's five positions.
         */
        public static final int[] groupD = new int[] { 16843173, 16843551, 16844359, 2130968622, 2130969125 };
        public static final int idxD = 0;
        public static final int idxE = 1;
        public static final int idxF = 2;
        public static final int idxG = 3;
        public static final int idxH = 4;

        /**
         * All seven entries are AttrIds.attrC to attrI in order, written as literals rather than
         * references.
         */
        public static final int[] groupJ = new int[] { 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998 };
        public static final int idxI = 5;
        public static final int idxJ = 6;
        public static final int idxK = 7;
        public static final int idxL = 8;
        public static final int idxM = 9;
        public static final int idxN = 10;
        public static final int idxO = 11;

        /**
         * The first five entries have no matching AttrIds constant, and the last five equal attrB,
         * attrJ, attrK, attrL and attrQ.
         */
        public static final int[] groupR = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968990, 2130968999, 2130969000, 2130969001, 2130969660 };
        public static final int idxQ = 0;
        public static final int idxR = 1;

        /**
         * None of these twelve values appears in AttrIds.
         */
        public static final int[] groupC = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static final int idxLb = 0;
        public static final int idxLc = 1;

        /**
         * The first entry repeats the first entry of groupD.
         */
        public static final int[] groupP = new int[] { 16843173, 16844052 };
        public static final int idxLe = 0;
        public static final int idxLf = 1;
        public static final int idxLg = 2;
        public static final int idxLh = 3;
        public static final int idxLi = 4;
        /**
         * From here the index constants restart twice: idxLk to idxLq count 0 to 6, and idxLs to
         * idxLz count 0 to 7.
         */
        public static final int idxLk = 0;
        public static final int idxLl = 1;
        public static final int idxLm = 2;
        public static final int idxLn = 3;
        public static final int idxLo = 4;
        public static final int idxLp = 5;
        public static final int idxLq = 6;
        public static final int idxLs = 0;
        public static final int idxLt = 1;
        public static final int idxLu = 2;
        public static final int idxLv = 3;
        public static final int idxLw = 4;
        public static final int idxLx = 5;
        public static final int idxLy = 6;
        public static final int idxLz = 7;

        private StyleableIds() { }
    }
}
