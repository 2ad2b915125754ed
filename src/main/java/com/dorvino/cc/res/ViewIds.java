package com.dorvino.cc.res;

/**
 * Fixed view ids of the home screen (activity_main), in the same id space as clique/AppResourceIds.ViewResIds.
 */
public final class ViewIds {
    public static final int badgeV = 2131296364;
    public static final int commonTabLayout = 2131296429;
    public static final int loginCL = 2131296621;
    public static final int mainRootCL = 2131296630;
    public static final int publishCL = 2131296739;
    public static final int viewPager = 2131296994;
}
