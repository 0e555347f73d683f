/*
 * Maps rows of the Fraction table to Fraction objects and back through Room's RoomDatabase, and
 * pairs each Fraction with its TextEntity rows for the reads that return FractionWithText. The
 * constructor prepares four reusable statements for the write methods: an insert-or-replace, a
 * delete by uuid, a full update by uuid and a delete of all rows. Every public method first
 * asserts that it is not inside a suspending transaction, then does its work in a transaction that
 * is committed only when nothing threw. The text-joined reads go over the Fraction rows twice: the
 * first pass collects their uuids as ByteBuffer keys, one batched TextEntity query fills a list
 * per key, and the second pass builds the results. Enums are stored as their constant names
 * through private switch converters, which throw on any value they do not list.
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

import eu.renvelia.evilndivine.common.enums.EntityType;
import eu.renvelia.evilndivine.common.enums.LanguageType;
import eu.renvelia.evilndivine.common.enums.Size;
import eu.renvelia.evilndivine.common.enums.TextType;
import eu.renvelia.evilndivine.common.enums.Visibility;
import eu.renvelia.evilndivine.enums.TextRefType;
import eu.renvelia.evilndivine.storage.entities.Fraction;
import eu.renvelia.evilndivine.storage.entities.FractionWithText;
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

/**
 * Implements FractionDao with SQL that is bound and read by position. The column order of the
 * INSERT and UPDATE lists, the bind indices and the cursor lookups must therefore change together
 * whenever a Fraction field is added, removed or moved.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FractionDao_Impl implements FractionDao {
  // Database that every statement, query and transaction in this class runs against; the three
  // adapters and the shared statement are built on it as well.
  private final RoomDatabase __db;

  // Writes whole Fraction rows. Because the statement is INSERT OR REPLACE, a row whose uuid
  // already exists is deleted and written anew instead of making the insert fail.
  private final EntityInsertionAdapter<Fraction> __insertionAdapterOfFraction;

  // Deletes one row by its primary key. Only the uuid of the passed Fraction is bound, so its
  // other fields have no effect on what is deleted.
  private final EntityDeletionOrUpdateAdapter<Fraction> __deletionAdapterOfFraction;

  // Rewrites all 24 columns of the row whose uuid matches. It binds 25 values, the last being the
  // uuid again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Fraction> __updateAdapterOfFraction;

  // Reusable DELETE FROM Fraction statement. It has to be acquired before each use and released
  // afterwards, as deleteAll does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters and runs no SQL. Each anonymous class returns its SQL from
  // createQuery and fills the parameters in bind; the adapter compiles the SQL and reuses the
  // statement on later calls.
  public FractionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFraction = new EntityInsertionAdapter<Fraction>(__db) {
      @Override
      public String createQuery() {
        // 24 columns and 24 placeholders. Placeholder N is filled by bind index N below. A new
        // column therefore has to be added here, in bind, in the UPDATE statement and in every
        // cursor read, or values end up in the wrong columns.
        return "INSERT OR REPLACE INTO `Fraction` (`uuid`,`points`,`fraction_owner`,`fraction_creation`,`fraction_changed`,`fraction_visibility`,`fraction_movement`,`fraction_fighting`,`fraction_shooting`,`fraction_armor`,`fraction_magic`,`fraction_moral`,`fraction_hitpoints`,`fraction_parent`,`fraction_image`,`fraction_type`,`fraction_size`,`fraction_alignment`,`fraction_maxEquipment`,`fraction_hands`,`fraction_heads`,`fraction_foot`,`fraction_torso`,`fraction_tail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 24 parameters from one Fraction. Each embedded component (Metadata, Attributes,
      // EntityCommon, ModelCommon, Corps) owns a fixed block of columns, and a null component
      // turns its whole block into NULLs. Inside a component, nullable wrapper fields are bound as
      // NULL when empty, while primitive fields are always bound as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, Fraction value) {
        // The uuid is stored as a 16-byte blob made by UUIDUtil.convertUUIDToByte; a null uuid is
        // bound as NULL. The reads reverse this with convertByteToUUID.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
        // points is a nullable Integer. bindLong widens it to long and SQLite stores it as an
        // INTEGER, so reading it back with getInt returns the same value for any int.
        if (value.getPoints() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPoints());
        }

        // Metadata fills parameters 3 to 6. creation and changed are bound with no null check, so
        // a present Metadata always stores numbers there, even when owner and visibility are null.
        // Such a row reads back as a non-null Metadata, because its four columns are not all NULL.
        final Metadata _tmpMetadata = value.getMetadata();
        if (_tmpMetadata != null) {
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
            // Visibility is stored under its constant name, for example PRIVATE is written as the
            // text PRIVATE. __Visibility_stringToEnum turns it back on read.
            stmt.bindString(6, __Visibility_enumToString(_tmpMetadata.getVisibility()));
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }

        // Attributes fills parameters 7 to 13. All seven values are nullable Integers, each
        // checked on its own. If all seven are null, the stored row cannot be told apart from a
        // null Attributes, and the reads give back null for the whole component.
        final Attributes _tmpAttributes = value.getAttributes();
        if (_tmpAttributes != null) {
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

        // EntityCommon fills parameters 14 to 16: parent as a UUID blob, image as text and type as
        // the EntityType constant name.
        final EntityCommon _tmpEntityCommon = value.getEntityCommon();
        if (_tmpEntityCommon != null) {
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
            stmt.bindString(16, __EntityType_enumToString(_tmpEntityCommon.getType()));
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }

        // ModelCommon fills parameters 17 to 19. alignment is bound as a REAL and maxEquipment as
        // an integer with no null check, so while the component exists only size can be stored as
        // NULL.
        final ModelCommon _tmpModelCommon = value.getModelCommon();
        if (_tmpModelCommon != null) {
          if (_tmpModelCommon.getSize() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, __Size_enumToString(_tmpModelCommon.getSize()));
          }
          stmt.bindDouble(18, _tmpModelCommon.getAlignment());
          stmt.bindLong(19, _tmpModelCommon.getMaxEquipment());
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }

        // Corps fills the last five parameters, 20 to 24. All of them are bound as integers
        // whenever Corps is present.
        final Corps _tmpCorps = value.getCorps();
        if (_tmpCorps != null) {
          stmt.bindLong(20, _tmpCorps.getHands());
          stmt.bindLong(21, _tmpCorps.getHeads());
          stmt.bindLong(22, _tmpCorps.getFoot());
          stmt.bindLong(23, _tmpCorps.getTorso());
          stmt.bindLong(24, _tmpCorps.getTail());
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    // The DELETE matches on uuid only. A Fraction whose uuid is null binds NULL, and uuid = NULL
    // is never true in SQL, so such a call deletes nothing and raises no error.
    this.__deletionAdapterOfFraction = new EntityDeletionOrUpdateAdapter<Fraction>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Fraction` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fraction value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
      }
    };
    // Update adapter. Its bind repeats the insertion bind for parameters 1 to 24 and adds the
    // WHERE key as parameter 25.
    this.__updateAdapterOfFraction = new EntityDeletionOrUpdateAdapter<Fraction>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT undoes just this statement when a constraint is violated. SET and WHERE
        // both take the uuid from the same object, so an update never changes a row's primary key.
        // A Fraction that matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `Fraction` SET `uuid` = ?,`points` = ?,`fraction_owner` = ?,`fraction_creation` = ?,`fraction_changed` = ?,`fraction_visibility` = ?,`fraction_movement` = ?,`fraction_fighting` = ?,`fraction_shooting` = ?,`fraction_armor` = ?,`fraction_magic` = ?,`fraction_moral` = ?,`fraction_hitpoints` = ?,`fraction_parent` = ?,`fraction_image` = ?,`fraction_type` = ?,`fraction_size` = ?,`fraction_alignment` = ?,`fraction_maxEquipment` = ?,`fraction_hands` = ?,`fraction_heads` = ?,`fraction_foot` = ?,`fraction_torso` = ?,`fraction_tail` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fraction value) {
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

        final Metadata _tmpMetadata = value.getMetadata();
        if (_tmpMetadata != null) {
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
            stmt.bindString(6, __Visibility_enumToString(_tmpMetadata.getVisibility()));
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }

        final Attributes _tmpAttributes = value.getAttributes();
        if (_tmpAttributes != null) {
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
        if (_tmpEntityCommon != null) {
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
            stmt.bindString(16, __EntityType_enumToString(_tmpEntityCommon.getType()));
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }

        final ModelCommon _tmpModelCommon = value.getModelCommon();
        if (_tmpModelCommon != null) {
          if (_tmpModelCommon.getSize() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, __Size_enumToString(_tmpModelCommon.getSize()));
          }
          stmt.bindDouble(18, _tmpModelCommon.getAlignment());
          stmt.bindLong(19, _tmpModelCommon.getMaxEquipment());
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }

        final Corps _tmpCorps = value.getCorps();
        if (_tmpCorps != null) {
          stmt.bindLong(20, _tmpCorps.getHands());
          stmt.bindLong(21, _tmpCorps.getHeads());
          stmt.bindLong(22, _tmpCorps.getFoot());
          stmt.bindLong(23, _tmpCorps.getTorso());
          stmt.bindLong(24, _tmpCorps.getTail());
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // Parameter 25 is the WHERE key. It comes from the same getUuid() as parameter 1, so the
        // row is found by the uuid the object already carries.
        if (value.getUuid() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindBlob(25, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
      }
    };
    // Shared statement for deleteAll; it takes no parameters, so nothing is bound before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Fraction";
        return _query;
      }
    };
  }

  // Inserts any number of Fractions in one transaction. If any row fails, endTransaction runs
  // without setTransactionSuccessful and every row of the call is rolled back. An empty array just
  // opens and commits an empty transaction.
  @Override
  public void insert(final Fraction... entity) {
    // Room throws here when the calling thread is inside a suspending transaction. This keeps
    // blocking DAO calls from being mixed into a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFraction.insert(entity);
      // Marks the transaction for commit; this is reached only when the adapter threw nothing.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path. It commits if the transaction was marked successful
      // and rolls back otherwise, for example after an exception from bind.
      __db.endTransaction();
    }
  }

  // Deletes one Fraction by uuid in its own transaction. Called inside a caller's transaction it
  // joins that one, because Room transactions nest, and then it commits only together with the
  // caller.
  @Override
  public void delete(final Fraction entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the DELETE once. The count of affected rows it returns is
      // not passed on.
      __deletionAdapterOfFraction.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each given Fraction by uuid. handleMultiple runs the UPDATE once per element, and all
  // of them commit together or not at all.
  @Override
  public void update(final Fraction... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFraction.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every Fraction row. The statement touches only the Fraction table, so TextEntity rows
  // that refer to these uuids are left as they are.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally after it
    // ends. The shared statement is thus given back on every path, including when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method does not use.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every Fraction with its texts, in two passes over one cursor inside one transaction, so
  // the TextEntity query sees the same data as the Fraction query. An empty table gives an empty
  // list, and the text query is then skipped because the key map stays empty.
  @Override
  public List<FractionWithText> getAll() {
    final String _sql = "SELECT * FROM Fraction";
    // RoomSQLiteQuery objects come from a shared pool. This one has no arguments, and the release
    // in the inner finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The true flag lets DBUtil copy the cursor's rows, because the cursor is walked twice and a
      // second query runs while it is open. loadById loads no texts and passes false.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up once by name. getColumnIndexOrThrow throws if the table
        // lacks one of these columns, so a schema change not matched here fails at once instead of
        // reading the wrong data.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_shooting");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_image");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_type");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_size");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_alignment");
        final int _cursorIndexOfMaxEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_maxEquipment");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_tail");
        // Keys are ByteBuffers, not byte arrays, because ByteBuffer.equals and hashCode compare
        // contents. Two separate blob arrays holding the same uuid therefore find the same list,
        // while byte[] keys would compare by identity and never match.
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionText = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        // First pass: adds one empty list per distinct uuid. Repeated uuids are merged by the map,
        // so each Fraction's texts are fetched only once.
        while (_cursor.moveToNext()) {
          final ByteBuffer _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextCollection = _collectionText.get(_key);
          if (_tmpTextCollection == null) {
            _tmpTextCollection = new ArrayList<TextEntity>();
            _collectionText.put(_key, _tmpTextCollection);
          }
        }
        // Rewinds to before the first row so that the second loop starts again at row zero.
        // Without it the cursor would stay after the last row and the result would be empty.
        _cursor.moveToPosition(-1);
        // Fills the lists in place: every TextEntity whose ref equals a key is appended to that
        // key's list.
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionText);
        // Sized to the row count, since exactly one FractionWithText is added per row.
        final List<FractionWithText> _result = new ArrayList<FractionWithText>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Fraction _item;
          // The Fraction is null only when all 24 columns are NULL. A single non-null column, such
          // as points alone, is enough to build an object.
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail);
          if (_tmpIsNull) {
            _item = null;
          } else {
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
            final Metadata _tmpMetadata;
            // Each component is built the same way. It is null when all of its columns are NULL;
            // otherwise it is constructed from the stored values, with empty nullable fields kept
            // as null.
            final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility);
            if (_tmpIsNull_1) {
              _tmpMetadata = null;
            } else {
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
              // The stored name is turned back into a Visibility. NULL gives null, and an unknown
              // name throws IllegalArgumentException, which ends the whole read and rolls back its
              // transaction.
              _tmpVisibility = __Visibility_stringToEnum(_cursor.getString(_cursorIndexOfVisibility));
              _tmpMetadata = new Metadata(_tmpOwner,_tmpCreation,_tmpChanged,_tmpVisibility);
            }
            final Attributes _tmpAttributes;
            // Attributes is null only when all seven stat columns are NULL. For example, a row
            // with only fraction_armor set gives an Attributes whose other six values are null.
            final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints);
            if (_tmpIsNull_2) {
              _tmpAttributes = null;
            } else {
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
            }
            final EntityCommon _tmpEntityCommon;
            final boolean _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType);
            if (_tmpIsNull_3) {
              _tmpEntityCommon = null;
            } else {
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
              // __EntityType_stringToEnum returns null for a NULL fraction_type, so EntityCommon
              // can hold a null type while parent or image is set.
              _tmpType = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
              _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType);
            }
            final ModelCommon _tmpModelCommon;
            final boolean _tmpIsNull_4 = _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment);
            if (_tmpIsNull_4) {
              _tmpModelCommon = null;
            } else {
              final Size _tmpSize;
              // size may be NULL here while alignment or maxEquipment is not; the converter then
              // gives null and ModelCommon is still built.
              _tmpSize = __Size_stringToEnum(_cursor.getString(_cursorIndexOfSize));
              final double _tmpAlignment;
              // alignment is read with getDouble to match the bindDouble used when it was written.
              _tmpAlignment = _cursor.getDouble(_cursorIndexOfAlignment);
              final int _tmpMaxEquipment;
              _tmpMaxEquipment = _cursor.getInt(_cursorIndexOfMaxEquipment);
              _tmpModelCommon = new ModelCommon(_tmpSize,_tmpAlignment,_tmpMaxEquipment);
            }
            final Corps _tmpCorps;
            // Corps becomes null only when all five body columns are NULL; otherwise every field
            // is read with getInt into primitive ints.
            final boolean _tmpIsNull_5 = _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail);
            if (_tmpIsNull_5) {
              _tmpCorps = null;
            } else {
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
            }
            // The constructor's argument order differs from the column order: points is passed
            // last here, although it is the second column.
            _item = new Fraction(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpModelCommon,_tmpCorps,_tmpPoints);
          }
          // Second pass: gets the list that the first pass created, and the text query filled, for
          // this row's uuid.
          final ByteBuffer _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextCollection_1 = _collectionText.get(_key_1);
          // Fallback so that FractionWithText never receives a null list. A uuid with no texts
          // already maps to the empty list added in the first pass.
          if (_tmpTextCollection_1 == null) {
            _tmpTextCollection_1 = new ArrayList<TextEntity>();
          }
          final FractionWithText _item_1 = new FractionWithText(_item,_tmpTextCollection_1);
          _result.add(_item_1);
        }
        // Commits only after all rows are built. An exception from a converter leaves the
        // transaction unmarked, so it is rolled back when it ends.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released here, before the outer finally ends
        // the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Loads the Fractions whose uuid is in ids, with their texts. The result follows the order in
  // which the query returns the rows, not the order of ids. An id given twice still yields its row
  // once, and an id with no row is simply left out.
  @Override
  public List<FractionWithText> loadAllByIds(final List<UUID> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Fraction WHERE uuid IN (");
    final int _inputSize = ids.size();
    // appendPlaceholders writes one comma-separated question mark per id, so three ids give IN
    // (?,?,?). An empty list gives IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per id; there are no other parameters ahead of the list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind order follows the iteration order of ids, starting at index 1. A null id binds NULL,
    // which IN never matches.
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
      // From here on this is the same two-pass read as getAll, applied to the filtered rows.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_shooting");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_image");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_type");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_size");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_alignment");
        final int _cursorIndexOfMaxEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_maxEquipment");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_tail");
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionText = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        while (_cursor.moveToNext()) {
          final ByteBuffer _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextCollection = _collectionText.get(_key);
          if (_tmpTextCollection == null) {
            _tmpTextCollection = new ArrayList<TextEntity>();
            _collectionText.put(_key, _tmpTextCollection);
          }
        }
        _cursor.moveToPosition(-1);
        // Texts are fetched only for the uuids actually found, not for every id that was asked
        // for.
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionText);
        final List<FractionWithText> _result = new ArrayList<FractionWithText>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Fraction _item_1;
          // As in getAll, only a row whose 24 columns are all NULL gives a null Fraction.
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail);
          if (_tmpIsNull) {
            _item_1 = null;
          } else {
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
            final Metadata _tmpMetadata;
            final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility);
            if (_tmpIsNull_1) {
              _tmpMetadata = null;
            } else {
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
            }
            final Attributes _tmpAttributes;
            final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints);
            if (_tmpIsNull_2) {
              _tmpAttributes = null;
            } else {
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
            }
            final EntityCommon _tmpEntityCommon;
            final boolean _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType);
            if (_tmpIsNull_3) {
              _tmpEntityCommon = null;
            } else {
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
            }
            final ModelCommon _tmpModelCommon;
            final boolean _tmpIsNull_4 = _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment);
            if (_tmpIsNull_4) {
              _tmpModelCommon = null;
            } else {
              final Size _tmpSize;
              _tmpSize = __Size_stringToEnum(_cursor.getString(_cursorIndexOfSize));
              final double _tmpAlignment;
              _tmpAlignment = _cursor.getDouble(_cursorIndexOfAlignment);
              final int _tmpMaxEquipment;
              _tmpMaxEquipment = _cursor.getInt(_cursorIndexOfMaxEquipment);
              _tmpModelCommon = new ModelCommon(_tmpSize,_tmpAlignment,_tmpMaxEquipment);
            }
            final Corps _tmpCorps;
            final boolean _tmpIsNull_5 = _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail);
            if (_tmpIsNull_5) {
              _tmpCorps = null;
            } else {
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
            }
            _item_1 = new Fraction(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpModelCommon,_tmpCorps,_tmpPoints);
          }
          // Looks up the list for this row by the contents of its uuid blob, through the
          // ByteBuffer key.
          final ByteBuffer _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextCollection_1 = _collectionText.get(_key_1);
          if (_tmpTextCollection_1 == null) {
            _tmpTextCollection_1 = new ArrayList<TextEntity>();
          }
          final FractionWithText _item_2 = new FractionWithText(_item_1,_tmpTextCollection_1);
          _result.add(_item_2);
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

  // Finds the Fractions that have at least one TextEntity whose text contains query. Each result
  // carries all of that Fraction's texts, not just the ones that matched.
  @Override
  public List<FractionWithText> findAllByText(final String query) {
    // The inner SELECT DISTINCT collects the uuids of Fractions joined to a matching text, so a
    // Fraction with several matching texts appears once. LIKE '%' || ? || '%' matches query
    // anywhere in the text. SQLite's LIKE ignores case for ASCII letters by default, and % or _
    // inside query keep their wildcard meaning. For example, 'orc' matches 'Orcs of the North'.
    final String _sql = "SELECT * from Fraction WHERE Fraction.uuid IN (SELECT DISTINCT Fraction.uuid FROM Fraction "
            + "JOIN TextEntity ON Fraction.uuid = TextEntity.ref AND TextEntity.text LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query makes the pattern NULL, so LIKE matches nothing and the result is empty. An
    // empty string gives the pattern %%, which matches every non-null text.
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
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_shooting");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_image");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_type");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_size");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_alignment");
        final int _cursorIndexOfMaxEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_maxEquipment");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_tail");
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionText = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        while (_cursor.moveToNext()) {
          final ByteBuffer _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextCollection = _collectionText.get(_key);
          if (_tmpTextCollection == null) {
            _tmpTextCollection = new ArrayList<TextEntity>();
            _collectionText.put(_key, _tmpTextCollection);
          }
        }
        _cursor.moveToPosition(-1);
        // Texts are loaded again by ref, which is why the lists hold every text of the found
        // Fractions and not only the matching ones.
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionText);
        final List<FractionWithText> _result = new ArrayList<FractionWithText>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Fraction _item;
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail);
          if (_tmpIsNull) {
            _item = null;
          } else {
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
            final Metadata _tmpMetadata;
            final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility);
            if (_tmpIsNull_1) {
              _tmpMetadata = null;
            } else {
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
            }
            final Attributes _tmpAttributes;
            final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints);
            if (_tmpIsNull_2) {
              _tmpAttributes = null;
            } else {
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
            }
            final EntityCommon _tmpEntityCommon;
            final boolean _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType);
            if (_tmpIsNull_3) {
              _tmpEntityCommon = null;
            } else {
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
            }
            final ModelCommon _tmpModelCommon;
            final boolean _tmpIsNull_4 = _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment);
            if (_tmpIsNull_4) {
              _tmpModelCommon = null;
            } else {
              final Size _tmpSize;
              _tmpSize = __Size_stringToEnum(_cursor.getString(_cursorIndexOfSize));
              final double _tmpAlignment;
              _tmpAlignment = _cursor.getDouble(_cursorIndexOfAlignment);
              final int _tmpMaxEquipment;
              _tmpMaxEquipment = _cursor.getInt(_cursorIndexOfMaxEquipment);
              _tmpModelCommon = new ModelCommon(_tmpSize,_tmpAlignment,_tmpMaxEquipment);
            }
            final Corps _tmpCorps;
            final boolean _tmpIsNull_5 = _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail);
            if (_tmpIsNull_5) {
              _tmpCorps = null;
            } else {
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
            }
            _item = new Fraction(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpModelCommon,_tmpCorps,_tmpPoints);
          }
          final ByteBuffer _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextCollection_1 = _collectionText.get(_key_1);
          if (_tmpTextCollection_1 == null) {
            _tmpTextCollection_1 = new ArrayList<TextEntity>();
          }
          final FractionWithText _item_1 = new FractionWithText(_item,_tmpTextCollection_1);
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

  // Loads one Fraction without its texts, or null when no row has the uuid. It passes false to
  // DBUtil.query because no second query runs while this cursor is open.
  @Override
  public Fraction loadById(final UUID uuid) {
    final String _sql = "SELECT * FROM Fraction WHERE uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, and uuid == NULL is never true, so the method then returns null.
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
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_shooting");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_image");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_type");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_size");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_alignment");
        final int _cursorIndexOfMaxEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_maxEquipment");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_tail");
        final Fraction _result;
        // Only the first row is read, and any further rows are ignored. When there is no row, the
        // method returns null.
        if(_cursor.moveToFirst()) {
          // Unlike the list reads, this has no all-columns-null check: a found row always gives a
          // Fraction, although each of its components can still be null.
          final Fraction _tmp;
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
          final Metadata _tmpMetadata;
          // Metadata is null only when owner, creation, changed and visibility are all NULL; the
          // same rule as in the list reads, under different variable numbering.
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility);
          if (_tmpIsNull) {
            _tmpMetadata = null;
          } else {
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
          }
          final Attributes _tmpAttributes;
          final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints);
          if (_tmpIsNull_1) {
            _tmpAttributes = null;
          } else {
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
          }
          final EntityCommon _tmpEntityCommon;
          final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType);
          if (_tmpIsNull_2) {
            _tmpEntityCommon = null;
          } else {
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
          }
          final ModelCommon _tmpModelCommon;
          final boolean _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment);
          if (_tmpIsNull_3) {
            _tmpModelCommon = null;
          } else {
            final Size _tmpSize;
            _tmpSize = __Size_stringToEnum(_cursor.getString(_cursorIndexOfSize));
            final double _tmpAlignment;
            _tmpAlignment = _cursor.getDouble(_cursorIndexOfAlignment);
            final int _tmpMaxEquipment;
            _tmpMaxEquipment = _cursor.getInt(_cursorIndexOfMaxEquipment);
            _tmpModelCommon = new ModelCommon(_tmpSize,_tmpAlignment,_tmpMaxEquipment);
          }
          final Corps _tmpCorps;
          final boolean _tmpIsNull_4 = _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail);
          if (_tmpIsNull_4) {
            _tmpCorps = null;
          } else {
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
          }
          _tmp = new Fraction(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpModelCommon,_tmpCorps,_tmpPoints);
          _result = _tmp;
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

  // Like loadById, but with the texts attached. It returns null when no row matches; otherwise it
  // returns a FractionWithText whose list is empty if the Fraction has no texts.
  @Override
  public FractionWithText loadByIdWithText(final UUID uuid) {
    final String _sql = "SELECT * FROM Fraction WHERE uuid == ?";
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
      // Passes true to DBUtil.query, unlike loadById, because the text fetch runs a second query
      // while this cursor is still open.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_shooting");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_image");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_type");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_size");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_alignment");
        final int _cursorIndexOfMaxEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_maxEquipment");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction_tail");
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionText = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        // The key pass still walks every row returned, although only the first row becomes the
        // result.
        while (_cursor.moveToNext()) {
          final ByteBuffer _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextCollection = _collectionText.get(_key);
          if (_tmpTextCollection == null) {
            _tmpTextCollection = new ArrayList<TextEntity>();
            _collectionText.put(_key, _tmpTextCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionText);
        final FractionWithText _result;
        // moveToFirst both rewinds after the key pass and tells whether any row exists; the
        // moveToPosition(-1) above matters only to the list reads.
        if(_cursor.moveToFirst()) {
          final Fraction _item;
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail);
          if (_tmpIsNull) {
            _item = null;
          } else {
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
            final Metadata _tmpMetadata;
            final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility);
            if (_tmpIsNull_1) {
              _tmpMetadata = null;
            } else {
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
            }
            final Attributes _tmpAttributes;
            final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints);
            if (_tmpIsNull_2) {
              _tmpAttributes = null;
            } else {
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
            }
            final EntityCommon _tmpEntityCommon;
            final boolean _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfType);
            if (_tmpIsNull_3) {
              _tmpEntityCommon = null;
            } else {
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
            }
            final ModelCommon _tmpModelCommon;
            final boolean _tmpIsNull_4 = _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment);
            if (_tmpIsNull_4) {
              _tmpModelCommon = null;
            } else {
              final Size _tmpSize;
              _tmpSize = __Size_stringToEnum(_cursor.getString(_cursorIndexOfSize));
              final double _tmpAlignment;
              _tmpAlignment = _cursor.getDouble(_cursorIndexOfAlignment);
              final int _tmpMaxEquipment;
              _tmpMaxEquipment = _cursor.getInt(_cursorIndexOfMaxEquipment);
              _tmpModelCommon = new ModelCommon(_tmpSize,_tmpAlignment,_tmpMaxEquipment);
            }
            final Corps _tmpCorps;
            final boolean _tmpIsNull_5 = _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail);
            if (_tmpIsNull_5) {
              _tmpCorps = null;
            } else {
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
            }
            _item = new Fraction(_tmpUuid,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpModelCommon,_tmpCorps,_tmpPoints);
          }
          final ByteBuffer _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextCollection_1 = _collectionText.get(_key_1);
          if (_tmpTextCollection_1 == null) {
            _tmpTextCollection_1 = new ArrayList<TextEntity>();
          }
          _result = new FractionWithText(_item,_tmpTextCollection_1);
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

  // Lists the TypeConverter classes this DAO needs. It needs none: enums are handled by the switch
  // methods below and UUIDs by UUIDUtil.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Turns a Visibility into the text stored in fraction_visibility. The null check comes first
  // because a switch on a null enum throws NullPointerException. A constant added to Visibility
  // but not listed here reaches the default and throws IllegalArgumentException when written.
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

  // EntityType is stored under each constant's own name, for example SETUP_MARKER as SETUP_MARKER.
  // This switch must list the same names as __EntityType_stringToEnum, so that every value written
  // can be read back.
  private String __EntityType_enumToString(final EntityType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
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
    }
  }

  // Stores Size under its name, one of XS, S, M, L or XL, in fraction_size. The read side accepts
  // exactly these five names.
  private String __Size_enumToString(final Size _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case XS:
      return "XS";
      case S:
      return "S";
      case M:
      return "M";
      case L:
      return "L";
      case XL:
      return "XL";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reads the ref_type column of TextEntity rows and is called only by the text fetch. Its names
  // differ from EntityType; for example GAMETYPE, SETTING, ITEMSET and PLAYLIST exist only here,
  // so the two mappings cannot be swapped.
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

  // Reads the language column. Only DE and EN are accepted; any other stored code throws and ends
  // the read that started the text fetch.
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

  // Reads the type column of TextEntity rows. The early return handles NULL, because a switch on a
  // null String throws NullPointerException; unknown names throw IllegalArgumentException.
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

  // Fills the given lists with the TextEntity rows whose ref equals one of the keys. It opens no
  // transaction of its own and relies on the caller's. It adds to the lists in place, so callers
  // read the results through the same map they passed in.
  private void __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(
      final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    // With no keys no query is run, so a read that found no Fraction rows never touches the
    // TextEntity table.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 to stay within the bound-variable limit.
    if (_map.size() > 999) {
      // Chunk maps share the list objects of _map, so texts added while handling a chunk also end
      // up in the caller's map. For example, 2500 keys give chunks of 999, 999 and 502, each
      // handled by a recursive call that takes the single-query path below.
      ArrayMap<ByteBuffer, ArrayList<TextEntity>> _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk of 999 is sent to the recursive call, then a fresh map is started and the
        // count reset.
        if (_tmpIndex == 999) {
          __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. With exactly 1998 keys this is skipped, since both chunks
      // were already sent inside the loop.
      if (_tmpIndex > 0) {
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly in a fixed order, which the hard-coded indices 0 to 5
    // below depend on. Changing this list means changing those indices.
    _stringBuilder.append("SELECT `uuid`,`ref`,`ref_type`,`language`,`type`,`text` FROM `TextEntity` WHERE `ref` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. array() returns the blob wrapped in the first pass, and it
    // is the whole backing array, because ByteBuffer.wrap uses the array from offset zero.
    for (ByteBuffer _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindBlob(_argIndex, _item.array());
      }
      _argIndex++;
    }
    // Plain query without copying: this cursor is read once, front to back, and closed in the
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no ref column the lists stay empty. The early return still closes the
      // cursor through the finally.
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
        // Rows whose ref is not a key are skipped; given the IN filter, this only guards the
        // lookup.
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
          // The three enum columns go through their converters: NULL stays null and an unknown
          // name throws.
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
          // Texts are appended in cursor order. The query has no ORDER BY, so the order inside
          // each list is not fixed.
          _item_1 = new TextEntity(_tmpUuid,_tmpRef,_tmpRefType,_tmpLanguage,_tmpType,_tmpText);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reverses __Visibility_enumToString. Names are matched exactly and case-sensitively, so a
  // stored 'public' would throw.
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

  // Reverses __EntityType_enumToString for fraction_type. Both switches list the same 27 names,
  // and any stored name outside them throws while the row is read.
  private EntityType __EntityType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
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
    }
  }

  // Reverses __Size_enumToString. The five names XS, S, M, L and XL are the only values accepted;
  // anything else throws IllegalArgumentException.
  private Size __Size_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "XS":
      return Size.XS;
      case "S":
      return Size.S;
      case "M":
      return Size.M;
      case "L":
      return Size.L;
      case "XL":
      return Size.XL;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
