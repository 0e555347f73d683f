/*
 * Stores and queries the CharacterToItem link table, where each row ties a character UUID (column
 * character) to an item UUID (column itemID), both kept as byte blobs. The constructor prepares an
 * insert-or-replace adapter, a two-column delete adapter and two shared bulk-delete statements.
 * Each public method then runs its own SQL in its own transaction and commits only if nothing
 * throws. Lookups go both ways: by character to list its items, by item to list its characters,
 * and by the exact pair to test whether a link exists. Cursor rows are turned back into
 * CharacterToItem objects, with NULL columns becoming null UUIDs.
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

import eu.renvelia.evilndivine.storage.entities.mtm.CharacterToItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@SuppressWarnings("unchecked")
public final class CharacterItemDao_Impl implements CharacterItemDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so re-linking a character-item pair that conflicts on a key overwrites
   * the existing row rather than failing the transaction.
   */
  private final EntityInsertionAdapter<CharacterToItem> __insertionAdapterOfCharacterToItem;

  /**
   * Deletes by both character and itemID. The entity's fields are bound in that column order,
   * matching placeholders 1 and 2.
   */
  private final EntityDeletionOrUpdateAdapter<CharacterToItem> __deletionAdapterOfCharacterToItem;

  /**
   * Clears the whole link table because there is no WHERE clause, so it affects every character
   * and item at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByCharacter;

  public CharacterItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCharacterToItem = new EntityInsertionAdapter<CharacterToItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CharacterToItem` (`character`,`itemID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CharacterToItem value) {
        // A null UUID field is bound as SQL NULL, so the converter is only called with a real
        // UUID.
        if (value.getCharacter() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getCharacter()));
        }
        if (value.getItemID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getItemID()));
        }
      }
    };
    this.__deletionAdapterOfCharacterToItem = new EntityDeletionOrUpdateAdapter<CharacterToItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CharacterToItem` WHERE `character` = ? AND `itemID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CharacterToItem value) {
        if (value.getCharacter() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getCharacter()));
        }
        if (value.getItemID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getItemID()));
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CharacterToItem";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByCharacter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CharacterToItem WHERE character == ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CharacterToItem... entity) {
    // All entities in the varargs array are written in a single transaction. If one insert throws,
    // the finally block ends the transaction without marking it successful, and every row from
    // this call is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCharacterToItem.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CharacterToItem entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but that number is discarded here, so callers
      // cannot tell whether the pair existed.
      __deletionAdapterOfCharacterToItem.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction begins and returned after it ends. Because
    // the return is in the finally block, a failed delete still gives it back.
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
    // Binding NULL for a null ref makes the condition character == NULL, which SQLite never treats
    // as true, so no rows are deleted.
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
  public List<CharacterToItem> loadAllByCharacter(final UUID characterID) {
    final String _sql = "SELECT * FROM CharacterToItem WHERE character == ?";
    // Pool-backed query with one argument slot. It is bound before the transaction starts and
    // released in the inner finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (characterID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(characterID));
    }
    __db.assertNotSuspendingTransaction();
    // Reading inside a transaction keeps every row of the result from the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up once, before the loop; a missing column throws here
        // before any row is read.
        final int _cursorIndexOfCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "character");
        final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemID");
        // Sized from the cursor's row count, so a character with no items yields an empty list.
        // For example, a character linked to three items gives a list of three CharacterToItem
        // objects, one per row in cursor order.
        final List<CharacterToItem> _result = new ArrayList<CharacterToItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CharacterToItem _item;
          final UUID _tmpCharacter;
          if (_cursor.isNull(_cursorIndexOfCharacter)) {
            _tmpCharacter = null;
          } else {
            _tmpCharacter = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCharacter));
          }
          final UUID _tmpItemID;
          if (_cursor.isNull(_cursorIndexOfItemID)) {
            _tmpItemID = null;
          } else {
            _tmpItemID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemID));
          }
          _item = new CharacterToItem(_tmpCharacter,_tmpItemID);
          _result.add(_item);
        }
        // The read-only transaction is committed only after the loop, so an exception while
        // converting a row ends it unsuccessfully.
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
  public CharacterToItem loadByRefAndID(final UUID characterID, final UUID itemID) {
    final String _sql = "SELECT * FROM CharacterToItem WHERE character == ? AND itemID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (characterID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(characterID));
    }
    _argIndex = 2;
    if (itemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(itemID));
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "character");
        final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemID");
        final CharacterToItem _result;
        // Only the first row is read. With a null argument or no matching pair the result is null,
        // so a non-null return means the link exists.
        if(_cursor.moveToFirst()) {
          final UUID _tmpCharacter;
          if (_cursor.isNull(_cursorIndexOfCharacter)) {
            _tmpCharacter = null;
          } else {
            _tmpCharacter = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCharacter));
          }
          final UUID _tmpItemID;
          if (_cursor.isNull(_cursorIndexOfItemID)) {
            _tmpItemID = null;
          } else {
            _tmpItemID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemID));
          }
          _result = new CharacterToItem(_tmpCharacter,_tmpItemID);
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
  public List<CharacterToItem> loadAllForItem(final UUID itemID) {
    // Reverse lookup: finds every character linked to the given item, binding the same blob form
    // of the UUID that insert wrote.
    final String _sql = "SELECT * FROM CharacterToItem WHERE itemID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(itemID));
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "character");
        final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemID");
        // An item linked to no character, or a null itemID, yields an empty list rather than null.
        final List<CharacterToItem> _result = new ArrayList<CharacterToItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CharacterToItem _item;
          final UUID _tmpCharacter;
          if (_cursor.isNull(_cursorIndexOfCharacter)) {
            _tmpCharacter = null;
          } else {
            _tmpCharacter = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCharacter));
          }
          final UUID _tmpItemID;
          if (_cursor.isNull(_cursorIndexOfItemID)) {
            _tmpItemID = null;
          } else {
            _tmpItemID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemID));
          }
          _item = new CharacterToItem(_tmpCharacter,_tmpItemID);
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
   * No type converters are listed because UUIDs are converted directly with UUIDUtil in each bind
   * and each read.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
