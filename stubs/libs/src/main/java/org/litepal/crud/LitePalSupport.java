// Small stand-in for LitePal 3.x (org.litepal.guolindev:core), used because the library is not served here.
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.util.List;

/** Base class of a model stored in the table named after the class, one column per field. */
public class LitePalSupport {
    /** The row id once saved, 0 before. */
    long baseObjId;

    /** Inserts the model, or updates its row if it was saved or loaded before. False on failure. */
    public boolean save() {
        try {
            DataHandler.save(this);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Updates every row that matches the conditions (a where clause with ? placeholders, then its
     * arguments) with all of this model's fields; inserts the model when no row matches.
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null) return save();
        SQLiteDatabase db = Connector.getDatabase();
        db.beginTransaction();
        try {
            List<? extends LitePalSupport> rows = DataHandler.query(getClass(), conditions);
            if (rows.isEmpty()) {
                DataHandler.save(this);
            } else {
                for (LitePalSupport row : rows) {
                    baseObjId = row.baseObjId;
                    DataHandler.save(this);
                }
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            db.endTransaction();
        }
    }
}
