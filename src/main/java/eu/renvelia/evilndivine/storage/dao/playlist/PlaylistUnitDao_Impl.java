/*
 * Stores and reads PlaylistToUnit rows (a playlist ID, a unit ID and a count) in a Room database.
 * Both UUIDs are converted to byte blobs with UUIDUtil when bound and converted back when read,
 * and a null UUID maps to SQL NULL in both directions. The constructor prepares the insert, update
 * and two delete statements once, and each write method reuses them. Every method first checks
 * that it is not inside a suspending transaction and then does its work inside its own
 * transaction. Acquired statements, queries and cursors are released in finally blocks, so they
 * are freed even when the SQL fails.
 */
package eu.renvelia.evilndivine.storage.dao.playlist;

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

import eu.renvelia.evilndivine.storage.entities.mtm.PlaylistToUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@SuppressWarnings("unchecked")
public final class PlaylistUnitDao_Impl implements PlaylistUnitDao {
  /**
   * The database that every statement is compiled against and whose transactions each method
   * begins and ends.
   */
  private final RoomDatabase __db;

  /**
   * Because the statement uses OR REPLACE, a row that breaks a uniqueness constraint replaces the
   * conflicting row instead of failing.
   */
  private final EntityInsertionAdapter<PlaylistToUnit> __insertionAdapterOfPlaylistToUnit;

  private final EntityDeletionOrUpdateAdapter<PlaylistToUnit> __updateAdapterOfPlaylistToUnit;

