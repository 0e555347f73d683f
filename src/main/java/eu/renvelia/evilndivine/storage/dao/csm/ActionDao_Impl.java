/*
 * Stores and reads PlayerAction rows in a Room SQLite database. Each UUID is kept as a blob, each
 * enum as its constant name, and the embedded Metadata as four item_ prefixed columns. Write
 * methods reuse statement adapters built once in the constructor. Every public method asserts it
 * is not inside a suspending transaction, then opens and closes its own transaction. Methods that
 * return PlayerActionWithText read one cursor twice. The first pass collects each row's uuid as a
 * ByteBuffer key. Then __fetchRelationshipTextEntity fills a TextEntity list per key, and the
 * second pass builds the result objects around those lists.
 */
package eu.renvelia.evilndivine.storage.dao.csm;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import eu.renvelia.evilndivine.common.enums.ActionType;
import eu.renvelia.evilndivine.common.enums.LanguageType;
import eu.renvelia.evilndivine.common.enums.TextType;
import eu.renvelia.evilndivine.common.enums.TriggerType;
import eu.renvelia.evilndivine.common.enums.Visibility;
import eu.renvelia.evilndivine.enums.TextRefType;
import eu.renvelia.evilndivine.storage.entities.PlayerAction;
import eu.renvelia.evilndivine.storage.entities.PlayerActionWithText;
import eu.renvelia.evilndivine.storage.entities.TextEntity;
import eu.renvelia.evilndivine.storage.entities.components.Metadata;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Implements ActionDao for one RoomDatabase. Each enum and UUID conversion is done by private
 * helpers at the end of the class, so no external converter classes are involved.
 */
@SuppressWarnings("unchecked")
public final class ActionDao_Impl implements ActionDao {
  /**
   * The database that runs all statements and transactions. The adapters and the shared statement
   * below are bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a new row that conflicts with a unique constraint replaces the
   * stored row instead of raising an error.
   */
  private final EntityInsertionAdapter<PlayerAction> __insertionAdapterOfPlayerAction;

  /**
   * Matches only on uuid. The other fields of the entity passed in play no part in the delete.
   */
  private final EntityDeletionOrUpdateAdapter<PlayerAction> __deletionAdapterOfPlayerAction;

  /**
   * Rewrites all eight columns of the row whose uuid matches. OR ABORT makes a constraint
   * violation abort that statement with an error.
   */
  private final EntityDeletionOrUpdateAdapter<PlayerAction> __updateAdapterOfPlayerAction;

