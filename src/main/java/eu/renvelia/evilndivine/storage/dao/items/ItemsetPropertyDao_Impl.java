/*
 * Stores and looks up rows of the ItemsetToProperty link table, each pairing an item-set UUID with
 * a property UUID stored as blobs. The constructor prepares insert and delete adapters plus a
 * reusable delete-all statement around one database handle. Each public method wraps its single
 * statement in its own transaction and first checks that no suspending transaction is active.
 * Queries convert UUID arguments to bytes for binding and rebuild ItemsetToProperty objects from
 * cursor rows, turning NULL columns into null fields.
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

import eu.renvelia.evilndivine.storage.entities.mtm.ItemsetToProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@SuppressWarnings("unchecked")
public final class ItemsetPropertyDao_Impl implements ItemsetPropertyDao {
  /**
   * Handle used by every adapter, statement and query in this class for both transactions and
   * execution.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemsetToProperty> __insertionAdapterOfItemsetToProperty;

  private final EntityDeletionOrUpdateAdapter<ItemsetToProperty> __deletionAdapterOfItemsetToProperty;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ItemsetPropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemsetToProperty = new EntityInsertionAdapter<ItemsetToProperty>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a key conflict into replacing the stored row, so re-adding an existing
        // itemset–property link succeeds instead of failing.
        return "INSERT OR REPLACE INTO `ItemsetToProperty` (`itemsetID`,`propertyID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemsetToProperty value) {
        // Binding order must follow the column list above: itemsetID to slot 1, propertyID to slot
        // 2; null UUIDs bind SQL NULL.
        if (value.getItemsetID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getItemsetID()));
        }
        if (value.getPropertyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getPropertyID()));
        }
      }
    };
    this.__deletionAdapterOfItemsetToProperty = new EntityDeletionOrUpdateAdapter<ItemsetToProperty>(__db) {
      @Override
      public String createQuery() {
        // Removes a link only when both the itemset and the property UUID match the given object.
        return "DELETE FROM `ItemsetToProperty` WHERE `itemsetID` = ? AND `propertyID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemsetToProperty value) {
        if (value.getItemsetID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getItemsetID()));
        }
        if (value.getPropertyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getPropertyID()));
        }
      }
    };
    // Reused statement for wiping the whole link table; deleteAll acquires it and must release it
    // afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ItemsetToProperty";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ItemsetToProperty... rel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element of rel is inserted in the same transaction, so a failure on one leaves none
      // of them committed.
      __insertionAdapterOfItemsetToProperty.insert(rel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ItemsetToProperty rel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfItemsetToProperty.handle(rel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released only after endTransaction in finally, so the
    // shared statement is returned even on error.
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
  public List<ItemsetToProperty> loadAllPropertiesByRef(final UUID itemsetID) {
    // Lists all properties linked to one itemset; a null itemsetID binds NULL, which matches no
    // row, giving an empty list.
    final String _sql = "SELECT * FROM ItemsetToProperty WHERE itemsetID == ?";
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
        final int _cursorIndexOfItemsetID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsetID");
        final int _cursorIndexOfPropertyID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyID");
        // Empty result yields an empty list rather than null, so callers can iterate without a
        // null check.
        final List<ItemsetToProperty> _result = new ArrayList<ItemsetToProperty>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final UUID _tmpItemsetID;
          if (_cursor.isNull(_cursorIndexOfItemsetID)) {
            _tmpItemsetID = null;
          } else {
            _tmpItemsetID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemsetID));
          }
          final UUID _tmpPropertyID;
          if (_cursor.isNull(_cursorIndexOfPropertyID)) {
            _tmpPropertyID = null;
          } else {
            _tmpPropertyID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfPropertyID));
          }
          final ItemsetToProperty _item = new ItemsetToProperty(_tmpItemsetID,_tmpPropertyID);
          _result.add(_item);
        }
        // Without this call endTransaction would roll back, which for a read only discards the
        // transaction but still returns the list.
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
  public ItemsetToProperty loadByRefAndID(final UUID itemsetID, final UUID propertyID) {
    // Checks whether one specific itemset–property link exists; itemsetID goes to slot 1 and
    // propertyID to slot 2.
    final String _sql = "SELECT * FROM ItemsetToProperty WHERE itemsetID == ? AND propertyID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (itemsetID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(itemsetID));
    }
    _argIndex = 2;
    if (propertyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(propertyID));
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfItemsetID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsetID");
        final int _cursorIndexOfPropertyID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyID");
        final ItemsetToProperty _result;
        // Reads at most the first matching row and returns null when none matches.
        if(_cursor.moveToFirst()) {
          final UUID _tmpItemsetID;
          if (_cursor.isNull(_cursorIndexOfItemsetID)) {
            _tmpItemsetID = null;
          } else {
            _tmpItemsetID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemsetID));
          }
          final UUID _tmpPropertyID;
          if (_cursor.isNull(_cursorIndexOfPropertyID)) {
            _tmpPropertyID = null;
          } else {
            _tmpPropertyID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfPropertyID));
          }
          _result = new ItemsetToProperty(_tmpItemsetID,_tmpPropertyID);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closing the cursor and releasing the pooled query happen on every exit, before the outer
        // finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because UUID conversion is done inline with UUIDUtil rather than through
   * registered converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
