/*
 * Stores and reads the link rows in the ItemToProperty table that pair an item UUID with a
 * property UUID, each UUID held as a byte blob converted by UUIDUtil. The constructor builds an
 * insertion adapter, a deletion adapter and one reusable statement that clears the table, all tied
 * to the RoomDatabase in __db. Each insert, delete and load method asserts it is not in a
 * suspending transaction, opens a transaction, runs its SQL, marks success and ends the
 * transaction in a finally block. Loads bind the item UUID, and optionally the property UUID,
 * before the query, then rebuild ItemToProperty objects from the cursor.
 */
package eu.renvelia.evilndivine.storage.dao.items;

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

import eu.renvelia.evilndivine.storage.entities.mtm.ItemToProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemPropertyDao_Impl implements ItemPropertyDao {
  // Shared by every adapter and statement here; all transactions in this class begin and end on
  // this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemToProperty> __insertionAdapterOfItemToProperty;

  private final EntityDeletionOrUpdateAdapter<ItemToProperty> __deletionAdapterOfItemToProperty;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ItemPropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemToProperty = new EntityInsertionAdapter<ItemToProperty>(__db) {
      @Override
      public String createQuery() {
        // A row that breaks a uniqueness constraint replaces the old one instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `ItemToProperty` (`itemID`,`propertyID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemToProperty value) {
        // Null IDs go in as SQL NULL; other UUIDs as bytes that convertByteToUUID turns back into
        // the same UUID on load.
        if (value.getItemID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getItemID()));
        }
        if (value.getPropertyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getPropertyID()));
        }
      }
    };
    this.__deletionAdapterOfItemToProperty = new EntityDeletionOrUpdateAdapter<ItemToProperty>(__db) {
      @Override
      public String createQuery() {
        // Matching uses = on both columns, so an entity with a null itemID or propertyID matches
        // no row and nothing is deleted.
        return "DELETE FROM `ItemToProperty` WHERE `itemID` = ? AND `propertyID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemToProperty value) {
        if (value.getItemID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getItemID()));
        }
        if (value.getPropertyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getPropertyID()));
        }
      }
    };
    // Compiled once and reused through acquire and release; it removes every row of the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ItemToProperty";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ItemToProperty... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole vararg batch commits together; an exception skips setTransactionSuccessful, so
      // endTransaction rolls every insert back.
      __insertionAdapterOfItemToProperty.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ItemToProperty entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfItemToProperty.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in finally after endTransaction, so the
    // statement is returned even if the delete throws.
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
  public List<ItemToProperty> loadAllPropertiesByRef(final UUID ref) {
    // A null ref binds NULL, and == NULL matches no row, so the result is then an empty list.
    final String _sql = "SELECT * FROM ItemToProperty WHERE itemID == ?";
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
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are found by name, so the mapping below does not rely on the column order of
        // SELECT *.
        final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemID");
        final int _cursorIndexOfPropertyID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyID");
        // Sized from the cursor row count; no matches yield an empty list rather than null.
        final List<ItemToProperty> _result = new ArrayList<ItemToProperty>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ItemToProperty _item;
          final UUID _tmpItemID;
          // NULL cells map to null UUIDs so convertByteToUUID is never handed a missing blob.
          if (_cursor.isNull(_cursorIndexOfItemID)) {
            _tmpItemID = null;
          } else {
            _tmpItemID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemID));
          }
          final UUID _tmpPropertyID;
          if (_cursor.isNull(_cursorIndexOfPropertyID)) {
            _tmpPropertyID = null;
          } else {
            _tmpPropertyID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfPropertyID));
          }
          _item = new ItemToProperty(_tmpItemID,_tmpPropertyID);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor is closed and the pooled query released before the outer finally ends the
        // transaction.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ItemToProperty loadByRefAndID(final UUID ref, final UUID id) {
    final String _sql = "SELECT * FROM ItemToProperty WHERE itemID == ? AND propertyID == ?";
    // Two slots: itemID binds first, propertyID second.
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
        final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemID");
        final int _cursorIndexOfPropertyID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyID");
        final ItemToProperty _result;
        // Only the first matching row is turned into an object; with no match the method returns
        // null.
        if(_cursor.moveToFirst()) {
          final UUID _tmpItemID;
          if (_cursor.isNull(_cursorIndexOfItemID)) {
            _tmpItemID = null;
          } else {
            _tmpItemID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemID));
          }
          final UUID _tmpPropertyID;
          if (_cursor.isNull(_cursorIndexOfPropertyID)) {
            _tmpPropertyID = null;
          } else {
            _tmpPropertyID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfPropertyID));
          }
          _result = new ItemToProperty(_tmpItemID,_tmpPropertyID);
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
    // Returns an empty list because UUID columns are converted inline with UUIDUtil, not through
    // separate converters.
    return Collections.emptyList();
  }
}
