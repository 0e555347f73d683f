/*
 * Persists unit-to-property links in the UnitToProperty table, with the unitID and propertyID
 * columns both stored as UUID blobs. The constructor compiles an insert-or-replace adapter, a
 * delete adapter matching both columns, and a shared statement that clears the table. The read
 * methods bind UUID arguments in the same blob form and rebuild UnitToProperty objects row by row.
 * Each method wraps its work in a transaction that commits only after setTransactionSuccessful is
 * reached.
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

import eu.renvelia.evilndivine.storage.entities.mtm.UnitToProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitPropertyDao_Impl implements UnitPropertyDao {
  // Database handle shared by all methods and by the prepared adapters for transactions and
  // statement compilation.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UnitToProperty> __insertionAdapterOfUnitToProperty;

  private final EntityDeletionOrUpdateAdapter<UnitToProperty> __deletionAdapterOfUnitToProperty;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UnitPropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnitToProperty = new EntityInsertionAdapter<UnitToProperty>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a clash on a unique or primary key replace the stored row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `UnitToProperty` (`unitID`,`propertyID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitToProperty value) {
        // A null id is bound as SQL NULL; such rows are never found by the equality lookups below.
        if (value.getUnitID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUnitID()));
        }
        if (value.getPropertyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getPropertyID()));
        }
      }
    };
    this.__deletionAdapterOfUnitToProperty = new EntityDeletionOrUpdateAdapter<UnitToProperty>(__db) {
      @Override
      public String createQuery() {
        // Deletes one exact link; a null field binds NULL, which compares equal to nothing, so no
        // row is removed.
        return "DELETE FROM `UnitToProperty` WHERE `unitID` = ? AND `propertyID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitToProperty value) {
        if (value.getUnitID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUnitID()));
        }
        if (value.getPropertyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getPropertyID()));
        }
      }
    };
    // Reusable compiled statement for deleteAll, handed out by acquire and returned by release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UnitToProperty";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UnitToProperty... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole batch: any failing entity rolls back those inserted before
      // it in the same call.
      __insertionAdapterOfUnitToProperty.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UnitToProperty entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so deleting an absent link causes no error.
      __deletionAdapterOfUnitToProperty.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the finally block after it ends, so the
    // shared statement is returned even on failure.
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
  public List<UnitToProperty> loadAllPropertiesByRef(final UUID ref) {
    // A null ref binds NULL and so yields an empty list.
    final String _sql = "SELECT * FROM UnitToProperty WHERE unitID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ref == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(ref));
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uncopied cursor with no cancellation signal, read inside the transaction so row count and
      // rows agree.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Throws when the column is absent, surfacing a schema mismatch instead of misreading
        // data.
        final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
        final int _cursorIndexOfPropertyID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyID");
        // Sized from the row count; an empty list is returned when nothing matches.
        final List<UnitToProperty> _result = new ArrayList<UnitToProperty>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final UUID _tmpUnitID;
          if (_cursor.isNull(_cursorIndexOfUnitID)) {
            _tmpUnitID = null;
          } else {
            _tmpUnitID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUnitID));
          }
          final UUID _tmpPropertyID;
          if (_cursor.isNull(_cursorIndexOfPropertyID)) {
            _tmpPropertyID = null;
          } else {
            _tmpPropertyID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfPropertyID));
          }
          final UnitToProperty _item = new UnitToProperty(_tmpUnitID,_tmpPropertyID);
          _result.add(_item);
        }
        // Without this mark, endTransaction would roll back the read transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Cursor closed first, then the query object is returned to Room's pool.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UnitToProperty loadByRefAndID(final UUID ref, final UUID id) {
    // Used to check whether one specific unit-property link exists.
    final String _sql = "SELECT * FROM UnitToProperty WHERE unitID == ? AND propertyID == ?";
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
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
        final int _cursorIndexOfPropertyID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyID");
        final UnitToProperty _result;
        // Reads at most the first row; if nothing matches the method returns null, so callers must
        // check for it.
        if(_cursor.moveToFirst()) {
          final UUID _tmpUnitID;
          if (_cursor.isNull(_cursorIndexOfUnitID)) {
            _tmpUnitID = null;
          } else {
            _tmpUnitID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUnitID));
          }
          final UUID _tmpPropertyID;
          if (_cursor.isNull(_cursorIndexOfPropertyID)) {
            _tmpPropertyID = null;
          } else {
            _tmpPropertyID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfPropertyID));
          }
          _result = new UnitToProperty(_tmpUnitID,_tmpPropertyID);
        } else {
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

  // Empty because UUID columns are converted by UUIDUtil and no custom converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
