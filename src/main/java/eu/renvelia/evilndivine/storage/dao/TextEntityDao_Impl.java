/*
 * Stores TextEntity rows in SQLite and reads them back. The uuid and ref fields are kept as UUID
 * blobs through UUIDUtil, ref type, language and text type as their enum constant names, and text
 * as a nullable string. Writes go through an insertion adapter, an update adapter and two shared
 * delete statements, all built once in the constructor. Reads turn each cursor row into a
 * TextEntity with the same per-column conversion in every query method. Each public method asserts
 * it is not inside a suspending transaction, opens its own transaction and marks it successful
 * only after its work finishes, so any exception, such as an unknown enum name met while reading,
 * rolls the call back.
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
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import eu.renvelia.evilndivine.common.enums.LanguageType;
import eu.renvelia.evilndivine.common.enums.TextType;
import eu.renvelia.evilndivine.enums.TextRefType;
import eu.renvelia.evilndivine.storage.entities.TextEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Room-backed implementation of TextEntityDao over the TextEntity table, whose columns ref,
 * ref_type and type hold a text's reference, reference type and text type. Every public method
 * runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TextEntityDao_Impl implements TextEntityDao {
  // The database that every statement, cursor and transaction in this class runs against.
  private final RoomDatabase __db;

  // This adapter binds each entity's six fields into one prepared insert and runs it for every
  // entity passed to insert.
  private final EntityInsertionAdapter<TextEntity> __insertionAdapterOfTextEntity;

  // This adapter writes all six columns of the row matched by the entity's uuid. It is used only
  // by update.
  private final EntityDeletionOrUpdateAdapter<TextEntity> __updateAdapterOfTextEntity;

  // Shared statements are acquired at the start of a call and released in its finally block, so
  // the same statement object can serve later calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Each call binds this statement's single ref parameter before executing it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByRef;

  // Only the adapter and statement objects are created here. No SQL is run until one of the public
  // methods is called.
  public TextEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a new row that clashes with an existing unique key replace that row
    // instead of failing the insert.
    this.__insertionAdapterOfTextEntity = new EntityInsertionAdapter<TextEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TextEntity` (`uuid`,`ref`,`ref_type`,`language`,`type`,`text`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextEntity value) {
        // A null uuid or ref is bound as SQL NULL. Otherwise UUIDUtil turns the UUID into the blob
        // bytes that the read methods turn back with convertByteToUUID.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
        if (value.getRef() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getRef()));
        }
        // Parameters 3 to 5 take the constant names produced by the enumToString helpers. Their
        // order must match the column list in createQuery above.
        stmt.bindString(3, __TextRefType_enumToString(value.getRefType()));
        stmt.bindString(4, __LanguageType_enumToString(value.getLanguage()));
        stmt.bindString(5, __TextType_enumToString(value.getType()));
        // The text column is the only plain string field that may hold NULL, so it is bound
        // through bindNull when absent.
        if (value.getText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText());
        }
      }
    };
    // Parameter 1 and the WHERE key carry the same uuid, so an update never moves a row to another
    // key. An entity whose uuid has no row updates nothing and raises no error.
    this.__updateAdapterOfTextEntity = new EntityDeletionOrUpdateAdapter<TextEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict raised by the new values makes the statement throw.
        // The exception then leaves the caller's transaction unmarked, and that rolls it back.
        return "UPDATE OR ABORT `TextEntity` SET `uuid` = ?,`ref` = ?,`ref_type` = ?,`language` = ?,`type` = ?,`text` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextEntity value) {
        // Parameters 1 to 6 are bound exactly as in the insertion adapter, so a row written by
        // insert and one written by update hold the same byte and string forms.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
        if (value.getRef() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getRef()));
        }
        stmt.bindString(3, __TextRefType_enumToString(value.getRefType()));
        stmt.bindString(4, __LanguageType_enumToString(value.getLanguage()));
        stmt.bindString(5, __TextType_enumToString(value.getType()));
        if (value.getText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText());
        }
        // Parameter 7 is the WHERE key and takes the same uuid bytes as parameter 1.
        if (value.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindBlob(7, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
      }
    };
    // This statement has no WHERE clause and removes every text row in one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TextEntity";
        return _query;
      }
    };
    // The statement removes every text row whose ref equals the bound blob. A NULL binding matches
    // no row, because ref = NULL is never true in SQL.
    this.__preparedStmtOfDeleteAllByRef = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TextEntity WHERE ref = ?";
        return _query;
      }
    };
  }

  // All entities are inserted in one transaction. If any one fails, none of them stay inserted.
  @Override
  public void insert(final TextEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTextEntity.insert(entity);
      // Without this call endTransaction rolls back everything done in the try block.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the update once per entity inside the single transaction opened here, so
  // one failing row undoes the rows already updated.
  @Override
  public void update(final TextEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTextEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction starts and released only after it
  // ends, even when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // The ref is bound to the acquired statement before the transaction begins. A null refID binds
  // NULL and so deletes nothing.
  @Override
  public void deleteAllByRef(final UUID refID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByRef.acquire();
    int _argIndex = 1;
    if (refID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(refID));
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement goes back to the pool only after the
      // transaction has either committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteAllByRef.release(_stmt);
    }
  }

  // Every row of the table is read in one transaction and converted field by field into a
  // TextEntity. An empty table gives an empty list, never null.
  @Override
  public List<TextEntity> getAll() {
    final String _sql = "SELECT * FROM TextEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are looked up by name, and a missing column throws here instead of letting a
        // wrong index be read.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
        final int _cursorIndexOfRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_type");
        final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        // The list is sized to the cursor's row count, so adding the rows needs no regrowth.
        final List<TextEntity> _result = new ArrayList<TextEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TextEntity _item;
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
          // These three enum columns go through the stringToEnum helpers, so a NULL column value
          // becomes a null field and an unknown name throws and aborts the whole read.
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
          _item = new TextEntity(_tmpUuid,_tmpRef,_tmpRefType,_tmpLanguage,_tmpType,_tmpText);
          _result.add(_item);
        }
        // A read-only call still marks its transaction successful. Without that, endTransaction
        // would roll it back.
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


  // The IN list gets one placeholder per id. For example, three ids give the clause IN (?,?,?) and
  // an argument count of 3.
  @Override
  public List<TextEntity> loadAllByIds(final List<UUID> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TextEntity WHERE uuid IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1. A null id is bound as NULL and matches no
    // row.
    for (UUID _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(_item));
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The rows come back in the order the query yields them and are not sorted to follow ids. A
      // uuid listed twice still yields its row only once, because IN tests membership.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
        final int _cursorIndexOfRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_type");
        final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final List<TextEntity> _result = new ArrayList<TextEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TextEntity _item;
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
          _item = new TextEntity(_tmpUuid,_tmpRef,_tmpRefType,_tmpLanguage,_tmpType,_tmpText);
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
  public List<TextEntity> loadAllByRefTypeAndLanguage(final TextRefType refType, final LanguageType languageType) {
    // Both filters compare the stored constant names with the names bound below.
    final String _sql = "SELECT * FROM TextEntity WHERE ref_type = ? AND language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null refType or languageType binds NULL. Since = NULL never matches, such a call returns
    // an empty list.
    if (refType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __TextRefType_enumToString(refType));
    }
    // The index is set outright for each parameter, so the binding order is 1 for ref_type and 2
    // for language.
    _argIndex = 2;
    if (languageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __LanguageType_enumToString(languageType));
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
        final int _cursorIndexOfRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_type");
        final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final List<TextEntity> _result = new ArrayList<TextEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TextEntity _item;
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
          _item = new TextEntity(_tmpUuid,_tmpRef,_tmpRefType,_tmpLanguage,_tmpType,_tmpText);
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


  // All four fields must match. LIMIT 1 keeps at most one row, and the query has no ORDER BY to
  // decide which row that is when several match.
  @Override
  public TextEntity loadFirstByRefAndRefTypeAndLanguageAndTextType(final UUID refID, final TextRefType refType,
      final LanguageType languageType, final TextType textType) {
    final String _sql = "SELECT * FROM TextEntity WHERE ref = ? AND ref_type = ? AND language = ? AND type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Any null argument binds NULL, and the equality it sits in can then never match, so the
    // method returns null.
    if (refID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(refID));
    }
    _argIndex = 2;
    if (refType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __TextRefType_enumToString(refType));
    }
    _argIndex = 3;
    if (languageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __LanguageType_enumToString(languageType));
    }
    _argIndex = 4;
    if (textType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __TextType_enumToString(textType));
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
        final int _cursorIndexOfRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_type");
        final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final TextEntity _result;
        // Only the first row is read; without a match the result is null.
        if (_cursor.moveToFirst()) {
          final TextEntity _item;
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
          // The single row goes through the same conversion as in the list queries, so unknown
          // enum names throw here as well.
          _item = new TextEntity(_tmpUuid,_tmpRef,_tmpRefType,_tmpLanguage,_tmpType,_tmpText);
          _result = _item;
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


  // The list is empty because UUIDs are converted through UUIDUtil and every enum through the
  // private helpers in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Enums are stored by constant name, the form the string-to-enum helpers below read back.
  private String __TextRefType_enumToString(final TextRefType _value) {
    // A null enum becomes a null string. The insert and update bindings pass that result straight
    // to bindString.
    if (_value == null) {
      return null;
    } else switch (_value) {
      case GAMETYPE:
      return "GAMETYPE";
      case PROPERTY:
      return "PROPERTY";
      case FRACTION:
      return "FRACTION";
      case ITEM:
      return "ITEM";
      case SETTING:
      return "SETTING";
      case UNIT:
      return "UNIT";
      case ITEMSET:
      return "ITEMSET";
      case CHARACTER:
      return "CHARACTER";
      case ACTION:
      return "ACTION";
      case EVENT:
      return "EVENT";
      case KIACTION:
      return "KIACTION";
      case KI:
      return "KI";
      case PLAYLIST:
      return "PLAYLIST";
      // A TextRefType constant with no case above falls through to here and throws, so every
      // constant needs a case before it can be stored.
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Only DE and EN are written.
  private String __LanguageType_enumToString(final LanguageType _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case DE:
      return "DE";
      case EN:
      return "EN";
      // Any LanguageType constant other than DE and EN reaches this branch and throws instead of
      // being written.
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Each TextType is written under its own constant name.
  private String __TextType_enumToString(final TextType _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case FLUFF:
      return "FLUFF";
      case NAME:
      return "NAME";
      case DESCRIPTION:
      return "DESCRIPTION";
      case RULES:
      return "RULES";
      case INTRO:
      return "INTRO";
      case OUTRO:
      return "OUTRO";
      case VICTORYCONDITION:
      return "VICTORYCONDITION";
      case VICTORY:
      return "VICTORY";
      case DEFEAT:
      return "DEFEAT";
      case RESTRICTION:
      return "RESTRICTION";
      case TARGET:
      return "TARGET";
      case TWIST:
      return "TWIST";
      case TWISTVICTORY:
      return "TWISTVICTORY";
      case TWISTLOST:
      return "TWISTLOST";
      case KICONDITION:
      return "KICONDITION";
      case KIREACTION:
      return "KIREACTION";
      case KIACTION:
      return "KIACTION";
      case LINK:
      return "LINK";
      case QUESTION:
      return "QUESTION";
      case ANSWER:
      return "ANSWER";
      // A TextType constant with no case above lands here, so adding a constant to the enum means
      // adding a matching case in both this helper and the stringToEnum helper below.
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // A null column value maps to null. Any stored string outside this list throws, which aborts the
  // whole read and its transaction.
  private TextRefType __TextRefType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    // Matching on the exact stored string makes each name written by the enumToString helpers map
    // back to the same constant.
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

  // Only "DE" and "EN" are accepted. Any other stored language throws IllegalArgumentException.
  private LanguageType __LanguageType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    // A NULL language column gives a null field rather than an exception. Only non-null unknown
    // strings throw.
    switch(_value) {
      case "DE": return LanguageType.DE;
      case "EN": return LanguageType.EN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Stored names must match the constants exactly, case included, or the read throws.
  private TextType __TextType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    // Every case here must have a matching case in the TextType enumToString helper, or stored
    // rows written by one cannot be read by the other.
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
}
