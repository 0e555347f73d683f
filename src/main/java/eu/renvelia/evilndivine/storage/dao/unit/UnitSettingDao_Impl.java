/*
 * Stores and reads links between units and settings in the UnitToSetting table, one row per unitID
 * and settingID pair, both held as UUID blobs. Writes go through two adapters and a shared
 * statement, all built once in the constructor against one RoomDatabase. Reads bind their UUID
 * arguments, run a query and map each row back into a UnitToSetting. Each query or update method
 * runs inside its own transaction, which commits only when it is marked successful before it ends,
 * so a thrown exception ends it uncommitted.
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

import eu.renvelia.evilndivine.storage.entities.mtm.UnitToSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitSettingDao_Impl implements UnitSettingDao {
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so inserting a pair that conflicts with an existing row on a
  // key replaces that row instead of failing.
  private final EntityInsertionAdapter<UnitToSetting> __insertionAdapterOfUnitToSetting;

  private final EntityDeletionOrUpdateAdapter<UnitToSetting> __deletionAdapterOfUnitToSetting;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UnitSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnitToSetting = new EntityInsertionAdapter<UnitToSetting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UnitToSetting` (`unitID`,`settingID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitToSetting value) {
        // A null UUID is bound as SQL NULL. Otherwise the UUID becomes a byte blob through
        // UUIDUtil, the same encoding the read methods decode with convertByteToUUID.
        if (value.getUnitID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUnitID()));
        }
        if (value.getSettingID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getSettingID()));
        }
      }
    };
    this.__deletionAdapterOfUnitToSetting = new EntityDeletionOrUpdateAdapter<UnitToSetting>(__db) {
      @Override
      public String createQuery() {
        // Matches on both columns, so only the row with that exact unit and setting pair is
        // removed. A null ID binds NULL, which equals nothing in SQL, so then no row is deleted.
        return "DELETE FROM `UnitToSetting` WHERE `unitID` = ? AND `settingID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitToSetting value) {
        if (value.getUnitID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUnitID()));
        }
        if (value.getSettingID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getSettingID()));
        }
      }
    };
    // Holds one reusable statement for deleteAll, which must acquire it before each use and
    // release it afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UnitToSetting";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UnitToSetting... entity) {
    // Checks that the caller is not inside a suspending transaction, then runs all given entities
    // in one transaction, so a failure partway through rolls back every insert of this call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnitToSetting.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UnitToSetting entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUnitToSetting.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction in
    // the finally block, so it goes back for reuse even when the delete throws.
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
  public List<UnitToSetting> loadAllSettingsForUnit(final UUID ref) {
    final String _sql = "SELECT * FROM UnitToSetting WHERE unitID == ?";
    // Acquires a pooled query with one argument slot. The inner finally releases it after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes the condition unitID == NULL, which is never true in SQL, so a null ref
    // yields an empty list.
    if (ref == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(ref));
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
        final int _cursorIndexOfSettingID = CursorUtil.getColumnIndexOrThrow(_cursor, "settingID");
        // Sized to the row count. Each row becomes a new UnitToSetting, and a NULL column maps
        // back to a null UUID.
        final List<UnitToSetting> _result = new ArrayList<UnitToSetting>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final UUID _tmpUnitID;
          if (_cursor.isNull(_cursorIndexOfUnitID)) {
            _tmpUnitID = null;
          } else {
            _tmpUnitID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUnitID));
          }
          final UUID _tmpSettingID;
          if (_cursor.isNull(_cursorIndexOfSettingID)) {
            _tmpSettingID = null;
          } else {
            _tmpSettingID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfSettingID));
          }
          final UnitToSetting _item = new UnitToSetting(_tmpUnitID,_tmpSettingID);
          _result.add(_item);
        }
        // Marked successful just before returning so that endTransaction in the outer finally
        // commits. A failure while reading skips this, and the transaction ends uncommitted.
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
  public UnitToSetting loadByRefAndID(final UUID ref, final UUID id) {
    final String _sql = "SELECT * FROM UnitToSetting WHERE unitID == ? AND settingID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ref == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(ref));
    }
    // Argument 2 binds the setting ID. As with ref, a null here matches no row.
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
        final int _cursorIndexOfSettingID = CursorUtil.getColumnIndexOrThrow(_cursor, "settingID");
        final UnitToSetting _result;
        // Only the first row is read. With no matching row the method returns null, and any
        // further rows are ignored.
        if(_cursor.moveToFirst()) {
          final UUID _tmpUnitID;
          if (_cursor.isNull(_cursorIndexOfUnitID)) {
            _tmpUnitID = null;
          } else {
            _tmpUnitID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUnitID));
          }
          final UUID _tmpSettingID;
          if (_cursor.isNull(_cursorIndexOfSettingID)) {
            _tmpSettingID = null;
          } else {
            _tmpSettingID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfSettingID));
          }
          _result = new UnitToSetting(_tmpUnitID,_tmpSettingID);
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


  // Returns an empty list because the UUID columns are converted by UUIDUtil inside the methods,
  // without separate converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
