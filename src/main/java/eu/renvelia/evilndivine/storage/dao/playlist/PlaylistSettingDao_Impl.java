/*
 * Records which settings belong to which playlist in the PlaylistToSetting table, with playlist
 * and setting UUIDs held as byte blobs. One database handle backs three statements built in the
 * constructor: insert-or-replace, delete by exact pair, and delete of every row. Each public
 * method runs its work inside a transaction of its own and calls setTransactionSuccessful only
 * once the work is done, so a failure rolls it back. Queries rebuild PlaylistToSetting objects
 * from the cursor, mapping NULL columns to null UUIDs.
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

import eu.renvelia.evilndivine.storage.entities.mtm.PlaylistToSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaylistSettingDao_Impl implements PlaylistSettingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlaylistToSetting> __insertionAdapterOfPlaylistToSetting;

  private final EntityDeletionOrUpdateAdapter<PlaylistToSetting> __deletionAdapterOfPlaylistToSetting;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlaylistSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A new link whose key collides with an existing row under a uniqueness constraint replaces
    // that row rather than raising an error. Parameter 1 is the playlist id and parameter 2 the
    // setting id, each NULL when the field is null.
    this.__insertionAdapterOfPlaylistToSetting = new EntityInsertionAdapter<PlaylistToSetting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PlaylistToSetting` (`playlistID`,`settingID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistToSetting value) {
        if (value.getPlaylistID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getPlaylistID()));
        }
        if (value.getSettingID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getSettingID()));
        }
      }
    };
    // Both columns must match. A NULL-bound field can never satisfy "=" in SQL, so an entity with
    // a null id deletes nothing.
    this.__deletionAdapterOfPlaylistToSetting = new EntityDeletionOrUpdateAdapter<PlaylistToSetting>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PlaylistToSetting` WHERE `playlistID` = ? AND `settingID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistToSetting value) {
        if (value.getPlaylistID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getPlaylistID()));
        }
        if (value.getSettingID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getSettingID()));
        }
      }
    };
    // Shared so the same compiled DELETE is reused across calls instead of being rebuilt each
    // time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlaylistToSetting";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PlaylistToSetting... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is written in one transaction; if any insert throws, none of this call's
      // rows are committed. An empty array commits an empty transaction.
      __insertionAdapterOfPlaylistToSetting.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PlaylistToSetting entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so deleting a missing pair succeeds silently.
      __deletionAdapterOfPlaylistToSetting.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction begins and given back only after endTransaction, inside
    // finally, so a throwing delete still returns it.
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
  public List<PlaylistToSetting> loadAllSettingsFor(final UUID ref) {
    // Passing a null ref binds NULL, which equals no stored value, so the result is an empty list
    // rather than an error.
    final String _sql = "SELECT * FROM PlaylistToSetting WHERE playlistID == ?";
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
      // Cursor closing and query release happen in the inner finally, ahead of endTransaction in
      // the outer one.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Looked up by column name, so column order does not matter; getColumnIndexOrThrow fails
        // if a column is missing.
        final int _cursorIndexOfPlaylistID = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistID");
        final int _cursorIndexOfSettingID = CursorUtil.getColumnIndexOrThrow(_cursor, "settingID");
        final List<PlaylistToSetting> _result = new ArrayList<PlaylistToSetting>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PlaylistToSetting _item;
          final UUID _tmpPlaylistID;
          if (_cursor.isNull(_cursorIndexOfPlaylistID)) {
            _tmpPlaylistID = null;
          } else {
            _tmpPlaylistID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfPlaylistID));
          }
          final UUID _tmpSettingID;
          if (_cursor.isNull(_cursorIndexOfSettingID)) {
            _tmpSettingID = null;
          } else {
            _tmpSettingID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfSettingID));
          }
          _item = new PlaylistToSetting(_tmpPlaylistID,_tmpSettingID);
          _result.add(_item);
        }
        // Only reached once every row has become an object, so a failed blob conversion throws out
        // of the method without marking the transaction.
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
  public PlaylistToSetting loadByRefAndID(final UUID ref, final UUID id) {
    final String _sql = "SELECT * FROM PlaylistToSetting WHERE playlistID == ? AND settingID == ?";
    // Slot 1 holds the playlist id and slot 2 the setting id, filled in that order below.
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
        final int _cursorIndexOfSettingID = CursorUtil.getColumnIndexOrThrow(_cursor, "settingID");
        final PlaylistToSetting _result;
        // The first row alone becomes the result; an empty cursor, including the case of a null
        // ref or id, yields null.
        if(_cursor.moveToFirst()) {
          final UUID _tmpPlaylistID;
          if (_cursor.isNull(_cursorIndexOfPlaylistID)) {
            _tmpPlaylistID = null;
          } else {
            _tmpPlaylistID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfPlaylistID));
          }
          final UUID _tmpSettingID;
          if (_cursor.isNull(_cursorIndexOfSettingID)) {
            _tmpSettingID = null;
          } else {
            _tmpSettingID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfSettingID));
          }
          _result = new PlaylistToSetting(_tmpPlaylistID,_tmpSettingID);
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

  // Nothing is listed because UUIDUtil handles the blob and UUID conversion directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
