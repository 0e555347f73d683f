/*
 * Persists ItemSet records in the ItemSet table of a Room database and reads them back, optionally
 * together with their TextEntity rows. Writes go through three entity adapters and one shared
 * statement built in the constructor, each run inside its own transaction. Reads map every cursor
 * row column by column into an ItemSet and its embedded Metadata, Attributes and EntityCommon
 * parts, storing UUIDs as byte blobs and enums as their constant names. The WithText reads first
 * gather each row's uuid bytes as map keys, let __fetchRelationshipTextEntity fill one list per
 * key from TextEntity.ref, then pair each ItemSet with its list.
 */
package eu.renvelia.evilndivine.storage.dao.items;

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

import eu.renvelia.evilndivine.common.enums.EntityType;
import eu.renvelia.evilndivine.common.enums.LanguageType;
import eu.renvelia.evilndivine.common.enums.SetType;
import eu.renvelia.evilndivine.common.enums.TextType;
import eu.renvelia.evilndivine.common.enums.Visibility;
import eu.renvelia.evilndivine.enums.TextRefType;
import eu.renvelia.evilndivine.storage.entities.ItemSet;
import eu.renvelia.evilndivine.storage.entities.ItemSetWithText;
import eu.renvelia.evilndivine.storage.entities.TextEntity;
import eu.renvelia.evilndivine.storage.entities.components.Attributes;
import eu.renvelia.evilndivine.storage.entities.components.EntityCommon;
import eu.renvelia.evilndivine.storage.entities.components.Metadata;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Every public method blocks the calling thread, first asserts that no suspending transaction is
 * in progress, and then does its work inside a transaction on __db; the annotation silences
 * unchecked and deprecation warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemSetDao_Impl implements ItemSetDao {
  // Database shared by every adapter and query in this class; the adapters are bound to it in the
  // constructor, and each read and write opens and ends its transaction on it.
  private final RoomDatabase __db;

  // Writes whole ItemSet rows with INSERT OR REPLACE, so a row that would break a uniqueness
  // constraint replaces the conflicting stored row instead of failing.
  private final EntityInsertionAdapter<ItemSet> __insertionAdapterOfItemSet;

  // Deletes by uuid only; no other field of the passed ItemSet is read.
  private final EntityDeletionOrUpdateAdapter<ItemSet> __deletionAdapterOfItemSet;

  // Rewrites every column of the row whose uuid matches; under UPDATE OR ABORT a constraint
  // violation aborts the statement with an error, while a uuid with no row simply updates nothing.
  private final EntityDeletionOrUpdateAdapter<ItemSet> __updateAdapterOfItemSet;

  // Reusable DELETE statement for deleteAll; it is acquired and released around each call instead
  // of being built anew every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the four write helpers once; each overrides createQuery for its SQL and, where that SQL
  // has placeholders, bind to fill them from an ItemSet.
  public ItemSetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemSet = new EntityInsertionAdapter<ItemSet>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers: uuid and settype are 1 and 2, the
        // Metadata columns 3 to 6, the Attributes columns 7 to 13 and the EntityCommon columns 14
        // to 16, and bind below must use exactly these numbers.
        return "INSERT OR REPLACE INTO `ItemSet` (`uuid`,`settype`,`item_owner`,`item_creation`,`item_changed`,`item_visibility`,`item_movement`,`item_fighting`,`item_shooting`,`item_armor`,`item_magic`,`item_moral`,`item_hitpoints`,`item_parent`,`item_image`,`item_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemSet value) {
        // UUIDs are stored as the byte blob produced by UUIDUtil; the queries below convert their
        // UUID arguments the same way, so a plain blob comparison finds the row.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
        if (value.getSetType() == null) {
          stmt.bindNull(2);
        } else {
          // The set type is stored as the enum constant's name, for example SetType.MELEE as the
          // text MELEE, which __SetType_stringToEnum maps back on read.
          stmt.bindString(2, __SetType_enumToString(value.getSetType()));
        }
        // A null Metadata writes NULL into all four of its columns; the read code treats a row
        // whose four Metadata columns are all NULL as having no Metadata, so null round-trips to
        // null.
        final Metadata _tmpMetadata = value.getMetadata();
        if(_tmpMetadata != null) {
          if (_tmpMetadata.getOwner() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindBlob(3, UUIDUtil.convertUUIDToByte(_tmpMetadata.getOwner()));
          }
          // Creation and changed are bound as longs without a null branch, so whenever Metadata is
          // present these two columns hold numbers and the read code always rebuilds a Metadata
          // for that row.
          stmt.bindLong(4, _tmpMetadata.getCreation());
          stmt.bindLong(5, _tmpMetadata.getChanged());
          if (_tmpMetadata.getVisibility() == null) {
            stmt.bindNull(6);
          } else {
            // Visibility is stored by name, PUBLIC or PRIVATE; a null visibility stays NULL and
            // reads back as null.
            stmt.bindString(6, __Metadata_Visibility_enumToString(_tmpMetadata.getVisibility()));
          }
        } else {
            stmt.bindNull(3);
            stmt.bindNull(4);
            stmt.bindNull(5);
            stmt.bindNull(6);
        }
        // Each attribute is a nullable number: a null value becomes NULL and a present one is
        // bound as a long, so for example an armor of 3 is stored as 3 in column 10.
        final Attributes _tmpAttributes = value.getAttributes();
        if(_tmpAttributes != null) {
          if (_tmpAttributes.getMovement() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpAttributes.getMovement());
          }
          if (_tmpAttributes.getFighting() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpAttributes.getFighting());
          }
          if (_tmpAttributes.getShooting() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpAttributes.getShooting());
          }
          if (_tmpAttributes.getArmor() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpAttributes.getArmor());
          }
          if (_tmpAttributes.getMagic() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpAttributes.getMagic());
          }
          if (_tmpAttributes.getMoral() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpAttributes.getMoral());
          }
          if (_tmpAttributes.getHitpoints() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpAttributes.getHitpoints());
          }
        } else {
            // With no Attributes object all seven columns are NULL, which the read side turns back
            // into a null Attributes; an Attributes whose seven values are all null is stored the
            // same way and therefore also reads back as null.
            stmt.bindNull(7);
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
        }
        // The EntityCommon parent is a UUID blob like the row's own uuid, the image is plain text,
        // and the type is the EntityType constant's name.
        final EntityCommon _tmpEntityCommon = value.getEntityCommon();
        if(_tmpEntityCommon != null) {
          if (_tmpEntityCommon.getParent() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindBlob(14, UUIDUtil.convertUUIDToByte(_tmpEntityCommon.getParent()));
          }
          if (_tmpEntityCommon.getImage() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpEntityCommon.getImage());
          }
          if (_tmpEntityCommon.getType() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, __EntityCommon_EntityType_enumToString(_tmpEntityCommon.getType()));
          }
        } else {
            // Same all-NULL convention as above: a missing EntityCommon, or one whose parent,
            // image and type are all null, reads back as a null EntityCommon.
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
        }
      }
    };
    // The ItemSet is matched only by its uuid blob, so an object with outdated fields still
    // deletes the current row.
    this.__deletionAdapterOfItemSet = new EntityDeletionOrUpdateAdapter<ItemSet>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ItemSet` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemSet value) {
        // A null uuid binds NULL, and in SQL uuid = NULL is never true, so such a delete removes
        // no row.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
      }
    };
    // Backs update; unlike the insertion adapter it never creates a row.
    this.__updateAdapterOfItemSet = new EntityDeletionOrUpdateAdapter<ItemSet>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders: the first sixteen set the columns in the same order as the
        // insert, and the seventeenth is the uuid in the WHERE clause.
        return "UPDATE OR ABORT `ItemSet` SET `uuid` = ?,`settype` = ?,`item_owner` = ?,`item_creation` = ?,`item_changed` = ?,`item_visibility` = ?,`item_movement` = ?,`item_fighting` = ?,`item_shooting` = ?,`item_armor` = ?,`item_magic` = ?,`item_moral` = ?,`item_hitpoints` = ?,`item_parent` = ?,`item_image` = ?,`item_type` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemSet value) {
        // Indices 1 to 16 are filled exactly as the insertion adapter fills them; both bind
        // methods have to change together when a column is added or moved.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
        if (value.getSetType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __SetType_enumToString(value.getSetType()));
        }
        final Metadata _tmpMetadata = value.getMetadata();
        if(_tmpMetadata != null) {
          if (_tmpMetadata.getOwner() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindBlob(3, UUIDUtil.convertUUIDToByte(_tmpMetadata.getOwner()));
          }
          stmt.bindLong(4, _tmpMetadata.getCreation());
          stmt.bindLong(5, _tmpMetadata.getChanged());
          if (_tmpMetadata.getVisibility() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, __Metadata_Visibility_enumToString(_tmpMetadata.getVisibility()));
          }
        } else {
            stmt.bindNull(3);
            stmt.bindNull(4);
            stmt.bindNull(5);
            stmt.bindNull(6);
        }
        final Attributes _tmpAttributes = value.getAttributes();
        if(_tmpAttributes != null) {
          if (_tmpAttributes.getMovement() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpAttributes.getMovement());
          }
          if (_tmpAttributes.getFighting() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpAttributes.getFighting());
          }
          if (_tmpAttributes.getShooting() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpAttributes.getShooting());
          }
          if (_tmpAttributes.getArmor() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpAttributes.getArmor());
          }
          if (_tmpAttributes.getMagic() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpAttributes.getMagic());
          }
          if (_tmpAttributes.getMoral() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpAttributes.getMoral());
          }
          if (_tmpAttributes.getHitpoints() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpAttributes.getHitpoints());
          }
        } else {
            stmt.bindNull(7);
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
        }
        final EntityCommon _tmpEntityCommon = value.getEntityCommon();
        if(_tmpEntityCommon != null) {
          if (_tmpEntityCommon.getParent() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindBlob(14, UUIDUtil.convertUUIDToByte(_tmpEntityCommon.getParent()));
          }
          if (_tmpEntityCommon.getImage() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpEntityCommon.getImage());
          }
          if (_tmpEntityCommon.getType() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, __EntityCommon_EntityType_enumToString(_tmpEntityCommon.getType()));
          }
        } else {
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
        }
        // The WHERE uuid gets the same value as the SET uuid at index 1, so the row is found by
        // its own uuid and keeps it: an ItemSet with uuid U produces SET uuid = U ... WHERE uuid =
        // U. A null uuid matches no row.
        if (value.getUuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindBlob(17, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
      }
    };
    // Holds no placeholders, so deleteAll only needs to acquire and run it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ItemSet";
        return _query;
      }
    };
  }

  // Inserts all given sets in one transaction: if any row fails, setTransactionSuccessful is never
  // reached and endTransaction rolls back the rows already written. An empty argument list opens
  // and commits an empty transaction.
  @Override
  public void insert(final ItemSet... entity) {
    // Fails fast when called while a suspending transaction is in progress, before any statement
    // is run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemSet.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one set by uuid inside a transaction; the adapter's handle returns the affected row
  // count, which this void method drops.
  @Override
  public void delete(final ItemSet entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfItemSet.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each given set by uuid in a single transaction, so either every update commits or, on
  // an exception, none does; sets whose uuid has no row are passed over by SQL without error.
  @Override
  public void update(final ItemSet... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfItemSet.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the ItemSet table; TextEntity rows are not touched by this statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and handed back in the finally block
    // after endTransaction, so it returns to the holder even when the delete throws.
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

  // Returns every ItemSet paired with all TextEntity rows whose ref equals its uuid. The row
  // query, the text query and the mapping run in one transaction so the texts belong to the rows
  // read.
  @Override
  public List<ItemSetWithText> getAll() {
    final String _sql = "SELECT * FROM ItemSet";
    // No placeholders, so the statement is acquired with zero arguments; it is released in the
    // inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is walked twice below, once to gather keys and once to build results; the
      // relation reads pass true here, while loadById, which reads a single row once, passes
      // false.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each column position is looked up by name once before the loops; a missing column throws
        // instead of silently reading the wrong one.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "settype");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "item_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "item_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "item_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "item_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "item_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_shooting");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "item_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "item_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "item_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "item_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "item_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
        // Keys are uuid blobs wrapped in ByteBuffer because byte arrays compare by identity while
        // ByteBuffer compares content, so two rows with equal uuid bytes reach the same list.
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        // First pass: one empty list per distinct uuid. The lists exist before mapping starts so
        // that one batched text query can fill all of them before any result is built.
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_tmpKey);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_tmpKey, _tmpTextsCollection);
          }
        }
        // Rewinds to before the first row so the next moveToNext in the second pass lands on row 0
        // again.
        _cursor.moveToPosition(-1);
        // Fills the lists in place; the map's values are the same ArrayList objects that the
        // second pass hands to ItemSetWithText.
        __fetchRelationshipTextEntity(_collectionTexts);
        // Sized to the row count, since the second pass adds exactly one entry per row.
        final List<ItemSetWithText> _result = new ArrayList<ItemSetWithText>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ItemSet _tmpItemSet;
          // An ItemSet is built unless all sixteen columns are NULL; a row with even one non-null
          // column yields an object, possibly with null parts.
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfSetType) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final SetType _tmpSetType;
            // The text is matched exactly against the SetType names; NULL gives null, and any
            // other unknown text throws IllegalArgumentException, which aborts the whole read.
            _tmpSetType = __SetType_stringToEnum(_cursor.getString(_cursorIndexOfSetType));
            final Metadata _tmpMetadata;
            // Metadata is rebuilt unless all four of its columns are NULL. Example: owner NULL,
            // creation 5, changed 7, visibility NULL gives new Metadata(null, 5, 7, null).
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
              _tmpVisibility = __Metadata_Visibility_stringToEnum(_cursor.getString(_cursorIndexOfVisibility));
              _tmpMetadata = new Metadata(_tmpOwner,_tmpCreation,_tmpChanged,_tmpVisibility);
            } else {
              _tmpMetadata = null;
            }
            final Attributes _tmpAttributes;
            // The seven attribute columns follow the same rule: if any one holds a value, an
            // Attributes is built and only the NULL columns become null Integers; movement 4 with
            // the rest NULL gives Attributes(4, null, null, null, null, null, null).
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
            } else {
              _tmpAttributes = null;
            }
            final EntityCommon _tmpEntityCommon;
            // EntityCommon is rebuilt when parent, image or type has a value; a type text outside
            // the EntityType names throws.
            if (!(_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType))) {
              final UUID _tmpParent;
              if (_cursor.isNull(_cursorIndexOfParent)) {
                _tmpParent = null;
              } else {
                _tmpParent = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParent));
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final EntityType _tmpType;
              _tmpType = __EntityCommon_EntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
              _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType);
            } else {
              _tmpEntityCommon = null;
            }
            // Constructor order differs from column order: the set type is passed last, after the
            // three embedded parts.
            _tmpItemSet = new ItemSet(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpSetType);
          }  else  {
            _tmpItemSet = null;
          }
          // Second lookup with the same uuid bytes; the key was put into the map in the first
          // pass, so this finds the filled list. The fallback empty list is never stored in the
          // map.
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          if (_tmpTextsCollection_1 == null) {
            _tmpTextsCollection_1 = new ArrayList<TextEntity>();
          }
          // Each cursor row yields one entry, so the result has exactly as many entries as the
          // query returned rows.
          final ItemSetWithText _item = new ItemSetWithText(_tmpItemSet,_tmpTextsCollection_1);
          _result.add(_item);
        }
        // Success is marked only after the whole list is built; if mapping throws, the finally
        // blocks close the cursor, release the statement and end the transaction without marking
        // it successful.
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

  // Returns the sets whose uuid is among ids, each with its texts. A uuid listed twice still
  // yields its row once, since IN tests membership, and without ORDER BY the result order is not
  // tied to the order of ids.
  @Override
  public List<ItemSetWithText> loadAllByIds(final List<UUID> ids) {
    // The SQL text depends on how many ids are passed, so it is built per call. Example: three ids
    // give SELECT * FROM ItemSet WHERE uuid IN (?,?,?) with three arguments.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ItemSet WHERE uuid IN (");
    // A null ids list fails here with a NullPointerException before any database work.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No other placeholder precedes the list, so the argument count equals the number of ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (UUID _item : ids) {
      // A null id binds NULL, which IN never matches, so it adds no row; other ids are converted
      // to the same blob form that the adapters store.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(_item));
      }
      _argIndex++;
    }
    // Binding is done before the transaction opens; from here on the steps match getAll.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor holds only rows whose uuid was requested, so the text lookup below is limited
      // to those uuids.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "settype");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "item_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "item_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "item_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "item_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "item_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_shooting");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "item_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "item_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "item_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "item_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "item_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
        // Only uuids present in the matching rows become keys; an id with no stored row produces
        // neither a key nor an entry in the result.
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_tmpKey);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_tmpKey, _tmpTextsCollection);
          }
        }
        // Back to before the first row for the building pass.
        _cursor.moveToPosition(-1);
        __fetchRelationshipTextEntity(_collectionTexts);
        final List<ItemSetWithText> _result = new ArrayList<ItemSetWithText>(_cursor.getCount());
        // Builds one ItemSetWithText per matching row, reading the same columns in the same way as
        // getAll.
        while(_cursor.moveToNext()) {
          final ItemSet _tmpItemSet;
          // Same all-NULL test as in getAll; each block below maps one embedded part.
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfSetType) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final SetType _tmpSetType;
            // An unknown settype text throws here and ends the read without a partial result.
            _tmpSetType = __SetType_stringToEnum(_cursor.getString(_cursorIndexOfSetType));
            final Metadata _tmpMetadata;
            // Rebuilds Metadata unless owner, creation, changed and visibility are all NULL.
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
              _tmpVisibility = __Metadata_Visibility_stringToEnum(_cursor.getString(_cursorIndexOfVisibility));
              _tmpMetadata = new Metadata(_tmpOwner,_tmpCreation,_tmpChanged,_tmpVisibility);
            } else {
              _tmpMetadata = null;
            }
            final Attributes _tmpAttributes;
            // Any non-NULL attribute column is enough to build an Attributes with the others left
            // null.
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
            } else {
              _tmpAttributes = null;
            }
            final EntityCommon _tmpEntityCommon;
            // Parent, image and type decide together whether an EntityCommon exists.
            if (!(_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType))) {
              final UUID _tmpParent;
              if (_cursor.isNull(_cursorIndexOfParent)) {
                _tmpParent = null;
              } else {
                _tmpParent = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParent));
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final EntityType _tmpType;
              _tmpType = __EntityCommon_EntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
              _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType);
            } else {
              _tmpEntityCommon = null;
            }
            // The set type goes last in the constructor, after the embedded parts.
            _tmpItemSet = new ItemSet(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpSetType);
          }  else  {
            _tmpItemSet = null;
          }
          // The list for this uuid was created in the first pass and already filled by the text
          // query.
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          if (_tmpTextsCollection_1 == null) {
            _tmpTextsCollection_1 = new ArrayList<TextEntity>();
          }
          final ItemSetWithText _item_1 = new ItemSetWithText(_tmpItemSet,_tmpTextsCollection_1);
          _result.add(_item_1);
        }
        // Marked successful only after every row has been mapped.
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

  // Finds sets with at least one TextEntity whose text contains query, and returns each such set
  // with all of its texts, not only the matching ones, because the texts are fetched afterwards by
  // uuid alone.
  @Override
  public List<ItemSetWithText> findAllByText(final String query) {
    // The inner SELECT DISTINCT joins texts to sets and keeps each matching uuid once, so a set
    // with three matching texts appears once. The pattern is '%' || ? || '%', so query orc becomes
    // %orc%; % and _ inside query keep their LIKE wildcard meaning, and SQLite's LIKE ignores case
    // for ASCII letters by default.
    final String _sql = "SELECT * from ItemSet WHERE ItemSet.uuid IN (SELECT DISTINCT ItemSet.uuid FROM ItemSet JOIN TextEntity ON ItemSet.uuid = TextEntity.ref AND TextEntity.text LIKE '%' || ? || '%')";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null query binds NULL; concatenating NULL yields NULL and LIKE NULL is never true, so the
    // result is empty. An empty string gives the pattern %%, which matches every non-NULL text.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // From here on the read follows the same two-pass scheme as getAll.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is walked twice, so it is opened the same way as in the other relation reads.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "settype");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "item_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "item_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "item_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "item_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "item_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_shooting");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "item_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "item_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "item_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "item_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "item_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
        // Keys come from the matching sets only; the relation fetch then loads every text of those
        // sets.
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_tmpKey);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_tmpKey, _tmpTextsCollection);
          }
        }
        // Rewinds before the building pass.
        _cursor.moveToPosition(-1);
        __fetchRelationshipTextEntity(_collectionTexts);
        final List<ItemSetWithText> _result = new ArrayList<ItemSetWithText>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ItemSet _tmpItemSet;
          // A row is turned into an ItemSet unless every one of its sixteen columns is NULL.
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfSetType) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final SetType _tmpSetType;
            // Exact, case-sensitive match against the SetType names.
            _tmpSetType = __SetType_stringToEnum(_cursor.getString(_cursorIndexOfSetType));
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
              // Visibility text is parsed by exact name; an unknown value throws.
              _tmpVisibility = __Metadata_Visibility_stringToEnum(_cursor.getString(_cursorIndexOfVisibility));
              _tmpMetadata = new Metadata(_tmpOwner,_tmpCreation,_tmpChanged,_tmpVisibility);
            } else {
              _tmpMetadata = null;
            }
            final Attributes _tmpAttributes;
            // The seven attribute columns are read as nullable Integers.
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
            } else {
              _tmpAttributes = null;
            }
            final EntityCommon _tmpEntityCommon;
            // EntityCommon is left null only when parent, image and type are all NULL.
            if (!(_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType))) {
              final UUID _tmpParent;
              if (_cursor.isNull(_cursorIndexOfParent)) {
                _tmpParent = null;
              } else {
                _tmpParent = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParent));
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final EntityType _tmpType;
              _tmpType = __EntityCommon_EntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
              _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType);
            } else {
              _tmpEntityCommon = null;
            }
            // Assembles the set from its parts, with the set type passed last.
            _tmpItemSet = new ItemSet(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpSetType);
          }  else  {
            _tmpItemSet = null;
          }
          // Looks up the list filled for this uuid; the fallback list is used only when no key
          // exists.
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          if (_tmpTextsCollection_1 == null) {
            _tmpTextsCollection_1 = new ArrayList<TextEntity>();
          }
          // One entry per returned row, in cursor order.
          final ItemSetWithText _item = new ItemSetWithText(_tmpItemSet,_tmpTextsCollection_1);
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

  // Reads a single set without its texts and returns null when no row matches.
  @Override
  public ItemSet loadById(final UUID uuid) {
    // == is SQLite's equality operator, the same as =; a null uuid binds NULL and finds no row.
    final String _sql = "SELECT * FROM ItemSet WHERE uuid == ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(uuid));
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single pass over at most the first row, so false is passed and no relation map is built.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "settype");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "item_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "item_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "item_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "item_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "item_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_shooting");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "item_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "item_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "item_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "item_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "item_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
        final ItemSet _result;
        // Only the first row is read; when the cursor is empty the method returns null. Unlike the
        // relation reads there is no all-NULL test, so any existing row yields an ItemSet.
        if(_cursor.moveToFirst()) {
          final UUID _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
          }
          final SetType _tmpSetType;
          // NULL settype gives a null set type, while unknown text throws.
          _tmpSetType = __SetType_stringToEnum(_cursor.getString(_cursorIndexOfSetType));
          final Metadata _tmpMetadata;
          // Metadata stays null only when all four of its columns are NULL.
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
            _tmpVisibility = __Metadata_Visibility_stringToEnum(_cursor.getString(_cursorIndexOfVisibility));
            _tmpMetadata = new Metadata(_tmpOwner,_tmpCreation,_tmpChanged,_tmpVisibility);
          } else {
            _tmpMetadata = null;
          }
          final Attributes _tmpAttributes;
          // Attributes is built if any of the seven columns has a value.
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
          } else {
            _tmpAttributes = null;
          }
          final EntityCommon _tmpEntityCommon;
          // EntityCommon is built when parent, image or type is present.
          if (!(_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType))) {
            final UUID _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParent));
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final EntityType _tmpType;
            _tmpType = __EntityCommon_EntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType);
          } else {
            _tmpEntityCommon = null;
          }
          // Same constructor order as in the list reads: uuid, Metadata, Attributes, EntityCommon,
          // set type.
          _result = new ItemSet(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpSetType);
        } else {
          _result = null;
        }
        // Nothing is written, but marking success lets endTransaction commit rather than roll
        // back.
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

  // Like loadById but also attaches the set's TextEntity rows; returns null when no row has that
  // uuid.
  @Override
  public ItemSetWithText loadByIdWithText(final UUID uuid) {
    final String _sql = "SELECT * FROM ItemSet WHERE uuid == ?";
    final int _argCount = 1;
    // One argument: the uuid blob, or NULL, which matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(uuid));
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Opened like the other relation reads because the cursor is walked twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "settype");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "item_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "item_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "item_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "item_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "item_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_shooting");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "item_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "item_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "item_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "item_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "item_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
        // Only rows with this uuid become keys, so the text query binds at most a handful of
        // blobs.
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_tmpKey);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_tmpKey, _tmpTextsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        // Loads the texts before the result is built, while the transaction is still open.
        __fetchRelationshipTextEntity(_collectionTexts);
        final ItemSetWithText _result;
        // Only the first row becomes the result, after the texts for every row were fetched.
        if(_cursor.moveToFirst()) {
          final ItemSet _tmpItemSet;
          // If the row exists but every column is NULL, the result still exists and holds a null
          // set together with its list.
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfSetType) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final SetType _tmpSetType;
            // An unknown settype text throws and aborts the lookup.
            _tmpSetType = __SetType_stringToEnum(_cursor.getString(_cursorIndexOfSetType));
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
              _tmpVisibility = __Metadata_Visibility_stringToEnum(_cursor.getString(_cursorIndexOfVisibility));
              _tmpMetadata = new Metadata(_tmpOwner,_tmpCreation,_tmpChanged,_tmpVisibility);
            } else {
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
            } else {
              _tmpAttributes = null;
            }
            final EntityCommon _tmpEntityCommon;
            if (!(_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType))) {
              final UUID _tmpParent;
              if (_cursor.isNull(_cursorIndexOfParent)) {
                _tmpParent = null;
              } else {
                _tmpParent = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParent));
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final EntityType _tmpType;
              _tmpType = __EntityCommon_EntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
              _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType);
            } else {
              _tmpEntityCommon = null;
            }
            _tmpItemSet = new ItemSet(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpSetType);
          }  else  {
            _tmpItemSet = null;
          }
          // Uses the same uuid bytes as the key pass, so it finds the list filled by the relation
          // fetch.
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          if (_tmpTextsCollection_1 == null) {
            _tmpTextsCollection_1 = new ArrayList<TextEntity>();
          }
          // Pairs the set with its texts; an empty list means no TextEntity row references this
          // uuid.
          _result = new ItemSetWithText(_tmpItemSet,_tmpTextsCollection_1);
        } else {
          _result = null;
        }
        // Marks the read transaction successful before returning the single result.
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

  // Lists no converter classes because every UUID and enum conversion in this class is done by
  // UUIDUtil and the private switch methods below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes each SetType as its constant name; null yields null, and a constant not listed in the
  // switch throws IllegalArgumentException, so a new SetType constant must be added here and in
  // __SetType_stringToEnum.
  private String __SetType_enumToString(final SetType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case ITEM: return "ITEM";
      case MELEE: return "MELEE";
      case RANGE: return "RANGE";
      case ARMOR: return "ARMOR";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Writes PUBLIC or PRIVATE; any other Visibility constant throws, and the names must match those
  // __Metadata_Visibility_stringToEnum accepts.
  private String __Metadata_Visibility_enumToString(final Visibility _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case PUBLIC: return "PUBLIC";
      case PRIVATE: return "PRIVATE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Covers the EntityType constants by name, the same list __EntityCommon_EntityType_stringToEnum
  // reads back; the two switches have to stay in step or stored rows can no longer be read.
  private String __EntityCommon_EntityType_enumToString(final EntityType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case FRACTION: return "FRACTION";
      case SPELL: return "SPELL";
      case ITEM: return "ITEM";
      case UNIT: return "UNIT";
      case MOUNT: return "MOUNT";
      case SET: return "SET";
      case CHARACTER: return "CHARACTER";
      case EVENT: return "EVENT";
      case MISSION: return "MISSION";
      case SCENARIO: return "SCENARIO";
      case CAMPAIGN: return "CAMPAIGN";
      case GAME: return "GAME";
      case ACTION: return "ACTION";
      case MISSIONOBJECTIVE: return "MISSIONOBJECTIVE";
      case STORY: return "STORY";
      case STORYLINE: return "STORYLINE";
      case TWISTEDMISSIONMAP: return "TWISTEDMISSIONMAP";
      case GAMELIST: return "GAMELIST";
      case PROPERTY: return "PROPERTY";
      case NPC: return "NPC";
      case KI: return "KI";
      case KIACTION: return "KIACTION";
      case SETUP_MARKER: return "SETUP_MARKER";
      case NEWS: return "NEWS";
      case FAQS: return "FAQS";
      case CREDIT: return "CREDIT";
      case VERSIONINFORMATION: return "VERSIONINFORMATION";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Parses the ref_type column of TextEntity rows; the match is exact and case-sensitive, so item
  // throws while ITEM gives TextRefType.ITEM. This class only reads texts, so there is no matching
  // write converter here.
  private TextRefType __TextEntity_TextRefType_stringToEnum(final String _value) {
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

  // Accepts only DE and EN; any other stored language code throws and fails the whole read that
  // loaded the text.
  private LanguageType __TextEntity_LanguageType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "DE": return LanguageType.DE;
      case "EN": return LanguageType.EN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Parses the type column of TextEntity rows by exact name; NULL becomes null and any unlisted
  // name throws.
  private TextType __TextEntity_TextType_stringToEnum(final String _value) {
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

  // Fills each list in _map, in place, with the TextEntity rows whose ref equals that key. It
  // opens no transaction of its own; every caller here invokes it inside the transaction it
  // already holds.
  private void __fetchRelationshipTextEntity(final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    // An empty key set means the caller's query returned no rows, so no text query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map reuses the caller's keys and the same ArrayList values, so filling a chunk
      // fills the lists the caller holds.
      ArrayMap<ByteBuffer, ArrayList<TextEntity>> _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      // _mapIndex walks the full map while _tmpIndex counts entries in the current chunk. With the
      // library's limit of 999 and 2500 keys, chunks of 999, 999 and 502 are queried.
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once and replaced by a fresh map; the recursive call takes
        // the single-query path because a chunk never exceeds the limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTextEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing extra is queried.
      if (_tmpIndex > 0) {
        __fetchRelationshipTextEntity(_tmpInnerMap);
      }
      // All chunks are done, so the single-query code below must not run for the full map.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named explicitly in a fixed order, which is why their cursor positions can be
    // fixed numbers further down.
    _stringBuilder.append("SELECT `uuid`,`ref`,`ref_type`,`language`,`type`,`text` FROM `TextEntity` WHERE `ref` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key; two keys give WHERE `ref` IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // array() returns the wrapped blob itself, because each key was made by ByteBuffer.wrap over
    // the whole byte array read from the cursor.
    for (ByteBuffer _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindBlob(_argIndex, _item.array());
      }
      _argIndex++;
    }
    // The rows are read in one pass and added straight to the lists, so false is passed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no ref column the method returns, leaving every list empty; the finally
      // still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ref");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list: uuid 0, ref 1, ref_type 2, language 3, type 4, text 5.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfRef = 1;
      final int _cursorIndexOfRefType = 2;
      final int _cursorIndexOfLanguage = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfText = 5;
      while (_cursor.moveToNext()) {
        // Each text row is routed by its ref blob, compared by content through ByteBuffer, to the
        // list of the set it belongs to.
        final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        final ArrayList<TextEntity> _tmpRelation = _map.get(_tmpKey);
        // Rows whose ref has no list are passed over instead of being added anywhere.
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
          // The three enum columns are parsed by exact name; an unknown value throws and aborts
          // the caller's read.
          _tmpRefType = __TextEntity_TextRefType_stringToEnum(_cursor.getString(_cursorIndexOfRefType));
          final LanguageType _tmpLanguage;
          _tmpLanguage = __TextEntity_LanguageType_stringToEnum(_cursor.getString(_cursorIndexOfLanguage));
          final TextType _tmpType;
          _tmpType = __TextEntity_TextType_stringToEnum(_cursor.getString(_cursorIndexOfType));
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          _item_1 = new TextEntity(_tmpUuid,_tmpRef,_tmpRefType,_tmpLanguage,_tmpType,_tmpText);
          // Texts are appended in cursor order, so a set's list follows the order in which SQLite
          // returns the text rows.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reads back the names written by __SetType_enumToString; NULL becomes null and anything else
  // unlisted throws.
  private SetType __SetType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "ITEM": return SetType.ITEM;
      case "MELEE": return SetType.MELEE;
      case "RANGE": return SetType.RANGE;
      case "ARMOR": return SetType.ARMOR;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Accepts only PUBLIC and PRIVATE, as written by __Metadata_Visibility_enumToString; other text
  // throws.
  private Visibility __Metadata_Visibility_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "PUBLIC": return Visibility.PUBLIC;
      case "PRIVATE": return Visibility.PRIVATE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Inverse of __EntityCommon_EntityType_enumToString; the comparison is exact, so a lowercase or
  // misspelled type name throws rather than mapping to a default.
  private EntityType __EntityCommon_EntityType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "FRACTION": return EntityType.FRACTION;
      case "SPELL": return EntityType.SPELL;
      case "ITEM": return EntityType.ITEM;
      case "UNIT": return EntityType.UNIT;
      case "MOUNT": return EntityType.MOUNT;
      case "SET": return EntityType.SET;
      case "CHARACTER": return EntityType.CHARACTER;
      case "EVENT": return EntityType.EVENT;
      case "MISSION": return EntityType.MISSION;
      case "SCENARIO": return EntityType.SCENARIO;
      case "CAMPAIGN": return EntityType.CAMPAIGN;
      case "GAME": return EntityType.GAME;
      case "ACTION": return EntityType.ACTION;
      case "MISSIONOBJECTIVE": return EntityType.MISSIONOBJECTIVE;
      case "STORY": return EntityType.STORY;
      case "STORYLINE": return EntityType.STORYLINE;
      case "TWISTEDMISSIONMAP": return EntityType.TWISTEDMISSIONMAP;
      case "GAMELIST": return EntityType.GAMELIST;
      case "PROPERTY": return EntityType.PROPERTY;
      case "NPC": return EntityType.NPC;
      case "KI": return EntityType.KI;
      case "KIACTION": return EntityType.KIACTION;
      case "SETUP_MARKER": return EntityType.SETUP_MARKER;
      case "NEWS": return EntityType.NEWS;
      case "FAQS": return EntityType.FAQS;
      case "CREDIT": return EntityType.CREDIT;
      case "VERSIONINFORMATION": return EntityType.VERSIONINFORMATION;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
