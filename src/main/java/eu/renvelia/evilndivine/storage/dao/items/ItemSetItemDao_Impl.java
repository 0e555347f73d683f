/*
 * Stores and looks up rows of the ItemSetToItem link table, where each row pairs an item-set UUID
 * with an item UUID, both held as blobs. The constructor builds an insertion adapter, a deletion
 * adapter and a shared delete-all statement on the one database handle. Every public method then
 * runs its single statement inside its own transaction on that handle. Reads bind UUID arguments
 * as bytes through UUIDUtil, run the query through DBUtil and rebuild one ItemSetToItem per cursor
 * row, mapping NULL columns to null fields. Each method first checks that the caller is not inside
 * a suspending transaction.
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

import eu.renvelia.evilndivine.storage.entities.mtm.ItemSetToItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@SuppressWarnings("unchecked")
public final class ItemSetItemDao_Impl implements ItemSetItemDao {
  /**
   * Handle shared by both adapters, the delete-all statement and every query; each method begins
   * and ends its transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemSetToItem> __insertionAdapterOfItemSetToItem;

  private final EntityDeletionOrUpdateAdapter<ItemSetToItem> __deletionAdapterOfItemSetToItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ItemSetItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemSetToItem = new EntityInsertionAdapter<ItemSetToItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing key replace that row instead of
        // aborting, so inserting the same link twice does not throw.
        return "INSERT OR REPLACE INTO `ItemSetToItem` (`itemSet`,`itemID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemSetToItem value) {
        // Slot 1 is itemSet and slot 2 is itemID, matching the column order in the query; a null
        // UUID binds SQL NULL instead of being passed to the converter.
        if (value.getItemSet() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getItemSet()));
        }
        if (value.getItemID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getItemID()));
        }
      }
    };
    this.__deletionAdapterOfItemSetToItem = new EntityDeletionOrUpdateAdapter<ItemSetToItem>(__db) {
      @Override
      public String createQuery() {
        // Both columns must match, so only that exact pair is removed and other links of the same
        // set or item stay.
        return "DELETE FROM `ItemSetToItem` WHERE `itemSet` = ? AND `itemID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemSetToItem value) {
        if (value.getItemSet() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getItemSet()));
        }
        if (value.getItemID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getItemID()));
        }
      }
    };
    // One compiled statement is reused across deleteAll calls through acquire and release instead
    // of being built each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ItemSetToItem";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ItemSetToItem... rel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All pairs in the varargs array are written inside one transaction, so if any insert
      // throws, the transaction is not marked successful and none of them is committed.
      __insertionAdapterOfItemSetToItem.insert(rel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ItemSetToItem rel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The pair is bound through the deletion adapter above, so it removes only rows equal to
      // both UUIDs of rel.
      __deletionAdapterOfItemSetToItem.handle(rel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared slot even when the delete throws.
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
  public List<ItemSetToItem> loadAllBySet(final UUID set) {
    // A null set binds NULL, and NULL compares equal to nothing in SQL, so that call returns an
    // empty list.
    final String _sql = "SELECT * FROM ItemSetToItem WHERE itemSet == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (set == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(set));
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up once by name before the loop; a missing column throws
        // instead of reading the wrong field.
        final int _cursorIndexOfItemSet = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSet");
        final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemID");
        // Sized from the row count; with no matching rows the list is empty, never null.
        final List<ItemSetToItem> _result = new ArrayList<ItemSetToItem>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final UUID _tmpItemSet;
          if (_cursor.isNull(_cursorIndexOfItemSet)) {
            _tmpItemSet = null;
          } else {
            _tmpItemSet = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemSet));
          }
          final UUID _tmpItemID;
          if (_cursor.isNull(_cursorIndexOfItemID)) {
            _tmpItemID = null;
          } else {
            _tmpItemID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemID));
          }
          final ItemSetToItem _item = new ItemSetToItem(_tmpItemSet,_tmpItemID);
          _result.add(_item);
        }
        // Marking success before returning lets endTransaction commit the read transaction instead
        // of rolling it back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled query object are freed on every exit path, including an
        // exception while mapping rows.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ItemSetToItem loadByRefAndID(final UUID set, final UUID id) {
    // Looks up one specific link; both arguments are bound in order, set in slot 1 and id in slot
    // 2.
    final String _sql = "SELECT * FROM ItemSetToItem WHERE itemSet == ? AND itemID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (set == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(set));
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
        final int _cursorIndexOfItemSet = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSet");
        final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemID");
        final ItemSetToItem _result;
        // Only the first row is mapped, so if several rows match the pair the rest are ignored; no
        // match returns null.
        if(_cursor.moveToFirst()) {
          final UUID _tmpItemSet;
          if (_cursor.isNull(_cursorIndexOfItemSet)) {
            _tmpItemSet = null;
          } else {
            _tmpItemSet = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemSet));
          }
          final UUID _tmpItemID;
          if (_cursor.isNull(_cursorIndexOfItemID)) {
            _tmpItemID = null;
          } else {
            _tmpItemID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemID));
          }
          _result = new ItemSetToItem(_tmpItemSet,_tmpItemID);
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
  public List<ItemSetToItem> loadAllForItem(final UUID id) {
    // Reverse lookup: returns every link that names this item, across all sets.
    final String _sql = "SELECT * FROM ItemSetToItem WHERE itemID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
        final int _cursorIndexOfItemSet = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSet");
        final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemID");
        final List<ItemSetToItem> _result = new ArrayList<ItemSetToItem>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final UUID _tmpItemSet;
          if (_cursor.isNull(_cursorIndexOfItemSet)) {
            _tmpItemSet = null;
          } else {
            _tmpItemSet = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemSet));
          }
          final UUID _tmpItemID;
          if (_cursor.isNull(_cursorIndexOfItemID)) {
            _tmpItemID = null;
          } else {
            _tmpItemID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemID));
          }
          final ItemSetToItem _item = new ItemSetToItem(_tmpItemSet,_tmpItemID);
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
   * No extra type converters are listed because UUID columns are converted inline with UUIDUtil in
   * each bind and read.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
