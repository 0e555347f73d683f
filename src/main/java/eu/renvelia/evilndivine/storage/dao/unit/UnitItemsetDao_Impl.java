/*
 * Stores and reads links between a unit and an itemset as rows of the UnitToItemset table, with
 * both ids kept as UUID blobs. The constructor prepares three statements once: an
 * insert-or-replace adapter, a delete adapter keyed on both columns, and a shared
 * delete-everything statement. The query methods bind their UUID arguments the same way and
 * rebuild UnitToItemset objects from each row. Every method runs inside its own database
 * transaction, opened and closed on the calling thread.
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

import eu.renvelia.evilndivine.storage.entities.mtm.UnitToItemset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitItemsetDao_Impl implements UnitItemsetDao {
  // Shared database handle; every method opens and ends its transactions on it, and the adapters
  // and shared statement are compiled against it.
  private final RoomDatabase __db;

  // Compiled once and reused for every insert call; it binds each entity's two UUIDs in column
  // order unit, itemsetID.
  private final EntityInsertionAdapter<UnitToItemset> __insertionAdapterOfUnitToItemset;

  private final EntityDeletionOrUpdateAdapter<UnitToItemset> __deletionAdapterOfUnitToItemset;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UnitItemsetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnitToItemset = new EntityInsertionAdapter<UnitToItemset>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if a row clashes with an existing one on a unique or primary key,
        // the old row is removed and the new one written instead of the insert failing.
        return "INSERT OR REPLACE INTO `UnitToItemset` (`unit`,`itemsetID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitToItemset value) {
        // A null id is stored as SQL NULL rather than as a blob, so later lookups by that id
        // cannot find it with the equality comparisons below.
        if (value.getUnit() == null) {
          stmt.bindNull(1);
        } else {
          // The UUID is written as a byte array, so every lookup must bind its arguments the same
          // way or no blob will compare equal.
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUnit()));
        }
        if (value.getItemsetID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getItemsetID()));
        }
      }
    };
    this.__deletionAdapterOfUnitToItemset = new EntityDeletionOrUpdateAdapter<UnitToItemset>(__db) {
      @Override
      public String createQuery() {
        // Both columns must match, so only the exact link is removed. If either field is null, the
        // bound NULL never compares equal and nothing is deleted.
        return "DELETE FROM `UnitToItemset` WHERE `unit` = ? AND `itemsetID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitToItemset value) {
        if (value.getUnit() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUnit()));
        }
        if (value.getItemsetID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getItemsetID()));
        }
      }
    };
    // One compiled statement shared by deleteAll calls; acquire and release hand it out so it is
    // not recompiled on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UnitToItemset";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UnitToItemset... entity) {
    // Room's check that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction: if the third of three inserts throws,
      // setTransactionSuccessful is skipped and the first two are rolled back as well.
      __insertionAdapterOfUnitToItemset.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      // Ending a transaction that was never marked successful rolls it back, so an exception from
      // the adapter leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UnitToItemset entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded, so deleting a link that does not exist is
      // silently a no-op.
      __deletionAdapterOfUnitToItemset.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in the finally block after it
    // ends, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<UnitToItemset> loadAllByUnit(final UUID unitID) {
    // Rows whose unit column matches unitID; passing null binds NULL, which matches no row, so the
    // result is an empty list.
    final String _sql = "SELECT * FROM UnitToItemset WHERE unit == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (unitID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(unitID));
    }
    __db.assertNotSuspendingTransaction();
    // The read is wrapped in a transaction so the count used for the list size and the rows
    // iterated come from one consistent snapshot.
    __db.beginTransaction();
    try {
      // false asks for the cursor as is rather than a copied one, and null means the query cannot
      // be cancelled.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Throws if the result set lacks the column, so a schema that renames unit or itemsetID
        // fails here rather than returning wrong data.
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfItemsetID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsetID");
        // Pre-sized to the row count; with no matching rows the empty list is returned, never
        // null.
        final List<UnitToItemset> _result = new ArrayList<UnitToItemset>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final UUID _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUnit));
          }
          final UUID _tmpItemsetID;
          if (_cursor.isNull(_cursorIndexOfItemsetID)) {
            _tmpItemsetID = null;
          } else {
            _tmpItemsetID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemsetID));
          }
          final UnitToItemset _item = new UnitToItemset(_tmpUnit,_tmpItemsetID);
          _result.add(_item);
        }
        // Marked successful before returning so that endTransaction commits instead of rolling
        // back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the query object is released back to Room's pool, since the
        // cursor still reads through it.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UnitToItemset loadByRefAndID(final UUID unitID, final UUID itemsetID) {
    // Exact-pair lookup used to test whether one particular link exists.
    final String _sql = "SELECT * FROM UnitToItemset WHERE unit == ? AND itemsetID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (unitID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(unitID));
    }
    _argIndex = 2;
    if (itemsetID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(itemsetID));
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfItemsetID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsetID");
        final UnitToItemset _result;
        // Only the first row is read; any further duplicate rows are ignored.
        if(_cursor.moveToFirst()) {
          final UUID _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUnit));
          }
          final UUID _tmpItemsetID;
          if (_cursor.isNull(_cursorIndexOfItemsetID)) {
            _tmpItemsetID = null;
          } else {
            _tmpItemsetID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemsetID));
          }
          _result = new UnitToItemset(_tmpUnit,_tmpItemsetID);
        } else {
          // No matching row yields null rather than an exception, so callers must check the
          // result.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UnitToItemset> loadAllForItem(final UUID itemsetID) {
    // Reverse direction of loadAllByUnit: every unit linked to the given itemset, with a null id
    // again giving an empty list.
    final String _sql = "SELECT * FROM UnitToItemset WHERE itemsetID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemsetID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(itemsetID));
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfItemsetID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsetID");
        final List<UnitToItemset> _result = new ArrayList<UnitToItemset>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final UUID _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUnit));
          }
          final UUID _tmpItemsetID;
          if (_cursor.isNull(_cursorIndexOfItemsetID)) {
            _tmpItemsetID = null;
          } else {
            _tmpItemsetID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemsetID));
          }
          final UnitToItemset _item = new UnitToItemset(_tmpUnit,_tmpItemsetID);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed because the UUID fields are handled by UUIDUtil directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
