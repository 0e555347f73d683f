/*
 * Stores Item rows in SQLite through Room and reads them back, flattening each Item's nested
 * Metadata, Attributes, EntityCommon, Corps and Range parts into prefixed columns and rebuilding
 * them on read. The constructor builds three statement adapters and one shared DELETE over the
 * same database; each public method then runs its work inside a transaction that commits only when
 * no exception escapes. Methods returning ItemWithText read the item cursor twice: once to collect
 * uuid keys, then, after a batched TextEntity lookup fills one list per key, to build the results.
 * Private switch helpers convert enums to and from their constant names.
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
import eu.renvelia.evilndivine.common.enums.ItemType;
import eu.renvelia.evilndivine.common.enums.LanguageType;
import eu.renvelia.evilndivine.common.enums.TextType;
import eu.renvelia.evilndivine.common.enums.Visibility;
import eu.renvelia.evilndivine.enums.TextRefType;
import eu.renvelia.evilndivine.storage.entities.Item;
import eu.renvelia.evilndivine.storage.entities.ItemWithText;
import eu.renvelia.evilndivine.storage.entities.TextEntity;
import eu.renvelia.evilndivine.storage.entities.components.Attributes;
import eu.renvelia.evilndivine.storage.entities.components.Corps;
import eu.renvelia.evilndivine.storage.entities.components.EntityCommon;
import eu.renvelia.evilndivine.storage.entities.components.Metadata;
import eu.renvelia.evilndivine.storage.entities.components.Range;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Implements ItemDao over a single RoomDatabase; every public method opens its own transaction on
 * that database. The adapters and shared statement are created once in the constructor and reused
 * by every later call, so one instance serves any number of calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemDao_Impl implements ItemDao {
  // Database that every query, adapter and transaction in this class uses. The adapters below are
  // built over this same instance, so their writes join the transactions opened by insert, delete
  // and update.
  private final RoomDatabase __db;

  // Writes whole Items with INSERT OR REPLACE. Its bind method must fill positions in exactly the
  // order of the column list in its query text.
  private final EntityInsertionAdapter<Item> __insertionAdapterOfItem;

  // Deletes a row by uuid alone; every other Item field is ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<Item> __deletionAdapterOfItem;

  // Rewrites all columns of the row whose uuid matches. The uuid is bound twice, once as a new
  // value and once for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Item> __updateAdapterOfItem;

  // Parameterless DELETE of every Item row. deleteAll acquires it and gives it back on every call,
  // so the statement is shared rather than rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement objects; none of them touches the database until one of the public
  // methods uses it.
  public ItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that when the new row conflicts on a uniqueness constraint, the old
    // row is removed and the new one written. Calling insert with an Item that already exists
    // therefore overwrites it instead of failing.
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n receives the value for column n of this list, and bind below relies on
        // that exact pairing. Adding or moving a column means changing this list, the matching
        // list in the update adapter, and every bind index that follows it.
        return "INSERT OR REPLACE INTO `Item` (`uuid`,`points`,`alignment`,`itemtype`,`item_owner`,`item_creation`,`item_changed`,`item_visibility`,`item_movement`,`item_fighting`,`item_shooting`,`item_armor`,`item_magic`,`item_moral`,`item_hitpoints`,`item_parent`,`item_image`,`item_type`,`item_hands`,`item_heads`,`item_foot`,`item_torso`,`item_tail`,`item_min`,`item_max`,`item_bonusshort`,`item_bonuslong`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          // UUIDs are stored as blobs through UUIDUtil. Every lookup in this class therefore binds
          // the same byte form, and the readers turn it back with convertByteToUUID.
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
        if (value.getPoints() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPoints());
        }
        if (value.getAlignment() == null) {
          stmt.bindNull(3);
        } else {
          // Alignment is the only floating-point column and is bound as a double. The readers read
          // it back with getDouble into a Double.
          stmt.bindDouble(3, value.getAlignment());
        }
        if (value.getItemType() == null) {
          stmt.bindNull(4);
        } else {
          // The enum is stored as its constant name through __ItemType_enumToString. That helper
          // throws IllegalArgumentException for a constant it does not list, which aborts the
          // insert.
          stmt.bindString(4, __ItemType_enumToString(value.getItemType()));
        }
        final Metadata _tmpMetadata = value.getMetadata();
        if (_tmpMetadata != null) {
          if (_tmpMetadata.getOwner() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindBlob(5, UUIDUtil.convertUUIDToByte(_tmpMetadata.getOwner()));
          }
          // Creation and changed are primitives bound with no null test, so these two columns are
          // never NULL when Metadata exists. On read, the four-NULL test then always fails for
          // such a row, and Metadata is rebuilt even when owner and visibility were null.
          stmt.bindLong(6, _tmpMetadata.getCreation());
          stmt.bindLong(7, _tmpMetadata.getChanged());
          if (_tmpMetadata.getVisibility() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, __Visibility_enumToString(_tmpMetadata.getVisibility()));
          }
        } else {
          // A missing Metadata writes NULL to all four of its columns. The readers treat four
          // NULLs as no Metadata, so a null Metadata comes back as null.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        final Attributes _tmpAttributes = value.getAttributes();
        // Every Attributes field is a nullable wrapper. Worked case: an Attributes whose seven
        // fields are all null binds seven NULLs, and the readers then return null for attributes
        // rather than an Attributes holding nulls. So an all-null Attributes does not survive a
        // round trip as an object.
        if (_tmpAttributes != null) {
          if (_tmpAttributes.getMovement() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpAttributes.getMovement());
          }
          if (_tmpAttributes.getFighting() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpAttributes.getFighting());
          }
          if (_tmpAttributes.getShooting() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpAttributes.getShooting());
          }
          if (_tmpAttributes.getArmor() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpAttributes.getArmor());
          }
          if (_tmpAttributes.getMagic() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpAttributes.getMagic());
          }
          if (_tmpAttributes.getMoral() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpAttributes.getMoral());
          }
          if (_tmpAttributes.getHitpoints() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpAttributes.getHitpoints());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Parent is another UUID blob, image is plain text, and type is an EntityType stored by
        // constant name. Like Attributes, an EntityCommon with all three fields null is written as
        // three NULLs and read back as null.
        final EntityCommon _tmpEntityCommon = value.getEntityCommon();
        if (_tmpEntityCommon != null) {
          if (_tmpEntityCommon.getParent() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindBlob(16, UUIDUtil.convertUUIDToByte(_tmpEntityCommon.getParent()));
          }
          if (_tmpEntityCommon.getImage() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpEntityCommon.getImage());
          }
          if (_tmpEntityCommon.getType() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, __EntityType_enumToString(_tmpEntityCommon.getType()));
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        final Corps _tmpCorps = value.getCorps();
        if (_tmpCorps != null) {
          // All five Corps counts are primitives bound as longs, so a present Corps never writes
          // NULL. A Corps of 0, 0, 0, 0, 0 therefore still comes back as a Corps, not null.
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
        final Range _tmpRange = value.getRange();
        // Range fields are all nullable. A Range with min 2, max 8 and both bonuses null writes 2,
        // 8, NULL, NULL, and that row reads back as Range(2, 8, null, null).
        if (_tmpRange != null) {
          if (_tmpRange.getMin() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpRange.getMin());
          }
          if (_tmpRange.getMax() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpRange.getMax());
          }
          if (_tmpRange.getBonusShort() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmpRange.getBonusShort());
          }
          if (_tmpRange.getBonusLong() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmpRange.getBonusLong());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
      }
    };
    // Only the uuid is bound. A null uuid binds NULL, and since uuid = NULL is never true in SQL,
    // such an Item deletes nothing.
    this.__deletionAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Item` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
      }
    };
    // UPDATE OR ABORT stops the statement on a constraint conflict and raises an exception. The
    // update method lets that exception escape without marking its transaction successful, so the
    // whole batch is rolled back.
    this.__updateAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 27 follow the insert column order, and position 28 is the WHERE key. Both
        // carry the same getUuid value, so this statement cannot change a row's key. An Item whose
        // uuid matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `Item` SET `uuid` = ?,`points` = ?,`alignment` = ?,`itemtype` = ?,`item_owner` = ?,`item_creation` = ?,`item_changed` = ?,`item_visibility` = ?,`item_movement` = ?,`item_fighting` = ?,`item_shooting` = ?,`item_armor` = ?,`item_magic` = ?,`item_moral` = ?,`item_hitpoints` = ?,`item_parent` = ?,`item_image` = ?,`item_type` = ?,`item_hands` = ?,`item_heads` = ?,`item_foot` = ?,`item_torso` = ?,`item_tail` = ?,`item_min` = ?,`item_max` = ?,`item_bonusshort` = ?,`item_bonuslong` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
        if (value.getPoints() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPoints());
        }
        if (value.getAlignment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getAlignment());
        }
        if (value.getItemType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __ItemType_enumToString(value.getItemType()));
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
        final Attributes _tmpAttributes = value.getAttributes();
        if (_tmpAttributes != null) {
          if (_tmpAttributes.getMovement() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpAttributes.getMovement());
          }
          if (_tmpAttributes.getFighting() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpAttributes.getFighting());
          }
          if (_tmpAttributes.getShooting() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpAttributes.getShooting());
          }
          if (_tmpAttributes.getArmor() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpAttributes.getArmor());
          }
          if (_tmpAttributes.getMagic() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpAttributes.getMagic());
          }
          if (_tmpAttributes.getMoral() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpAttributes.getMoral());
          }
          if (_tmpAttributes.getHitpoints() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpAttributes.getHitpoints());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final EntityCommon _tmpEntityCommon = value.getEntityCommon();
        if (_tmpEntityCommon != null) {
          if (_tmpEntityCommon.getParent() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindBlob(16, UUIDUtil.convertUUIDToByte(_tmpEntityCommon.getParent()));
          }
          if (_tmpEntityCommon.getImage() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpEntityCommon.getImage());
          }
          if (_tmpEntityCommon.getType() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, __EntityType_enumToString(_tmpEntityCommon.getType()));
          }
        } else {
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
        final Range _tmpRange = value.getRange();
        if (_tmpRange != null) {
          if (_tmpRange.getMin() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpRange.getMin());
          }
          if (_tmpRange.getMax() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpRange.getMax());
          }
          if (_tmpRange.getBonusShort() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmpRange.getBonusShort());
          }
          if (_tmpRange.getBonusLong() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmpRange.getBonusLong());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Binds the WHERE key from the same getUuid value used at position 1. A null uuid binds
        // NULL here, which matches no row.
        if (value.getUuid() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindBlob(28, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
      }
    };
    // A single fixed statement with no parameters. SharedSQLiteStatement hands out a compiled
    // statement and takes it back through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Item";
        return _query;
      }
    };
  }

  // All given Items are written in one transaction. If any conversion or insert throws,
  // setTransactionSuccessful is skipped, and endTransaction in the finally rolls back the Items
  // already written. An empty argument list commits a transaction that writes nothing.
  @Override
  public void insert(final Item... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItem.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one Item inside a transaction. The affected-row count from handle is discarded, so
  // deleting an Item that is not stored does nothing and reports nothing.
  @Override
  public void delete(final Item entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfItem.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the update statement once for each Item in turn within one transaction. An
  // Item whose uuid matches no row is skipped silently, while an exception for any Item undoes the
  // updates already made in the batch.
  @Override
  public void update(final Item... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfItem.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction and released in the same finally block that
  // ends it. It therefore returns to the shared statement even when executeUpdateDelete throws,
  // and release must stay after the last use of _stmt.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is ignored; an empty table simply commits with no change.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Builds one ItemWithText per Item row, each carrying every TextEntity whose ref equals that
  // item's uuid. The item query and the text lookup run in one transaction, so the texts are read
  // in the same transaction as the rows they are attached to. An empty table yields an empty list.
  @Override
  public List<ItemWithText> getAll() {
    final String _sql = "SELECT * FROM Item";
    // Takes a pooled query object with zero arguments. It is released in the inner finally once
    // the cursor is closed, and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "alignment");
        final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemtype");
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
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "item_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "item_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "item_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "item_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "item_tail");
        final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "item_min");
        final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "item_max");
        final int _cursorIndexOfBonusShort = CursorUtil.getColumnIndexOrThrow(_cursor, "item_bonusshort");
        final int _cursorIndexOfBonusLong = CursorUtil.getColumnIndexOrThrow(_cursor, "item_bonuslong");
        // Keys are ByteBuffers rather than byte arrays because ByteBuffer equality and hashing
        // compare contents, while byte arrays compare identity. Two getBlob calls for the same
        // uuid return different arrays that would never find each other in a map.
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        // First pass: it only registers each uuid with an empty list. Rows sharing a uuid reuse
        // the existing entry, so each key appears once however many rows carry it.
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_tmpKey);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_tmpKey, _tmpTextsCollection);
          }
        }
        // Rewinds to before the first row so that the second loop's moveToNext starts at row one.
        // Without it the cursor would already be past the end, and the result would be empty.
        _cursor.moveToPosition(-1);
        // Fills the lists in the map in place. These are the same list objects later handed to
        // ItemWithText, so the fetch must run before the second pass reads them.
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionTexts);
        // Presized to the row count, since exactly one ItemWithText is added per row.
        final List<ItemWithText> _result = new ArrayList<ItemWithText>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Item _tmpItem;
          // The Item is null only when all 27 columns are NULL. A row with any non-NULL column,
          // even just points, produces an Item, and the nested parts decide separately whether
          // each of them is null.
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfItemType) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfBonusShort) && _cursor.isNull(_cursorIndexOfBonusLong))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            }
            final Double _tmpAlignment;
            if (_cursor.isNull(_cursorIndexOfAlignment)) {
              _tmpAlignment = null;
            } else {
              _tmpAlignment = _cursor.getDouble(_cursorIndexOfAlignment);
            }
            final ItemType _tmpItemType;
            // Read with no isNull test because the helper maps a null string to a null enum. This
            // relies on getString yielding null for a NULL column. A stored name the helper does
            // not know throws and aborts the whole read.
            _tmpItemType = __ItemType_stringToEnum(_cursor.getString(_cursorIndexOfItemType));
            final Metadata _tmpMetadata;
            // Metadata is null only when all four of its columns are NULL. Example: owner NULL,
            // creation 5, changed 7 and visibility NULL give Metadata(null, 5, 7, null).
            if (! (_cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
              final UUID _tmpOwner;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmpOwner = null;
              } else {
                _tmpOwner = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfOwner));
              }
              final long _tmpCreation;
              // Creation and changed are read into primitive longs without a null test, because
              // Metadata holds them as primitives; any NULL here is read through getLong as it
              // stands.
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
              final long _tmpChanged;
              _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
              final Visibility _tmpVisibility;
              _tmpVisibility = __Visibility_stringToEnum(_cursor.getString(_cursorIndexOfVisibility));
              _tmpMetadata = new Metadata(_tmpOwner,_tmpCreation,_tmpChanged,_tmpVisibility);
            } else {
              _tmpMetadata = null;
            }
            final Attributes _tmpAttributes;
            // Partial NULLs keep their nulls. Movement 3 with the other six columns NULL yields
            // Attributes(3, null, null, null, null, null, null), whereas seven NULLs yield no
            // Attributes at all.
            if (! (_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints))) {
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
            // EntityCommon is rebuilt when any of parent, image or type is non-NULL. An image-only
            // row gives EntityCommon(null, image, null).
            if (! (_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType))) {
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
              _tmpType = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
              _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType);
            } else {
              _tmpEntityCommon = null;
            }
            final Corps _tmpCorps;
            // If any of the five columns is non-NULL, all five are read as primitive ints, so a
            // NULL among them is read through getInt with no null test. Rows written by the bind
            // step above never mix NULL and values here.
            if (! (_cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail))) {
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
            } else {
              _tmpCorps = null;
            }
            final Range _tmpRange;
            // Range follows the same all-NULL rule. A row with only item_max 8 set gives
            // Range(null, 8, null, null).
            if (! (_cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfBonusShort) && _cursor.isNull(_cursorIndexOfBonusLong))) {
              final Integer _tmpMin;
              if (_cursor.isNull(_cursorIndexOfMin)) {
                _tmpMin = null;
              } else {
                _tmpMin = _cursor.getInt(_cursorIndexOfMin);
              }
              final Integer _tmpMax;
              if (_cursor.isNull(_cursorIndexOfMax)) {
                _tmpMax = null;
              } else {
                _tmpMax = _cursor.getInt(_cursorIndexOfMax);
              }
              final Integer _tmpBonusShort;
              if (_cursor.isNull(_cursorIndexOfBonusShort)) {
                _tmpBonusShort = null;
              } else {
                _tmpBonusShort = _cursor.getInt(_cursorIndexOfBonusShort);
              }
              final Integer _tmpBonusLong;
              if (_cursor.isNull(_cursorIndexOfBonusLong)) {
                _tmpBonusLong = null;
              } else {
                _tmpBonusLong = _cursor.getInt(_cursorIndexOfBonusLong);
              }
              _tmpRange = new Range(_tmpMin,_tmpMax,_tmpBonusShort,_tmpBonusLong);
            } else {
              _tmpRange = null;
            }
            // The constructor takes its arguments in a different order from the columns: uuid, the
            // five embedded parts, then points, alignment and item type. Reordering either side
            // must keep these positions matched.
            _tmpItem = new Item(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpCorps,_tmpRange,_tmpPoints,_tmpAlignment,_tmpItemType);
          }  else  {
            _tmpItem = null;
          }
          // Looks the uuid up again with a fresh ByteBuffer. Because equality is by content, it
          // finds the list filled by the relationship fetch. The empty fallback list is not stored
          // back into the map.
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          if (_tmpTextsCollection_1 == null) {
            _tmpTextsCollection_1 = new ArrayList<TextEntity>();
          }
          // The ItemWithText may carry a null Item when the row was entirely NULL; its text list
          // is then whatever was gathered for that key.
          final ItemWithText _item = new ItemWithText(_tmpItem,_tmpTextsCollection_1);
          _result.add(_item);
        }
        // Marked successful only after every row has converted. An unknown enum name anywhere in
        // the rows or their texts throws before this point, so the transaction ends without it and
        // nothing is returned.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the pooled query is released. Both happen before the outer
        // finally ends the transaction, even on failure.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ItemWithText> loadAllByIds(final List<UUID> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Item WHERE uuid IN (");
    final int _inputSize = ids.size();
    // Appends one comma-separated placeholder per id, so the placeholder count always equals
    // ids.size() and the binding loop below can fill them in order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count must equal the placeholder count appended above, since the pooled query
    // is sized for it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The loop advances _argIndex once per element, including null elements, so element k of the
    // list always lands on placeholder k.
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
      // From here on the method follows getAll's two-pass reading; only the set of rows differs,
      // because of the IN filter.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "alignment");
        final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemtype");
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
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "item_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "item_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "item_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "item_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "item_tail");
        final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "item_min");
        final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "item_max");
        final int _cursorIndexOfBonusShort = CursorUtil.getColumnIndexOrThrow(_cursor, "item_bonusshort");
        final int _cursorIndexOfBonusLong = CursorUtil.getColumnIndexOrThrow(_cursor, "item_bonuslong");
        // Holds only the uuids this query returned, so the text fetch is limited to the requested
        // items that exist. Ids with no stored Item never reach the map.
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
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionTexts);
        final List<ItemWithText> _result = new ArrayList<ItemWithText>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Item _tmpItem;
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfItemType) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfBonusShort) && _cursor.isNull(_cursorIndexOfBonusLong))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            }
            final Double _tmpAlignment;
            if (_cursor.isNull(_cursorIndexOfAlignment)) {
              _tmpAlignment = null;
            } else {
              _tmpAlignment = _cursor.getDouble(_cursorIndexOfAlignment);
            }
            final ItemType _tmpItemType;
            // Conversions throw IllegalArgumentException on a stored name the helper does not
            // list. That exception escapes both finally blocks, closing the cursor and leaving the
            // transaction unmarked.
            _tmpItemType = __ItemType_stringToEnum(_cursor.getString(_cursorIndexOfItemType));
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
            final Attributes _tmpAttributes;
            if (! (_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints))) {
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
            if (! (_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType))) {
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
              _tmpType = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
              _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType);
            } else {
              _tmpEntityCommon = null;
            }
            final Corps _tmpCorps;
            if (! (_cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail))) {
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
            } else {
              _tmpCorps = null;
            }
            final Range _tmpRange;
            if (! (_cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfBonusShort) && _cursor.isNull(_cursorIndexOfBonusLong))) {
              final Integer _tmpMin;
              if (_cursor.isNull(_cursorIndexOfMin)) {
                _tmpMin = null;
              } else {
                _tmpMin = _cursor.getInt(_cursorIndexOfMin);
              }
              final Integer _tmpMax;
              if (_cursor.isNull(_cursorIndexOfMax)) {
                _tmpMax = null;
              } else {
                _tmpMax = _cursor.getInt(_cursorIndexOfMax);
              }
              final Integer _tmpBonusShort;
              if (_cursor.isNull(_cursorIndexOfBonusShort)) {
                _tmpBonusShort = null;
              } else {
                _tmpBonusShort = _cursor.getInt(_cursorIndexOfBonusShort);
              }
              final Integer _tmpBonusLong;
              if (_cursor.isNull(_cursorIndexOfBonusLong)) {
                _tmpBonusLong = null;
              } else {
                _tmpBonusLong = _cursor.getInt(_cursorIndexOfBonusLong);
              }
              _tmpRange = new Range(_tmpMin,_tmpMax,_tmpBonusShort,_tmpBonusLong);
            } else {
              _tmpRange = null;
            }
            _tmpItem = new Item(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpCorps,_tmpRange,_tmpPoints,_tmpAlignment,_tmpItemType);
          }  else  {
            _tmpItem = null;
          }
          // As in getAll, the second lookup reuses the filled list by content-equal key. The new
          // empty list only appears for a key the first pass did not register.
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          if (_tmpTextsCollection_1 == null) {
            _tmpTextsCollection_1 = new ArrayList<TextEntity>();
          }
          final ItemWithText _item_1 = new ItemWithText(_tmpItem,_tmpTextsCollection_1);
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

  // Returns items that have at least one TextEntity whose text contains the query. The DISTINCT
  // subquery collapses several matching texts to one uuid, and the outer IN keeps each item once.
  // Each result carries all texts with that ref, not only the matching ones, because the
  // relationship fetch does not filter on text.
  @Override
  public List<ItemWithText> findAllByText(final String query) {
    // Example: the query "orc" makes the pattern "%orc%". Any % or _ inside the query acts as a
    // LIKE wildcard, and SQLite's LIKE ignores case for ASCII letters by default. The join matches
    // on ref alone, without ref_type, so any TextEntity whose ref equals an item uuid counts.
    final String _sql = "SELECT * from Item WHERE Item.uuid IN (SELECT DISTINCT Item.uuid FROM Item JOIN TextEntity ON Item.uuid = TextEntity.ref AND TextEntity.text LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query binds NULL, so the pattern '%' || NULL || '%' is NULL, LIKE yields no true row,
    // and the method returns an empty list.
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
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "alignment");
        final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemtype");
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
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "item_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "item_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "item_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "item_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "item_tail");
        final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "item_min");
        final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "item_max");
        final int _cursorIndexOfBonusShort = CursorUtil.getColumnIndexOrThrow(_cursor, "item_bonusshort");
        final int _cursorIndexOfBonusLong = CursorUtil.getColumnIndexOrThrow(_cursor, "item_bonuslong");
        // Registers only the uuids of matched items, so the text fetch below loads the full text
        // set of those items and nothing for the rest.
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
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionTexts);
        final List<ItemWithText> _result = new ArrayList<ItemWithText>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Item _tmpItem;
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfItemType) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfBonusShort) && _cursor.isNull(_cursorIndexOfBonusLong))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            }
            final Double _tmpAlignment;
            if (_cursor.isNull(_cursorIndexOfAlignment)) {
              _tmpAlignment = null;
            } else {
              _tmpAlignment = _cursor.getDouble(_cursorIndexOfAlignment);
            }
            final ItemType _tmpItemType;
            _tmpItemType = __ItemType_stringToEnum(_cursor.getString(_cursorIndexOfItemType));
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
            final Attributes _tmpAttributes;
            if (! (_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints))) {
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
            if (! (_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType))) {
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
              _tmpType = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
              _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType);
            } else {
              _tmpEntityCommon = null;
            }
            final Corps _tmpCorps;
            if (! (_cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail))) {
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
            } else {
              _tmpCorps = null;
            }
            final Range _tmpRange;
            if (! (_cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfBonusShort) && _cursor.isNull(_cursorIndexOfBonusLong))) {
              final Integer _tmpMin;
              if (_cursor.isNull(_cursorIndexOfMin)) {
                _tmpMin = null;
              } else {
                _tmpMin = _cursor.getInt(_cursorIndexOfMin);
              }
              final Integer _tmpMax;
              if (_cursor.isNull(_cursorIndexOfMax)) {
                _tmpMax = null;
              } else {
                _tmpMax = _cursor.getInt(_cursorIndexOfMax);
              }
              final Integer _tmpBonusShort;
              if (_cursor.isNull(_cursorIndexOfBonusShort)) {
                _tmpBonusShort = null;
              } else {
                _tmpBonusShort = _cursor.getInt(_cursorIndexOfBonusShort);
              }
              final Integer _tmpBonusLong;
              if (_cursor.isNull(_cursorIndexOfBonusLong)) {
                _tmpBonusLong = null;
              } else {
                _tmpBonusLong = _cursor.getInt(_cursorIndexOfBonusLong);
              }
              _tmpRange = new Range(_tmpMin,_tmpMax,_tmpBonusShort,_tmpBonusLong);
            } else {
              _tmpRange = null;
            }
            _tmpItem = new Item(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpCorps,_tmpRange,_tmpPoints,_tmpAlignment,_tmpItemType);
          }  else  {
            _tmpItem = null;
          }
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          if (_tmpTextsCollection_1 == null) {
            _tmpTextsCollection_1 = new ArrayList<TextEntity>();
          }
          final ItemWithText _item = new ItemWithText(_tmpItem,_tmpTextsCollection_1);
          _result.add(_item);
        }
        // Commit follows the same rule as in getAll: only after every matched row and its texts
        // have converted.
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

  // Returns the bare Item without texts, so there is no key map and no relationship fetch, and the
  // cursor is read once. Only the first matching row is used, and the result is null when none
  // match. Unlike the list methods, no all-NULL test guards the Item, so a matching row always
  // produces an Item.
  @Override
  public Item loadById(final UUID uuid) {
    final String _sql = "SELECT * FROM Item WHERE uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, and uuid == NULL is never true, so the query returns no row and the
    // method returns null.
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
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "alignment");
        final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemtype");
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
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "item_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "item_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "item_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "item_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "item_tail");
        final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "item_min");
        final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "item_max");
        final int _cursorIndexOfBonusShort = CursorUtil.getColumnIndexOrThrow(_cursor, "item_bonusshort");
        final int _cursorIndexOfBonusLong = CursorUtil.getColumnIndexOrThrow(_cursor, "item_bonuslong");
        final Item _result;
        // moveToFirst is false on an empty cursor, which is the only way this method returns null.
        if(_cursor.moveToFirst()) {
          final UUID _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
          }
          final Integer _tmpPoints;
          if (_cursor.isNull(_cursorIndexOfPoints)) {
            _tmpPoints = null;
          } else {
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
          }
          final Double _tmpAlignment;
          if (_cursor.isNull(_cursorIndexOfAlignment)) {
            _tmpAlignment = null;
          } else {
            _tmpAlignment = _cursor.getDouble(_cursorIndexOfAlignment);
          }
          final ItemType _tmpItemType;
          _tmpItemType = __ItemType_stringToEnum(_cursor.getString(_cursorIndexOfItemType));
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
          final Attributes _tmpAttributes;
          if (! (_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints))) {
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
          if (! (_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType))) {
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
            _tmpType = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType);
          } else {
            _tmpEntityCommon = null;
          }
          final Corps _tmpCorps;
          if (! (_cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail))) {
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
          } else {
            _tmpCorps = null;
          }
          final Range _tmpRange;
          if (! (_cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfBonusShort) && _cursor.isNull(_cursorIndexOfBonusLong))) {
            final Integer _tmpMin;
            if (_cursor.isNull(_cursorIndexOfMin)) {
              _tmpMin = null;
            } else {
              _tmpMin = _cursor.getInt(_cursorIndexOfMin);
            }
            final Integer _tmpMax;
            if (_cursor.isNull(_cursorIndexOfMax)) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getInt(_cursorIndexOfMax);
            }
            final Integer _tmpBonusShort;
            if (_cursor.isNull(_cursorIndexOfBonusShort)) {
              _tmpBonusShort = null;
            } else {
              _tmpBonusShort = _cursor.getInt(_cursorIndexOfBonusShort);
            }
            final Integer _tmpBonusLong;
            if (_cursor.isNull(_cursorIndexOfBonusLong)) {
              _tmpBonusLong = null;
            } else {
              _tmpBonusLong = _cursor.getInt(_cursorIndexOfBonusLong);
            }
            _tmpRange = new Range(_tmpMin,_tmpMax,_tmpBonusShort,_tmpBonusLong);
          } else {
            _tmpRange = null;
          }
          _result = new Item(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpCorps,_tmpRange,_tmpPoints,_tmpAlignment,_tmpItemType);
        } else {
          _result = null;
        }
        // Even this single read is committed explicitly. An enum conversion failure skips this
        // line, and the transaction ends without it.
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

  // Does the same first pass as getAll, so the text fetch runs for the keys of every matching row,
  // although only the first row becomes the result. When no row matches, the key map is empty, the
  // relationship fetch returns at once, and the method returns null.
  @Override
  public ItemWithText loadByIdWithText(final UUID uuid) {
    final String _sql = "SELECT * FROM Item WHERE uuid == ?";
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
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "alignment");
        final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemtype");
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
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "item_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "item_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "item_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "item_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "item_tail");
        final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "item_min");
        final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "item_max");
        final int _cursorIndexOfBonusShort = CursorUtil.getColumnIndexOrThrow(_cursor, "item_bonusshort");
        final int _cursorIndexOfBonusLong = CursorUtil.getColumnIndexOrThrow(_cursor, "item_bonuslong");
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_tmpKey);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_tmpKey, _tmpTextsCollection);
          }
        }
        // moveToFirst below positions the cursor on its own, so the rewind does not change which
        // row is read here.
        _cursor.moveToPosition(-1);
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionTexts);
        final ItemWithText _result;
        if(_cursor.moveToFirst()) {
          final Item _tmpItem;
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfItemType) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfBonusShort) && _cursor.isNull(_cursorIndexOfBonusLong))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            }
            final Double _tmpAlignment;
            if (_cursor.isNull(_cursorIndexOfAlignment)) {
              _tmpAlignment = null;
            } else {
              _tmpAlignment = _cursor.getDouble(_cursorIndexOfAlignment);
            }
            final ItemType _tmpItemType;
            _tmpItemType = __ItemType_stringToEnum(_cursor.getString(_cursorIndexOfItemType));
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
            final Attributes _tmpAttributes;
            if (! (_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints))) {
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
            if (! (_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType))) {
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
              _tmpType = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
              _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType);
            } else {
              _tmpEntityCommon = null;
            }
            final Corps _tmpCorps;
            if (! (_cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail))) {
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
            } else {
              _tmpCorps = null;
            }
            final Range _tmpRange;
            if (! (_cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfBonusShort) && _cursor.isNull(_cursorIndexOfBonusLong))) {
              final Integer _tmpMin;
              if (_cursor.isNull(_cursorIndexOfMin)) {
                _tmpMin = null;
              } else {
                _tmpMin = _cursor.getInt(_cursorIndexOfMin);
              }
              final Integer _tmpMax;
              if (_cursor.isNull(_cursorIndexOfMax)) {
                _tmpMax = null;
              } else {
                _tmpMax = _cursor.getInt(_cursorIndexOfMax);
              }
              final Integer _tmpBonusShort;
              if (_cursor.isNull(_cursorIndexOfBonusShort)) {
                _tmpBonusShort = null;
              } else {
                _tmpBonusShort = _cursor.getInt(_cursorIndexOfBonusShort);
              }
              final Integer _tmpBonusLong;
              if (_cursor.isNull(_cursorIndexOfBonusLong)) {
                _tmpBonusLong = null;
              } else {
                _tmpBonusLong = _cursor.getInt(_cursorIndexOfBonusLong);
              }
              _tmpRange = new Range(_tmpMin,_tmpMax,_tmpBonusShort,_tmpBonusLong);
            } else {
              _tmpRange = null;
            }
            _tmpItem = new Item(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpCorps,_tmpRange,_tmpPoints,_tmpAlignment,_tmpItemType);
          }  else  {
            _tmpItem = null;
          }
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          if (_tmpTextsCollection_1 == null) {
            _tmpTextsCollection_1 = new ArrayList<TextEntity>();
          }
          // The texts attached here come from the list filled for this uuid; an Item with no texts
          // gets an empty list, not null.
          _result = new ItemWithText(_tmpItem,_tmpTextsCollection_1);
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

  // Returns an empty list because every column that needs conversion is handled inside this class,
  // with UUIDUtil for UUIDs and the switch helpers for enums. No converter classes have to be
  // supplied to the database for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  // Writes the constant's exact name, which __ItemType_stringToEnum reverses. Renaming a constant
  // changes the stored text, and rows written under the old name then throw on read. Null maps to
  // null so that callers can bind NULL, and a constant missing from the switch throws
  // IllegalArgumentException.
  private String __ItemType_enumToString(final ItemType _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case NONE:
      return "NONE";
      case MELEE_WEAPON:
      return "MELEE_WEAPON";
      case RANGE_WEAPON:
      return "RANGE_WEAPON";
      case SHIELD:
      return "SHIELD";
      case ARMOR:
      return "ARMOR";
      case AMMUNITION:
      return "AMMUNITION";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
  }

  // Only the two listed constants can be written; the stored text must stay in step with
  // __Visibility_stringToEnum, or rows would no longer read back.
  private String __Visibility_enumToString(final Visibility _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case PUBLIC:
      return "PUBLIC";
      case PRIVATE:
      return "PRIVATE";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
  }

  // Its case list must match __EntityType_stringToEnum name for name. A constant added to
  // EntityType but not listed here makes insert and update of an Item carrying it throw, and the
  // transaction rolls back.
  private String __EntityType_enumToString(final EntityType _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case FRACTION:
      return "FRACTION";
      case SPELL:
      return "SPELL";
      case ITEM:
      return "ITEM";
      case UNIT:
      return "UNIT";
      case MOUNT:
      return "MOUNT";
      case SET:
      return "SET";
      case CHARACTER:
      return "CHARACTER";
      case EVENT:
      return "EVENT";
      case MISSION:
      return "MISSION";
      case SCENARIO:
      return "SCENARIO";
      case CAMPAIGN:
      return "CAMPAIGN";
      case GAME:
      return "GAME";
      case ACTION:
      return "ACTION";
      case MISSIONOBJECTIVE:
      return "MISSIONOBJECTIVE";
      case STORY:
      return "STORY";
      case STORYLINE:
      return "STORYLINE";
      case TWISTEDMISSIONMAP:
      return "TWISTEDMISSIONMAP";
      case GAMELIST:
      return "GAMELIST";
      case PROPERTY:
      return "PROPERTY";
      case NPC:
      return "NPC";
      case KI:
      return "KI";
      case KIACTION:
      return "KIACTION";
      case SETUP_MARKER:
      return "SETUP_MARKER";
      case NEWS:
      return "NEWS";
      case FAQS:
      return "FAQS";
      case CREDIT:
      return "CREDIT";
      case VERSIONINFORMATION:
      return "VERSIONINFORMATION";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
  }

  // Used only while filling TextEntity lists. The match is exact and case-sensitive, so "item"
  // throws while "ITEM" maps to TextRefType.ITEM. An unknown value aborts the whole outer read,
  // since the exception passes through the caller's transaction before it is marked successful.
  private TextRefType __TextRefType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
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
    }}
  }

  // Only two languages are recognised; a text row with any other language string makes every read
  // that loads that row's texts throw.
  private LanguageType __LanguageType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "DE":
      return LanguageType.DE;
      case "EN":
      return LanguageType.EN;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }

  // Maps stored text-type names back to TextType constants by exact name; null stays null, and an
  // unlisted name throws like the other helpers.
  private TextType __TextType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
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
    }}
  }

  // Fills each list in _map with the TextEntity rows whose ref equals its key. It opens no
  // transaction of its own and is called inside the caller's transaction, before the caller's
  // second cursor pass. It returns nothing; results appear only through the lists already held in
  // the map.
  private void __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(
      final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    // No keys means no items were read, so there is nothing to fetch and no query is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // A larger key set is split because older SQLite builds limit a statement to 999 host
    // parameters by default. Example: 2500 keys become calls with 999, 999 and 502 keys. Each
    // chunk holds the same list objects as _map, so rows added during a chunk call land in the
    // caller's lists. Since a chunk never exceeds 999 keys, recursion goes only one level deep.
    if(_map.size() > 999) {
      // recursively fetch batches of 999
      ArrayMap<ByteBuffer, ArrayList<TextEntity>> _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // ArrayMap allows walking by index, so keys and their lists are copied in pairs without
        // building a separate entry set.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched immediately and replaced by a fresh map; the fetched chunk map
        // is then dropped, while its lists live on in _map.
        if (_tmpIndex == 999) {
          __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; when the size is an exact multiple of 999, _tmpIndex is 0
      // here and no empty call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named explicitly in a fixed order, so the fixed indices 0 to 5 used below always
    // match, whatever the table's column order.
    _stringBuilder.append("SELECT `uuid`,`ref`,`ref_type`,`language`,`type`,`text` FROM `TextEntity` WHERE `ref` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Iterates the same key set used for the placeholder count, so positions 1 to n line up.
    // array() returns the wrapped byte array itself, which holds exactly the uuid bytes because
    // each key was made by ByteBuffer.wrap over a whole blob.
    for (ByteBuffer _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindBlob(_argIndex, _item.array());
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the cursor has no ref column, the method returns with every list left empty instead of
      // failing.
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
        // A text row whose ref is not in this map is skipped, so only texts of the requested items
        // are attached.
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
          // Each of the three enum columns goes through its own helper, which returns null for
          // NULL and throws for an unknown name.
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
          // The constructor takes uuid, ref, ref type, language, text type and text in the same
          // order as the selected columns.
          _item_1 = new TextEntity(_tmpUuid,_tmpRef,_tmpRefType,_tmpLanguage,_tmpType,_tmpText);
          // Texts are appended in the order the cursor returns them; no ORDER BY is given, so that
          // order is whatever SQLite produces.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Inverse of __ItemType_enumToString: it accepts only the exact constant names that helper
  // writes, and null comes back as null.
  private ItemType __ItemType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "NONE":
      return ItemType.NONE;
      case "MELEE_WEAPON":
      return ItemType.MELEE_WEAPON;
      case "RANGE_WEAPON":
      return ItemType.RANGE_WEAPON;
      case "SHIELD":
      return ItemType.SHIELD;
      case "ARMOR":
      return ItemType.ARMOR;
      case "AMMUNITION":
      return ItemType.AMMUNITION;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }

  // Accepts only "PUBLIC" and "PRIVATE". Any other stored visibility string makes the read that
  // reaches it throw.
  private Visibility __Visibility_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "PUBLIC":
      return Visibility.PUBLIC;
      case "PRIVATE":
      return Visibility.PRIVATE;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }

  // Inverse of __EntityType_enumToString; both switches must list the same names so that every
  // type that can be written can also be read back.
  private EntityType __EntityType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "FRACTION":
      return EntityType.FRACTION;
      case "SPELL":
      return EntityType.SPELL;
      case "ITEM":
      return EntityType.ITEM;
      case "UNIT":
      return EntityType.UNIT;
      case "MOUNT":
      return EntityType.MOUNT;
      case "SET":
      return EntityType.SET;
      case "CHARACTER":
      return EntityType.CHARACTER;
      case "EVENT":
      return EntityType.EVENT;
      case "MISSION":
      return EntityType.MISSION;
      case "SCENARIO":
      return EntityType.SCENARIO;
      case "CAMPAIGN":
      return EntityType.CAMPAIGN;
      case "GAME":
      return EntityType.GAME;
      case "ACTION":
      return EntityType.ACTION;
      case "MISSIONOBJECTIVE":
      return EntityType.MISSIONOBJECTIVE;
      case "STORY":
      return EntityType.STORY;
      case "STORYLINE":
      return EntityType.STORYLINE;
      case "TWISTEDMISSIONMAP":
      return EntityType.TWISTEDMISSIONMAP;
      case "GAMELIST":
      return EntityType.GAMELIST;
      case "PROPERTY":
      return EntityType.PROPERTY;
      case "NPC":
      return EntityType.NPC;
      case "KI":
      return EntityType.KI;
      case "KIACTION":
      return EntityType.KIACTION;
      case "SETUP_MARKER":
      return EntityType.SETUP_MARKER;
      case "NEWS":
      return EntityType.NEWS;
      case "FAQS":
      return EntityType.FAQS;
      case "CREDIT":
      return EntityType.CREDIT;
      case "VERSIONINFORMATION":
      return EntityType.VERSIONINFORMATION;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }
}