  /**
   * Shared statements are handed out by acquire() and must be returned with release() after use,
   * so each call can reuse the compiled SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlaylistUnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistToUnit = new EntityInsertionAdapter<PlaylistToUnit>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 3 follow the column order here, and bind() below fills them by that
        // position.
        return "INSERT OR REPLACE INTO `PlaylistToUnit` (`playlistID`,`unitID`,`count`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistToUnit value) {
        // A null ID is bound as NULL, and any other ID as the byte array from UUIDUtil, so stored
        // IDs are blobs rather than text.
        if (value.getPlaylistID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getPlaylistID()));
        }
        if (value.getUnitID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getUnitID()));
        }
        // The int count is widened to a long, because SQLite binds only 64-bit integers.
        stmt.bindLong(3, value.getCount());
      }
    };
    this.__updateAdapterOfPlaylistToUnit = new EntityDeletionOrUpdateAdapter<PlaylistToUnit>(__db) {
      @Override
      public String createQuery() {
        // The WHERE placeholders take the same getters as the SET placeholders, so an update finds
        // the row by the object's current IDs. It can change only the count; it cannot move a row
        // to other IDs. With OR ABORT, a constraint failure stops the statement with an error.
        return "UPDATE OR ABORT `PlaylistToUnit` SET `playlistID` = ?,`unitID` = ?,`count` = ? WHERE `playlistID` = ? AND `unitID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistToUnit value) {
        if (value.getPlaylistID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getPlaylistID()));
        }
        if (value.getUnitID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getUnitID()));
        }
        stmt.bindLong(3, value.getCount());
        // Parameters 4 and 5 repeat parameters 1 and 2 for the WHERE clause. A null ID there
        // matches no row, because NULL == NULL is not true in SQL.
        if (value.getPlaylistID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, UUIDUtil.convertUUIDToByte(value.getPlaylistID()));
        }
        if (value.getUnitID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, UUIDUtil.convertUUIDToByte(value.getUnitID()));
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL bound to either placeholder makes the comparison not true, so null arguments
        // delete nothing.
        final String _query = "DELETE FROM PlaylistToUnit  WHERE playlistID == ? AND unitID == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlaylistToUnit";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PlaylistToUnit... playlistToUnit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the given entities are inserted in one transaction. If any insert throws,
      // setTransactionSuccessful is skipped, and endTransaction rolls back the whole batch.
      __insertionAdapterOfPlaylistToUnit.insert(playlistToUnit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PlaylistToUnit... playlistToUnit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element runs the UPDATE on its own, but they share one transaction, so a failure on
      // one element undoes the earlier ones.
      __updateAdapterOfPlaylistToUnit.handleMultiple(playlistToUnit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UUID playlistID, final UUID unitID) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound fresh on each call, since earlier bindings would otherwise
    // stay in place.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (playlistID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(playlistID));
    }
    _argIndex = 2;
    if (unitID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(unitID));
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so another caller cannot rebind
      // it while it is in use.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause, every PlaylistToUnit row is removed in a single statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PlaylistToUnit> loadAllByID(final UUID playlistID) {
    final String _sql = "SELECT * FROM PlaylistToUnit WHERE playlistID == ?";
    // The pooled query is taken with one argument slot, which must match the single placeholder in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing null binds NULL, which the == comparison never matches, so the result is an empty
    // list.
    if (playlistID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(playlistID));
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is read inside the transaction, so all the rows come from one consistent
      // snapshot.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once, before the loop, and a missing column
        // throws instead of reading the wrong slot.
        final int _cursorIndexOfPlaylistID = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistID");
        final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
        // The list is sized to the cursor's row count. When no rows match, the caller gets an
        // empty list, never null.
        final List<PlaylistToUnit> _result = new ArrayList<PlaylistToUnit>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PlaylistToUnit _item;
          final UUID _tmpPlaylistID;
          // A NULL blob becomes a null UUID; otherwise UUIDUtil turns the bytes back into a UUID.
          if (_cursor.isNull(_cursorIndexOfPlaylistID)) {
            _tmpPlaylistID = null;
          } else {
            _tmpPlaylistID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfPlaylistID));
          }
          final UUID _tmpUnitID;
          if (_cursor.isNull(_cursorIndexOfUnitID)) {
            _tmpUnitID = null;
          } else {
            _tmpUnitID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUnitID));
          }
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _item = new PlaylistToUnit(_tmpPlaylistID,_tmpUnitID,_tmpCount);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled query are freed here, before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PlaylistToUnit loadByRefAndID(final UUID playlistID, final UUID unitID) {
    final String _sql = "SELECT * FROM PlaylistToUnit WHERE playlistID == ? AND unitID == ?";
    // Two argument slots are reserved, one for each ID placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (playlistID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(playlistID));
    }
    _argIndex = 2;
    if (unitID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(unitID));
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfPlaylistID = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistID");
        final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
        final PlaylistToUnit _result;
        // Only the first matching row is read, and any further matches are ignored. If nothing
        // matches, the method returns null, so callers must check for it.
        if(_cursor.moveToFirst()) {
          final UUID _tmpPlaylistID;
          if (_cursor.isNull(_cursorIndexOfPlaylistID)) {
            _tmpPlaylistID = null;
          } else {
            _tmpPlaylistID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfPlaylistID));
          }
          final UUID _tmpUnitID;
          if (_cursor.isNull(_cursorIndexOfUnitID)) {
            _tmpUnitID = null;
          } else {
            _tmpUnitID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUnitID));
          }
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _result = new PlaylistToUnit(_tmpPlaylistID,_tmpUnitID,_tmpCount);
        } else {
          _result = null;
        }
        // The transaction is marked successful before the method returns, so endTransaction
        // commits it instead of rolling it back.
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
  public List<PlaylistToUnit> loadAllForItem(final UUID unitID) {
    // This is the reverse lookup of loadAllByID: it lists every playlist link that a given unit
    // has, with the same null and empty-result behaviour.
    final String _sql = "SELECT * FROM PlaylistToUnit WHERE unitID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (unitID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(unitID));
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfPlaylistID = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistID");
        final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
        final List<PlaylistToUnit> _result = new ArrayList<PlaylistToUnit>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PlaylistToUnit _item;
          final UUID _tmpPlaylistID;
          if (_cursor.isNull(_cursorIndexOfPlaylistID)) {
            _tmpPlaylistID = null;
          } else {
            _tmpPlaylistID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfPlaylistID));
          }
          final UUID _tmpUnitID;
          if (_cursor.isNull(_cursorIndexOfUnitID)) {
            _tmpUnitID = null;
          } else {
            _tmpUnitID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUnitID));
          }
          final int _tmpCount;
          // A row with a NULL count reads as 0 through getInt.
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _item = new PlaylistToUnit(_tmpPlaylistID,_tmpUnitID,_tmpCount);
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

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because the UUID columns are converted inline through
    // UUIDUtil.
    return Collections.emptyList();
  }
}
