package com.dorvino.cc;

import com.tencent.tinker.loader.app.TinkerApplication;

public class MyApp extends TinkerApplication {

    public MyApp() {
        super(15, "com.dorvino.cc.CCApplicationLike"
                , "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
