/*
 * Stores and queries links between units and game types in the UnitToGameType table, writing each
 * UUID as a byte blob and turning blobs back into UUID objects on read. The constructor builds the
 * insert and delete adapters and a shared delete-all statement once, and every public method
 * reuses them against the same RoomDatabase. Each method runs its single statement inside its own
 * transaction and marks it successful only after the work finishes, so an exception rolls it back.
 * Readers bind their parameters, run the query, copy each row into a new UnitToGameType, and free
 * the cursor and pooled query in finally blocks.
 */
package eu.renvelia.evilndivine.storage.dao.unit;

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

import eu.renvelia.evilndivine.storage.entities.mtm.UnitToGameType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitGameTypeDao_Impl implements UnitGameTypeDao {
  private final RoomDatabase db;

  // Compiled once here and reused by insert; each call binds an entity's two ids into the INSERT
  // OR REPLACE statement.
  private final EntityInsertionAdapter<UnitToGameType> __insertionAdapterOfUnitToGameType;

  private final EntityDeletionOrUpdateAdapter<UnitToGameType> __deletionAdapterOfUnitToGameType;

  // Holds one compiled statement that deleteAll borrows with acquire and returns with release, so
  // repeated calls do not prepare the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UnitGameTypeDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUnitToGameType = new EntityInsertionAdapter<UnitToGameType>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that clashes with a stored row on a key or unique constraint
        // replaces that row instead of failing, so storing the same pair twice leaves one row.
        return "INSERT OR REPLACE INTO `UnitToGameType` (`unitID`,`gameTypeID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitToGameType value) {
        // A null id binds SQL NULL; otherwise the UUID is stored as a byte-array blob, the same
        // form the loaders decode with convertByteToUUID, so both directions must keep one
        // encoding.
        if (value.getUnitID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUnitID()));
        }
        if (value.getGameTypeID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getGameTypeID()));
        }
      }
    };
    this.__deletionAdapterOfUnitToGameType = new EntityDeletionOrUpdateAdapter<UnitToGameType>(__db) {
      @Override
      public String createQuery() {
        // Both columns must match, so only that exact pair is removed; a null field binds NULL,
        // and NULL = NULL is not true in SQL, so such an entity deletes nothing.
        return "DELETE FROM `UnitToGameType` WHERE `unitID` = ? AND `gameTypeID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitToGameType value) {
        if (value.getUnitID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUnitID()));
        }
        if (value.getGameTypeID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getGameTypeID()));
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UnitToGameType";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UnitToGameType... mtm) {
    // Throws if a suspending (coroutine) transaction is in progress, because this blocking method
    // opens its own transaction.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // All varargs entities share one transaction: if any bind or insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row of the call.
      this.__insertionAdapterOfUnitToGameType.insert(mtm);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final UnitToGameType mtm) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is discarded, so deleting a pair that is
      // not stored gives no signal.
      this.__deletionAdapterOfUnitToGameType.handle(mtm);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in the finally, so the
    // shared statement comes back even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<UnitToGameType> loadAllGameTypesForUnit(final UUID ref) {
    // With a null ref the parameter binds NULL and `unitID == NULL` matches nothing, so the result
    // is an empty list, not rows with null unit ids.
    final String _sql = "SELECT * FROM UnitToGameType WHERE unitID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ref == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(ref));
    }
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
      try {
        // Columns are found by name, so the order SELECT * returns does not matter; a missing
        // column throws instead of reading the wrong field.
        final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
        final int _cursorIndexOfGameTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTypeID");
        // Sized to the row count; three matching rows give a list of three links in cursor order.
        final List<UnitToGameType> _result = new ArrayList<UnitToGameType>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final UUID _item_1;
          if (_cursor.isNull(_cursorIndexOfUnitID)) {
            _item_1 = null;
          } else {
            _item_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUnitID));
          }
          final UUID _item_2;
          if (_cursor.isNull(_cursorIndexOfGameTypeID)) {
            _item_2 = null;
          } else {
            _item_2 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfGameTypeID));
          }
          final UnitToGameType _item = new UnitToGameType(_item_1,_item_2);
          _result.add(_item);
        }
        // The inner finally closes the cursor and returns the pooled query, then the outer finally
        // runs endTransaction, which commits because this line was reached.
        this.db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public UnitToGameType loadByRefAndID(final UUID ref, final UUID id) {
    final String _sql = "SELECT * FROM UnitToGameType WHERE unitID == ? AND gameTypeID == ?";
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
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
      try {
        final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
        final int _cursorIndexOfGameTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTypeID");
        final UnitToGameType _result;
        // Only the first row is read; extra rows with the same pair are ignored, and when no row
        // matches the method returns null.
        if (_cursor.moveToFirst()) {
          final UUID _tmpUnitID;
          if (_cursor.isNull(_cursorIndexOfUnitID)) {
            _tmpUnitID = null;
          } else {
            _tmpUnitID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUnitID));
          }
          final UUID _tmpGameTypeID;
          if (_cursor.isNull(_cursorIndexOfGameTypeID)) {
            _tmpGameTypeID = null;
          } else {
            _tmpGameTypeID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfGameTypeID));
          }
          _result = new UnitToGameType(_tmpUnitID,_tmpGameTypeID);
        } else {
          _result = null;
        }
        this.db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.db.endTransaction();
    }
  }

  // Empty because UUID columns are converted inline with UUIDUtil, so no custom type converters
  // must be registered.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
