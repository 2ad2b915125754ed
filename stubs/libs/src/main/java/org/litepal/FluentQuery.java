// Small stand-in for LitePal 3.x (org.litepal.guolindev:core), used because the library is not served here.
package org.litepal;

import org.litepal.crud.DataHandler;
import org.litepal.crud.LitePalSupport;

import java.util.List;

/** A query under construction (LitePal.where(...)); find runs it. */
public class FluentQuery {
    String[] conditions;

    FluentQuery() {
    }

    public <T extends LitePalSupport> List<T> find(Class<T> modelClass) {
        return DataHandler.query(modelClass, conditions);
    }
}
