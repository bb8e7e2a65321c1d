/*
 * Holds int view id constants; the literal ones are compile-time constants that Java inlines into
 * every class reading them, so a changed value reaches a caller only after that caller is
 * recompiled. The last seven constants are instead copied from the generated R class, so they
 * follow that class rather than a fixed literal.
 */
package com.quatato;

/**
 * Contains the auto generated value of the view id's
 */
public final class ViewIds {

    // View resource ids, each named after its hexadecimal value
    public static final int resourceId7f0a03cf = 2131362767;
    /**
     * The decimal literal must equal the name's suffix read as hexadecimal: 0x7f0a0000 is
     * 2131361792, and adding 0x03d0 (976) gives 2131362768. Keep the name and value in step when
     * editing either.
     */
    public static final int resourceId7f0a03d0 = 2131362768;
    /**
     * Suffixes are not consecutive, as 7f0a03d1 is absent between this and the line above, so a
     * missing id can't be worked out by adding one to a neighbour.
     */
    public static final int resourceId7f0a03d2 = 2131362770;
    public static final int resourceId7f0a03d7 = 2131362775;
    public static final int resourceId7f0a03d8 = 2131362776;
    public static final int resourceId7f0a03d9 = 2131362777;
    public static final int resourceId7f0a03da = 2131362778;
    public static final int resourceId7f0a03db = 2131362779;
    public static final int resourceId7f0a03dc = 2131362780;
    public static final int resourceId7f0a045f = 2131362911;
    public static final int resourceId7f0a04cb = 2131363019;
    public static final int resourceId7f0a063d = 2131363389;
    public static final int resourceId7f0a063e = 2131363390;
    public static final int resourceId7f0a0645 = 2131363397;
    public static final int resourceId7f0a0688 = 2131363464;
    public static final int resourceId7f0a068b = 2131363467;
    public static final int resourceId7f0a06b1 = 2131363505;
    public static final int resourceId7f0a06fa = 2131363578;
    public static final int resourceId7f0a0707 = 2131363591;
    public static final int resourceId7f0a0709 = 2131363593;
    public static final int resourceId7f0a070a = 2131363594;
    public static final int resourceId7f0a070b = 2131363595;
    public static final int resourceId7f0a0723 = 2131363619;
    public static final int resourceId7f0a0724 = 2131363620;
    public static final int resourceId7f0a0725 = 2131363621;
    public static final int resourceId7f0a0726 = 2131363622;

    /**
     * This block holds suffixes 018b to 03ce, all below the first block's 03cf, so the blocks are
     * not in numeric order; look constants up by name, not by position.
     */
    public static final int resourceId7f0a018b = 2131362187;
    public static final int resourceId7f0a0195 = 2131362197;
    public static final int resourceId7f0a01aa = 2131362218;
    public static final int resourceId7f0a01ab = 2131362219;
    public static final int resourceId7f0a01bf = 2131362239;
    public static final int resourceId7f0a01ea = 2131362282;
    public static final int resourceId7f0a01eb = 2131362283;
    public static final int resourceId7f0a01ec = 2131362284;
    public static final int resourceId7f0a01f1 = 2131362289;
    public static final int resourceId7f0a01f2 = 2131362290;
    public static final int resourceId7f0a01f3 = 2131362291;
    public static final int resourceId7f0a01f4 = 2131362292;
    public static final int resourceId7f0a01f5 = 2131362293;
    public static final int resourceId7f0a01fa = 2131362298;
    public static final int resourceId7f0a01fb = 2131362299;
    public static final int resourceId7f0a021e = 2131362334;
    public static final int resourceId7f0a02b2 = 2131362482;
    public static final int resourceId7f0a02b3 = 2131362483;
    public static final int resourceId7f0a02b4 = 2131362484;
    public static final int resourceId7f0a02cb = 2131362507;
    public static final int resourceId7f0a02e2 = 2131362530;
    public static final int resourceId7f0a03ca = 2131362762;
    public static final int resourceId7f0a03cb = 2131362763;
    public static final int resourceId7f0a03cc = 2131362764;
    public static final int resourceId7f0a03cd = 2131362765;
    public static final int resourceId7f0a03ce = 2131362766;

