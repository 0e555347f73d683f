/*
 * Stores and reads CharacterToProperty links, where each row holds a characterID and a propertyID
 * saved as UUID byte blobs. Writes use an insertion adapter, a pair-matching deletion adapter and
 * two shared delete statements, all built once in the constructor and reused on every call. The
 * reads bind their UUID arguments to pooled queries and turn each cursor row back into a
 * CharacterToProperty. Each operation wraps its work in a transaction that commits only if it
 * reaches setTransactionSuccessful.
 */
package eu.renvelia.evilndivine.storage.dao.character;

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

import eu.renvelia.evilndivine.storage.entities.mtm.CharacterToProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class CharacterPropertyDao_Impl implements CharacterPropertyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CharacterToProperty> __insertionAdapterOfCharacterToProperty;

  private final EntityDeletionOrUpdateAdapter<CharacterToProperty> __deletionAdapterOfCharacterToProperty;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByCharacter;

  public CharacterPropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCharacterToProperty = new EntityInsertionAdapter<CharacterToProperty>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict the existing row is replaced rather than an error being raised.
        return "INSERT OR REPLACE INTO `CharacterToProperty` (`characterID`,`propertyID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CharacterToProperty value) {
        if (value.getCharacterID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getCharacterID()));
        }
        if (value.getPropertyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getPropertyID()));
        }
      }
    };
    this.__deletionAdapterOfCharacterToProperty = new EntityDeletionOrUpdateAdapter<CharacterToProperty>(__db) {
      @Override
      public String createQuery() {
        // Removes only the row whose characterID and propertyID both match the entity. A null ID
        // binds NULL, which never compares equal, so nothing is removed.
        return "DELETE FROM `CharacterToProperty` WHERE `characterID` = ? AND `propertyID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CharacterToProperty value) {
        if (value.getCharacterID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getCharacterID()));
        }
        if (value.getPropertyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getPropertyID()));
        }
      }
    };
    // Compiled once and lent out through acquire. Each caller returns the statement with release
    // in a finally block after the transaction ends.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CharacterToProperty";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByCharacter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CharacterToProperty WHERE characterID == ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CharacterToProperty... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the array is written in one transaction, so a failure on any one of them
      // rolls back the whole batch.
      __insertionAdapterOfCharacterToProperty.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CharacterToProperty entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCharacterToProperty.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is held from acquire until after endTransaction, so no other call reuses it
    // while this delete is running.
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
  public void deleteAllByCharacter(final UUID ref) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByCharacter.acquire();
    int _argIndex = 1;
    // With a null ref, `characterID == NULL` matches no row, so no links are deleted.
    if (ref == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(ref));
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByCharacter.release(_stmt);
    }
  }

  @Override
  public List<CharacterToProperty> loadAllPropertiesByRef(final UUID ref) {
    final String _sql = "SELECT * FROM CharacterToProperty WHERE characterID == ?";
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
      // The query runs inside a transaction for a consistent read. The false and null arguments
      // request an uncopied cursor with no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfCharacterID = CursorUtil.getColumnIndexOrThrow(_cursor, "characterID");
        final int _cursorIndexOfPropertyID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyID");
        // The capacity comes from the row count: two linked properties give a list of size 2. An
        // unknown ref returns an empty list.
        final List<CharacterToProperty> _result = new ArrayList<CharacterToProperty>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CharacterToProperty _item;
          final UUID _tmpCharacterID;
          if (_cursor.isNull(_cursorIndexOfCharacterID)) {
            _tmpCharacterID = null;
          } else {
            _tmpCharacterID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCharacterID));
          }
          final UUID _tmpPropertyID;
          if (_cursor.isNull(_cursorIndexOfPropertyID)) {
            _tmpPropertyID = null;
          } else {
            _tmpPropertyID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfPropertyID));
          }
          _item = new CharacterToProperty(_tmpCharacterID,_tmpPropertyID);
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

  @Override
  public CharacterToProperty loadByRefAndID(final UUID ref, final UUID id) {
    final String _sql = "SELECT * FROM CharacterToProperty WHERE characterID == ? AND propertyID == ?";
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
        final int _cursorIndexOfCharacterID = CursorUtil.getColumnIndexOrThrow(_cursor, "characterID");
        final int _cursorIndexOfPropertyID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyID");
        final CharacterToProperty _result;
        // Maps only the first matching row and returns null when the pair is not stored.
        if(_cursor.moveToFirst()) {
          final UUID _tmpCharacterID;
          if (_cursor.isNull(_cursorIndexOfCharacterID)) {
            _tmpCharacterID = null;
          } else {
            _tmpCharacterID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCharacterID));
          }
          final UUID _tmpPropertyID;
          if (_cursor.isNull(_cursorIndexOfPropertyID)) {
            _tmpPropertyID = null;
          } else {
            _tmpPropertyID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfPropertyID));
          }
          _result = new CharacterToProperty(_tmpCharacterID,_tmpPropertyID);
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

  /**
   * No type converters are needed, since UUIDs are converted directly with UUIDUtil.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
