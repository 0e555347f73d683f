/*
 * Stores and reads the link rows in the CharacterToSetting table that pair a character UUID with a
 * setting UUID, writing each UUID as a byte blob through UUIDUtil. The constructor builds an
 * insertion adapter, a deletion adapter and two reusable delete statements, all tied to the single
 * RoomDatabase in __db. Each insert, delete and load method asserts it is not inside a suspending
 * transaction, opens a transaction, runs its SQL, marks success and ends the transaction in a
 * finally block. The load methods bind their UUID arguments first, then rebuild CharacterToSetting
 * objects from the cursor columns.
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

import eu.renvelia.evilndivine.storage.entities.mtm.CharacterToSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CharacterSettingDao_Impl implements CharacterSettingDao {
  // The one database that every adapter and shared statement below is built against; all
  // transactions in this class begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CharacterToSetting> __insertionAdapterOfCharacterToSetting;

  private final EntityDeletionOrUpdateAdapter<CharacterToSetting> __deletionAdapterOfCharacterToSetting;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByCharacter;

  public CharacterSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCharacterToSetting = new EntityInsertionAdapter<CharacterToSetting>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict SQLite replaces the existing row instead of failing, so a
        // clashing insert does not abort the batch.
        return "INSERT OR REPLACE INTO `CharacterToSetting` (`characterID`,`settingID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CharacterToSetting value) {
        // A null ID is bound as SQL NULL; any other UUID is converted to bytes, the same form the
        // load methods decode back with convertByteToUUID.
        if (value.getCharacterID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getCharacterID()));
        }
        if (value.getSettingID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getSettingID()));
        }
      }
    };
    this.__deletionAdapterOfCharacterToSetting = new EntityDeletionOrUpdateAdapter<CharacterToSetting>(__db) {
      @Override
      public String createQuery() {
        // Both columns must match with =, and in SQL NULL = NULL is not true, so deleting an
        // entity whose characterID or settingID is null removes no row.
        return "DELETE FROM `CharacterToSetting` WHERE `characterID` = ? AND `settingID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CharacterToSetting value) {
        if (value.getCharacterID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getCharacterID()));
        }
        if (value.getSettingID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getSettingID()));
        }
      }
    };
    // The shared statement is compiled once and reused: callers must acquire it and release it
    // after use, or the next caller cannot reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CharacterToSetting";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByCharacter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null ref this binds NULL, and == NULL matches nothing, so
        // deleteAllByCharacter(null) deletes zero rows.
        final String _query = "DELETE FROM CharacterToSetting WHERE characterID == ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CharacterToSetting... entity) {
    // Checked before the transaction opens so a misplaced call fails at once rather than part-way
    // through a write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All vararg entities are written in one transaction: if any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
      __insertionAdapterOfCharacterToSetting.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CharacterToSetting entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds one entity into the DELETE and runs it; a link that does not exist simply
      // deletes nothing.
      __deletionAdapterOfCharacterToSetting.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it is returned to the pool even when the delete throws.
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
    if (ref == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The argument is bound before the transaction begins; only execution and commit happen
      // inside it.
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
  public List<CharacterToSetting> loadAllSettingsForCharacter(final UUID ref) {
    final String _sql = "SELECT * FROM CharacterToSetting WHERE characterID == ?";
    // The query holds one argument slot, filled next with the character UUID or NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ref == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(ref));
    }
    __db.assertNotSuspendingTransaction();
    // Wrapping the read in a transaction lets the cursor walk a consistent set of rows.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up once by name, so the loop does not depend on the order
        // SELECT * returns them in.
        final int _cursorIndexOfCharacterID = CursorUtil.getColumnIndexOrThrow(_cursor, "characterID");
        final int _cursorIndexOfSettingID = CursorUtil.getColumnIndexOrThrow(_cursor, "settingID");
        // The list is presized to the row count; with no matching rows the method returns an empty
        // list, not null.
        final List<CharacterToSetting> _result = new ArrayList<CharacterToSetting>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CharacterToSetting _item;
          final UUID _tmpCharacterID;
          // A NULL column becomes a null UUID rather than passing a null blob to
          // convertByteToUUID.
          if (_cursor.isNull(_cursorIndexOfCharacterID)) {
            _tmpCharacterID = null;
          } else {
            _tmpCharacterID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCharacterID));
          }
          final UUID _tmpSettingID;
          if (_cursor.isNull(_cursorIndexOfSettingID)) {
            _tmpSettingID = null;
          } else {
            _tmpSettingID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfSettingID));
          }
          _item = new CharacterToSetting(_tmpCharacterID,_tmpSettingID);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor is closed and the query returned to its pool before the outer finally ends
        // the transaction.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CharacterToSetting loadByRefAndID(final UUID ref, final UUID id) {
    final String _sql = "SELECT * FROM CharacterToSetting WHERE characterID == ? AND settingID == ?";
    // Two slots: characterID goes in the first and settingID in the second.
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
        final int _cursorIndexOfSettingID = CursorUtil.getColumnIndexOrThrow(_cursor, "settingID");
        final CharacterToSetting _result;
        // Only the first matching row is read; if no row matches, the method returns null.
        if(_cursor.moveToFirst()) {
          final UUID _tmpCharacterID;
          if (_cursor.isNull(_cursorIndexOfCharacterID)) {
            _tmpCharacterID = null;
          } else {
            _tmpCharacterID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCharacterID));
          }
          final UUID _tmpSettingID;
          if (_cursor.isNull(_cursorIndexOfSettingID)) {
            _tmpSettingID = null;
          } else {
            _tmpSettingID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfSettingID));
          }
          _result = new CharacterToSetting(_tmpCharacterID,_tmpSettingID);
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

  public static List<Class<?>> getRequiredConverters() {
    // No extra type converters are listed because UUID columns are converted directly with
    // UUIDUtil.
    return Collections.emptyList();
  }
}
