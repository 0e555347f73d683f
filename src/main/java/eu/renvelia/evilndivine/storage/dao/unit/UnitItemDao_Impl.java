/*
 * Keeps the link table between units and items, UnitToItem, with the unit id in column `unit` and
 * the item id in `itemID`, each stored as a UUID byte blob. Links can be written, removed one pair
 * at a time or all at once, and looked up from either side: every item of a unit, every unit
 * holding an item, or one exact pair. Each operation wraps its statement in a transaction on the
 * shared RoomDatabase that commits only when the statement and row mapping finish without an
 * exception. Lookups decode blob columns back into UUIDs, keep SQL NULL as a null field, and build
 * a fresh UnitToItem for every row.
 */
package eu.renvelia.evilndivine.storage.dao.unit;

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

import eu.renvelia.evilndivine.storage.entities.mtm.UnitToItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitItemDao_Impl implements UnitItemDao {
  private final RoomDatabase db;

  // Prepared once and reused by every insert call; its bind maps the entity's unit and item ids to
  // the two placeholders in column order.
  private final EntityInsertionAdapter<UnitToItem> __insertionAdapterOfUnitToItem;

  private final EntityDeletionOrUpdateAdapter<UnitToItem> __deletionAdapterOfUnitToItem;

  // One reusable compiled DELETE with no parameters; a caller must acquire it, run it and release
  // it, and deleteAll keeps that order.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UnitItemDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUnitToItem = new EntityInsertionAdapter<UnitToItem>(__db) {
      @Override
      public String createQuery() {
        // The columns named here are `unit` and `itemID`, the same names the loaders read; an
        // insert clashing on a key or unique constraint replaces the stored row.
        return "INSERT OR REPLACE INTO `UnitToItem` (`unit`,`itemID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitToItem value) {
        // Placeholder 1 takes the unit id and 2 the item id; a null UUID becomes SQL NULL instead
        // of a blob.
        if (value.getUnit() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUnit()));
        }
        if (value.getItemID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getItemID()));
        }
      }
    };
    this.__deletionAdapterOfUnitToItem = new EntityDeletionOrUpdateAdapter<UnitToItem>(__db) {
      @Override
      public String createQuery() {
        // A link is removed only when both blobs equal the entity's ids; with a null id the
        // comparison is never true in SQL, so nothing is removed.
        return "DELETE FROM `UnitToItem` WHERE `unit` = ? AND `itemID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitToItem value) {
        if (value.getUnit() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUnit()));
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
        final String _query = "DELETE FROM UnitToItem";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UnitToItem... mtm) {
    // Throws if called while a suspending (coroutine) transaction is open, since this method
    // begins a blocking transaction of its own.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Every entity in the array is written in this one transaction; a failure part way leaves no
      // rows from the call, and an empty array commits an empty transaction.
      this.__insertionAdapterOfUnitToItem.insert(mtm);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final UnitToItem mtm) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The count of removed rows is dropped, so a pair that was never stored is deleted silently.
      this.__deletionAdapterOfUnitToItem.handle(mtm);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // The finally runs endTransaction before release, so the statement goes back to its shared
    // slot even if executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<UnitToItem> loadAllByUnit(final UUID unitID) {
    // Finds every item linked to one unit; a null unitID binds NULL, which `unit == NULL` never
    // matches, so the list comes back empty.
    final String _sql = "SELECT * FROM UnitToItem WHERE unit == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (unitID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(unitID));
    }
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The query runs inside the open transaction, so every row the cursor walks comes from one
      // consistent view of the table.
      final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
      try {
        // Looked up by name, so column order from SELECT * does not matter; a missing column
        // throws instead of mapping the wrong value.
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemID");
        // Presized from the row count; a unit with two linked items yields a two-element list in
        // cursor order.
        final List<UnitToItem> _result = new ArrayList<UnitToItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final UUID _item_1;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _item_1 = null;
          } else {
            _item_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUnit));
          }
          final UUID _item_2;
          if (_cursor.isNull(_cursorIndexOfItemID)) {
            _item_2 = null;
          } else {
            _item_2 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemID));
          }
          final UnitToItem _item = new UnitToItem(_item_1,_item_2);
          _result.add(_item);
        }
        // Reached only when every row mapped; the inner finally then closes the cursor and
        // releases the query, and the outer finally commits.
        this.db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public UnitToItem loadByRefAndID(final UUID unitID, final UUID itemID) {
    // Exact-pair lookup: both ids must match; a null argument binds NULL and so the method returns
    // null.
    final String _sql = "SELECT * FROM UnitToItem WHERE unit == ? AND itemID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (unitID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(unitID));
    }
    _argIndex = 2;
    if (itemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(itemID));
    }
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
      try {
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemID");
        final UnitToItem _result;
        // Only the first row becomes the result; any further row with the same pair is ignored.
        if (_cursor.moveToFirst()) {
          final UUID _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUnit));
          }
          final UUID _tmpItemID;
          if (_cursor.isNull(_cursorIndexOfItemID)) {
            _tmpItemID = null;
          } else {
            _tmpItemID = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemID));
          }
          _result = new UnitToItem(_tmpUnit,_tmpItemID);
        } else {
          // No matching row gives a null result rather than an exception, and the transaction
          // still commits.
          _result = null;
        }
        this.db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<UnitToItem> loadAllForItem(final UUID itemID) {
    // The reverse of loadAllByUnit: collects every unit linked to one item; a null itemID matches
    // nothing and yields an empty list.
    final String _sql = "SELECT * FROM UnitToItem WHERE itemID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(itemID));
    }
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
      try {
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemID");
        // One UnitToItem per row, each built from that row's two decoded ids, with a SQL NULL
        // column kept as a null field.
        final List<UnitToItem> _result = new ArrayList<UnitToItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final UUID _item_1;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _item_1 = null;
          } else {
            _item_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUnit));
          }
          final UUID _item_2;
          if (_cursor.isNull(_cursorIndexOfItemID)) {
            _item_2 = null;
          } else {
            _item_2 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfItemID));
          }
          final UnitToItem _item = new UnitToItem(_item_1,_item_2);
          _result.add(_item);
        }
        this.db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.db.endTransaction();
    }
  }

  // Returns an empty list because UUID columns are converted inline with UUIDUtil and need no
  // custom converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
