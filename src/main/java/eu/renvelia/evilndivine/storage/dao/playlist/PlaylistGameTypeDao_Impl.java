/*
 * Keeps the links between playlists and game types in the PlaylistToGameType table, storing both
 * UUIDs as byte blobs. The constructor builds an insert, a pair-matching delete and a clear-all
 * statement on one database handle. Each public method then wraps one statement or query in its
 * own transaction and marks it successful only at the end, so an exception rolls it back. Reads
 * convert each row's blobs back into UUIDs, turning SQL NULL into a null field.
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

import eu.renvelia.evilndivine.storage.entities.mtm.PlaylistToGameType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaylistGameTypeDao_Impl implements PlaylistGameTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlaylistToGameType> __insertionAdapterOfPlaylistToGameType;

  private final EntityDeletionOrUpdateAdapter<PlaylistToGameType> __deletionAdapterOfPlaylistToGameType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlaylistGameTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE lets a row that clashes with a uniqueness constraint on the table replace
    // the old row instead of failing. Slot 1 takes the playlist id and slot 2 the game type id,
    // matching the column list.
    this.__insertionAdapterOfPlaylistToGameType = new EntityInsertionAdapter<PlaylistToGameType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PlaylistToGameType` (`playlistID`,`gameTypeID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistToGameType value) {
        if (value.getPlaylistID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getPlaylistID()));
        }
        if (value.getGameTypeID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getGameTypeID()));
        }
      }
    };
    // A null field is bound as NULL, and since "= NULL" is never true in SQL, deleting such an
    // entity removes no row.
    this.__deletionAdapterOfPlaylistToGameType = new EntityDeletionOrUpdateAdapter<PlaylistToGameType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PlaylistToGameType` WHERE `playlistID` = ? AND `gameTypeID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistToGameType value) {
        if (value.getPlaylistID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getPlaylistID()));
        }
        if (value.getGameTypeID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getGameTypeID()));
        }
      }
    };
    // Compiled once and handed out by acquire and release, so repeated deleteAll calls reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlaylistToGameType";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PlaylistToGameType... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in under this one transaction, so an exception on any of them skips
      // setTransactionSuccessful, and endTransaction rolls back the rows this call already wrote.
      __insertionAdapterOfPlaylistToGameType.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PlaylistToGameType entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows removed is discarded, so callers cannot tell whether the pair existed.
      __deletionAdapterOfPlaylistToGameType.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in the finally block, so
    // it returns for reuse even if the delete throws.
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
  public List<PlaylistToGameType> loadAllGameTypesFor(final UUID ref) {
    // A null ref is bound as NULL, which no row equals, so the method then returns an empty list.
    final String _sql = "SELECT * FROM PlaylistToGameType WHERE playlistID == ?";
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
      // The inner finally closes the cursor and returns the pooled query before the outer finally
      // ends the transaction.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are found by name, so their order in SELECT * does not matter; a missing column
        // throws.
        final int _cursorIndexOfPlaylistID = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistID");
        final int _cursorIndexOfGameTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTypeID");
        final List<PlaylistToGameType> _result = new ArrayList<PlaylistToGameType>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PlaylistToGameType _item;
          final UUID _tmpPlaylistID;
          if (_cursor.isNull(_cursorIndexOfPlaylistID)) {
            _tmpPlaylistID = null;
          } else {
            _tmpPlaylistID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfPlaylistID));
          }
          final UUID _tmpGameTypeID;
          if (_cursor.isNull(_cursorIndexOfGameTypeID)) {
            _tmpGameTypeID = null;
          } else {
            _tmpGameTypeID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfGameTypeID));
          }
          _item = new PlaylistToGameType(_tmpPlaylistID,_tmpGameTypeID);
          _result.add(_item);
        }
        // Reached only after every row is converted; a conversion error leaves the transaction
        // unmarked and the exception passes to the caller.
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
  public PlaylistToGameType loadByRefAndID(final UUID ref, final UUID id) {
    final String _sql = "SELECT * FROM PlaylistToGameType WHERE playlistID == ? AND gameTypeID == ?";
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
        final int _cursorIndexOfPlaylistID = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistID");
        final int _cursorIndexOfGameTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTypeID");
        final PlaylistToGameType _result;
        // Only the first matching row is read; no match, or a null ref or id bound as NULL, gives
        // null.
        if(_cursor.moveToFirst()) {
          final UUID _tmpPlaylistID;
          if (_cursor.isNull(_cursorIndexOfPlaylistID)) {
            _tmpPlaylistID = null;
          } else {
            _tmpPlaylistID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfPlaylistID));
          }
          final UUID _tmpGameTypeID;
          if (_cursor.isNull(_cursorIndexOfGameTypeID)) {
            _tmpGameTypeID = null;
          } else {
            _tmpGameTypeID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfGameTypeID));
          }
          _result = new PlaylistToGameType(_tmpPlaylistID,_tmpGameTypeID);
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

  // Empty because both UUID columns are converted with UUIDUtil, so no converter classes are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
