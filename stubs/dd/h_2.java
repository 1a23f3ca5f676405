package dd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for datatransport's SQLiteEventStore under R8's name `dd.h_2` (datatransport is not in the
 * build's dependencies, and these members are package-private there): its database, clock `D`, config
 * `F` and the helpers that the store's critical sections, merged into CallbackAdapter, call. Nothing
 * makes one here.
 */
public abstract class h_2 {
    /** The store's clock: j() is getTime. */
    public interface Clock {
        long j();
    }

    /** The store's configuration: d is the age after which events are cleaned up. */
    public static final class Config {
        public long d;
    }

    /** A step run on a cursor or inside a transaction. */
    public interface Step {
        Object apply(Object input);
    }

    public Clock D;
    public Config F;

    /** getDb */
    public abstract SQLiteDatabase a();

    /** recordLogEventDropped */
    public abstract void n(long count, zc.c_2 reason, String transportName);

    /** inTransaction: runs the step on the database in one transaction. */
    public Object h(Step step) {
        SQLiteDatabase db = a();
        db.beginTransaction();
        try {
            Object result = step.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** tryWithCursor: runs the step on the cursor and closes it. */
    public static Object q(Cursor cursor, Step step) {
        try {
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