  /**
   * Holds the parameterless delete-everything statement. deleteAll acquires it and releases it on
   * each call so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the three entity adapters and the shared statement once. Each createQuery supplies the
   * SQL, and each bind fills the placeholders from one entity in the same column order.
   */
  public ActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayerAction = new EntityInsertionAdapter<PlayerAction>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the bind indexes: uuid=1, type=2, trigger=3, triggervalue=4,
        // and the four item_ columns 5 to 8. The bind below must follow the same order.
        return "INSERT OR REPLACE INTO `PlayerAction` (`uuid`,`type`,`trigger`,`triggervalue`,`item_owner`,`item_creation`,`item_changed`,`item_visibility`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerAction value) {
        // A null uuid becomes SQL NULL. Otherwise UUIDUtil turns the UUID into a byte array stored
        // as a blob.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          // Enums are stored by constant name, so ActionType.COMPLEX is written as the text
          // "COMPLEX".
          stmt.bindString(2, __ActionType_enumToString(value.getType()));
        }
        if (value.getTrigger() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, __TriggerType_enumToString(value.getTrigger()));
        }
        if (value.getTriggerValue() == null) {
          stmt.bindNull(4);
        } else {
          // getTriggerValue is a boxed Integer, so null stays NULL and any other value is bound as
          // a long.
          stmt.bindLong(4, value.getTriggerValue());
        }
        // Metadata is embedded rather than kept in its own table. Its owner, creation, changed and
        // visibility fields go into the four item_ columns of this row.
        final Metadata _tmpMetadata = value.getMetadata();
        if (_tmpMetadata != null) {
          if (_tmpMetadata.getOwner() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindBlob(5, UUIDUtil.convertUUIDToByte(_tmpMetadata.getOwner()));
          }
          // creation and changed are bound without a null check. Whenever a Metadata object is
          // present they are always written as numbers.
          stmt.bindLong(6, _tmpMetadata.getCreation());
          stmt.bindLong(7, _tmpMetadata.getChanged());
          if (_tmpMetadata.getVisibility() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, __Visibility_enumToString(_tmpMetadata.getVisibility()));
          }
        } else {
          // With no Metadata, all four embedded columns are NULL. The read paths turn an all-NULL
          // group back into a null Metadata, so the value round-trips.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    this.__deletionAdapterOfPlayerAction = new EntityDeletionOrUpdateAdapter<PlayerAction>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose uuid equals the bound blob. A null uuid binds NULL, which
        // matches nothing under `=`.
        return "DELETE FROM `PlayerAction` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerAction value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
      }
    };
    this.__updateAdapterOfPlayerAction = new EntityDeletionOrUpdateAdapter<PlayerAction>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 9 is the WHERE key. Because it is bound from the same uuid as placeholder 1,
        // this update cannot move an action to a new uuid.
        return "UPDATE OR ABORT `PlayerAction` SET `uuid` = ?,`type` = ?,`trigger` = ?,`triggervalue` = ?,`item_owner` = ?,`item_creation` = ?,`item_changed` = ?,`item_visibility` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerAction value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __ActionType_enumToString(value.getType()));
        }
        if (value.getTrigger() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, __TriggerType_enumToString(value.getTrigger()));
        }
        if (value.getTriggerValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTriggerValue());
        }
        final Metadata _tmpMetadata = value.getMetadata();
        if (_tmpMetadata != null) {
          if (_tmpMetadata.getOwner() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindBlob(5, UUIDUtil.convertUUIDToByte(_tmpMetadata.getOwner()));
          }
          stmt.bindLong(6, _tmpMetadata.getCreation());
          stmt.bindLong(7, _tmpMetadata.getChanged());
          if (_tmpMetadata.getVisibility() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, __Visibility_enumToString(_tmpMetadata.getVisibility()));
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // Binds the current uuid again for the WHERE clause. If no stored row has this uuid, the
        // update changes nothing and raises no error.
        if (value.getUuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindBlob(9, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every PlayerAction row is removed. TextEntity rows that refer to
        // them are not touched by this statement.
        final String _query = "DELETE FROM PlayerAction";
        return _query;
      }
    };
  }

  /**
   * Inserts all given entities in one transaction. If any insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls the whole batch back.
   */
  @Override
  public void insert(final PlayerAction... entity) {
    // Room throws here if the calling thread holds a suspending transaction, because this blocking
    // call would otherwise run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayerAction.insert(entity);
      // Reached only when every insert succeeded. endTransaction in the finally block commits only
      // if this mark was set.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one entity by its uuid inside a transaction. The affected-row count from handle is not
   * returned to the caller.
   */
  @Override
  public void delete(final PlayerAction entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlayerAction.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update adapter to each entity in turn within one transaction. An entity whose uuid
   * matches no row is skipped without error, while an aborted statement rolls back the whole
   * batch.
   */
  @Override
  public void update(final PlayerAction... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlayerAction.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every PlayerAction row in a single transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after it ends, so it returns to the pool even when the delete throws.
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

  /**
   * Loads every action together with the TextEntity rows whose ref equals its uuid, in the order
   * the table returns them.
   */
  @Override
  public List<PlayerActionWithText> getAll() {
    final String _sql = "SELECT * FROM PlayerAction";
    // The query has no parameters, hence zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are resolved by name once, before any row is read. A missing column
        // throws instead of reading the wrong field.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
        final int _cursorIndexOfTriggerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "triggervalue");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "item_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "item_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "item_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "item_visibility");
        // Keys are ByteBuffers, not byte arrays, because ByteBuffer equality compares content
        // while arrays compare identity. That lets a freshly wrapped blob find the entry made for
        // the same uuid.
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        // The first pass only registers one empty list per distinct uuid. Two rows with the same
        // uuid would share one list.
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_tmpKey);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_tmpKey, _tmpTextsCollection);
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts again at row one.
        _cursor.moveToPosition(-1);
        // Fills the lists in the map in place. This must happen before the second pass, because
        // the result objects keep these same list instances.
        __fetchRelationshipTextEntity(_collectionTexts);
        final List<PlayerActionWithText> _result = new ArrayList<PlayerActionWithText>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PlayerActionWithText _item;
          final PlayerAction _tmpAction;
          // A row whose eight columns are all NULL yields a null PlayerAction. Such a row still
          // produces a PlayerActionWithText entry in the result.
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTrigger) && _cursor.isNull(_cursorIndexOfTriggerValue) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final ActionType _tmpType;
            // No isNull check is needed: stringToEnum maps a NULL column to null. An unknown name
            // throws IllegalArgumentException and aborts the whole read.
            _tmpType = __ActionType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final TriggerType _tmpTrigger;
            _tmpTrigger = __TriggerType_stringToEnum(_cursor.getString(_cursorIndexOfTrigger));
            final Integer _tmpTriggerValue;
            if (_cursor.isNull(_cursorIndexOfTriggerValue)) {
              _tmpTriggerValue = null;
            } else {
              _tmpTriggerValue = _cursor.getInt(_cursorIndexOfTriggerValue);
            }
            final Metadata _tmpMetadata;
            // Metadata becomes null only when all four embedded columns are NULL. If any one is
            // set, a Metadata is built from all four.
            if (! (_cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
              final UUID _tmpOwner;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmpOwner = null;
              } else {
                _tmpOwner = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfOwner));
              }
              final long _tmpCreation;
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
              final long _tmpChanged;
              _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
              final Visibility _tmpVisibility;
              _tmpVisibility = __Visibility_stringToEnum(_cursor.getString(_cursorIndexOfVisibility));
              _tmpMetadata = new Metadata(_tmpOwner,_tmpCreation,_tmpChanged,_tmpVisibility);
            } else {
              _tmpMetadata = null;
            }
            // The constructor takes uuid, metadata, type, trigger, triggerValue, which is not the
            // table's column order.
            _tmpAction = new PlayerAction(_tmpUuid,_tmpMetadata,_tmpType,_tmpTrigger,_tmpTriggerValue);
          } else {
            _tmpAction = null;
          }
          final ArrayList<TextEntity> _tmpTextsCollection_1;
          // A new wrap of the same bytes finds the list made in the first pass, since the lookup
          // compares content.
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          // Falls back to a fresh empty list when no entry exists, so texts is never null in a
          // result.
          if (_tmpTextsCollection_1 == null) {
            _item = new PlayerActionWithText(_tmpAction,new ArrayList<TextEntity>());
          } else {
            _item = new PlayerActionWithText(_tmpAction,_tmpTextsCollection_1);
          }
          _result.add(_item);
        }
        // Marks success before returning. The inner finally closes the cursor and releases the
        // query, and the outer finally then ends the transaction.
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
   * Loads the actions whose uuid is in ids, with their texts. The order is the database's, not the
   * order of ids. Duplicate ids still yield one row per stored action, because IN tests
   * membership.
   */
  @Override
  public List<PlayerActionWithText> loadAllByIds(final List<UUID> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PlayerAction WHERE uuid IN (");
    final int _inputSize = ids.size();
    // One placeholder is added per id. For example, three ids produce "SELECT * FROM PlayerAction
    // WHERE uuid IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order from index 1. A null id binds NULL, which never equals any uuid, so
    // it adds no row.
    for (UUID _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(_item));
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // From here the two-pass assembly is the same as in getAll: collect keys, fetch texts, then
      // build one PlayerActionWithText per row.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
        final int _cursorIndexOfTriggerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "triggervalue");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "item_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "item_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "item_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "item_visibility");
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_tmpKey);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_tmpKey, _tmpTextsCollection);
          }
        }
        // Rewind so the second pass again starts before the first row.
        _cursor.moveToPosition(-1);
        // Must run before the second pass, because each result takes the list from the map as it
        // stands.
        __fetchRelationshipTextEntity(_collectionTexts);
        final List<PlayerActionWithText> _result = new ArrayList<PlayerActionWithText>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PlayerActionWithText _item_1;
          final PlayerAction _tmpAction;
          // An all-NULL row maps to a null action but still yields an entry.
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTrigger) && _cursor.isNull(_cursorIndexOfTriggerValue) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final ActionType _tmpType;
            _tmpType = __ActionType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final TriggerType _tmpTrigger;
            _tmpTrigger = __TriggerType_stringToEnum(_cursor.getString(_cursorIndexOfTrigger));
            final Integer _tmpTriggerValue;
            if (_cursor.isNull(_cursorIndexOfTriggerValue)) {
              _tmpTriggerValue = null;
            } else {
              _tmpTriggerValue = _cursor.getInt(_cursorIndexOfTriggerValue);
            }
            final Metadata _tmpMetadata;
            // Embedded Metadata is null only when its four columns are all NULL.
            if (! (_cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
              final UUID _tmpOwner;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmpOwner = null;
              } else {
                _tmpOwner = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfOwner));
              }
              final long _tmpCreation;
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
              final long _tmpChanged;
              _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
              final Visibility _tmpVisibility;
              _tmpVisibility = __Visibility_stringToEnum(_cursor.getString(_cursorIndexOfVisibility));
              _tmpMetadata = new Metadata(_tmpOwner,_tmpCreation,_tmpChanged,_tmpVisibility);
            } else {
              _tmpMetadata = null;
            }
            _tmpAction = new PlayerAction(_tmpUuid,_tmpMetadata,_tmpType,_tmpTrigger,_tmpTriggerValue);
          } else {
            _tmpAction = null;
          }
          final ArrayList<TextEntity> _tmpTextsCollection_1;
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          // A missing list is replaced with an empty one so texts is never null.
          _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          if (_tmpTextsCollection_1 == null) {
            _item_1 = new PlayerActionWithText(_tmpAction,new ArrayList<TextEntity>());
          } else {
            _item_1 = new PlayerActionWithText(_tmpAction,_tmpTextsCollection_1);
          }
          _result.add(_item_1);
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
   * Finds actions that have at least one TextEntity whose text contains query. Each found action
   * comes back with all of its texts, not only the matching ones, because the relation fetch loads
   * every text by ref.
   */
  @Override
  public List<PlayerActionWithText> findAllByText(final String query) {
    // The pattern is '%' || query || '%', so query "fire" becomes "%fire%". Percent and underscore
    // inside query act as LIKE wildcards. DISTINCT plus the outer IN return an action once even
    // when several of its texts match.
    final String _sql = "SELECT * from PlayerAction WHERE PlayerAction.uuid IN (SELECT DISTINCT PlayerAction.uuid FROM PlayerAction JOIN TextEntity ON PlayerAction.uuid = TextEntity.ref AND TextEntity.text LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query makes the pattern NULL, and LIKE NULL matches no row, so the result is empty.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
        final int _cursorIndexOfTriggerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "triggervalue");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "item_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "item_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "item_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "item_visibility");
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        // Same first pass as getAll: one empty list per distinct uuid of a matching action.
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_tmpKey);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_tmpKey, _tmpTextsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        // Loads all texts of the matched actions, not just those containing query.
        __fetchRelationshipTextEntity(_collectionTexts);
        final List<PlayerActionWithText> _result = new ArrayList<PlayerActionWithText>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PlayerActionWithText _item;
          final PlayerAction _tmpAction;
          // All-NULL rows yield a null action, as in the other list reads.
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTrigger) && _cursor.isNull(_cursorIndexOfTriggerValue) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final ActionType _tmpType;
            _tmpType = __ActionType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final TriggerType _tmpTrigger;
            _tmpTrigger = __TriggerType_stringToEnum(_cursor.getString(_cursorIndexOfTrigger));
            final Integer _tmpTriggerValue;
            if (_cursor.isNull(_cursorIndexOfTriggerValue)) {
              _tmpTriggerValue = null;
            } else {
              _tmpTriggerValue = _cursor.getInt(_cursorIndexOfTriggerValue);
            }
            final Metadata _tmpMetadata;
            // Metadata stays null only when all four embedded columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
              final UUID _tmpOwner;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmpOwner = null;
              } else {
                _tmpOwner = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfOwner));
              }
              final long _tmpCreation;
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
              final long _tmpChanged;
              _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
              final Visibility _tmpVisibility;
              _tmpVisibility = __Visibility_stringToEnum(_cursor.getString(_cursorIndexOfVisibility));
              _tmpMetadata = new Metadata(_tmpOwner,_tmpCreation,_tmpChanged,_tmpVisibility);
            } else {
              _tmpMetadata = null;
            }
            _tmpAction = new PlayerAction(_tmpUuid,_tmpMetadata,_tmpType,_tmpTrigger,_tmpTriggerValue);
          } else {
            _tmpAction = null;
          }
          final ArrayList<TextEntity> _tmpTextsCollection_1;
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          // Falls back to an empty list when the uuid has no entry.
          _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          if (_tmpTextsCollection_1 == null) {
            _item = new PlayerActionWithText(_tmpAction,new ArrayList<TextEntity>());
          } else {
            _item = new PlayerActionWithText(_tmpAction,_tmpTextsCollection_1);
          }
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
   * Returns the bare action for uuid, without texts, or null when no row matches. Only the first
   * row is read.
   */
  @Override
  public PlayerAction loadById(final UUID uuid) {
    // In SQLite `==` is the same equality as `=`. A null uuid binds NULL, which matches nothing,
    // so the method returns null.
    final String _sql = "SELECT * FROM PlayerAction WHERE uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(uuid));
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No relation pass follows, so the cursor is read once and the flag differs from the
      // relation-loading reads.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
        final int _cursorIndexOfTriggerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "triggervalue");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "item_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "item_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "item_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "item_visibility");
        final PlayerAction _result;
        // Unlike the list reads, there is no all-NULL check here. Any row found always yields a
        // non-null PlayerAction.
        if(_cursor.moveToFirst()) {
          final UUID _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
          }
          final ActionType _tmpType;
          _tmpType = __ActionType_stringToEnum(_cursor.getString(_cursorIndexOfType));
          final TriggerType _tmpTrigger;
          _tmpTrigger = __TriggerType_stringToEnum(_cursor.getString(_cursorIndexOfTrigger));
          final Integer _tmpTriggerValue;
          if (_cursor.isNull(_cursorIndexOfTriggerValue)) {
            _tmpTriggerValue = null;
          } else {
            _tmpTriggerValue = _cursor.getInt(_cursorIndexOfTriggerValue);
          }
          final Metadata _tmpMetadata;
          // Metadata is null only when owner, creation, changed and visibility are all NULL.
          if (! (_cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
            final UUID _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfOwner));
            }
            final long _tmpCreation;
            _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
            final long _tmpChanged;
            _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
            final Visibility _tmpVisibility;
            _tmpVisibility = __Visibility_stringToEnum(_cursor.getString(_cursorIndexOfVisibility));
            _tmpMetadata = new Metadata(_tmpOwner,_tmpCreation,_tmpChanged,_tmpVisibility);
          } else {
            _tmpMetadata = null;
          }
          _result = new PlayerAction(_tmpUuid,_tmpMetadata,_tmpType,_tmpTrigger,_tmpTriggerValue);
        } else {
          _result = null;
        }
        // Marked successful even when no row was found. A null result is a normal outcome, not a
        // failure.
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
   * Like loadById, but also loads the texts whose ref equals uuid. Returns null when no row
   * matches.
   */
  @Override
  public PlayerActionWithText loadByIdWithText(final UUID uuid) {
    final String _sql = "SELECT * FROM PlayerAction WHERE uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(uuid));
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
        final int _cursorIndexOfTriggerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "triggervalue");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "item_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "item_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "item_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "item_visibility");
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        // Registers keys for every row, though only the first row is turned into the result below.
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_tmpKey);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_tmpKey, _tmpTextsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        // Runs within this method's transaction, before the result is built, so the list is
        // complete when attached.
        __fetchRelationshipTextEntity(_collectionTexts);
        final PlayerActionWithText _result;
        // moveToFirst repositions the cursor after the key pass. If it fails there are no rows,
        // and the result is null.
        if(_cursor.moveToFirst()) {
          final PlayerAction _tmpAction;
          // A first row with all columns NULL gives a wrapper with a null action rather than a
          // null result.
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTrigger) && _cursor.isNull(_cursorIndexOfTriggerValue) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final ActionType _tmpType;
            _tmpType = __ActionType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final TriggerType _tmpTrigger;
            _tmpTrigger = __TriggerType_stringToEnum(_cursor.getString(_cursorIndexOfTrigger));
            final Integer _tmpTriggerValue;
            if (_cursor.isNull(_cursorIndexOfTriggerValue)) {
              _tmpTriggerValue = null;
            } else {
              _tmpTriggerValue = _cursor.getInt(_cursorIndexOfTriggerValue);
            }
            final Metadata _tmpMetadata;
            if (! (_cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
              final UUID _tmpOwner;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmpOwner = null;
              } else {
                _tmpOwner = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfOwner));
              }
              final long _tmpCreation;
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
              final long _tmpChanged;
              _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
              final Visibility _tmpVisibility;
              _tmpVisibility = __Visibility_stringToEnum(_cursor.getString(_cursorIndexOfVisibility));
              _tmpMetadata = new Metadata(_tmpOwner,_tmpCreation,_tmpChanged,_tmpVisibility);
            } else {
              _tmpMetadata = null;
            }
            _tmpAction = new PlayerAction(_tmpUuid,_tmpMetadata,_tmpType,_tmpTrigger,_tmpTriggerValue);
          } else {
            _tmpAction = null;
          }
          final ArrayList<TextEntity> _tmpTextsCollection_1;
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          // An empty list stands in when no entry exists, so the returned wrapper never holds a
          // null texts list.
          if (_tmpTextsCollection_1 == null) {
            _result = new PlayerActionWithText(_tmpAction,new ArrayList<TextEntity>());
          } else {
            _result = new PlayerActionWithText(_tmpAction,_tmpTextsCollection_1);
          }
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
   * Returns an empty list because every conversion this class needs is done by its own private
   * methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps an ActionType to its exact constant name, with null passed through. A constant not listed
   * throws, so adding one to the enum needs a case here and in __ActionType_stringToEnum.
   */
  private String __ActionType_enumToString(final ActionType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case SIMPLE: return "SIMPLE";
      case COMPLEX: return "COMPLEX";
      case REACTION: return "REACTION";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Maps each of the ten listed TriggerType constants to its name. The stored text must match
   * __TriggerType_stringToEnum exactly, including ON_RETRIET as written.
   */
  private String __TriggerType_enumToString(final TriggerType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case TIME: return "TIME";
      case ROUND: return "ROUND";
      case ON_HIT: return "ON_HIT";
      case ON_RETRIET: return "ON_RETRIET";
      case ON_KILLED: return "ON_KILLED";
      case MARKER: return "MARKER";
      case DICE: return "DICE";
      case FIRST_BLOOD: return "FIRST_BLOOD";
      case ENEMIES_IN_RANGE: return "ENEMIES_IN_RANGE";
      case SPECIAL: return "SPECIAL";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Maps Visibility to "PUBLIC" or "PRIVATE" for item_visibility. Any other constant throws
   * IllegalArgumentException.
   */
  private String __Visibility_enumToString(final Visibility _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case PUBLIC: return "PUBLIC";
      case PRIVATE: return "PRIVATE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Used only when building TextEntity rows in the relation fetch. An unrecognised ref_type string
   * throws, which aborts the whole read, not just that text.
   */
  private TextRefType __TextRefType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "GAMETYPE": return TextRefType.GAMETYPE;
      case "PROPERTY": return TextRefType.PROPERTY;
      case "FRACTION": return TextRefType.FRACTION;
      case "ITEM": return TextRefType.ITEM;
      case "SETTING": return TextRefType.SETTING;
      case "UNIT": return TextRefType.UNIT;
      case "ITEMSET": return TextRefType.ITEMSET;
      case "CHARACTER": return TextRefType.CHARACTER;
      case "ACTION": return TextRefType.ACTION;
      case "EVENT": return TextRefType.EVENT;
      case "KIACTION": return TextRefType.KIACTION;
      case "KI": return TextRefType.KI;
      case "PLAYLIST": return TextRefType.PLAYLIST;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Only "DE" and "EN" are accepted. A text row with any other language value makes the enclosing
   * read throw.
   */
  private LanguageType __LanguageType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "DE": return LanguageType.DE;
      case "EN": return LanguageType.EN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Turns the stored type text of a TextEntity into a TextType. A null column gives null, and any
   * string outside the twenty listed names throws IllegalArgumentException.
   */
  private TextType __TextType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "FLUFF": return TextType.FLUFF;
      case "NAME": return TextType.NAME;
      case "DESCRIPTION": return TextType.DESCRIPTION;
      case "RULES": return TextType.RULES;
      case "INTRO": return TextType.INTRO;
      case "OUTRO": return TextType.OUTRO;
      case "VICTORYCONDITION": return TextType.VICTORYCONDITION;
      case "VICTORY": return TextType.VICTORY;
      case "DEFEAT": return TextType.DEFEAT;
      case "RESTRICTION": return TextType.RESTRICTION;
      case "TARGET": return TextType.TARGET;
      case "TWIST": return TextType.TWIST;
      case "TWISTVICTORY": return TextType.TWISTVICTORY;
      case "TWISTLOST": return TextType.TWISTLOST;
      case "KICONDITION": return TextType.KICONDITION;
      case "KIREACTION": return TextType.KIREACTION;
      case "KIACTION": return TextType.KIACTION;
      case "LINK": return TextType.LINK;
      case "QUESTION": return TextType.QUESTION;
      case "ANSWER": return TextType.ANSWER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Adds to each list in _map every TextEntity whose ref equals that list's key. It returns
   * nothing, and callers read the filled lists back from their own map.
   */
  private void __fetchRelationshipTextEntity(final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    // An empty map returns at once, so no query with an empty IN list is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks of 999 to keep the number of bind arguments per query bounded
    if (_map.size() > 999) {
      // Splits the keys into chunks handled by recursive calls. For example, 2500 keys give calls
      // with 999, 999 and 502 entries. Each chunk holds the same list instances as _map, so
      // filling a chunk fills the caller's lists.
      ArrayMap<ByteBuffer, ArrayList<TextEntity>> _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // ArrayMap keeps entries in an indexed array, so keyAt and valueAt walk all entries by
        // position.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once, and a new map is started for the next 999 keys.
        if (_tmpIndex == 999) {
          __fetchRelationshipTextEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Queries the last partial chunk, such as the 502 keys in the example above.
      if (_tmpIndex > 0) {
        __fetchRelationshipTextEntity(_tmpInnerMap);
      }
      // Returns so the oversized map itself is never bound as one query.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the positions 0 to 5 used below, instead of looking them up
    // by name.
    _stringBuilder.append("SELECT `uuid`,`ref`,`ref_type`,`language`,`type`,`text` FROM `TextEntity` WHERE `ref` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Each key was made by wrapping a whole blob, so array() returns exactly the uuid bytes to
        // bind.
        _stmt.bindBlob(_argIndex, _item.array());
      }
      _argIndex++;
    }
    // Opens no transaction of its own. It runs inside the transaction of the public method that
    // called it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ref");
      // If the result has no ref column, no row can be matched to a key, so every list is left
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions mirror the SELECT order above: uuid, ref, ref_type, language, type, text.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfRef = 1;
      final int _cursorIndexOfRefType = 2;
      final int _cursorIndexOfLanguage = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfText = 5;
      while (_cursor.moveToNext()) {
        // Wraps the ref blob so the lookup compares content with the map's keys.
        final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        final ArrayList<TextEntity> _tmpRelation = _map.get(_tmpKey);
        // A row whose ref is not a key in this map is skipped instead of creating a new entry.
        if (_tmpRelation != null) {
          final UUID _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
          }
          final UUID _tmpRef;
          if (_cursor.isNull(_cursorIndexOfRef)) {
            _tmpRef = null;
          } else {
            _tmpRef = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfRef));
          }
          final TextRefType _tmpRefType;
          _tmpRefType = __TextRefType_stringToEnum(_cursor.getString(_cursorIndexOfRefType));
          final LanguageType _tmpLanguage;
          _tmpLanguage = __LanguageType_stringToEnum(_cursor.getString(_cursorIndexOfLanguage));
          final TextType _tmpType;
          _tmpType = __TextType_stringToEnum(_cursor.getString(_cursorIndexOfType));
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          // Texts are appended in cursor order. An action with three matching TextEntity rows ends
          // up with three entries in its list.
          final TextEntity _item_1 = new TextEntity(_tmpUuid,_tmpRef,_tmpRefType,_tmpLanguage,_tmpType,_tmpText);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reverse of __ActionType_enumToString. A NULL column gives null, and any text other than the
   * three names throws, so hand-edited or misspelt values fail the read.
   */
  private ActionType __ActionType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "SIMPLE": return ActionType.SIMPLE;
      case "COMPLEX": return ActionType.COMPLEX;
      case "REACTION": return ActionType.REACTION;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Accepts exactly the ten names written by __TriggerType_enumToString. Anything else throws
   * IllegalArgumentException during the read.
   */
  private TriggerType __TriggerType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "TIME": return TriggerType.TIME;
      case "ROUND": return TriggerType.ROUND;
      case "ON_HIT": return TriggerType.ON_HIT;
      case "ON_RETRIET": return TriggerType.ON_RETRIET;
      case "ON_KILLED": return TriggerType.ON_KILLED;
      case "MARKER": return TriggerType.MARKER;
      case "DICE": return TriggerType.DICE;
      case "FIRST_BLOOD": return TriggerType.FIRST_BLOOD;
      case "ENEMIES_IN_RANGE": return TriggerType.ENEMIES_IN_RANGE;
      case "SPECIAL": return TriggerType.SPECIAL;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Turns item_visibility back into a Visibility. NULL gives null, and text other than "PUBLIC" or
   * "PRIVATE" throws.
   */
  private Visibility __Visibility_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "PUBLIC": return Visibility.PUBLIC;
      case "PRIVATE": return Visibility.PRIVATE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