    /**
     * This block runs from 7f0a07ec to 7f0a0824; for the last one, 0x0824 is 2084, and 2131361792
     * plus 2084 gives 2131363876.
     */
    public static final int resourceId7f0a07ec = 2131363820;
    public static final int resourceId7f0a07ed = 2131363821;
    public static final int resourceId7f0a07ee = 2131363822;
    public static final int resourceId7f0a07ef = 2131363823;
    public static final int resourceId7f0a07f1 = 2131363825;
    public static final int resourceId7f0a07f3 = 2131363827;
    public static final int resourceId7f0a07f5 = 2131363829;
    public static final int resourceId7f0a07f7 = 2131363831;
    public static final int resourceId7f0a07f9 = 2131363833;
    public static final int resourceId7f0a07fb = 2131363835;
    public static final int resourceId7f0a07fd = 2131363837;
    public static final int resourceId7f0a07fe = 2131363838;
    public static final int resourceId7f0a07ff = 2131363839;
    public static final int resourceId7f0a0801 = 2131363841;
    public static final int resourceId7f0a0804 = 2131363844;
    public static final int resourceId7f0a0805 = 2131363845;
    public static final int resourceId7f0a0806 = 2131363846;
    public static final int resourceId7f0a0807 = 2131363847;
    public static final int resourceId7f0a0808 = 2131363848;
    public static final int resourceId7f0a0809 = 2131363849;
    public static final int resourceId7f0a080a = 2131363850;
    public static final int resourceId7f0a080c = 2131363852;
    public static final int resourceId7f0a080e = 2131363854;
    public static final int resourceId7f0a080f = 2131363855;
    public static final int resourceId7f0a0814 = 2131363860;
    public static final int resourceId7f0a0824 = 2131363876;

    /**
     * Two ranges alternate here, 0727 to 0742 paired line by line with 0825 to 0854, after which
     * 0770 to 07eb continue alone, so neighbouring lines can differ by hundreds.
     */
    public static final int resourceId7f0a0727 = 2131363623;
    public static final int resourceId7f0a0825 = 2131363877;
    public static final int resourceId7f0a0728 = 2131363624;
    public static final int resourceId7f0a0827 = 2131363879;
    public static final int resourceId7f0a0729 = 2131363625;
    public static final int resourceId7f0a0845 = 2131363909;
    public static final int resourceId7f0a072b = 2131363627;
    public static final int resourceId7f0a084f = 2131363919;
    public static final int resourceId7f0a072c = 2131363628;
    public static final int resourceId7f0a0850 = 2131363920;
    public static final int resourceId7f0a0734 = 2131363636;
    public static final int resourceId7f0a0851 = 2131363921;
    public static final int resourceId7f0a073f = 2131363647;
    public static final int resourceId7f0a0852 = 2131363922;
    public static final int resourceId7f0a0741 = 2131363649;
    public static final int resourceId7f0a0853 = 2131363923;
    public static final int resourceId7f0a0742 = 2131363650;
    /**
     * The largest literal, for suffix 7f0a0854, is about 2.13 billion, still under
     * Integer.MAX_VALUE (2147483647); a suffix of 80000000 or more would not fit as a positive
     * decimal int literal.
     */
    public static final int resourceId7f0a0854 = 2131363924;
    public static final int resourceId7f0a0770 = 2131363696;
    public static final int resourceId7f0a07a6 = 2131363750;
    public static final int resourceId7f0a07d2 = 2131363794;
    public static final int resourceId7f0a07d3 = 2131363795;
    public static final int resourceId7f0a07df = 2131363807;
    public static final int resourceId7f0a07e0 = 2131363808;
    public static final int resourceId7f0a07e1 = 2131363809;
    public static final int resourceId7f0a07e2 = 2131363810;
    public static final int resourceId7f0a07e3 = 2131363811;
    public static final int resourceId7f0a07e4 = 2131363812;
    public static final int resourceId7f0a07e5 = 2131363813;
    public static final int resourceId7f0a07e6 = 2131363814;
    public static final int resourceId7f0a07e7 = 2131363815;
    public static final int resourceId7f0a07e8 = 2131363816;
    public static final int resourceId7f0a07e9 = 2131363817;
    public static final int resourceId7f0a07ea = 2131363818;
    public static final int resourceId7f0a07eb = 2131363819;

    // View tag keys of the web view tracking
    public static final int webViewInteractionTag = lv.bite.manabite.R.id.quatato_web_view_interaction;
    /**
     * As a view tag key this must be a resource id, because View.setTag(int, Object) throws
     * IllegalArgumentException for a key that is not one, so it has to stay an R reference rather
     * than a made-up int.
     */
    public static final int urlParametersTag = lv.bite.manabite.R.id.quatato_url_parameters;

    // Views of the SDK's admin screens
    public static final int radioButton = lv.bite.manabite.R.id.quatato_radio_button;
    /**
     * A lookup such as findViewById with one of these ids returns null on a view tree that does
     * not contain a view with that id.
     */
    public static final int iconView = lv.bite.manabite.R.id.quatato_icon;
    public static final int captureTitle = lv.bite.manabite.R.id.quatato_capture_title;
    public static final int captureSubtitle = lv.bite.manabite.R.id.quatato_capture_subtitle;
    /**
     * Adding an id to this group needs a matching id declared in the resources, or the reference
     * to R will not compile.
     */
    public static final int captureList = lv.bite.manabite.R.id.quatato_capture_list;
}
