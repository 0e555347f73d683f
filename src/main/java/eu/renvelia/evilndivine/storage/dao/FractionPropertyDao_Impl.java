/*
 * Stores and reads links between fractions and properties in the FractionToProperty table, writing
 * each UUID as a BLOB through UUIDUtil and reading it back the same way. The constructor builds
 * three reusable statements over the shared RoomDatabase: an upsert, a delete by both keys, and a
 * delete of every row. Each public method first asserts it is not inside a suspending transaction,
 * then does its work in a transaction that a finally block always ends, marked successful only if
 * the work finished without throwing.
 */
package eu.renvelia.evilndivine.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import eu.renvelia.evilndivine.storage.entities.mtm.FractionToProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FractionPropertyDao_Impl implements FractionPropertyDao {
  // Database whose transactions wrap every method below; the adapters prepare their statements
  // against it too.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<FractionToProperty> __insertionAdapterOfFractionToProperty;

  private final EntityDeletionOrUpdateAdapter<FractionToProperty> __deletionAdapterOfFractionToProperty;

  // One DELETE statement object reused across deleteAll calls; each acquire must be matched by a
  // release so it can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FractionPropertyDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfFractionToProperty = new EntityInsertionAdapter<FractionToProperty>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means inserting a pair that already exists replaces that row instead
        // of failing on the composite key.
        return "INSERT OR REPLACE INTO `FractionToProperty` (`fractionID`,`propertyID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FractionToProperty value) {
        // Parameter 1 is fractionID and parameter 2 is propertyID, matching the column order in
        // the query; a null UUID is bound as SQL NULL.
        if (value.getFractionID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getFractionID()));
        }
        if (value.getPropertyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getPropertyID()));
        }
      }
    };
    this.__deletionAdapterOfFractionToProperty = new EntityDeletionOrUpdateAdapter<FractionToProperty>(__db) {
      @Override
      public String createQuery() {
        // Both columns together form the primary key, so this removes at most one row, and nothing
        // if the pair is absent.
        return "DELETE FROM `FractionToProperty` WHERE `fractionID` = ? AND `propertyID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FractionToProperty value) {
        if (value.getFractionID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getFractionID()));
        }
        if (value.getPropertyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getPropertyID()));
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FractionToProperty";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FractionToProperty... fractionToProperty) {
    // Guards against running this blocking call inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Every entry of the varargs array is written in one transaction, so if one insert throws
      // none are kept; an empty array writes nothing.
      __insertionAdapterOfFractionToProperty.insert(fractionToProperty);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final FractionToProperty fractionToProperty) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfFractionToProperty.handle(fractionToProperty);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so an exception still returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      // Clears the whole table, whatever fraction each row belongs to.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<FractionToProperty> loadAllPropertiesByRef(final UUID ref) {
    // A null ref binds NULL, and because NULL == NULL is not true in SQL, the query then returns
    // no rows.
    final String _sql = "SELECT * FROM FractionToProperty WHERE fractionID == ?";
    // Pooled query object with one argument slot; the inner finally releases it after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ref == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(ref));
    }
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        // Column indices are looked up by name once, before the loop, and an exception is thrown
        // if either column is missing from the result.
        final int _cursorIndexOfFractionID = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionID");
        final int _cursorIndexOfPropertyID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyID");
        // Sized to the row count up front; no matching rows gives an empty list, never null.
        final List<FractionToProperty> _result = new ArrayList<FractionToProperty>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FractionToProperty _item;
          final UUID _tmpFractionID;
          if (_cursor.isNull(_cursorIndexOfFractionID)) {
            _tmpFractionID = null;
          } else {
            _tmpFractionID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfFractionID));
          }
          final UUID _tmpPropertyID;
          if (_cursor.isNull(_cursorIndexOfPropertyID)) {
            _tmpPropertyID = null;
          } else {
            _tmpPropertyID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfPropertyID));
          }
          _item = new FractionToProperty(_tmpFractionID,_tmpPropertyID);
          _result.add(_item);
        }
        // Success is marked before returning, then the finally blocks close the cursor, release
        // the query and end the transaction in that order.
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public FractionToProperty loadByRefAndID(final UUID ref, final UUID id) {
    // Since fractionID and propertyID make up the primary key, at most one row can match, so only
    // the first row is read.
    final String _sql = "SELECT * FROM FractionToProperty WHERE fractionID == ? AND propertyID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ref == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(ref));
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    }
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        final int _cursorIndexOfFractionID = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionID");
        final int _cursorIndexOfPropertyID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyID");
        final FractionToProperty _result;
        // A pair that was never inserted, or was removed by delete or deleteAll, finds no row and
        // the method returns null.
        if(_cursor.moveToFirst()) {
          final UUID _tmpFractionID;
          if (_cursor.isNull(_cursorIndexOfFractionID)) {
            _tmpFractionID = null;
          } else {
            _tmpFractionID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfFractionID));
          }
          final UUID _tmpPropertyID;
          if (_cursor.isNull(_cursorIndexOfPropertyID)) {
            _tmpPropertyID = null;
          } else {
            _tmpPropertyID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfPropertyID));
          }
          _result = new FractionToProperty(_tmpFractionID,_tmpPropertyID);
        } else {
          _result = null;
        }
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      db.endTransaction();
    }
  }

  // No type converters are needed because the UUID columns are converted with UUIDUtil directly in
  // the binding and reading code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
