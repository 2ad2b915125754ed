// Small stand-in for LitePal 3.x (org.litepal.guolindev:core), used because the library is not served here.
package org.litepal;

import android.content.Context;

/** Entry point: initialize once with a Context, then query with where(...).find(Model.class). */
public class LitePal {
    public static final String AES = "AES";

    private static volatile Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        return context;
    }

    /** conditions[0] is a where clause with ? placeholders; the rest are its arguments. */
    public static FluentQuery where(String... conditions) {
        FluentQuery query = new FluentQuery();
        query.conditions = conditions;
        return query;
    }
}
