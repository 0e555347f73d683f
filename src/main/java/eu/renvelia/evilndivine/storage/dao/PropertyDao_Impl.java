/*
 * Stores Property rows in a Room SQLite database, reads them back, and can attach the TextEntity
 * rows whose ref equals each Property's uuid. Writes use three adapters and one shared DELETE
 * statement, all built once in the constructor. These flatten a Property and its Metadata,
 * Attributes and Corps parts into 23 columns. The text-loading queries pass twice over one cursor:
 * first to collect distinct uuid keys, then, after a bulk text fetch fills those keys' lists, to
 * rebuild each row. Every public method runs in its own transaction on the shared database handle.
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
import eu.renvelia.evilndivine.common.enums.Visibility;
import eu.renvelia.evilndivine.enums.TextRefType;
import eu.renvelia.evilndivine.storage.entities.Property;
import eu.renvelia.evilndivine.storage.entities.PropertyWithText;
import eu.renvelia.evilndivine.storage.entities.TextEntity;
import eu.renvelia.evilndivine.storage.entities.components.Attributes;
import eu.renvelia.evilndivine.storage.entities.components.Corps;
import eu.renvelia.evilndivine.storage.entities.components.Metadata;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Bind slots follow one fixed column order used by the insert SQL, the update SQL and the read
 * code alike: 1 uuid, 2 weight, 3 passive, 4 to 7 the four nullable doubles, 8 to 11 Metadata, 12
 * to 18 Attributes, 19 to 23 Corps. Adding or moving a column means changing all of these places
 * together, or values land in the wrong column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PropertyDao_Impl implements PropertyDao {
  // Shared database handle used for every statement and transaction here; the text fetch relies on
  // running inside the transaction its calling query opened on this handle.
  private final RoomDatabase __db;

  // Binds all 23 columns with INSERT OR REPLACE, so inserting a Property that clashes on a unique
  // key replaces the stored row instead of failing.
  private final EntityInsertionAdapter<Property> __insertionAdapterOfProperty;

  // Deletes by uuid only; every other field of the Property passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<Property> __deletionAdapterOfProperty;

  // Rewrites all 23 columns of the row whose uuid matches; bind slot 24 repeats the uuid for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Property> __updateAdapterOfProperty;

  // One reusable DELETE FROM Property statement, checked out with acquire and handed back with
  // release by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the four statement holders; no SQL runs here. Each holder returns its SQL from
  // createQuery and, for the adapters, fills the placeholders in bind, so every bind index must
  // match the position of its column in that SQL.
  public PropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProperty = new EntityInsertionAdapter<Property>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Property` (`uuid`,`weight`,`passive`,`offensiverange`,`offensiveclose`,`psychology`,`defense`,`property_owner`,`property_creation`,`property_changed`,`property_visibility`,`property_movement`,`property_fighting`,`property_shooting`,`property_armor`,`property_magic`,`property_moral`,`property_hitpoints`,`property_hands`,`property_heads`,`property_foot`,`property_torso`,`property_tail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Property value) {
        // A null uuid is bound as SQL NULL; otherwise UUIDUtil turns the UUID into a byte blob,
        // the same form the read code turns back with convertByteToUUID.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
        // Weight is bound without a null branch, unlike the nullable fields after it, so slot 2 is
        // always written as a number.
        stmt.bindDouble(2, value.getWeight());
        final Integer _tmp;
        // The nullable Boolean is stored as an integer: true becomes 1, false 0, and null stays
        // NULL. Reading maps any nonzero value back to true, so a stored 2 would also load as
        // true.
        _tmp = value.getPassive() == null ? null : (value.getPassive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // Each nullable Double gets its own null branch because bindDouble takes a primitive;
        // unboxing a null here would throw a NullPointerException and abort the insert.
        if (value.getOffensiveRange() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getOffensiveRange());
        }
        if (value.getOffensiveClose() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getOffensiveClose());
        }
        if (value.getPsychology() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPsychology());
        }
        if (value.getDefense() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getDefense());
        }
        // Metadata is flattened into four property_ prefixed columns. A null Metadata writes four
        // NULLs. A present one always writes creation and changed as numbers, so it loads back as
        // a non-null Metadata even when its owner and visibility were null.
        final Metadata _tmpMetadata = value.getMetadata();
        if (_tmpMetadata != null) {
          if (_tmpMetadata.getOwner() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindBlob(8, UUIDUtil.convertUUIDToByte(_tmpMetadata.getOwner()));
          }
          stmt.bindLong(9, _tmpMetadata.getCreation());
          stmt.bindLong(10, _tmpMetadata.getChanged());
          if (_tmpMetadata.getVisibility() == null) {
            stmt.bindNull(11);
          } else {
            // Visibility is stored as its constant name, so PRIVATE is stored as the text PRIVATE.
            // A constant other than PUBLIC or PRIVATE makes the converter throw inside the insert
            // transaction, and the whole batch is rolled back.
            stmt.bindString(11, __Visibility_enumToString(_tmpMetadata.getVisibility()));
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // Attributes spreads over slots 12 to 18, each an independently nullable integer. An
        // Attributes whose seven fields are all null writes seven NULLs, which the read code
        // cannot tell apart from a missing Attributes, so it loads back as null.
        final Attributes _tmpAttributes = value.getAttributes();
        if (_tmpAttributes != null) {
          if (_tmpAttributes.getMovement() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpAttributes.getMovement());
          }
          if (_tmpAttributes.getFighting() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpAttributes.getFighting());
          }
          if (_tmpAttributes.getShooting() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpAttributes.getShooting());
          }
          if (_tmpAttributes.getArmor() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpAttributes.getArmor());
          }
          if (_tmpAttributes.getMagic() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpAttributes.getMagic());
          }
          if (_tmpAttributes.getMoral() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpAttributes.getMoral());
          }
          if (_tmpAttributes.getHitpoints() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpAttributes.getHitpoints());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // Corps fields are bound as plain numbers, so a present Corps always fills slots 19 to 23;
        // only a null Corps leaves them NULL.
        final Corps _tmpCorps = value.getCorps();
        if (_tmpCorps != null) {
          stmt.bindLong(19, _tmpCorps.getHands());
          stmt.bindLong(20, _tmpCorps.getHeads());
          stmt.bindLong(21, _tmpCorps.getFoot());
          stmt.bindLong(22, _tmpCorps.getTorso());
          stmt.bindLong(23, _tmpCorps.getTail());
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
      }
    };
    this.__deletionAdapterOfProperty = new EntityDeletionOrUpdateAdapter<Property>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Property` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Property value) {
        // The WHERE clause compares uuid alone; a null uuid binds NULL, and uuid = NULL is never
        // true in SQL, so such a Property deletes nothing.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
      }
    };
    this.__updateAdapterOfProperty = new EntityDeletionOrUpdateAdapter<Property>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort the current statement with an error
        // instead of replacing or skipping rows. The SET list also writes uuid, but with the same
        // value it was matched on, so the key never changes.
        return "UPDATE OR ABORT `Property` SET `uuid` = ?,`weight` = ?,`passive` = ?,`offensiverange` = ?,`offensiveclose` = ?,`psychology` = ?,`defense` = ?,`property_owner` = ?,`property_creation` = ?,`property_changed` = ?,`property_visibility` = ?,`property_movement` = ?,`property_fighting` = ?,`property_shooting` = ?,`property_armor` = ?,`property_magic` = ?,`property_moral` = ?,`property_hitpoints` = ?,`property_hands` = ?,`property_heads` = ?,`property_foot` = ?,`property_torso` = ?,`property_tail` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Property value) {
        // Slots 1 to 23 are bound exactly as in the insert adapter; the two bind methods have to
        // stay identical whenever the column set changes, or inserts and updates would store
        // different layouts.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
        stmt.bindDouble(2, value.getWeight());
        final Integer _tmp;
        _tmp = value.getPassive() == null ? null : (value.getPassive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getOffensiveRange() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getOffensiveRange());
        }
        if (value.getOffensiveClose() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getOffensiveClose());
        }
        if (value.getPsychology() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPsychology());
        }
        if (value.getDefense() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getDefense());
        }
        final Metadata _tmpMetadata = value.getMetadata();
        if (_tmpMetadata != null) {
          if (_tmpMetadata.getOwner() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindBlob(8, UUIDUtil.convertUUIDToByte(_tmpMetadata.getOwner()));
          }
          stmt.bindLong(9, _tmpMetadata.getCreation());
          stmt.bindLong(10, _tmpMetadata.getChanged());
          if (_tmpMetadata.getVisibility() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, __Visibility_enumToString(_tmpMetadata.getVisibility()));
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        final Attributes _tmpAttributes = value.getAttributes();
        if (_tmpAttributes != null) {
          if (_tmpAttributes.getMovement() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpAttributes.getMovement());
          }
          if (_tmpAttributes.getFighting() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpAttributes.getFighting());
          }
          if (_tmpAttributes.getShooting() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpAttributes.getShooting());
          }
          if (_tmpAttributes.getArmor() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpAttributes.getArmor());
          }
          if (_tmpAttributes.getMagic() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpAttributes.getMagic());
          }
          if (_tmpAttributes.getMoral() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpAttributes.getMoral());
          }
          if (_tmpAttributes.getHitpoints() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpAttributes.getHitpoints());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        final Corps _tmpCorps = value.getCorps();
        if (_tmpCorps != null) {
          stmt.bindLong(19, _tmpCorps.getHands());
          stmt.bindLong(20, _tmpCorps.getHeads());
          stmt.bindLong(21, _tmpCorps.getFoot());
          stmt.bindLong(22, _tmpCorps.getTorso());
          stmt.bindLong(23, _tmpCorps.getTail());
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // Slot 24 feeds WHERE uuid = ?; a Property whose uuid matches no stored row updates
        // nothing and raises no error.
        if (value.getUuid() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindBlob(24, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
      }
    };
    // Takes no arguments, so the same compiled statement can be shared and reused across deleteAll
    // calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Property";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Property... entity) {
    // Throws if the thread is inside a suspending transaction, where this blocking method must not
    // start its own transaction.
    __db.assertNotSuspendingTransaction();
    // All entities passed in one call are written in a single transaction: if any bind or insert
    // throws, setTransactionSuccessful is skipped and endTransaction rolls back the rows already
    // inserted in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProperty.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed on both paths; it commits only
      // when setTransactionSuccessful ran before it.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Property entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Property's uuid and runs the DELETE; the number of rows removed is not
      // returned to the caller.
      __deletionAdapterOfProperty.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Property... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity, all inside this one transaction; an empty
      // array runs no SQL but still opens and commits a transaction.
      __updateAdapterOfProperty.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is checked out before the transaction begins and returned in finally
    // after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every Property row; TextEntity rows that referenced those uuids are not touched by
      // this statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PropertyWithText> getAll() {
    // Reads every Property row with its texts. A transaction wraps the Property query and the
    // follow-up TextEntity query so both read the same data; the result keeps the cursor's row
    // order, one entry per row.
    final String _sql = "SELECT * FROM Property";
    // Borrows a pooled query object sized for zero arguments; it is released in the inner finally,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The true flag lets DBUtil copy the cursor; this cursor is walked twice with a second query
      // in between, while loadById, which reads one row once, passes false.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column indexes are looked up once by name and reused for every row;
        // getColumnIndexOrThrow fails at once if the result lacks a column this code reads.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
        final int _cursorIndexOfPassive = CursorUtil.getColumnIndexOrThrow(_cursor, "passive");
        final int _cursorIndexOfOffensiveRange = CursorUtil.getColumnIndexOrThrow(_cursor, "offensiverange");
        final int _cursorIndexOfOffensiveClose = CursorUtil.getColumnIndexOrThrow(_cursor, "offensiveclose");
        final int _cursorIndexOfPsychology = CursorUtil.getColumnIndexOrThrow(_cursor, "psychology");
        final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "property_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "property_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "property_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "property_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "property_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "property_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "property_shooting");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "property_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "property_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "property_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "property_hitpoints");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "property_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "property_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "property_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "property_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "property_tail");
        // Maps each uuid to the list its texts will be gathered into. The blob is wrapped in a
        // ByteBuffer because ByteBuffer compares and hashes by content, whereas two byte arrays
        // holding the same bytes are different map keys.
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        // First pass: registers one empty list per distinct uuid; a uuid seen again finds its list
        // already there, so each key appears once.
        while(_cursor.moveToNext()) {
          final ByteBuffer _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_key);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_key, _tmpTextsCollection);
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts at row 0 again;
        // without it the second pass would find no rows left.
        _cursor.moveToPosition(-1);
        // Fills the lists in place; the map keeps the same list objects, so the second pass picks
        // up the fetched texts by key.
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionTexts);
        // Presized to the row count, since exactly one PropertyWithText is added per row.
        final List<PropertyWithText> _result = new ArrayList<PropertyWithText>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Property _item;
          // A row with all 23 columns NULL yields a null Property but still adds a
          // PropertyWithText entry; a single non-null column is enough to build the object.
          if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfPassive) && _cursor.isNull(_cursorIndexOfOffensiveRange) && _cursor.isNull(_cursorIndexOfOffensiveClose) && _cursor.isNull(_cursorIndexOfPsychology) && _cursor.isNull(_cursorIndexOfDefense) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final Boolean _tmpPassive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPassive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPassive);
            }
            // Restores the nullable Boolean: NULL stays null, 0 becomes false, and any other
            // integer, such as 1 or 2, becomes true.
            _tmpPassive = _tmp == null ? null : _tmp != 0;
            final Double _tmpOffensiveRange;
            if (_cursor.isNull(_cursorIndexOfOffensiveRange)) {
              _tmpOffensiveRange = null;
            } else {
              _tmpOffensiveRange = _cursor.getDouble(_cursorIndexOfOffensiveRange);
            }
            final Double _tmpOffensiveClose;
            if (_cursor.isNull(_cursorIndexOfOffensiveClose)) {
              _tmpOffensiveClose = null;
            } else {
              _tmpOffensiveClose = _cursor.getDouble(_cursorIndexOfOffensiveClose);
            }
            final Double _tmpPsychology;
            if (_cursor.isNull(_cursorIndexOfPsychology)) {
              _tmpPsychology = null;
            } else {
              _tmpPsychology = _cursor.getDouble(_cursorIndexOfPsychology);
            }
            final Double _tmpDefense;
            if (_cursor.isNull(_cursorIndexOfDefense)) {
              _tmpDefense = null;
            } else {
              _tmpDefense = _cursor.getDouble(_cursorIndexOfDefense);
            }
            final Metadata _tmpMetadata;
            // Metadata is rebuilt when at least one of its four columns is non-null. Example:
            // owner NULL, creation 0, changed 0 and visibility NULL give a Metadata with a null
            // owner, two zeros and a null visibility, not a null Metadata.
            if (!(_cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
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
              // The stored name is matched exactly against PUBLIC and PRIVATE; NULL gives null,
              // and any other text throws, which aborts the whole read and rolls back its
              // transaction.
              _tmpVisibility = __Visibility_stringToEnum(_cursor.getString(_cursorIndexOfVisibility));
              _tmpMetadata = new Metadata(_tmpOwner,_tmpCreation,_tmpChanged,_tmpVisibility);
            }  else  {
              _tmpMetadata = null;
            }
            final Attributes _tmpAttributes;
            // Attributes is rebuilt if any of its seven columns is non-null, each field keeping
            // its own null; a row with only movement set gives an Attributes with six null fields.
            if (!(_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints))) {
              final Integer _tmpMovement;
              if (_cursor.isNull(_cursorIndexOfMovement)) {
                _tmpMovement = null;
              } else {
                _tmpMovement = _cursor.getInt(_cursorIndexOfMovement);
              }
              final Integer _tmpFighting;
              if (_cursor.isNull(_cursorIndexOfFighting)) {
                _tmpFighting = null;
              } else {
                _tmpFighting = _cursor.getInt(_cursorIndexOfFighting);
              }
              final Integer _tmpShooting;
              if (_cursor.isNull(_cursorIndexOfShooting)) {
                _tmpShooting = null;
              } else {
                _tmpShooting = _cursor.getInt(_cursorIndexOfShooting);
              }
              final Integer _tmpArmor;
              if (_cursor.isNull(_cursorIndexOfArmor)) {
                _tmpArmor = null;
              } else {
                _tmpArmor = _cursor.getInt(_cursorIndexOfArmor);
              }
              final Integer _tmpMagic;
              if (_cursor.isNull(_cursorIndexOfMagic)) {
                _tmpMagic = null;
              } else {
                _tmpMagic = _cursor.getInt(_cursorIndexOfMagic);
              }
              final Integer _tmpMoral;
              if (_cursor.isNull(_cursorIndexOfMoral)) {
                _tmpMoral = null;
              } else {
                _tmpMoral = _cursor.getInt(_cursorIndexOfMoral);
              }
              final Integer _tmpHitpoints;
              if (_cursor.isNull(_cursorIndexOfHitpoints)) {
                _tmpHitpoints = null;
              } else {
                _tmpHitpoints = _cursor.getInt(_cursorIndexOfHitpoints);
              }
              _tmpAttributes = new Attributes(_tmpMovement,_tmpFighting,_tmpShooting,_tmpArmor,_tmpMagic,_tmpMoral,_tmpHitpoints);
            }  else  {
              _tmpAttributes = null;
            }
            final Corps _tmpCorps;
            // Corps is rebuilt if any of its five columns is non-null; its fields are then read
            // with getInt, without per-field null checks.
            if (!(_cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail))) {
              final int _tmpHands;
              _tmpHands = _cursor.getInt(_cursorIndexOfHands);
              final int _tmpHeads;
              _tmpHeads = _cursor.getInt(_cursorIndexOfHeads);
              final int _tmpFoot;
              _tmpFoot = _cursor.getInt(_cursorIndexOfFoot);
              final int _tmpTorso;
              _tmpTorso = _cursor.getInt(_cursorIndexOfTorso);
              final int _tmpTail;
              _tmpTail = _cursor.getInt(_cursorIndexOfTail);
              _tmpCorps = new Corps(_tmpHands,_tmpHeads,_tmpFoot,_tmpTorso,_tmpTail);
            }  else  {
              _tmpCorps = null;
            }
            // The constructor's argument order differs from the column order: uuid, then the three
            // embedded parts, then weight, passive and the four doubles.
            _item = new Property(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpCorps,_tmpWeight,_tmpPassive,_tmpOffensiveRange,_tmpOffensiveClose,_tmpPsychology,_tmpDefense);
          } else {
            _item = null;
          }
          // Looks the texts up with the same content-based key as the first pass; a uuid without a
          // list gets a fresh empty list, so the texts passed to the wrapper are never null.
          final ByteBuffer _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          final ArrayList<TextEntity> _tmpTextsCollection_1 = _collectionTexts.get(_key_1);
          _result.add(new PropertyWithText(_item,_tmpTextsCollection_1 != null ? _tmpTextsCollection_1 : new ArrayList<TextEntity>()));
        }
        // Reached only if every row converted without throwing; marking the read transaction
        // successful lets endTransaction finish it normally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the pooled query is released, and both happen before the
        // outer finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PropertyWithText> loadAllByIds(final List<UUID> ids) {
    // Builds an IN list with one placeholder per id, so the SQL text depends on the list size.
    // Example: three ids give WHERE uuid IN (?,?,?), an argument count of 3 and bind indexes 1 to
    // 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Property WHERE uuid IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // _argCount equals the number of ids; the pooled query is acquired with exactly as many slots
    // as the loop below binds.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (UUID _item : ids) {
      // A null id is bound as NULL; uuid IN (NULL) matches no row, so a null id only takes a bind
      // slot.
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
      // From here the body follows getAll: a key-collecting pass, the text fetch, then a building
      // pass. Results come in the order SQLite returns rows, not necessarily the order of ids, and
      // ids with no stored row are simply absent.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
        final int _cursorIndexOfPassive = CursorUtil.getColumnIndexOrThrow(_cursor, "passive");
        final int _cursorIndexOfOffensiveRange = CursorUtil.getColumnIndexOrThrow(_cursor, "offensiverange");
        final int _cursorIndexOfOffensiveClose = CursorUtil.getColumnIndexOrThrow(_cursor, "offensiveclose");
        final int _cursorIndexOfPsychology = CursorUtil.getColumnIndexOrThrow(_cursor, "psychology");
        final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "property_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "property_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "property_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "property_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "property_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "property_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "property_shooting");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "property_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "property_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "property_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "property_hitpoints");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "property_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "property_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "property_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "property_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "property_tail");
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        while(_cursor.moveToNext()) {
          final ByteBuffer _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_key);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_key, _tmpTextsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionTexts);
        // One entry per matched row; an id listed twice still matches its stored row once, because
        // IN only tests membership.
        final List<PropertyWithText> _result = new ArrayList<PropertyWithText>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Property _item_1;
          if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfPassive) && _cursor.isNull(_cursorIndexOfOffensiveRange) && _cursor.isNull(_cursorIndexOfOffensiveClose) && _cursor.isNull(_cursorIndexOfPsychology) && _cursor.isNull(_cursorIndexOfDefense) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final Boolean _tmpPassive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPassive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPassive);
            }
            _tmpPassive = _tmp_1 == null ? null : _tmp_1 != 0;
            final Double _tmpOffensiveRange;
            if (_cursor.isNull(_cursorIndexOfOffensiveRange)) {
              _tmpOffensiveRange = null;
            } else {
              _tmpOffensiveRange = _cursor.getDouble(_cursorIndexOfOffensiveRange);
            }
            final Double _tmpOffensiveClose;
            if (_cursor.isNull(_cursorIndexOfOffensiveClose)) {
              _tmpOffensiveClose = null;
            } else {
              _tmpOffensiveClose = _cursor.getDouble(_cursorIndexOfOffensiveClose);
            }
            final Double _tmpPsychology;
            if (_cursor.isNull(_cursorIndexOfPsychology)) {
              _tmpPsychology = null;
            } else {
              _tmpPsychology = _cursor.getDouble(_cursorIndexOfPsychology);
            }
            final Double _tmpDefense;
            if (_cursor.isNull(_cursorIndexOfDefense)) {
              _tmpDefense = null;
            } else {
              _tmpDefense = _cursor.getDouble(_cursorIndexOfDefense);
            }
            final Metadata _tmpMetadata;
            if (!(_cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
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
            }  else  {
              _tmpMetadata = null;
            }
            final Attributes _tmpAttributes;
            if (!(_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints))) {
              final Integer _tmpMovement;
              if (_cursor.isNull(_cursorIndexOfMovement)) {
                _tmpMovement = null;
              } else {
                _tmpMovement = _cursor.getInt(_cursorIndexOfMovement);
              }
              final Integer _tmpFighting;
              if (_cursor.isNull(_cursorIndexOfFighting)) {
                _tmpFighting = null;
              } else {
                _tmpFighting = _cursor.getInt(_cursorIndexOfFighting);
              }
              final Integer _tmpShooting;
              if (_cursor.isNull(_cursorIndexOfShooting)) {
                _tmpShooting = null;
              } else {
                _tmpShooting = _cursor.getInt(_cursorIndexOfShooting);
              }
              final Integer _tmpArmor;
              if (_cursor.isNull(_cursorIndexOfArmor)) {
                _tmpArmor = null;
              } else {
                _tmpArmor = _cursor.getInt(_cursorIndexOfArmor);
              }
              final Integer _tmpMagic;
              if (_cursor.isNull(_cursorIndexOfMagic)) {
                _tmpMagic = null;
              } else {
                _tmpMagic = _cursor.getInt(_cursorIndexOfMagic);
              }
              final Integer _tmpMoral;
              if (_cursor.isNull(_cursorIndexOfMoral)) {
                _tmpMoral = null;
              } else {
                _tmpMoral = _cursor.getInt(_cursorIndexOfMoral);
              }
              final Integer _tmpHitpoints;
              if (_cursor.isNull(_cursorIndexOfHitpoints)) {
                _tmpHitpoints = null;
              } else {
                _tmpHitpoints = _cursor.getInt(_cursorIndexOfHitpoints);
              }
              _tmpAttributes = new Attributes(_tmpMovement,_tmpFighting,_tmpShooting,_tmpArmor,_tmpMagic,_tmpMoral,_tmpHitpoints);
            }  else  {
              _tmpAttributes = null;
            }
            final Corps _tmpCorps;
            if (!(_cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail))) {
              final int _tmpHands;
              _tmpHands = _cursor.getInt(_cursorIndexOfHands);
              final int _tmpHeads;
              _tmpHeads = _cursor.getInt(_cursorIndexOfHeads);
              final int _tmpFoot;
              _tmpFoot = _cursor.getInt(_cursorIndexOfFoot);
              final int _tmpTorso;
              _tmpTorso = _cursor.getInt(_cursorIndexOfTorso);
              final int _tmpTail;
              _tmpTail = _cursor.getInt(_cursorIndexOfTail);
              _tmpCorps = new Corps(_tmpHands,_tmpHeads,_tmpFoot,_tmpTorso,_tmpTail);
            }  else  {
              _tmpCorps = null;
            }
            _item_1 = new Property(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpCorps,_tmpWeight,_tmpPassive,_tmpOffensiveRange,_tmpOffensiveClose,_tmpPsychology,_tmpDefense);
          } else {
            _item_1 = null;
          }
          final ByteBuffer _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          final ArrayList<TextEntity> _tmpTextsCollection_1 = _collectionTexts.get(_key_1);
          // Rows with equal uuid bytes would share one list object here, since the map holds a
          // single list per key.
          _result.add(new PropertyWithText(_item_1,_tmpTextsCollection_1 != null ? _tmpTextsCollection_1 : new ArrayList<TextEntity>()));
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
  public List<PropertyWithText> findAllByText(final String query) {
    // The search string is wrapped as '%' || ? || '%', so orc becomes %orc% and matches any text
    // containing it; with SQLite's default LIKE, ASCII letters compare case-insensitively, so Orcs
    // matches too. A % or _ inside the query also acts as a wildcard.
    final String _sql = "SELECT * from Property WHERE Property.uuid IN (SELECT DISTINCT Property.uuid FROM Property JOIN TextEntity ON Property.uuid = TextEntity.ref AND TextEntity.text LIKE '%' || ? || '%')";
    // The join tests TextEntity.ref alone, without ref_type, so a text under any reference type
    // can match. DISTINCT in the subquery and the outer IN keep each Property to one row even when
    // several of its texts match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query binds NULL, and LIKE against NULL is never true, so the result is an empty
    // list.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Once the cursor is open, decoding follows getAll row by row, with the same rules for null
      // parts and enum names.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
        final int _cursorIndexOfPassive = CursorUtil.getColumnIndexOrThrow(_cursor, "passive");
        final int _cursorIndexOfOffensiveRange = CursorUtil.getColumnIndexOrThrow(_cursor, "offensiverange");
        final int _cursorIndexOfOffensiveClose = CursorUtil.getColumnIndexOrThrow(_cursor, "offensiveclose");
        final int _cursorIndexOfPsychology = CursorUtil.getColumnIndexOrThrow(_cursor, "psychology");
        final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "property_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "property_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "property_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "property_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "property_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "property_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "property_shooting");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "property_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "property_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "property_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "property_hitpoints");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "property_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "property_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "property_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "property_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "property_tail");
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        while(_cursor.moveToNext()) {
          final ByteBuffer _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_key);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_key, _tmpTextsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        // Loads every text of each found uuid, since this fetch filters on ref alone; the wrappers
        // hold all texts of a Property, not only the ones containing the query.
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionTexts);
        final List<PropertyWithText> _result = new ArrayList<PropertyWithText>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Property _item;
          if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfPassive) && _cursor.isNull(_cursorIndexOfOffensiveRange) && _cursor.isNull(_cursorIndexOfOffensiveClose) && _cursor.isNull(_cursorIndexOfPsychology) && _cursor.isNull(_cursorIndexOfDefense) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final Boolean _tmpPassive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPassive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPassive);
            }
            _tmpPassive = _tmp == null ? null : _tmp != 0;
            final Double _tmpOffensiveRange;
            if (_cursor.isNull(_cursorIndexOfOffensiveRange)) {
              _tmpOffensiveRange = null;
            } else {
              _tmpOffensiveRange = _cursor.getDouble(_cursorIndexOfOffensiveRange);
            }
            final Double _tmpOffensiveClose;
            if (_cursor.isNull(_cursorIndexOfOffensiveClose)) {
              _tmpOffensiveClose = null;
            } else {
              _tmpOffensiveClose = _cursor.getDouble(_cursorIndexOfOffensiveClose);
            }
            final Double _tmpPsychology;
            if (_cursor.isNull(_cursorIndexOfPsychology)) {
              _tmpPsychology = null;
            } else {
              _tmpPsychology = _cursor.getDouble(_cursorIndexOfPsychology);
            }
            final Double _tmpDefense;
            if (_cursor.isNull(_cursorIndexOfDefense)) {
              _tmpDefense = null;
            } else {
              _tmpDefense = _cursor.getDouble(_cursorIndexOfDefense);
            }
            final Metadata _tmpMetadata;
            if (!(_cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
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
            }  else  {
              _tmpMetadata = null;
            }
            final Attributes _tmpAttributes;
            if (!(_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints))) {
              final Integer _tmpMovement;
              if (_cursor.isNull(_cursorIndexOfMovement)) {
                _tmpMovement = null;
              } else {
                _tmpMovement = _cursor.getInt(_cursorIndexOfMovement);
              }
              final Integer _tmpFighting;
              if (_cursor.isNull(_cursorIndexOfFighting)) {
                _tmpFighting = null;
              } else {
                _tmpFighting = _cursor.getInt(_cursorIndexOfFighting);
              }
              final Integer _tmpShooting;
              if (_cursor.isNull(_cursorIndexOfShooting)) {
                _tmpShooting = null;
              } else {
                _tmpShooting = _cursor.getInt(_cursorIndexOfShooting);
              }
              final Integer _tmpArmor;
              if (_cursor.isNull(_cursorIndexOfArmor)) {
                _tmpArmor = null;
              } else {
                _tmpArmor = _cursor.getInt(_cursorIndexOfArmor);
              }
              final Integer _tmpMagic;
              if (_cursor.isNull(_cursorIndexOfMagic)) {
                _tmpMagic = null;
              } else {
                _tmpMagic = _cursor.getInt(_cursorIndexOfMagic);
              }
              final Integer _tmpMoral;
              if (_cursor.isNull(_cursorIndexOfMoral)) {
                _tmpMoral = null;
              } else {
                _tmpMoral = _cursor.getInt(_cursorIndexOfMoral);
              }
              final Integer _tmpHitpoints;
              if (_cursor.isNull(_cursorIndexOfHitpoints)) {
                _tmpHitpoints = null;
              } else {
                _tmpHitpoints = _cursor.getInt(_cursorIndexOfHitpoints);
              }
              _tmpAttributes = new Attributes(_tmpMovement,_tmpFighting,_tmpShooting,_tmpArmor,_tmpMagic,_tmpMoral,_tmpHitpoints);
            }  else  {
              _tmpAttributes = null;
            }
            final Corps _tmpCorps;
            if (!(_cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail))) {
              final int _tmpHands;
              _tmpHands = _cursor.getInt(_cursorIndexOfHands);
              final int _tmpHeads;
              _tmpHeads = _cursor.getInt(_cursorIndexOfHeads);
              final int _tmpFoot;
              _tmpFoot = _cursor.getInt(_cursorIndexOfFoot);
              final int _tmpTorso;
              _tmpTorso = _cursor.getInt(_cursorIndexOfTorso);
              final int _tmpTail;
              _tmpTail = _cursor.getInt(_cursorIndexOfTail);
              _tmpCorps = new Corps(_tmpHands,_tmpHeads,_tmpFoot,_tmpTorso,_tmpTail);
            }  else  {
              _tmpCorps = null;
            }
            _item = new Property(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpCorps,_tmpWeight,_tmpPassive,_tmpOffensiveRange,_tmpOffensiveClose,_tmpPsychology,_tmpDefense);
          } else {
            _item = null;
          }
          final ByteBuffer _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          final ArrayList<TextEntity> _tmpTextsCollection_1 = _collectionTexts.get(_key_1);
          _result.add(new PropertyWithText(_item,_tmpTextsCollection_1 != null ? _tmpTextsCollection_1 : new ArrayList<TextEntity>()));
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
  public Property loadById(final UUID uuid) {
    // Returns only the Property, without texts, so no relation map or second pass is needed.
    final String _sql = "SELECT * FROM Property WHERE uuid == ?";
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
      // false: this cursor is read at most once, at its first row, with no other query in between.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
        final int _cursorIndexOfPassive = CursorUtil.getColumnIndexOrThrow(_cursor, "passive");
        final int _cursorIndexOfOffensiveRange = CursorUtil.getColumnIndexOrThrow(_cursor, "offensiverange");
        final int _cursorIndexOfOffensiveClose = CursorUtil.getColumnIndexOrThrow(_cursor, "offensiveclose");
        final int _cursorIndexOfPsychology = CursorUtil.getColumnIndexOrThrow(_cursor, "psychology");
        final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "property_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "property_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "property_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "property_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "property_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "property_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "property_shooting");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "property_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "property_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "property_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "property_hitpoints");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "property_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "property_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "property_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "property_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "property_tail");
        final Property _result;
        // Only the first row is used, and no row gives null. Unlike the text-loading methods there
        // is no all-columns-NULL check, so any row found yields a Property object.
        if(_cursor.moveToFirst()) {
          final UUID _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
          }
          final double _tmpWeight;
          _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
          final Boolean _tmpPassive;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfPassive)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfPassive);
          }
          _tmpPassive = _tmp == null ? null : _tmp != 0;
          final Double _tmpOffensiveRange;
          if (_cursor.isNull(_cursorIndexOfOffensiveRange)) {
            _tmpOffensiveRange = null;
          } else {
            _tmpOffensiveRange = _cursor.getDouble(_cursorIndexOfOffensiveRange);
          }
          final Double _tmpOffensiveClose;
          if (_cursor.isNull(_cursorIndexOfOffensiveClose)) {
            _tmpOffensiveClose = null;
          } else {
            _tmpOffensiveClose = _cursor.getDouble(_cursorIndexOfOffensiveClose);
          }
          final Double _tmpPsychology;
          if (_cursor.isNull(_cursorIndexOfPsychology)) {
            _tmpPsychology = null;
          } else {
            _tmpPsychology = _cursor.getDouble(_cursorIndexOfPsychology);
          }
          final Double _tmpDefense;
          if (_cursor.isNull(_cursorIndexOfDefense)) {
            _tmpDefense = null;
          } else {
            _tmpDefense = _cursor.getDouble(_cursorIndexOfDefense);
          }
          final Metadata _tmpMetadata;
          if (!(_cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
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
          }  else  {
            _tmpMetadata = null;
          }
          final Attributes _tmpAttributes;
          if (!(_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints))) {
            final Integer _tmpMovement;
            if (_cursor.isNull(_cursorIndexOfMovement)) {
              _tmpMovement = null;
            } else {
              _tmpMovement = _cursor.getInt(_cursorIndexOfMovement);
            }
            final Integer _tmpFighting;
            if (_cursor.isNull(_cursorIndexOfFighting)) {
              _tmpFighting = null;
            } else {
              _tmpFighting = _cursor.getInt(_cursorIndexOfFighting);
            }
            final Integer _tmpShooting;
            if (_cursor.isNull(_cursorIndexOfShooting)) {
              _tmpShooting = null;
            } else {
              _tmpShooting = _cursor.getInt(_cursorIndexOfShooting);
            }
            final Integer _tmpArmor;
            if (_cursor.isNull(_cursorIndexOfArmor)) {
              _tmpArmor = null;
            } else {
              _tmpArmor = _cursor.getInt(_cursorIndexOfArmor);
            }
            final Integer _tmpMagic;
            if (_cursor.isNull(_cursorIndexOfMagic)) {
              _tmpMagic = null;
            } else {
              _tmpMagic = _cursor.getInt(_cursorIndexOfMagic);
            }
            final Integer _tmpMoral;
            if (_cursor.isNull(_cursorIndexOfMoral)) {
              _tmpMoral = null;
            } else {
              _tmpMoral = _cursor.getInt(_cursorIndexOfMoral);
            }
            final Integer _tmpHitpoints;
            if (_cursor.isNull(_cursorIndexOfHitpoints)) {
              _tmpHitpoints = null;
            } else {
              _tmpHitpoints = _cursor.getInt(_cursorIndexOfHitpoints);
            }
            _tmpAttributes = new Attributes(_tmpMovement,_tmpFighting,_tmpShooting,_tmpArmor,_tmpMagic,_tmpMoral,_tmpHitpoints);
          }  else  {
            _tmpAttributes = null;
          }
          final Corps _tmpCorps;
          if (!(_cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail))) {
            final int _tmpHands;
            _tmpHands = _cursor.getInt(_cursorIndexOfHands);
            final int _tmpHeads;
            _tmpHeads = _cursor.getInt(_cursorIndexOfHeads);
            final int _tmpFoot;
            _tmpFoot = _cursor.getInt(_cursorIndexOfFoot);
            final int _tmpTorso;
            _tmpTorso = _cursor.getInt(_cursorIndexOfTorso);
            final int _tmpTail;
            _tmpTail = _cursor.getInt(_cursorIndexOfTail);
            _tmpCorps = new Corps(_tmpHands,_tmpHeads,_tmpFoot,_tmpTorso,_tmpTail);
          }  else  {
            _tmpCorps = null;
          }
          _result = new Property(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpCorps,_tmpWeight,_tmpPassive,_tmpOffensiveRange,_tmpOffensiveClose,_tmpPsychology,_tmpDefense);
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
  public PropertyWithText loadByIdWithText(final UUID uuid) {
    // Same lookup as loadById, but the Property comes back with its texts, using the two-pass
    // pattern of the list methods.
    final String _sql = "SELECT * FROM Property WHERE uuid == ?";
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
      // Passes true as the list queries do, because this cursor too is walked twice around the
      // text fetch.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
        final int _cursorIndexOfPassive = CursorUtil.getColumnIndexOrThrow(_cursor, "passive");
        final int _cursorIndexOfOffensiveRange = CursorUtil.getColumnIndexOrThrow(_cursor, "offensiverange");
        final int _cursorIndexOfOffensiveClose = CursorUtil.getColumnIndexOrThrow(_cursor, "offensiveclose");
        final int _cursorIndexOfPsychology = CursorUtil.getColumnIndexOrThrow(_cursor, "psychology");
        final int _cursorIndexOfDefense = CursorUtil.getColumnIndexOrThrow(_cursor, "defense");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "property_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "property_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "property_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "property_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "property_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "property_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "property_shooting");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "property_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "property_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "property_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "property_hitpoints");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "property_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "property_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "property_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "property_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "property_tail");
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        // For an unknown uuid the cursor is empty, no key is registered, and the text fetch
        // returns at once on the empty map.
        while(_cursor.moveToNext()) {
          final ByteBuffer _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_key);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_key, _tmpTextsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionTexts);
        final PropertyWithText _result;
        // No row gives a null result; a row whose 23 columns are all NULL gives a PropertyWithText
        // holding a null Property plus its texts.
        if(_cursor.moveToFirst()) {
          final Property _item;
          if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfPassive) && _cursor.isNull(_cursorIndexOfOffensiveRange) && _cursor.isNull(_cursorIndexOfOffensiveClose) && _cursor.isNull(_cursorIndexOfPsychology) && _cursor.isNull(_cursorIndexOfDefense) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final Boolean _tmpPassive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPassive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPassive);
            }
            _tmpPassive = _tmp == null ? null : _tmp != 0;
            final Double _tmpOffensiveRange;
            if (_cursor.isNull(_cursorIndexOfOffensiveRange)) {
              _tmpOffensiveRange = null;
            } else {
              _tmpOffensiveRange = _cursor.getDouble(_cursorIndexOfOffensiveRange);
            }
            final Double _tmpOffensiveClose;
            if (_cursor.isNull(_cursorIndexOfOffensiveClose)) {
              _tmpOffensiveClose = null;
            } else {
              _tmpOffensiveClose = _cursor.getDouble(_cursorIndexOfOffensiveClose);
            }
            final Double _tmpPsychology;
            if (_cursor.isNull(_cursorIndexOfPsychology)) {
              _tmpPsychology = null;
            } else {
              _tmpPsychology = _cursor.getDouble(_cursorIndexOfPsychology);
            }
            final Double _tmpDefense;
            if (_cursor.isNull(_cursorIndexOfDefense)) {
              _tmpDefense = null;
            } else {
              _tmpDefense = _cursor.getDouble(_cursorIndexOfDefense);
            }
            final Metadata _tmpMetadata;
            if (!(_cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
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
            }  else  {
              _tmpMetadata = null;
            }
            final Attributes _tmpAttributes;
            if (!(_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints))) {
              final Integer _tmpMovement;
              if (_cursor.isNull(_cursorIndexOfMovement)) {
                _tmpMovement = null;
              } else {
                _tmpMovement = _cursor.getInt(_cursorIndexOfMovement);
              }
              final Integer _tmpFighting;
              if (_cursor.isNull(_cursorIndexOfFighting)) {
                _tmpFighting = null;
              } else {
                _tmpFighting = _cursor.getInt(_cursorIndexOfFighting);
              }
              final Integer _tmpShooting;
              if (_cursor.isNull(_cursorIndexOfShooting)) {
                _tmpShooting = null;
              } else {
                _tmpShooting = _cursor.getInt(_cursorIndexOfShooting);
              }
              final Integer _tmpArmor;
              if (_cursor.isNull(_cursorIndexOfArmor)) {
                _tmpArmor = null;
              } else {
                _tmpArmor = _cursor.getInt(_cursorIndexOfArmor);
              }
              final Integer _tmpMagic;
              if (_cursor.isNull(_cursorIndexOfMagic)) {
                _tmpMagic = null;
              } else {
                _tmpMagic = _cursor.getInt(_cursorIndexOfMagic);
              }
              final Integer _tmpMoral;
              if (_cursor.isNull(_cursorIndexOfMoral)) {
                _tmpMoral = null;
              } else {
                _tmpMoral = _cursor.getInt(_cursorIndexOfMoral);
              }
              final Integer _tmpHitpoints;
              if (_cursor.isNull(_cursorIndexOfHitpoints)) {
                _tmpHitpoints = null;
              } else {
                _tmpHitpoints = _cursor.getInt(_cursorIndexOfHitpoints);
              }
              _tmpAttributes = new Attributes(_tmpMovement,_tmpFighting,_tmpShooting,_tmpArmor,_tmpMagic,_tmpMoral,_tmpHitpoints);
            }  else  {
              _tmpAttributes = null;
            }
            final Corps _tmpCorps;
            if (!(_cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail))) {
              final int _tmpHands;
              _tmpHands = _cursor.getInt(_cursorIndexOfHands);
              final int _tmpHeads;
              _tmpHeads = _cursor.getInt(_cursorIndexOfHeads);
              final int _tmpFoot;
              _tmpFoot = _cursor.getInt(_cursorIndexOfFoot);
              final int _tmpTorso;
              _tmpTorso = _cursor.getInt(_cursorIndexOfTorso);
              final int _tmpTail;
              _tmpTail = _cursor.getInt(_cursorIndexOfTail);
              _tmpCorps = new Corps(_tmpHands,_tmpHeads,_tmpFoot,_tmpTorso,_tmpTail);
            }  else  {
              _tmpCorps = null;
            }
            _item = new Property(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpCorps,_tmpWeight,_tmpPassive,_tmpOffensiveRange,_tmpOffensiveClose,_tmpPsychology,_tmpDefense);
          } else {
            _item = null;
          }
          // Reads the first row's uuid blob again to find its list; it equals the key registered
          // in the first pass, so the fetched texts are attached.
          final ByteBuffer _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          final ArrayList<TextEntity> _tmpTextsCollection_1 = _collectionTexts.get(_key_1);
          _result = new PropertyWithText(_item,_tmpTextsCollection_1 != null ? _tmpTextsCollection_1 : new ArrayList<TextEntity>());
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

  // Lists the type converter classes this DAO needs; the list is empty because UUID and enum
  // conversion happen in UUIDUtil and the helper methods here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes Visibility as its constant name, and null as null. Any constant other than PUBLIC or
  // PRIVATE throws IllegalArgumentException, so a new Visibility value needs a case here and in
  // __Visibility_stringToEnum.
  private String __Visibility_enumToString(final Visibility _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case PUBLIC:
      return "PUBLIC";
      case PRIVATE:
      return "PRIVATE";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps the ref_type text of a TextEntity row by exact, case-sensitive name: GAMETYPE gives
  // TextRefType.GAMETYPE, while gametype throws. NULL gives null, and an unknown name throws,
  // which ends the text fetch and the caller's whole query.
  private TextRefType __TextRefType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "GAMETYPE":
      return TextRefType.GAMETYPE;
      case "PROPERTY":
      return TextRefType.PROPERTY;
      case "FRACTION":
      return TextRefType.FRACTION;
      case "ITEM":
      return TextRefType.ITEM;
      case "SETTING":
      return TextRefType.SETTING;
      case "UNIT":
      return TextRefType.UNIT;
      case "ITEMSET":
      return TextRefType.ITEMSET;
      case "CHARACTER":
      return TextRefType.CHARACTER;
      case "ACTION":
      return TextRefType.ACTION;
      case "EVENT":
      return TextRefType.EVENT;
      case "KIACTION":
      return TextRefType.KIACTION;
      case "KI":
      return TextRefType.KI;
      case "PLAYLIST":
      return TextRefType.PLAYLIST;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reads the language column; only DE and EN are accepted, so a row stored with any other code
  // makes the surrounding query fail with IllegalArgumentException.
  private LanguageType __LanguageType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "DE":
      return LanguageType.DE;
      case "EN":
      return LanguageType.EN;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reads the type column by exact constant name, with the same rules as the other converters:
  // NULL gives null and an unknown name throws. The cases must cover every TextType name stored in
  // TextEntity rows.
  private TextType __TextType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "FLUFF":
      return TextType.FLUFF;
      case "NAME":
      return TextType.NAME;
      case "DESCRIPTION":
      return TextType.DESCRIPTION;
      case "RULES":
      return TextType.RULES;
      case "INTRO":
      return TextType.INTRO;
      case "OUTRO":
      return TextType.OUTRO;
      case "VICTORYCONDITION":
      return TextType.VICTORYCONDITION;
      case "VICTORY":
      return TextType.VICTORY;
      case "DEFEAT":
      return TextType.DEFEAT;
      case "RESTRICTION":
      return TextType.RESTRICTION;
      case "TARGET":
      return TextType.TARGET;
      case "TWIST":
      return TextType.TWIST;
      case "TWISTVICTORY":
      return TextType.TWISTVICTORY;
      case "TWISTLOST":
      return TextType.TWISTLOST;
      case "KICONDITION":
      return TextType.KICONDITION;
      case "KIREACTION":
      return TextType.KIREACTION;
      case "KIACTION":
      return TextType.KIACTION;
      case "LINK":
      return TextType.LINK;
      case "QUESTION":
      return TextType.QUESTION;
      case "ANSWER":
      return TextType.ANSWER;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Adds TextEntity rows to the existing lists in _map, matched by ref, and returns nothing. It
  // opens no transaction of its own, so it runs inside the one its caller started; an empty map
  // returns at once without a query.
  private void __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(
      final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks to stay below SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are copied in index order into a sub-map that shares the original list objects, so
      // rows fetched for a chunk land in the caller's lists. With a limit of 999, 2500 keys run as
      // chunks of 999, 999 and 502.
      ArrayMap<ByteBuffer, ArrayList<TextEntity>> _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each full chunk is fetched by a recursive call; its size equals the limit and does not
        // exceed it, so that call takes the single-query path below.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no further query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_tmpInnerMap);
      }
      // The chunks already covered every key; falling through would query all keys at once, past
      // the bind limit.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects six columns in a fixed order; the hard-coded indexes 0 to 5 below depend on this
    // order, so the two must change together.
    _stringBuilder.append("SELECT `uuid`,`ref`,`ref_type`,`language`,`type`,`text` FROM `TextEntity` WHERE `ref` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each key's backing array, which is the whole blob read earlier, since the buffer was
    // created by wrap over it. The key set's order only decides which placeholder holds which key.
    for (ByteBuffer _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindBlob(_argIndex, _item.array());
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The ref column is looked up by name to get the grouping key; if it were missing, no text
      // would be added and every list would stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ref");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfRef = 1;
      final int _cursorIndexOfRefType = 2;
      final int _cursorIndexOfLanguage = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfText = 5;
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        // Rows whose ref is not a key of this map are skipped; with chunking, each call sees only
        // its own chunk's keys.
        final ArrayList<TextEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TextEntity _item_1;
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
          // Texts are appended in cursor order; with no ORDER BY, the order of a Property's texts
          // is whatever SQLite returns.
          _item_1 = new TextEntity(_tmpUuid,_tmpRef,_tmpRefType,_tmpLanguage,_tmpType,_tmpText);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor even when a converter throws, before the exception reaches the caller's
      // transaction handling.
      _cursor.close();
    }
  }

  // Inverse of __Visibility_enumToString, so PUBLIC round-trips to Visibility.PUBLIC. NULL gives
  // null, which keeps a Metadata with a null visibility intact; any other text throws
  // IllegalArgumentException.
  private Visibility __Visibility_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "PUBLIC":
      return Visibility.PUBLIC;
      case "PRIVATE":
      return Visibility.PRIVATE;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
