/*
 * Implements CharacterDao on a RoomDatabase, turning Character objects into rows of the Character
 * table and back. Writes go through three adapters (insert-or-replace, delete by uuid,
 * update-or-abort by uuid) and one shared "delete everything" statement. Each Character is
 * flattened into 27 columns: five top-level ones plus column groups for its Metadata, Attributes,
 * EntityCommon, ModelCommon and Corps parts. UUIDs are stored as blobs and enums as their constant
 * names, converted by private switch methods that throw IllegalArgumentException on a value they
 * do not list. Readers that return CharacterWithText walk one cursor twice: first to collect uuid
 * keys, then, after a batched TextEntity query fills a list per key, to build the results; every
 * method runs inside its own transaction, and count returns LiveData that re-queries when the
 * table changes.
 */
package eu.renvelia.evilndivine.storage.dao.character;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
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
import eu.renvelia.evilndivine.common.enums.Size;
import eu.renvelia.evilndivine.common.enums.TextType;
import eu.renvelia.evilndivine.common.enums.UnitType;
import eu.renvelia.evilndivine.common.enums.Visibility;
import eu.renvelia.evilndivine.enums.TextRefType;
import eu.renvelia.evilndivine.storage.entities.Character;
import eu.renvelia.evilndivine.storage.entities.CharacterWithText;
import eu.renvelia.evilndivine.storage.entities.TextEntity;
import eu.renvelia.evilndivine.storage.entities.components.Attributes;
import eu.renvelia.evilndivine.storage.entities.components.Corps;
import eu.renvelia.evilndivine.storage.entities.components.EntityCommon;
import eu.renvelia.evilndivine.storage.entities.components.Metadata;
import eu.renvelia.evilndivine.storage.entities.components.ModelCommon;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CharacterDao_Impl implements CharacterDao {
  // Database every method runs its transactions and queries on; all four statements below are
  // bound to it in the constructor, so they share its connection and its transaction state.
  private final RoomDatabase __db;

  // Writes every column of a Character with INSERT OR REPLACE, so when a new row conflicts with an
  // existing one on a unique or primary key constraint, SQLite deletes the old row and stores the
  // new one instead of failing.
  private final EntityInsertionAdapter<Character> __insertionAdapterOfCharacter;

  // Deletes one Character per call, matched only on its uuid; every other field of the passed
  // object is ignored by the binding.
  private final EntityDeletionOrUpdateAdapter<Character> __deletionAdapterOfCharacter;

  // Rewrites all 27 columns of the row whose uuid matches; UPDATE OR ABORT makes a constraint
  // violation abort the statement and throw, which in turn leaves the surrounding transaction
  // unmarked so it rolls back.
  private final EntityDeletionOrUpdateAdapter<Character> __updateAdapterOfCharacter;

  // Single reusable statement that empties the table; deleteAll must pair each acquire with a
  // release so the compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the four statement helpers once; none of them runs SQL here, they only compile and bind
  // when a DAO method calls them.
  public CharacterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCharacter = new EntityInsertionAdapter<Character>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the placeholder numbers used in bind below: uuid is
        // 1, character_owner is 6, character_hands is 23 and character_tail is 27, so a column
        // added or moved here must be matched in both bind methods.
        return "INSERT OR REPLACE INTO `Character` (`uuid`,`fraction`,`type`,`armor`,`points`,`character_owner`,`character_creation`,`character_changed`,`character_visibility`,`character_movement`,`character_fighting`,`character_shooting`,`character_armor`,`character_magic`,`character_moral`,`character_hitpoints`,`character_parent`,`character_image`,`character_type`,`character_size`,`character_alignment`,`character_maxEquipment`,`character_hands`,`character_heads`,`character_foot`,`character_torso`,`character_tail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Character value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          // UUIDUtil turns the UUID into a byte array; the read side turns the blob back with
          // convertByteToUUID, so both directions must keep using the same helper pair.
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
        if (value.getFraction() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getFraction()));
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          // Stored as the constant's name, e.g. UnitType.HERO becomes the text "HERO";
          // __UnitType_stringToEnum reverses it on read.
          stmt.bindString(3, __UnitType_enumToString(value.getType()));
        }
        if (value.getArmor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, UUIDUtil.convertUUIDToByte(value.getArmor()));
        }
        if (value.getPoints() == null) {
          stmt.bindNull(5);
        } else {
          // points is a boxed Integer, so after the null check it unboxes and widens to the long
          // that bindLong takes.
          stmt.bindLong(5, value.getPoints());
        }

        // Metadata occupies placeholders 6 to 9; when the whole object is missing all four are
        // bound as NULL, which is the pattern the readers later test to rebuild a null Metadata.
        final Metadata _tmpMetadata = value.getMetadata();
        if (_tmpMetadata != null) {
          if (_tmpMetadata.getOwner() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindBlob(6, UUIDUtil.convertUUIDToByte(_tmpMetadata.getOwner()));
          }
          // Creation and changed times are bound without a null check, so whenever a Metadata
          // object exists these two columns always receive a number, never NULL.
          stmt.bindLong(7, _tmpMetadata.getCreation());
          stmt.bindLong(8, _tmpMetadata.getChanged());
          if (_tmpMetadata.getVisibility() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, __Visibility_enumToString(_tmpMetadata.getVisibility()));
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }

        // Attributes fill placeholders 10 to 16 and every one of its seven values is a nullable
        // wrapper, so any single attribute can be stored as NULL while the others keep numbers.
        final Attributes _tmpAttributes = value.getAttributes();
        if (_tmpAttributes != null) {
          if (_tmpAttributes.getMovement() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpAttributes.getMovement());
          }
          if (_tmpAttributes.getFighting() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpAttributes.getFighting());
          }
          if (_tmpAttributes.getShooting() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpAttributes.getShooting());
          }
          if (_tmpAttributes.getArmor() == null) {
            stmt.bindNull(13);
          } else {
            // This is the numeric armor attribute in column character_armor, separate from the
            // armor UUID bound at placeholder 4.
            stmt.bindLong(13, _tmpAttributes.getArmor());
          }
          if (_tmpAttributes.getMagic() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpAttributes.getMagic());
          }
          if (_tmpAttributes.getMoral() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpAttributes.getMoral());
          }
          if (_tmpAttributes.getHitpoints() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpAttributes.getHitpoints());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }

        // EntityCommon fills placeholders 17 to 19: parent as a UUID blob, image as plain text and
        // type as an EntityType name.
        final EntityCommon _tmpEntityCommon = value.getEntityCommon();
        if (_tmpEntityCommon != null) {
          if (_tmpEntityCommon.getParent() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindBlob(17, UUIDUtil.convertUUIDToByte(_tmpEntityCommon.getParent()));
          }
          if (_tmpEntityCommon.getImage() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpEntityCommon.getImage());
          }
          if (_tmpEntityCommon.getType() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, __EntityType_enumToString(_tmpEntityCommon.getType()));
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }

        // ModelCommon fills placeholders 20 to 22; only size is null-checked, while alignment and
        // maxEquipment are bound straight from the object whenever it exists.
        final ModelCommon _tmpModelCommon = value.getModelCommon();
        if (_tmpModelCommon != null) {
          if (_tmpModelCommon.getSize() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, __Size_enumToString(_tmpModelCommon.getSize()));
          }
          // Alignment is bound as a floating point value, so the readers fetch it back with
          // getDouble.
          stmt.bindDouble(21, _tmpModelCommon.getAlignment());
          stmt.bindLong(22, _tmpModelCommon.getMaxEquipment());
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }

        // All five Corps counts are bound directly without null checks, so a present Corps always
        // writes five numbers; only a missing Corps produces NULLs in placeholders 23 to 27.
        final Corps _tmpCorps = value.getCorps();
        if (_tmpCorps != null) {
          stmt.bindLong(23, _tmpCorps.getHands());
          stmt.bindLong(24, _tmpCorps.getHeads());
          stmt.bindLong(25, _tmpCorps.getFoot());
          stmt.bindLong(26, _tmpCorps.getTorso());
          stmt.bindLong(27, _tmpCorps.getTail());
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
      }
    };
    // Deletion adapter: binds nothing but the uuid into the single placeholder of the DELETE.
    this.__deletionAdapterOfCharacter = new EntityDeletionOrUpdateAdapter<Character>(__db) {
      @Override
      public String createQuery() {
        // A null uuid binds NULL, and in SQL `uuid = NULL` is never true, so such a call deletes
        // no rows rather than throwing.
        return "DELETE FROM `Character` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Character value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
      }
    };
    // Update adapter: reuses the same 27-placeholder binding as the insert and adds a 28th for the
    // WHERE clause.
    this.__updateAdapterOfCharacter = new EntityDeletionOrUpdateAdapter<Character>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes uuid as well, but with the same value the WHERE clause matches on,
        // so the key of the updated row stays what it was.
        return "UPDATE OR ABORT `Character` SET `uuid` = ?,`fraction` = ?,`type` = ?,`armor` = ?,`points` = ?,`character_owner` = ?,`character_creation` = ?,`character_changed` = ?,`character_visibility` = ?,`character_movement` = ?,`character_fighting` = ?,`character_shooting` = ?,`character_armor` = ?,`character_magic` = ?,`character_moral` = ?,`character_hitpoints` = ?,`character_parent` = ?,`character_image` = ?,`character_type` = ?,`character_size` = ?,`character_alignment` = ?,`character_maxEquipment` = ?,`character_hands` = ?,`character_heads` = ?,`character_foot` = ?,`character_torso` = ?,`character_tail` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Character value) {
        // Placeholders 1 to 27 are bound exactly as in the insertion adapter; a change to how any
        // field is stored has to be repeated in both bind methods or updates and inserts will
        // disagree.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
        if (value.getFraction() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getFraction()));
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, __UnitType_enumToString(value.getType()));
        }
        if (value.getArmor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, UUIDUtil.convertUUIDToByte(value.getArmor()));
        }
        if (value.getPoints() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPoints());
        }

        final Metadata _tmpMetadata = value.getMetadata();
        if (_tmpMetadata != null) {
          if (_tmpMetadata.getOwner() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindBlob(6, UUIDUtil.convertUUIDToByte(_tmpMetadata.getOwner()));
          }
          stmt.bindLong(7, _tmpMetadata.getCreation());
          stmt.bindLong(8, _tmpMetadata.getChanged());
          if (_tmpMetadata.getVisibility() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, __Visibility_enumToString(_tmpMetadata.getVisibility()));
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }

        final Attributes _tmpAttributes = value.getAttributes();
        if (_tmpAttributes != null) {
          if (_tmpAttributes.getMovement() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpAttributes.getMovement());
          }
          if (_tmpAttributes.getFighting() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpAttributes.getFighting());
          }
          if (_tmpAttributes.getShooting() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpAttributes.getShooting());
          }
          if (_tmpAttributes.getArmor() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpAttributes.getArmor());
          }
          if (_tmpAttributes.getMagic() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpAttributes.getMagic());
          }
          if (_tmpAttributes.getMoral() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpAttributes.getMoral());
          }
          if (_tmpAttributes.getHitpoints() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpAttributes.getHitpoints());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }

        final EntityCommon _tmpEntityCommon = value.getEntityCommon();
        if (_tmpEntityCommon != null) {
          if (_tmpEntityCommon.getParent() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindBlob(17, UUIDUtil.convertUUIDToByte(_tmpEntityCommon.getParent()));
          }
          if (_tmpEntityCommon.getImage() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpEntityCommon.getImage());
          }
          if (_tmpEntityCommon.getType() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, __EntityType_enumToString(_tmpEntityCommon.getType()));
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }

        final ModelCommon _tmpModelCommon = value.getModelCommon();
        if (_tmpModelCommon != null) {
          if (_tmpModelCommon.getSize() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, __Size_enumToString(_tmpModelCommon.getSize()));
          }
          stmt.bindDouble(21, _tmpModelCommon.getAlignment());
          stmt.bindLong(22, _tmpModelCommon.getMaxEquipment());
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }

        final Corps _tmpCorps = value.getCorps();
        if (_tmpCorps != null) {
          stmt.bindLong(23, _tmpCorps.getHands());
          stmt.bindLong(24, _tmpCorps.getHeads());
          stmt.bindLong(25, _tmpCorps.getFoot());
          stmt.bindLong(26, _tmpCorps.getTorso());
          stmt.bindLong(27, _tmpCorps.getTail());
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Placeholder 28 is the WHERE uuid; a Character with a null uuid binds NULL here and
        // updates no row.
        if (value.getUuid() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindBlob(28, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
      }
    };
    // Shared statement behind deleteAll; its query has no placeholders, so nothing needs binding
    // before execution.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every Character row is removed; TextEntity rows are not touched by
        // this statement.
        final String _query = "DELETE FROM Character";
        return _query;
      }
    };
  }

  // Inserts any number of Characters, all in one transaction: either every row is stored or, if
  // one insert throws, none is. An empty array runs the transaction without writing anything.
  @Override
  public void insert(final Character... entity) {
    // Throws if the calling thread is inside a suspending transaction on this database, guarding
    // the blocking transaction started next.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCharacter.insert(entity);
      // Marked successful only after the last insert returned; an exception skips this line, and
      // endTransaction in the finally block then rolls back all rows inserted so far.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes a single Character by uuid inside its own transaction; a Character whose uuid is not
  // stored deletes nothing and raises no error.
  @Override
  public void delete(final Character entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which this method discards, so callers cannot
      // tell whether anything was removed.
      __deletionAdapterOfCharacter.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each given Character by uuid in one transaction; an entity whose uuid matches no row
  // is skipped silently, because an UPDATE that touches zero rows is not an error.
  @Override
  public void update(final Character... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the update statement once per entity, all inside the
      // transaction begun above.
      __updateAdapterOfCharacter.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every Character row in one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in the finally
    // block after the transaction ends, so it returns to the pool even when the delete throws.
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

  // Returns every Character with its texts. The cursor is read twice: the first pass records one
  // list per uuid, the relationship fetch fills those lists from TextEntity, and the second pass
  // builds one CharacterWithText per row. An empty table yields an empty list.
  @Override
  public List<CharacterWithText> getAll() {
    final String _sql = "SELECT * FROM Character";
    // Zero bound arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The true flag lets the query helper copy the result into memory, which matters here
      // because the cursor is rewound and walked a second time; loadById, which reads one row
      // once, passes false.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up once by name before the loops; a column missing from the
        // result makes getColumnIndexOrThrow throw IllegalArgumentException and the transaction is
        // not marked successful.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfFraction = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "armor");
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "character_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "character_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "character_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "character_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "character_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "character_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "character_shooting");
        // Suffix _1 separates the numeric character_armor attribute from the armor UUID column
        // looked up earlier under the plain name.
        final int _cursorIndexOfArmor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "character_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "character_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "character_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "character_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "character_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "character_image");
        // Likewise character_type holds the EntityType name, distinct from the UnitType stored in
        // the type column.
        final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "character_type");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "character_size");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "character_alignment");
        final int _cursorIndexOfMaxEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "character_maxEquipment");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "character_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "character_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "character_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "character_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "character_tail");
        // Keys are ByteBuffers rather than raw byte arrays because ByteBuffer equality and hashing
        // compare contents, whereas two byte arrays with equal bytes are different keys in a map.
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        while (_cursor.moveToNext()) {
          // Wrapping the uuid blob gives the key under which this row's texts will be collected.
          final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_tmpKey);
          // Two rows with the same uuid would map to one shared list, so each distinct uuid is
          // queried for texts only once.
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_tmpKey, _tmpTextsCollection);
          }
        }
        // Position -1 is before the first row, so the second loop's first moveToNext lands on row
        // 0 again.
        _cursor.moveToPosition(-1);
        // Runs the TextEntity query and appends each text to the list stored under its ref in this
        // map, so the lists looked up in the second pass are already filled.
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionTexts);
        // Sized to the row count, since exactly one result item is added per cursor row.
        final List<CharacterWithText> _result = new ArrayList<CharacterWithText>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Character _tmpCharacter;
          // Character is left null only when all 27 columns of the row are NULL; one non-null
          // column, e.g. just points, is enough to build an object whose other fields are null.
          if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFraction) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor_1) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final UUID _tmpFraction;
            if (_cursor.isNull(_cursorIndexOfFraction)) {
              _tmpFraction = null;
            } else {
              _tmpFraction = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfFraction));
            }
            final UnitType _tmpType;
            // Enum columns are read without an isNull check because the converter itself maps NULL
            // to null; an unknown name throws IllegalArgumentException, which aborts the whole
            // read.
            _tmpType = __UnitType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final UUID _tmpArmor;
            if (_cursor.isNull(_cursorIndexOfArmor)) {
              _tmpArmor = null;
            } else {
              _tmpArmor = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfArmor));
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            }
            final Metadata _tmpMetadata;
            // Same grouping rule as on write: Metadata is rebuilt if any of its four columns holds
            // a value, and stays null only when all four are NULL.
            if (!(_cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
              final UUID _tmpOwner;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmpOwner = null;
              } else {
                _tmpOwner = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfOwner));
              }
              final long _tmpCreation;
              // Creation and changed are read as primitive longs with no null check, matching the
              // write side, which always binds numbers for them when Metadata exists.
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
            // Attributes are rebuilt when at least one of the seven attribute columns is non-null;
            // each missing one then becomes a null wrapper, e.g. only hitpoints stored gives six
            // nulls and one number.
            if (!(_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor_1) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints))) {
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
              final Integer _tmpArmor_1;
              if (_cursor.isNull(_cursorIndexOfArmor_1)) {
                _tmpArmor_1 = null;
              } else {
                _tmpArmor_1 = _cursor.getInt(_cursorIndexOfArmor_1);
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
              _tmpAttributes = new Attributes(_tmpMovement,_tmpFighting,_tmpShooting,_tmpArmor_1,_tmpMagic,_tmpMoral,_tmpHitpoints);
            } else {
              _tmpAttributes = null;
            }
            final EntityCommon _tmpEntityCommon;
            // EntityCommon is rebuilt when parent, image or entity type is present; image is plain
            // text and needs no conversion.
            if (!(_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType_1))) {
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
              final EntityType _tmpType_1;
              _tmpType_1 = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfType_1));
              _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType_1);
            } else {
              _tmpEntityCommon = null;
            }
            final ModelCommon _tmpModelCommon;
            // ModelCommon is rebuilt when size, alignment or maxEquipment is present; size goes
            // through the Size converter, the other two are read as primitives.
            if (!(_cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment))) {
              final Size _tmpSize;
              _tmpSize = __Size_stringToEnum(_cursor.getString(_cursorIndexOfSize));
              final double _tmpAlignment;
              _tmpAlignment = _cursor.getDouble(_cursorIndexOfAlignment);
              final int _tmpMaxEquipment;
              _tmpMaxEquipment = _cursor.getInt(_cursorIndexOfMaxEquipment);
              _tmpModelCommon = new ModelCommon(_tmpSize,_tmpAlignment,_tmpMaxEquipment);
            } else {
              _tmpModelCommon = null;
            }
            final Corps _tmpCorps;
            // Corps is rebuilt when any of its five count columns holds a value; all five are read
            // as primitive ints.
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
            } else {
              _tmpCorps = null;
            }
            // The constructor takes the fields in a different order from the columns: uuid,
            // fraction, then the five groups, then type, armor and points.
            _tmpCharacter = new Character(_tmpUuid,_tmpFraction,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpModelCommon,_tmpCorps,_tmpType,_tmpArmor,_tmpPoints);
          }  else  {
            _tmpCharacter = null;
          }
          // Looks the uuid up again in the map filled during the first pass to attach that
          // Character's texts.
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          // A fresh empty list covers a key absent from the map, so every result item gets a
          // non-null text list.
          if (_tmpTextsCollection_1 == null) {
            _tmpTextsCollection_1 = new ArrayList<TextEntity>();
          }
          final CharacterWithText _item = new CharacterWithText(_tmpCharacter,_tmpTextsCollection_1);
          _result.add(_item);
        }
        // Success is marked only once every row has been converted; a converter exception skips
        // it, and the outer finally ends the transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Cursor and statement are freed in this inner finally, before the outer finally ends the
        // transaction, on both the normal and the exception path.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Holding one transaction around both the Character query and the TextEntity query keeps the
      // rows and their texts from a single consistent database state.
      __db.endTransaction();
    }
  }

  // Returns the Characters whose uuid is in ids, each with its texts, using the same two-pass
  // assembly as getAll. A null list throws NullPointerException at ids.size(); duplicate ids do
  // not duplicate rows, since IN only tests membership.
  @Override
  public List<CharacterWithText> loadAllByIds(final List<UUID> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Character WHERE uuid IN (");
    final int _inputSize = ids.size();
    // Writes one comma-separated "?" per id, e.g. three ids give "IN (?,?,?)", so the statement is
    // built to the exact list length.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the number of ids, one bound value per placeholder.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in list order to placeholders 1 to n; a null id binds NULL, which matches no
    // uuid.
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
      // No ORDER BY is given, so the result order follows whatever order SQLite returns, not the
      // order of ids.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfFraction = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "armor");
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "character_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "character_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "character_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "character_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "character_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "character_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "character_shooting");
        final int _cursorIndexOfArmor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "character_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "character_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "character_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "character_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "character_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "character_image");
        final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "character_type");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "character_size");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "character_alignment");
        final int _cursorIndexOfMaxEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "character_maxEquipment");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "character_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "character_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "character_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "character_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "character_tail");
        // Collects the uuid of each matched row; ids that matched nothing never reach this map and
        // cost no text lookup.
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
        // Fills the lists for the matched uuids; with more ids than the bind limit, the fetch
        // splits its own IN query into batches.
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionTexts);
        final List<CharacterWithText> _result = new ArrayList<CharacterWithText>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Character _tmpCharacter;
          // Same all-columns-NULL test as in getAll decides whether this row yields a Character or
          // a null.
          if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFraction) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor_1) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final UUID _tmpFraction;
            if (_cursor.isNull(_cursorIndexOfFraction)) {
              _tmpFraction = null;
            } else {
              _tmpFraction = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfFraction));
            }
            final UnitType _tmpType;
            _tmpType = __UnitType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final UUID _tmpArmor;
            if (_cursor.isNull(_cursorIndexOfArmor)) {
              _tmpArmor = null;
            } else {
              _tmpArmor = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfArmor));
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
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
            } else {
              _tmpMetadata = null;
            }
            final Attributes _tmpAttributes;
            if (!(_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor_1) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints))) {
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
              final Integer _tmpArmor_1;
              if (_cursor.isNull(_cursorIndexOfArmor_1)) {
                _tmpArmor_1 = null;
              } else {
                _tmpArmor_1 = _cursor.getInt(_cursorIndexOfArmor_1);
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
              _tmpAttributes = new Attributes(_tmpMovement,_tmpFighting,_tmpShooting,_tmpArmor_1,_tmpMagic,_tmpMoral,_tmpHitpoints);
            } else {
              _tmpAttributes = null;
            }
            final EntityCommon _tmpEntityCommon;
            if (!(_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType_1))) {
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
              final EntityType _tmpType_1;
              _tmpType_1 = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfType_1));
              _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType_1);
            } else {
              _tmpEntityCommon = null;
            }
            final ModelCommon _tmpModelCommon;
            if (!(_cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment))) {
              final Size _tmpSize;
              _tmpSize = __Size_stringToEnum(_cursor.getString(_cursorIndexOfSize));
              final double _tmpAlignment;
              _tmpAlignment = _cursor.getDouble(_cursorIndexOfAlignment);
              final int _tmpMaxEquipment;
              _tmpMaxEquipment = _cursor.getInt(_cursorIndexOfMaxEquipment);
              _tmpModelCommon = new ModelCommon(_tmpSize,_tmpAlignment,_tmpMaxEquipment);
            } else {
              _tmpModelCommon = null;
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
            } else {
              _tmpCorps = null;
            }
            // Builds the Character from the converted columns and groups, in the constructor's
            // field order.
            _tmpCharacter = new Character(_tmpUuid,_tmpFraction,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpModelCommon,_tmpCorps,_tmpType,_tmpArmor,_tmpPoints);
          }  else  {
            _tmpCharacter = null;
          }
          // Pairs the row with the text list that the relationship fetch filled under this uuid.
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          if (_tmpTextsCollection_1 == null) {
            _tmpTextsCollection_1 = new ArrayList<TextEntity>();
          }
          final CharacterWithText _item_1 = new CharacterWithText(_tmpCharacter,_tmpTextsCollection_1);
          _result.add(_item_1);
        }
        // Commits the read transaction only after every row was built; on an exception the finally
        // blocks release resources and end the transaction uncommitted.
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

  // Finds Characters that have at least one TextEntity whose text contains query, and returns each
  // with all of its texts, not only the matching ones. The subquery with DISTINCT returns each
  // uuid once, so a Character with several matching texts appears once.
  @Override
  public List<CharacterWithText> findAllByTextOrName(final String query) {
    // The pattern is '%' || query || '%', a substring match; SQLite's LIKE ignores case for ASCII
    // letters by default, and any % or _ inside query act as wildcards. A NULL query makes the
    // pattern NULL, so no row matches. Texts are joined on ref alone, whatever their ref_type.
    final String _sql = "SELECT * from Character WHERE Character.uuid IN (SELECT DISTINCT Character.uuid FROM Character JOIN TextEntity ON Character.uuid = TextEntity.ref AND (TextEntity.text LIKE '%' || ? || '%'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The single placeholder takes query as plain text; it is concatenated with the wildcards
      // inside SQL, not in Java.
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The outer query reads full Character rows by uuid, so the same column set and indexes as
      // in getAll apply.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfFraction = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "armor");
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "character_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "character_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "character_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "character_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "character_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "character_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "character_shooting");
        final int _cursorIndexOfArmor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "character_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "character_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "character_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "character_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "character_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "character_image");
        final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "character_type");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "character_size");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "character_alignment");
        final int _cursorIndexOfMaxEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "character_maxEquipment");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "character_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "character_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "character_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "character_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "character_tail");
        // Keys collected here are the uuids of matching Characters; the relationship fetch then
        // loads every text of each of them.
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
        final List<CharacterWithText> _result = new ArrayList<CharacterWithText>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Character _tmpCharacter;
          if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFraction) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor_1) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final UUID _tmpFraction;
            if (_cursor.isNull(_cursorIndexOfFraction)) {
              _tmpFraction = null;
            } else {
              _tmpFraction = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfFraction));
            }
            final UnitType _tmpType;
            _tmpType = __UnitType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final UUID _tmpArmor;
            if (_cursor.isNull(_cursorIndexOfArmor)) {
              _tmpArmor = null;
            } else {
              _tmpArmor = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfArmor));
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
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
            } else {
              _tmpMetadata = null;
            }
            final Attributes _tmpAttributes;
            if (!(_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor_1) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints))) {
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
              final Integer _tmpArmor_1;
              if (_cursor.isNull(_cursorIndexOfArmor_1)) {
                _tmpArmor_1 = null;
              } else {
                _tmpArmor_1 = _cursor.getInt(_cursorIndexOfArmor_1);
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
              _tmpAttributes = new Attributes(_tmpMovement,_tmpFighting,_tmpShooting,_tmpArmor_1,_tmpMagic,_tmpMoral,_tmpHitpoints);
            } else {
              _tmpAttributes = null;
            }
            final EntityCommon _tmpEntityCommon;
            if (!(_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType_1))) {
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
              final EntityType _tmpType_1;
              _tmpType_1 = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfType_1));
              _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType_1);
            } else {
              _tmpEntityCommon = null;
            }
            final ModelCommon _tmpModelCommon;
            if (!(_cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment))) {
              final Size _tmpSize;
              _tmpSize = __Size_stringToEnum(_cursor.getString(_cursorIndexOfSize));
              final double _tmpAlignment;
              _tmpAlignment = _cursor.getDouble(_cursorIndexOfAlignment);
              final int _tmpMaxEquipment;
              _tmpMaxEquipment = _cursor.getInt(_cursorIndexOfMaxEquipment);
              _tmpModelCommon = new ModelCommon(_tmpSize,_tmpAlignment,_tmpMaxEquipment);
            } else {
              _tmpModelCommon = null;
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
            } else {
              _tmpCorps = null;
            }
            _tmpCharacter = new Character(_tmpUuid,_tmpFraction,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpModelCommon,_tmpCorps,_tmpType,_tmpArmor,_tmpPoints);
          }  else  {
            _tmpCharacter = null;
          }
          // The text list attached here holds all texts of the Character, so callers that need
          // only the matching text must filter it themselves.
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          if (_tmpTextsCollection_1 == null) {
            _tmpTextsCollection_1 = new ArrayList<TextEntity>();
          }
          final CharacterWithText _item = new CharacterWithText(_tmpCharacter,_tmpTextsCollection_1);
          _result.add(_item);
        }
        // The list is returned unchanged under another local name after the transaction is marked
        // successful.
        final List<CharacterWithText> _result_1 = _result;
        __db.setTransactionSuccessful();
        return _result_1;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reads one Character by uuid without its texts; returns null when no row matches, including
  // when uuid is null, because `uuid == NULL` is never true in SQL.
  @Override
  public Character loadById(final UUID uuid) {
    // In SQLite `==` and `=` are the same equality operator.
    final String _sql = "SELECT * FROM Character WHERE uuid == ?";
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
      // Passes false, since the cursor is read once and only at its first row.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfFraction = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "armor");
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "character_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "character_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "character_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "character_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "character_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "character_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "character_shooting");
        final int _cursorIndexOfArmor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "character_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "character_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "character_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "character_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "character_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "character_image");
        final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "character_type");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "character_size");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "character_alignment");
        final int _cursorIndexOfMaxEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "character_maxEquipment");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "character_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "character_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "character_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "character_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "character_tail");
        final Character _result;
        // Only the first row is used; with no row the result is null.
        if(_cursor.moveToFirst()) {
          final UUID _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
          }
          final UUID _tmpFraction;
          if (_cursor.isNull(_cursorIndexOfFraction)) {
            _tmpFraction = null;
          } else {
            _tmpFraction = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfFraction));
          }
          final UnitType _tmpType;
          _tmpType = __UnitType_stringToEnum(_cursor.getString(_cursorIndexOfType));
          final UUID _tmpArmor;
          if (_cursor.isNull(_cursorIndexOfArmor)) {
            _tmpArmor = null;
          } else {
            _tmpArmor = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfArmor));
          }
          final Integer _tmpPoints;
          if (_cursor.isNull(_cursorIndexOfPoints)) {
            _tmpPoints = null;
          } else {
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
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
          } else {
            _tmpMetadata = null;
          }
          final Attributes _tmpAttributes;
          if (!(_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor_1) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints))) {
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
            final Integer _tmpArmor_1;
            if (_cursor.isNull(_cursorIndexOfArmor_1)) {
              _tmpArmor_1 = null;
            } else {
              _tmpArmor_1 = _cursor.getInt(_cursorIndexOfArmor_1);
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
            _tmpAttributes = new Attributes(_tmpMovement,_tmpFighting,_tmpShooting,_tmpArmor_1,_tmpMagic,_tmpMoral,_tmpHitpoints);
          } else {
            _tmpAttributes = null;
          }
          final EntityCommon _tmpEntityCommon;
          if (!(_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType_1))) {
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
            final EntityType _tmpType_1;
            _tmpType_1 = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfType_1));
            _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType_1);
          } else {
            _tmpEntityCommon = null;
          }
          final ModelCommon _tmpModelCommon;
          if (!(_cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment))) {
            final Size _tmpSize;
            _tmpSize = __Size_stringToEnum(_cursor.getString(_cursorIndexOfSize));
            final double _tmpAlignment;
            _tmpAlignment = _cursor.getDouble(_cursorIndexOfAlignment);
            final int _tmpMaxEquipment;
            _tmpMaxEquipment = _cursor.getInt(_cursorIndexOfMaxEquipment);
            _tmpModelCommon = new ModelCommon(_tmpSize,_tmpAlignment,_tmpMaxEquipment);
          } else {
            _tmpModelCommon = null;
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
          } else {
            _tmpCorps = null;
          }
          // Unlike the list readers, a found row always yields a Character, even if all of its
          // columns are NULL.
          _result = new Character(_tmpUuid,_tmpFraction,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpModelCommon,_tmpCorps,_tmpType,_tmpArmor,_tmpPoints);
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

  // Reads one Character by uuid together with its texts, using the two-pass scheme on a cursor of
  // at most one row per matching uuid. With no match the first pass adds no key, the fetch returns
  // at once on the empty map, and the result is null.
  @Override
  public CharacterWithText loadByIdWithText(final UUID uuid) {
    final String _sql = "SELECT * FROM Character WHERE uuid == ?";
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
        final int _cursorIndexOfFraction = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "armor");
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "character_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "character_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "character_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "character_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "character_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "character_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "character_shooting");
        final int _cursorIndexOfArmor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "character_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "character_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "character_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "character_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "character_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "character_image");
        final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "character_type");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "character_size");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "character_alignment");
        final int _cursorIndexOfMaxEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "character_maxEquipment");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "character_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "character_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "character_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "character_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "character_tail");
        // At most one key is expected here, so the relationship fetch runs a single IN query with
        // one placeholder.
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
        final CharacterWithText _result;
        // Rewound earlier to position -1, the cursor moves to its first row here; only that row
        // becomes the result.
        if(_cursor.moveToFirst()) {
          final Character _tmpCharacter;
          if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFraction) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor_1) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail))) {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final UUID _tmpFraction;
            if (_cursor.isNull(_cursorIndexOfFraction)) {
              _tmpFraction = null;
            } else {
              _tmpFraction = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfFraction));
            }
            final UnitType _tmpType;
            _tmpType = __UnitType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final UUID _tmpArmor;
            if (_cursor.isNull(_cursorIndexOfArmor)) {
              _tmpArmor = null;
            } else {
              _tmpArmor = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfArmor));
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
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
            } else {
              _tmpMetadata = null;
            }
            final Attributes _tmpAttributes;
            if (!(_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor_1) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints))) {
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
              final Integer _tmpArmor_1;
              if (_cursor.isNull(_cursorIndexOfArmor_1)) {
                _tmpArmor_1 = null;
              } else {
                _tmpArmor_1 = _cursor.getInt(_cursorIndexOfArmor_1);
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
              _tmpAttributes = new Attributes(_tmpMovement,_tmpFighting,_tmpShooting,_tmpArmor_1,_tmpMagic,_tmpMoral,_tmpHitpoints);
            } else {
              _tmpAttributes = null;
            }
            final EntityCommon _tmpEntityCommon;
            if (!(_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType_1))) {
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
              final EntityType _tmpType_1;
              _tmpType_1 = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfType_1));
              _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType_1);
            } else {
              _tmpEntityCommon = null;
            }
            final ModelCommon _tmpModelCommon;
            if (!(_cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment))) {
              final Size _tmpSize;
              _tmpSize = __Size_stringToEnum(_cursor.getString(_cursorIndexOfSize));
              final double _tmpAlignment;
              _tmpAlignment = _cursor.getDouble(_cursorIndexOfAlignment);
              final int _tmpMaxEquipment;
              _tmpMaxEquipment = _cursor.getInt(_cursorIndexOfMaxEquipment);
              _tmpModelCommon = new ModelCommon(_tmpSize,_tmpAlignment,_tmpMaxEquipment);
            } else {
              _tmpModelCommon = null;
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
            } else {
              _tmpCorps = null;
            }
            _tmpCharacter = new Character(_tmpUuid,_tmpFraction,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpModelCommon,_tmpCorps,_tmpType,_tmpArmor,_tmpPoints);
          }  else  {
            _tmpCharacter = null;
          }
          // Attaches the texts collected for this uuid, or an empty list when the map has no entry
          // for it.
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          if (_tmpTextsCollection_1 == null) {
            _tmpTextsCollection_1 = new ArrayList<TextEntity>();
          }
          // The wrapper is built even when the Character inside it is null because all columns
          // were NULL.
          _result = new CharacterWithText(_tmpCharacter,_tmpTextsCollection_1);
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

  // Returns LiveData holding the number of Character rows; the query runs when the LiveData is
  // observed and again each time the Character table is written.
  @Override
  public LiveData<Integer> count() {
    final String _sql = "SELECT COUNT(*) FROM Character";
    // Acquired once, outside the callable, and reused by every re-run of the count query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name list tells the invalidation tracker which table's writes make the LiveData
    // recompute; the callable below supplies each new value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Character"}, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each run of the callable opens its own transaction around the count query.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // COUNT(*) returns one row with a number; the null branches cover a cursor that has no
            // first row or a NULL in its first column.
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getInt(0);
              }
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released only when the callable object is finalized, since every
      // recomputation needs it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Turns a UnitType into its stored name, e.g. CAVALRY becomes "CAVALRY"; null maps to null,
  // which bind never passes because it checks for null first. The default branch throws for any
  // constant not listed in the switch.
  private String __UnitType_enumToString(final UnitType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case INFANTRY: return "INFANTRY";
      case COMMANDER: return "COMMANDER";
      case SHOOTER: return "SHOOTER";
      case FIGHTER: return "FIGHTER";
      case CAVALRY: return "CAVALRY";
      case ARTILLERY: return "ARTILLERY";
      case SHOOTING_CAVALRY: return "SHOOTING_CAVALRY";
      case HERO: return "HERO";
      case CHAMPION: return "CHAMPION";
      case MONSTER: return "MONSTER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Stores Visibility as "PUBLIC" or "PRIVATE"; __Visibility_stringToEnum must accept the same two
  // names for rows to read back.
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

  // Maps each EntityType constant to the identical name; this list and __EntityType_stringToEnum
  // must name the same constants, or a value written here cannot be read back.
  private String __EntityType_enumToString(final EntityType _value) {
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

  // Stores Size as its short name, from "XS" to "XL"; the reader maps the same five strings back.
  private String __Size_enumToString(final Size _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case XS: return "XS";
      case S: return "S";
      case M: return "M";
      case L: return "L";
      case XL: return "XL";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Converts the ref_type column of TextEntity rows during the relationship fetch; NULL gives
  // null, and any name outside the thirteen listed throws IllegalArgumentException, aborting the
  // caller's whole read.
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

  // Converts the language column of TextEntity rows; only "DE" and "EN" are accepted, any other
  // stored value throws and aborts the read.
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

  // Converts the type column of TextEntity rows to TextType; NULL gives null, an unlisted name
  // throws IllegalArgumentException.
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

  // Fills the lists in _map with the TextEntity rows whose ref equals a key. The lists are filled
  // in place, so the caller sees the texts through the same list objects it stored. It runs no
  // transaction of its own and relies on the caller's.
  private void __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(
      final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    // No keys means no texts to load, so no query is built; this also avoids an IN clause with
    // zero placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // An IN list longer than the bind-parameter limit cannot be bound in one statement, so the
    // keys are split into batches.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds at most the limit of keys and shares the caller's list objects, so
      // texts added while querying a batch land in the caller's lists.
      ArrayMap<ByteBuffer, ArrayList<TextEntity>> _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried at once and a new map started; e.g. with a limit of 999 and 2100
        // keys, the batches hold 999, 999 and 102 keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The recursive call receives exactly the limit of keys, so it skips the batching branch
          // and runs the query directly.
          __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the last, partly filled batch; when the key count is an exact multiple of the
      // limit this is skipped, since the last full batch was already sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_tmpInnerMap);
      }
      // All batches are done, so the single-query path below must not run for the oversized map.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the result positions 0 to 5 that are hard-coded below.
    _stringBuilder.append("SELECT `uuid`,`ref`,`ref_type`,`language`,`type`,`text` FROM `TextEntity` WHERE `ref` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, the count taken from the key set so it matches the binding loop
    // that follows.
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
        // array() returns the byte array wrapped when the key was made, so the bound blob is the
        // original uuid bytes.
        _stmt.bindBlob(_argIndex, _item.array());
      }
      _argIndex++;
    }
    // Not copied into memory, because this cursor is read once from start to end.
    Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result had no ref column, every list is left as it is and the method returns
      // without reading rows.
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
        // Wrapping the ref blob gives a key with the same content as the uuid key, so the map
        // lookup succeeds by value.
        final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        final ArrayList<TextEntity> _tmpRelation = _map.get(_tmpKey);
        // Only rows whose ref is a key of this map are added; several texts with the same ref are
        // appended to one list in cursor order.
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
          // Enum columns of the text row go through the converters above, so an unknown ref_type,
          // language or type aborts the caller's read.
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
          // Constructor arguments follow the selected columns: uuid, ref, ref_type, language, type
          // and text.
          _item_1 = new TextEntity(_tmpUuid,_tmpRef,_tmpRefType,_tmpLanguage,_tmpType,_tmpText);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reverses __UnitType_enumToString for the type column; NULL gives null and a name not listed
  // throws IllegalArgumentException, which ends the current read without committing.
  private UnitType __UnitType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "INFANTRY": return UnitType.INFANTRY;
      case "COMMANDER": return UnitType.COMMANDER;
      case "SHOOTER": return UnitType.SHOOTER;
      case "FIGHTER": return UnitType.FIGHTER;
      case "CAVALRY": return UnitType.CAVALRY;
      case "ARTILLERY": return UnitType.ARTILLERY;
      case "SHOOTING_CAVALRY": return UnitType.SHOOTING_CAVALRY;
      case "HERO": return UnitType.HERO;
      case "CHAMPION": return UnitType.CHAMPION;
      case "MONSTER": return UnitType.MONSTER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reads the character_visibility column back; the two accepted names are exactly those written
  // by __Visibility_enumToString.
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

  // Reads the character_type column back into EntityType; a stored name missing from this switch
  // throws and aborts the read.
  private EntityType __EntityType_stringToEnum(final String _value) {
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

  // Reads character_size back into Size; any string other than the five listed throws
  // IllegalArgumentException.
  private Size __Size_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "XS": return Size.XS;
      case "S": return Size.S;
      case "M": return Size.M;
      case "L": return Size.L;
      case "XL": return Size.XL;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Returns an empty list: this DAO needs no external type converter classes, because UUIDs and
  // enums are converted inline by the methods above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
