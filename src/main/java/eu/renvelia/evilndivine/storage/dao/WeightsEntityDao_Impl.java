/*
 * Stores and reads rows of the weights table, keyed by version, through the RoomDatabase passed to
 * the constructor. The constructor builds three statements that are reused across calls:
 * insert-or-replace, update-by-version and delete-all. insert, update and deleteAll drive those
 * statements. getLatest and getByID build a new query on each call. Each read maps the first
 * cursor row into a WeightsEntity, and returns null when no row matches.
 */
package eu.renvelia.evilndivine.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import eu.renvelia.evilndivine.storage.entities.WeightsEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room-backed implementation of WeightsEntityDao over the weights table, one row per weights
 * version with its JSON definition. Every public method runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeightsEntityDao_Impl implements WeightsEntityDao {
  // Every statement, query and transaction in this class goes through this one database.
  private final RoomDatabase __db;

  // Reused by every insert call; binds version, then data.
  private final EntityInsertionAdapter<WeightsEntity> __insertionAdapterOfWeightsEntity;

  // Matches rows by version, so an entity whose version has no row changes nothing.
  private final EntityDeletionOrUpdateAdapter<WeightsEntity> __updateAdapterOfWeightsEntity;

  // Shared delete statement; deleteAll borrows it with acquire and hands it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WeightsEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeightsEntity = new EntityInsertionAdapter<WeightsEntity>(__db) {
      @Override
      public String createQuery() {
        // Storing a version again replaces its row.
        return "INSERT OR REPLACE INTO `weights` (`version`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeightsEntity value) {
        // Parameter 1 is the version key; the null branch keeps a missing data value away from
        // bindString.
        stmt.bindLong(1, value.getVersion());
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
      }
    };
    this.__updateAdapterOfWeightsEntity = new EntityDeletionOrUpdateAdapter<WeightsEntity>(__db) {
      @Override
      public String createQuery() {
        // Version is both the new value and the WHERE key, so an update never moves a row to
        // another version; a constraint failure aborts the statement.
        return "UPDATE OR ABORT `weights` SET `version` = ?,`data` = ? WHERE `version` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeightsEntity value) {
        stmt.bindLong(1, value.getVersion());
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
        // Parameter 3 feeds the WHERE clause and repeats the version bound at parameter 1.
        stmt.bindLong(3, value.getVersion());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM weights";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WeightsEntity... entity) {
    // Each of these methods refuses to run inside a suspending transaction, so callers must use
    // them from blocking code.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeightsEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WeightsEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per entity; the number of changed rows does not reach callers.
      __updateAdapterOfWeightsEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block, so the shared statement
    // is returned even when the delete throws.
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
  public WeightsEntity getLatest() {
    // The inner MAX picks the highest version, and LIMIT 1 keeps a single row: with versions 3, 7
    // and 5 stored, the row for 7 comes back.
    final String _sql = "SELECT * FROM weights WHERE version = (SELECT MAX(version) FROM weights) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are looked up by name, and a missing column throws instead of reading the wrong
        // index.
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
        final WeightsEntity _result;
        // An empty table yields no row and so a null result.
        if (_cursor.moveToFirst()) {
          final int _tmpVersion;
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          final String _tmpData;
          // SQL NULL in data becomes a null field instead of relying on getString's behaviour for
          // NULL.
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _cursor.getString(_cursorIndexOfData);
          }
          _result = new WeightsEntity(_tmpVersion,_tmpData);
        } else {
          _result = null;
        }
        // Marked successful before returning; the cursor is closed and the query released before
        // endTransaction runs.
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
  public WeightsEntity getByID(final int version) {
    final String _sql = "SELECT * FROM weights WHERE version = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The version is bound as a long at the query's single placeholder.
    _statement.bindLong(_argIndex, version);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
        final WeightsEntity _result;
        // Only the first row is read; an unknown version gives null.
        if (_cursor.moveToFirst()) {
          final int _tmpVersion;
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          final String _tmpData;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _cursor.getString(_cursorIndexOfData);
          }
          _result = new WeightsEntity(_tmpVersion,_tmpData);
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

  // An empty list means the entity's int and String columns need no custom type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
