/*
 * Stores Setting rows keyed by a uuid blob and reads them back, either alone or together with the
 * TextEntity rows whose ref holds that uuid. The constructor prepares three entity adapters and
 * one shared delete statement, and the write methods run through them. getAll and loadByIdWithText
 * make two passes over one cursor. The first pass maps each distinct uuid to an empty list,
 * __fetchRelationshipTextEntity fills those lists with batched IN queries, and the second pass
 * pairs each Setting with its list. The three stringToEnum helpers turn stored names back into
 * TextRefType, LanguageType and TextType as text rows are read.
 */
package eu.renvelia.evilndivine.storage.dao;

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

import eu.renvelia.evilndivine.common.enums.LanguageType;
import eu.renvelia.evilndivine.common.enums.TextType;
import eu.renvelia.evilndivine.enums.TextRefType;
import eu.renvelia.evilndivine.storage.entities.Setting;
import eu.renvelia.evilndivine.storage.entities.SettingWithText;
import eu.renvelia.evilndivine.storage.entities.TextEntity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Room-backed implementation of SettingDao. Every public method opens its own transaction, marks
 * it successful only after all statements ran, and ends it in a finally block, so an exception
 * rolls back everything done in that call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingDao_Impl implements SettingDao {
  // The database that every statement and transaction in this class runs on; the constructor sets
  // it once.
  private final RoomDatabase __db;

  // Writes each Setting's uuid; when that uuid is already stored, the old row is replaced instead
  // of the insert failing.
  private final EntityInsertionAdapter<Setting> __insertionAdapterOfSetting;

  // Deletes by uuid alone; an entity whose uuid matches no row deletes nothing.
  private final EntityDeletionOrUpdateAdapter<Setting> __deletionAdapterOfSetting;

  // Sets uuid to the entity's own uuid where the stored uuid equals it, so a matched row keeps the
  // same key.
  private final EntityDeletionOrUpdateAdapter<Setting> __updateAdapterOfSetting;

  // An unconditional DELETE of the whole table, taken from and handed back to this shared
  // statement on each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetting = new EntityInsertionAdapter<Setting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Setting` (`uuid`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Setting value) {
        // A UUID is stored as a blob through UUIDUtil, and a null uuid binds SQL NULL; the other
        // two adapters bind the same way.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
      }
    };
    this.__deletionAdapterOfSetting = new EntityDeletionOrUpdateAdapter<Setting>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Setting` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Setting value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
      }
    };
    this.__updateAdapterOfSetting = new EntityDeletionOrUpdateAdapter<Setting>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation raises an error; update then skips
        // setTransactionSuccessful, so endTransaction rolls back every row changed in that call.
        return "UPDATE OR ABORT `Setting` SET `uuid` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Setting value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
        // Parameter 2 is the WHERE key and takes the same uuid bytes as parameter 1.
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
      }
    };
    // One compiled statement reused across calls: acquire hands it out and release returns it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Setting";
        return _query;
      }
    };
  }

  // All given settings go in within one transaction, so a failure on any of them leaves none
  // inserted; an empty array commits an empty transaction.
  @Override
  public void insert(final Setting... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetting.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Setting entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this entity; the number of affected rows is not passed
      // back to the caller.
      __deletionAdapterOfSetting.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Setting... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity, all inside the same transaction.
      __updateAdapterOfSetting.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after
    // endTransaction, in the finally block, so it is returned even when the delete throws.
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

  // For example, two settings A and B with three text rows whose ref is A's uuid give [A with 3
  // texts, B with an empty list]. An empty table leaves the map empty, so the fetch returns at
  // once and an empty list is returned.
  @Override
  public List<SettingWithText> getAll() {
    final String _sql = "SELECT * FROM Setting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The settings and their texts are read inside one transaction, so both queries see the same
    // data.
    __db.beginTransaction();
    try {
      // The cursor is moved through twice: once to collect keys and once to build results.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        // Byte arrays compare by identity, so each uuid blob is wrapped in a ByteBuffer, whose
        // equals and hashCode compare content; rows with equal uuid bytes therefore share one
        // list.
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        while (_cursor.moveToNext()) {
          final ByteBuffer _item_1;
          _item_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_item_1);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_item_1, _tmpTextsCollection);
          }
        }
        // Rewinds to before the first row, so the next loop's moveToNext starts again at row one.
        _cursor.moveToPosition(-1);
        // Fills the lists held in _collectionTexts in place; the second pass reads them through
        // the same map.
        __fetchRelationshipTextEntity(_collectionTexts);
        // Sized to the row count, because each row adds exactly one SettingWithText.
        final List<SettingWithText> _result = new ArrayList<SettingWithText>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Setting _item;
          // The Setting is null only when its uuid is NULL. A SettingWithText is still added for
          // that row.
          if (! (_cursor.isNull(_cursorIndexOfUuid))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            _item = new Setting(_tmpUuid);
          } else {
            _item = null;
          }
          ArrayList<TextEntity> _tmpTextsCollection_1;
          final ByteBuffer _key_1;
          // The blob is wrapped again only for the lookup; it finds the list from the first pass
          // by content, not by object.
          _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          _tmpTextsCollection_1 = _collectionTexts.get(_key_1);
          // If no list exists for this key, an empty list is used, so each SettingWithText
          // receives a non-null list.
          if (_tmpTextsCollection_1 == null) {
            _tmpTextsCollection_1 = new ArrayList<TextEntity>();
          }
          final SettingWithText _item_2 = new SettingWithText(_item,_tmpTextsCollection_1);
          _result.add(_item_2);
        }
        // Marked successful only after every row is built, so an unknown enum name in any text row
        // ends the read without a commit and throws to the caller.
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

  // Returns the first matching row as a Setting, or null when none matches. A null uuid binds
  // NULL, and because NULL == NULL is not true in SQL, no row matches and null is returned.
  @Override
  public Setting loadById(final UUID uuid) {
    final String _sql = "SELECT * FROM Setting WHERE uuid == ?";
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
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final Setting _result;
        // Only the first row is read; the primary-key lookup is expected to yield at most one row.
        if (_cursor.moveToFirst()) {
          final UUID _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
          }
          _result = new Setting(_tmpUuid);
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

  // Makes the same two passes as getAll, but only over rows matching uuid; the first row becomes
  // the result. When nothing matches, the map stays empty, the fetch returns at once and null is
  // returned.
  @Override
  public SettingWithText loadByIdWithText(final UUID uuid) {
    final String _sql = "SELECT * FROM Setting WHERE uuid == ?";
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
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        while (_cursor.moveToNext()) {
          final ByteBuffer _item;
          _item = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_item);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_item, _tmpTextsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipTextEntity(_collectionTexts);
        final SettingWithText _result;
        // moveToFirst both rewinds after the fetch and selects the one row that is used.
        if (_cursor.moveToFirst()) {
          final Setting _item_1;
          if (! (_cursor.isNull(_cursorIndexOfUuid))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            _item_1 = new Setting(_tmpUuid);
          } else {
            _item_1 = null;
          }
          ArrayList<TextEntity> _tmpTextsCollection_1;
          final ByteBuffer _key;
          _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          _tmpTextsCollection_1 = _collectionTexts.get(_key);
          if (_tmpTextsCollection_1 == null) {
            _tmpTextsCollection_1 = new ArrayList<TextEntity>();
          }
          _result = new SettingWithText(_item_1,_tmpTextsCollection_1);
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

  // No converter classes are listed, because UUIDs are converted through UUIDUtil and enums
  // through the stringToEnum helpers below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Matches a stored name to its constant exactly and case-sensitively. Null passes through as
  // null, and any other name throws IllegalArgumentException, which aborts the read around it.
  private TextRefType __TextRefType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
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

  // Only DE and EN are accepted, so a stored "FR" or a lowercase "de" throws.
  private LanguageType __LanguageType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case "DE": return LanguageType.DE;
      case "EN": return LanguageType.EN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Follows the same rules as the other helpers: exact names only, null stays null, and anything
  // else throws.
  private TextType __TextType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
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

  // Fills each list in _map with the TextEntity rows whose ref equals that list's key bytes, and
  // keys with no texts keep their empty list. Because the lists are the callers' own objects,
  // nothing is returned.
  private void __fetchRelationshipTextEntity(final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // For example, 2500 keys are split into inner maps of 999, 999 and 502, and each is handled by
    // a recursive call that takes the direct path below. Each inner map holds the same list
    // objects as _map, so the texts land where the callers look for them.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if there are more than 999 items, because we can't bind more
      ArrayMap<ByteBuffer, ArrayList<TextEntity>> _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent at once, and a new map is started for the next keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTextEntity(_tmpInnerMap);
          // Create new inner map
          _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Run last available from inner map
      if (_tmpIndex > 0) {
        // The remaining keys are sent here (502 in the example). When the key count is an exact
        // multiple of the batch size, _tmpIndex is 0 and no call is made.
        __fetchRelationshipTextEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds one IN list with one placeholder per key; three keys, for example, give IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uuid`,`ref`,`ref_type`,`language`,`type`,`text` FROM `TextEntity` WHERE `ref` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query takes one bind argument per key and no others.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // array() returns the whole blob, because each key wraps a cursor blob from offset zero
        // with nothing added.
        _stmt.bindBlob(_argIndex, _item.array());
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Only ref is looked up by name; if it is absent, no rows are read.
      final int _cursorIndexOfRef = CursorUtil.getColumnIndex(_cursor, "ref");
      if (_cursorIndexOfRef == -1) {
        return;
      }
      // These positions follow the column order written in the SELECT above, so any change to that
      // list must be matched here.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfRef_1 = 1;
      final int _cursorIndexOfRefType = 2;
      final int _cursorIndexOfLanguage = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfText = 5;
      while (_cursor.moveToNext()) {
        final ByteBuffer _key;
        // Wrapped the same way as the callers' keys, so a text row finds its setting's list by
        // content.
        _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfRef));
        final ArrayList<TextEntity> _tmpRelation = _map.get(_key);
        // A text whose ref has no list in this map is skipped.
        if (_tmpRelation != null) {
          final TextEntity _item_1;
          final UUID _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
          }
          final UUID _tmpRef;
          if (_cursor.isNull(_cursorIndexOfRef_1)) {
            _tmpRef = null;
          } else {
            _tmpRef = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfRef_1));
          }
          final TextRefType _tmpRefType;
          // Each enum column goes through its helper; an unknown name throws out of this loop, and
          // the finally block still closes the cursor.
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
          // Built in the SELECT's column order and added to the list the caller reads.
          _item_1 = new TextEntity(_tmpUuid,_tmpRef,_tmpRefType,_tmpLanguage,_tmpType,_tmpText);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
