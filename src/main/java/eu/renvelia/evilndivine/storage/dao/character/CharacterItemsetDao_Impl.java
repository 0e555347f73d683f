/*
 * Reads and writes the CharacterToItemset link table, where each row pairs a character UUID with
 * an itemset UUID and both are stored as byte blobs. The constructor builds reusable adapters and
 * shared statements for the writes. Each read acquires a pooled query, binds its arguments and
 * maps the cursor rows back into CharacterToItemset objects. Every public operation runs in its
 * own transaction, which is marked successful only after the work completes, so an exception
 * leaves endTransaction to roll it back. Null UUIDs are bound as SQL NULL, which an equality test
 * in these queries never matches.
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

import eu.renvelia.evilndivine.storage.entities.mtm.CharacterToItemset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class CharacterItemsetDao_Impl implements CharacterItemsetDao {
  /**
   * Database handle shared by every adapter and statement below; each method opens and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CharacterToItemset> __insertionAdapterOfCharacterToItemset;

  private final EntityDeletionOrUpdateAdapter<CharacterToItemset> __deletionAdapterOfCharacterToItemset;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByCharacter;

  public CharacterItemsetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that breaks a uniqueness constraint replaces the existing row
    // instead of raising an error.
    this.__insertionAdapterOfCharacterToItemset = new EntityInsertionAdapter<CharacterToItemset>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CharacterToItemset` (`character`,`itemsetID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CharacterToItemset value) {
        if (value.getCharacter() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getCharacter()));
        }
        if (value.getItemsetID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getItemsetID()));
        }
      }
    };
    // Deletes by the full pair, so a row is removed only when both character and itemset match. A
    // null field binds NULL, and because NULL = NULL is not true in SQL, such an entity deletes
    // nothing.
    this.__deletionAdapterOfCharacterToItemset = new EntityDeletionOrUpdateAdapter<CharacterToItemset>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CharacterToItemset` WHERE `character` = ? AND `itemsetID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CharacterToItemset value) {
        if (value.getCharacter() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getCharacter()));
        }
        if (value.getItemsetID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getItemsetID()));
        }
      }
    };
    // Shared statements are compiled once and handed out by acquire. Each caller releases its
    // statement in a finally block so the next call can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CharacterToItemset";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByCharacter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CharacterToItemset WHERE character == ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CharacterToItemset... entity) {
    // Fails fast if a suspending transaction is active, before this method opens its own
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole varargs array is written in one transaction, so an exception on any element also
      // rolls back the elements inserted before it.
      __insertionAdapterOfCharacterToItemset.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CharacterToItemset entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's two IDs and runs the delete; a pair that is not stored removes
      // no rows and raises no error.
      __deletionAdapterOfCharacterToItemset.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it stays reserved for this call until the transaction closes.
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
    // A null ref binds NULL, and `character == NULL` matches no row, so the delete removes
    // nothing.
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
  public List<CharacterToItemset> loadAllByCharacter(final UUID characterID) {
    final String _sql = "SELECT * FROM CharacterToItemset WHERE character == ?";
    // Takes a pooled query with room for one argument. The inner finally releases it back to the
    // pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (characterID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(characterID));
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Reads inside a transaction so that all rows come from one consistent state. The false and
      // null arguments ask for an uncopied cursor and no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once, before the loop; a missing column throws
        // rather than letting the wrong field be read.
        final int _cursorIndexOfCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "character");
        final int _cursorIndexOfItemsetID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsetID");
        // The list is sized to the row count, so a character with three linked itemsets gets a
        // list of capacity 3, filled in cursor order. No match yields an empty list, never null.
        final List<CharacterToItemset> _result = new ArrayList<CharacterToItemset>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CharacterToItemset _item;
          final UUID _tmpCharacter;
          // A stored NULL becomes a null UUID; any other blob is converted back from its bytes.
          if (_cursor.isNull(_cursorIndexOfCharacter)) {
            _tmpCharacter = null;
          } else {
            _tmpCharacter = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCharacter));
          }
          final UUID _tmpItemsetID;
          if (_cursor.isNull(_cursorIndexOfItemsetID)) {
            _tmpItemsetID = null;
          } else {
            _tmpItemsetID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemsetID));
          }
          _item = new CharacterToItemset(_tmpCharacter,_tmpItemsetID);
          _result.add(_item);
        }
        // Marked successful just before returning so that endTransaction commits. An exception
        // while mapping skips this call, and the transaction is rolled back.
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
  public CharacterToItemset loadByRefAndID(final UUID characterID, final UUID itemsetID) {
    // Argument 1 is the character and argument 2 the itemset; a row must match both.
    final String _sql = "SELECT * FROM CharacterToItemset WHERE character == ? AND itemsetID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (characterID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(characterID));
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
        final int _cursorIndexOfCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "character");
        final int _cursorIndexOfItemsetID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsetID");
        final CharacterToItemset _result;
        // Only the first row is mapped. If no row matches, the method returns null instead of
        // throwing.
        if(_cursor.moveToFirst()) {
          final UUID _tmpCharacter;
          if (_cursor.isNull(_cursorIndexOfCharacter)) {
            _tmpCharacter = null;
          } else {
            _tmpCharacter = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCharacter));
          }
          final UUID _tmpItemsetID;
          if (_cursor.isNull(_cursorIndexOfItemsetID)) {
            _tmpItemsetID = null;
          } else {
            _tmpItemsetID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemsetID));
          }
          _result = new CharacterToItemset(_tmpCharacter,_tmpItemsetID);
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

  @Override
  public List<CharacterToItemset> loadAllForItem(final UUID itemsetID) {
    // Queries in the reverse direction and collects every character linked to the given itemset,
    // with the same null and empty-result behaviour as loadAllByCharacter.
    final String _sql = "SELECT * FROM CharacterToItemset WHERE itemsetID == ?";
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
        final int _cursorIndexOfCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "character");
        final int _cursorIndexOfItemsetID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsetID");
        final List<CharacterToItemset> _result = new ArrayList<CharacterToItemset>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CharacterToItemset _item;
          final UUID _tmpCharacter;
          if (_cursor.isNull(_cursorIndexOfCharacter)) {
            _tmpCharacter = null;
          } else {
            _tmpCharacter = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCharacter));
          }
          final UUID _tmpItemsetID;
          if (_cursor.isNull(_cursorIndexOfItemsetID)) {
            _tmpItemsetID = null;
          } else {
            _tmpItemsetID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemsetID));
          }
          _item = new CharacterToItemset(_tmpCharacter,_tmpItemsetID);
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

  /**
   * Returns an empty list because UUID columns are converted inline with UUIDUtil rather than
   * through registered type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
