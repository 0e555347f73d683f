/*
 * Reads and writes rows of the CharacterToGameType link table, where each row pairs a character
 * UUID with a game type UUID and both are stored as byte blobs. The constructor builds reusable
 * insert, delete and delete-all statements against the given RoomDatabase. Each public method runs
 * its SQL inside its own transaction and marks it successful only after the work completes, so any
 * exception rolls it back. Reads bind the UUID arguments as blobs, walk the cursor and rebuild
 * CharacterToGameType objects, turning NULL columns back into null UUIDs. No instance state
 * changes after construction; the adapters and shared statements are only borrowed for each call.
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

import eu.renvelia.evilndivine.storage.entities.mtm.CharacterToGameType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@SuppressWarnings("unchecked")
public final class CharacterGameTypeDao_Impl implements CharacterGameTypeDao {
  private final RoomDatabase __db;

  /**
   * Writes rows with INSERT OR REPLACE, so inserting a pair that collides with an existing row on
   * a unique or primary key replaces that row instead of throwing.
   */
  private final EntityInsertionAdapter<CharacterToGameType> __insertionAdapterOfCharacterToGameType;

  /**
   * Matches on both columns. A null field is bound as NULL, and since NULL = NULL is never true in
   * SQL, an entity with a null ID deletes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<CharacterToGameType> __deletionAdapterOfCharacterToGameType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reused across calls. Each caller must acquire it, bind the character, execute it and then
   * release it, in that order. The release happens in a finally block, so the statement is
   * returned even when the delete fails.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByCharacter;

  public CharacterGameTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCharacterToGameType = new EntityInsertionAdapter<CharacterToGameType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CharacterToGameType` (`characterID`,`gameTypeID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CharacterToGameType value) {
        if (value.getCharacterID() == null) {
          stmt.bindNull(1);
        } else {
          // UUIDs are stored as byte blobs, so every lookup in this class must bind the same blob
          // form for its comparisons to match.
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getCharacterID()));
        }
        if (value.getGameTypeID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getGameTypeID()));
        }
      }
    };
    this.__deletionAdapterOfCharacterToGameType = new EntityDeletionOrUpdateAdapter<CharacterToGameType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CharacterToGameType` WHERE `characterID` = ? AND `gameTypeID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CharacterToGameType value) {
        if (value.getCharacterID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getCharacterID()));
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
        final String _query = "DELETE FROM CharacterToGameType";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByCharacter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CharacterToGameType WHERE characterID == ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CharacterToGameType... entity) {
    // Rejects the call if the database is inside a suspending transaction. All given entities then
    // go into one transaction, so a failure on any of them leaves none inserted; with zero
    // entities the transaction commits with no rows written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCharacterToGameType.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CharacterToGameType entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's two IDs into the delete statement and executes it; a pair that
      // is not present removes no row and raises no error.
      __deletionAdapterOfCharacterToGameType.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before beginTransaction and released after endTransaction, so it
    // stays held for the whole transaction.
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
    // A null ref binds NULL, and characterID == NULL is never true in SQLite. So
    // deleteAllByCharacter(null) removes no rows, not even rows whose characterID is NULL.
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
  public List<CharacterToGameType> loadAllGameTypesForCharacter(final UUID ref) {
    final String _sql = "SELECT * FROM CharacterToGameType WHERE characterID == ?";
    // Borrows a pooled query sized for one argument. The release in the inner finally returns it
    // to the pool, so _statement must not be used after this method exits.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ref == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(ref));
    }
    __db.assertNotSuspendingTransaction();
    // The read runs in a transaction so all rows come from one consistent state.
    // setTransactionSuccessful is called only after the list is fully built.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Throws if the result lacks either column, rather than reading from a wrong index.
        final int _cursorIndexOfCharacterID = CursorUtil.getColumnIndexOrThrow(_cursor, "characterID");
        final int _cursorIndexOfGameTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTypeID");
        // The capacity hint comes from the row count; no matching rows gives an empty list, never
        // null.
        final List<CharacterToGameType> _result = new ArrayList<CharacterToGameType>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CharacterToGameType _item;
          final UUID _tmpCharacterID;
          if (_cursor.isNull(_cursorIndexOfCharacterID)) {
            _tmpCharacterID = null;
          } else {
            _tmpCharacterID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCharacterID));
          }
          final UUID _tmpGameTypeID;
          if (_cursor.isNull(_cursorIndexOfGameTypeID)) {
            _tmpGameTypeID = null;
          } else {
            _tmpGameTypeID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfGameTypeID));
          }
          _item = new CharacterToGameType(_tmpCharacterID,_tmpGameTypeID);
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
  public CharacterToGameType loadByRefAndID(final UUID ref, final UUID id) {
    final String _sql = "SELECT * FROM CharacterToGameType WHERE characterID == ? AND gameTypeID == ?";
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
        final int _cursorIndexOfGameTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTypeID");
        final CharacterToGameType _result;
        // Only the first matching row is used. If the pair is absent, or either argument is null,
        // the method returns null; for example, ref=A and id=B with no (A,B) row yields null.
        if(_cursor.moveToFirst()) {
          final UUID _tmpCharacterID;
          if (_cursor.isNull(_cursorIndexOfCharacterID)) {
            _tmpCharacterID = null;
          } else {
            _tmpCharacterID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCharacterID));
          }
          final UUID _tmpGameTypeID;
          if (_cursor.isNull(_cursorIndexOfGameTypeID)) {
            _tmpGameTypeID = null;
          } else {
            _tmpGameTypeID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfGameTypeID));
          }
          _result = new CharacterToGameType(_tmpCharacterID,_tmpGameTypeID);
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
   * Returns an empty list because UUID columns are converted inline with UUIDUtil rather than
   * through type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
