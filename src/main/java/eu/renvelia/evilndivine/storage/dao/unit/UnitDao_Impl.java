/*
 * Stores and reads Unit rows in an SQLite database through Room, and pairs each unit with the
 * TextEntity rows that reference it. Writes go through three adapters and one shared statement,
 * all built once in the constructor; each Unit is spread over 28 positional columns, with its
 * Metadata, Attributes, EntityCommon, ModelCommon and Corps parts on prefixed columns and its
 * enums stored as their names. Reads rebuild the same nested objects from a cursor and treat a
 * part whose columns are all NULL as absent. The WithText queries first collect every unit uuid,
 * then load the matching texts through __fetchRelationshipTextEntity, then attach them row by row.
 * Each blocking method runs in its own transaction, while count returns a LiveData that queries
 * again whenever the Unit table changes.
 */
package eu.renvelia.evilndivine.storage.dao.unit;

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
import eu.renvelia.evilndivine.storage.entities.TextEntity;
import eu.renvelia.evilndivine.storage.entities.Unit;
import eu.renvelia.evilndivine.storage.entities.UnitWithText;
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

/**
 * Turns off unchecked-cast and deprecation warnings for the whole class; it has no effect when the
 * code runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitDao_Impl implements UnitDao {
  // The database that every statement, cursor and transaction below runs against; apart from the
  // four statement holders it is the only state the methods share.
  private final RoomDatabase __db;

  // Writes whole Unit rows. Its compiled statement is reused across calls, so each bind sets all
  // 28 positions, writing NULL wherever a value or a whole nested part is missing, and no value
  // from an earlier entity can linger.
  private final EntityInsertionAdapter<Unit> __insertionAdapterOfUnit;

  // Removes one row by uuid. Only the key is bound, so the other fields of the Unit given to
  // delete play no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<Unit> __deletionAdapterOfUnit;

  // Rewrites every column of the row whose uuid matches. It binds the same 28 values as the insert
  // adapter, plus the uuid a second time for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Unit> __updateAdapterOfUnit;

  // Statement holder that empties the Unit table. The acquire and release pair in deleteAll reuses
  // one compiled copy instead of preparing the SQL on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement holders; no SQL is compiled or run here. Each holder prepares its
  // query from createQuery the first time it is acquired, so building the DAO costs no database
  // access.
  public UnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnit = new EntityInsertionAdapter<Unit>(__db) {
      // The column list in this query sets the bind positions used in bind: 1–6 are the flat Unit
      // fields, 7–10 Metadata, 11–17 Attributes, 18–20 EntityCommon, 21–23 ModelCommon and 24–28
      // Corps.
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete an existing row that clashes on a unique or
        // primary key and insert this one, instead of failing. Inserting a unit that clashes with
        // a stored one therefore replaces that row wholesale, and any column left NULL in the new
        // Unit becomes NULL in the table.
        return "INSERT OR REPLACE INTO `Unit` (`uuid`,`fraction`,`type`,`armor`,`points`,`npc`,`unit_owner`,`unit_creation`,`unit_changed`,`unit_visibility`,`unit_movement`,`unit_fighting`,`unit_shooting`,`unit_armor`,`unit_magic`,`unit_moral`,`unit_hitpoints`,`unit_parent`,`unit_image`,`unit_type`,`unit_size`,`unit_alignment`,`unit_maxEquipment`,`unit_hands`,`unit_heads`,`unit_foot`,`unit_torso`,`unit_tail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 28 placeholders from one Unit, always in the order of the column list above.
      // Adding a column means adding a position here, in the update adapter's bind and in every
      // reader, all in step.
      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        // UUIDs are stored as BLOBs through UUIDUtil. A null uuid becomes SQL NULL, and the inner
        // null check only guards the converter's own result.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          final byte[] _tmp = UUIDUtil.convertUUIDToByte(value.getUuid());
          if (_tmp == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindBlob(1, _tmp);
          }
        }
        // fraction, and armor below, are UUID references stored as blobs just like uuid. Any other
        // query that matches on them must bind blobs, not the UUID's text form.
        if (value.getFraction() == null) {
          stmt.bindNull(2);
        } else {
          final byte[] _tmp_1 = UUIDUtil.convertUUIDToByte(value.getFraction());
          if (_tmp_1 == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindBlob(2, _tmp_1);
          }
        }
        // The unit type is stored under its enum name. Renaming a UnitType constant leaves older
        // rows under the old name, and reading them throws from __UnitType_stringToEnum.
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          final String _tmp_2 = __UnitType_enumToString(value.getType());
          if (_tmp_2 == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp_2);
          }
        }
        if (value.getArmor() == null) {
          stmt.bindNull(4);
        } else {
          final byte[] _tmp_3 = UUIDUtil.convertUUIDToByte(value.getArmor());
          if (_tmp_3 == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindBlob(4, _tmp_3);
          }
        }
        // points is a nullable Integer. A null is kept as NULL rather than written as 0, and the
        // readers keep that difference when they rebuild the Unit.
        if (value.getPoints() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPoints());
        }
        // SQLite has no boolean type, so npc is stored as 1 for true and 0 for false, and null
        // stays NULL. For example, Boolean.FALSE binds 0 and reads back as false, because only a
        // non-zero value maps to true.
        final Integer _tmp_4;
        if (value.getNpc() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getNpc() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }

        // Metadata takes positions 7–10. When the whole part is null all four are written as NULL,
        // which is exactly the test the readers use to give back a null Metadata.
        final Metadata _tmpMetadata = value.getMetadata();
        if (_tmpMetadata != null) {
          if (_tmpMetadata.getOwner() == null) {
            stmt.bindNull(7);
          } else {
            final byte[] _tmp_5 = UUIDUtil.convertUUIDToByte(_tmpMetadata.getOwner());
            if (_tmp_5 == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindBlob(7, _tmp_5);
            }
          }
          // creation and changed are primitives, so a present Metadata always writes numbers here.
          // Even Metadata(null, 0, 0, null) stores 0 and 0, and so reads back as a non-null
          // Metadata rather than null.
          stmt.bindLong(8, _tmpMetadata.getCreation());
          stmt.bindLong(9, _tmpMetadata.getChanged());
          // Visibility is stored by name through __Visibility_enumToString, which throws for any
          // constant it does not list, so one bad value aborts the whole insert or update
          // transaction.
          if (_tmpMetadata.getVisibility() == null) {
            stmt.bindNull(10);
          } else {
            final String _tmp_6 = __Visibility_enumToString(_tmpMetadata.getVisibility());
            if (_tmp_6 == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmp_6);
            }
          }
        } else {
          // A missing Metadata must still clear all four positions; leaving one unbound would keep
          // its value from the previous entity bound to this shared statement.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }

        // Attributes fill positions 11–17, each a nullable Integer written as NULL when absent.
        // The Attributes armor value goes to unit_armor, a column apart from the top-level armor
        // UUID at position 4.
        final Attributes _tmpAttributes = value.getAttributes();
        if (_tmpAttributes != null) {
          if (_tmpAttributes.getMovement() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpAttributes.getMovement());
          }
          if (_tmpAttributes.getFighting() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpAttributes.getFighting());
          }
          if (_tmpAttributes.getShooting() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpAttributes.getShooting());
          }
          if (_tmpAttributes.getArmor() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpAttributes.getArmor());
          }
          if (_tmpAttributes.getMagic() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpAttributes.getMagic());
          }
          if (_tmpAttributes.getMoral() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpAttributes.getMoral());
          }
          if (_tmpAttributes.getHitpoints() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpAttributes.getHitpoints());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }

        // EntityCommon fills positions 18–20: parent as a UUID blob, image as plain text, and its
        // EntityType by name in unit_type, which is not the same column as the top-level type.
        final EntityCommon _tmpEntityCommon = value.getEntityCommon();
        if (_tmpEntityCommon != null) {
          if (_tmpEntityCommon.getParent() == null) {
            stmt.bindNull(18);
          } else {
            final byte[] _tmp_7 = UUIDUtil.convertUUIDToByte(_tmpEntityCommon.getParent());
            if (_tmp_7 == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindBlob(18, _tmp_7);
            }
          }
          // image is bound as text just as it is held, with no conversion; an empty string stays
          // an empty string and only null becomes NULL.
          if (_tmpEntityCommon.getImage() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpEntityCommon.getImage());
          }
          if (_tmpEntityCommon.getType() == null) {
            stmt.bindNull(20);
          } else {
            final String _tmp_8 = __EntityType_enumToString(_tmpEntityCommon.getType());
            if (_tmp_8 == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmp_8);
            }
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }

        // ModelCommon fills positions 21–23. size is stored by name, while alignment and
        // maxEquipment are primitives bound directly, so a present ModelCommon always writes those
        // two.
        final ModelCommon _tmpModelCommon = value.getModelCommon();
        if (_tmpModelCommon != null) {
          if (_tmpModelCommon.getSize() == null) {
            stmt.bindNull(21);
          } else {
            final String _tmp_9 = __Size_enumToString(_tmpModelCommon.getSize());
            if (_tmp_9 == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmp_9);
            }
          }
          // alignment is a double and goes through bindDouble, so fractional values such as 0.5
          // keep their fraction; maxEquipment is bound as an integer.
          stmt.bindDouble(22, _tmpModelCommon.getAlignment());
          stmt.bindLong(23, _tmpModelCommon.getMaxEquipment());
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }

        // Corps fills positions 24–28 with primitive counts. A present Corps always writes five
        // numbers, so a Corps of all zeros reads back as a Corps, not as null.
        final Corps _tmpCorps = value.getCorps();
        if (_tmpCorps != null) {
          stmt.bindLong(24, _tmpCorps.getHands());
          stmt.bindLong(25, _tmpCorps.getHeads());
          stmt.bindLong(26, _tmpCorps.getFoot());
          stmt.bindLong(27, _tmpCorps.getTorso());
          stmt.bindLong(28, _tmpCorps.getTail());
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }
    };
    this.__deletionAdapterOfUnit = new EntityDeletionOrUpdateAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        // Matches on uuid only. For a Unit whose uuid is null the adapter binds NULL, and since
        // `uuid = NULL` is never true in SQL, nothing is deleted.
        return "DELETE FROM `Unit` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          final byte[] _tmp = UUIDUtil.convertUUIDToByte(value.getUuid());
          if (_tmp == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindBlob(1, _tmp);
          }
        }
      }
    };
    this.__updateAdapterOfUnit = new EntityDeletionOrUpdateAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT undoes just this statement on a constraint violation and throws. update
        // then ends its transaction without marking it successful, so units written earlier in the
        // same call are rolled back too. SET uuid receives the value it is matched on, which
        // leaves the key unchanged, and a unit whose uuid matches no row changes nothing and
        // raises no error.
        return "UPDATE OR ABORT `Unit` SET `uuid` = ?,`fraction` = ?,`type` = ?,`armor` = ?,`points` = ?,`npc` = ?,`unit_owner` = ?,`unit_creation` = ?,`unit_changed` = ?,`unit_visibility` = ?,`unit_movement` = ?,`unit_fighting` = ?,`unit_shooting` = ?,`unit_armor` = ?,`unit_magic` = ?,`unit_moral` = ?,`unit_hitpoints` = ?,`unit_parent` = ?,`unit_image` = ?,`unit_type` = ?,`unit_size` = ?,`unit_alignment` = ?,`unit_maxEquipment` = ?,`unit_hands` = ?,`unit_heads` = ?,`unit_foot` = ?,`unit_torso` = ?,`unit_tail` = ? WHERE `uuid` = ?";
      }

      // Positions 1–28 mirror the insert binding exactly, so a change to either bind must be made
      // to both, or updates will write values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          final byte[] _tmp = UUIDUtil.convertUUIDToByte(value.getUuid());
          if (_tmp == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindBlob(1, _tmp);
          }
        }
        if (value.getFraction() == null) {
          stmt.bindNull(2);
        } else {
          final byte[] _tmp_1 = UUIDUtil.convertUUIDToByte(value.getFraction());
          if (_tmp_1 == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindBlob(2, _tmp_1);
          }
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          final String _tmp_2 = __UnitType_enumToString(value.getType());
          if (_tmp_2 == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp_2);
          }
        }
        if (value.getArmor() == null) {
          stmt.bindNull(4);
        } else {
          final byte[] _tmp_3 = UUIDUtil.convertUUIDToByte(value.getArmor());
          if (_tmp_3 == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindBlob(4, _tmp_3);
          }
        }
        if (value.getPoints() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPoints());
        }
        final Integer _tmp_4;
        if (value.getNpc() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getNpc() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }

        final Metadata _tmpMetadata = value.getMetadata();
        if (_tmpMetadata != null) {
          if (_tmpMetadata.getOwner() == null) {
            stmt.bindNull(7);
          } else {
            final byte[] _tmp_5 = UUIDUtil.convertUUIDToByte(_tmpMetadata.getOwner());
            if (_tmp_5 == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindBlob(7, _tmp_5);
            }
          }
          stmt.bindLong(8, _tmpMetadata.getCreation());
          stmt.bindLong(9, _tmpMetadata.getChanged());
          if (_tmpMetadata.getVisibility() == null) {
            stmt.bindNull(10);
          } else {
            final String _tmp_6 = __Visibility_enumToString(_tmpMetadata.getVisibility());
            if (_tmp_6 == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmp_6);
            }
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }

        final Attributes _tmpAttributes = value.getAttributes();
        if (_tmpAttributes != null) {
          if (_tmpAttributes.getMovement() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpAttributes.getMovement());
          }
          if (_tmpAttributes.getFighting() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpAttributes.getFighting());
          }
          if (_tmpAttributes.getShooting() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpAttributes.getShooting());
          }
          if (_tmpAttributes.getArmor() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpAttributes.getArmor());
          }
          if (_tmpAttributes.getMagic() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpAttributes.getMagic());
          }
          if (_tmpAttributes.getMoral() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpAttributes.getMoral());
          }
          if (_tmpAttributes.getHitpoints() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpAttributes.getHitpoints());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }

        final EntityCommon _tmpEntityCommon = value.getEntityCommon();
        if (_tmpEntityCommon != null) {
          if (_tmpEntityCommon.getParent() == null) {
            stmt.bindNull(18);
          } else {
            final byte[] _tmp_7 = UUIDUtil.convertUUIDToByte(_tmpEntityCommon.getParent());
            if (_tmp_7 == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindBlob(18, _tmp_7);
            }
          }
          if (_tmpEntityCommon.getImage() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpEntityCommon.getImage());
          }
          if (_tmpEntityCommon.getType() == null) {
            stmt.bindNull(20);
          } else {
            final String _tmp_8 = __EntityType_enumToString(_tmpEntityCommon.getType());
            if (_tmp_8 == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmp_8);
            }
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }

        final ModelCommon _tmpModelCommon = value.getModelCommon();
        if (_tmpModelCommon != null) {
          if (_tmpModelCommon.getSize() == null) {
            stmt.bindNull(21);
          } else {
            final String _tmp_9 = __Size_enumToString(_tmpModelCommon.getSize());
            if (_tmp_9 == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmp_9);
            }
          }
          stmt.bindDouble(22, _tmpModelCommon.getAlignment());
          stmt.bindLong(23, _tmpModelCommon.getMaxEquipment());
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }

        final Corps _tmpCorps = value.getCorps();
        if (_tmpCorps != null) {
          stmt.bindLong(24, _tmpCorps.getHands());
          stmt.bindLong(25, _tmpCorps.getHeads());
          stmt.bindLong(26, _tmpCorps.getFoot());
          stmt.bindLong(27, _tmpCorps.getTorso());
          stmt.bindLong(28, _tmpCorps.getTail());
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // Position 29 is the uuid in the WHERE clause. It repeats position 1, so the row is found
        // by the unit's own key.
        if (value.getUuid() == null) {
          stmt.bindNull(29);
        } else {
          final byte[] _tmp_10 = UUIDUtil.convertUUIDToByte(value.getUuid());
          if (_tmp_10 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindBlob(29, _tmp_10);
          }
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every Unit row goes. The statement names no other table.
        final String _query = "DELETE FROM Unit";
        return _query;
      }
    };
  }

  // Inserts all given units in one transaction, so either every row is written or, if one insert
  // throws, none are. An empty argument list commits an empty transaction.
  @Override
  public void insert(final Unit... entity) {
    // Fails at once if a suspending (coroutine) transaction is active, since this blocking call
    // cannot take part in it. Every blocking method below starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnit.insert(entity);
      // Marking success before finally is what makes endTransaction commit. An exception skips
      // this line, and endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row keyed by this unit's uuid inside a transaction. The count of removed rows is
  // dropped, so deleting a unit that is not stored does nothing and reports nothing.
  @Override
  public void delete(final Unit entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUnit.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each unit by its uuid in one transaction. handleMultiple runs the shared UPDATE once
  // per element, and elements with no matching row are passed over without error.
  @Override
  public void update(final Unit... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUnit.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table inside a transaction. The statement is acquired before the transaction
  // begins and released in finally after it ends, so the shared compiled statement is returned
  // even when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, but the count is dropped here, so an already empty
      // table and a full one look the same to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Each acquire needs this release. Without it the holder stays marked as in use, and later
      // calls would compile a fresh statement each time.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Loads every unit with its texts and walks the cursor twice. The first pass collects each uuid
  // as a map key; after __fetchRelationshipTextEntity has filled those keys' lists, the second
  // pass builds one UnitWithText per row. The transaction keeps both queries reading the same
  // database state.
  @Override
  public List<UnitWithText> getAll() {
    final String _sql = "SELECT * FROM Unit";
    // Pooled query object with no bind arguments. It must be released after use, which the inner
    // finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The third argument, true, lets DBUtil copy a cursor too large for one window into memory.
      // These readers walk their cursor twice, while loadById, which reads one row once, passes
      // false.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are found by name rather than position, so SELECT * still works whatever the
        // table's column order. A missing column throws IllegalArgumentException here instead of
        // data being misread.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfFraction = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "armor");
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfNpc = CursorUtil.getColumnIndexOrThrow(_cursor, "npc");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_shooting");
        final int _cursorIndexOfUnitArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_image");
        final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_type");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_size");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_alignment");
        final int _cursorIndexOfMaxEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_maxEquipment");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_tail");
        // Keys are ByteBuffer wraps of the uuid blob. Byte arrays compare by identity, while
        // ByteBuffer compares by content, so wraps of equal bytes made at different times find the
        // same entry.
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        while (_cursor.moveToNext()) {
          // Needs a non-NULL uuid in every row, since its blob is wrapped directly. Each distinct
          // uuid gets one empty list, and repeated uuids reuse it.
          final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_tmpKey);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_tmpKey, _tmpTextsCollection);
          }
        }
        // Rewinds to before the first row so the next moveToNext lands on row 0. Without it the
        // second loop would start with the cursor already past the end and return an empty list.
        _cursor.moveToPosition(-1);
        // Fills the lists in the map in place. It has to run after the key pass, which creates the
        // lists, and before the build pass, which only reads them.
        __fetchRelationshipTextEntity(_collectionTexts);
        // Sized to the row count because each cursor row gives exactly one UnitWithText.
        final List<UnitWithText> _result = new ArrayList<UnitWithText>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Unit _tmpUnit;
          // A row whose 28 columns are all NULL gives a null Unit but still adds a UnitWithText
          // entry. Any one non-NULL column is enough to build a Unit.
          if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFraction) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfNpc) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfUnitArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfUnitType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail)) {
            _tmpUnit = null;
          } else {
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
            // getString on a NULL type column returns null, which converts to a null UnitType. A
            // name not in the converter throws IllegalArgumentException and aborts the whole read.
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
            // npc is read as an Integer first so NULL can be told apart from 0. For example, a
            // stored 1 gives true, 0 gives false, and NULL gives null.
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNpc)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNpc);
            }
            final Boolean _tmpNpc;
            if (_tmp_4 == null) {
              _tmpNpc = null;
            } else {
              _tmpNpc = _tmp_4 != 0;
            }
            final Metadata _tmpMetadata;
            // Metadata is rebuilt only when at least one of its four columns is non-NULL. This
            // mirrors the write side, which stores all four as NULL for a null Metadata.
            if (_cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpMetadata = null;
            } else {
              final UUID _tmpOwner;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmpOwner = null;
              } else {
                _tmpOwner = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfOwner));
              }
              final long _tmpCreation;
              // creation and changed are primitive longs, so a NULL here reads as 0. For example,
              // a row with an owner but a NULL creation gives a Metadata with creation 0.
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
              final long _tmpChanged;
              _tmpChanged = _cursor.getLong(_cursorIndexOfChanged);
              final Visibility _tmpVisibility;
              _tmpVisibility = __Visibility_stringToEnum(_cursor.getString(_cursorIndexOfVisibility));
              _tmpMetadata = new Metadata(_tmpOwner,_tmpCreation,_tmpChanged,_tmpVisibility);
            }
            final Attributes _tmpAttributes;
            // Each attribute is nullable, so a non-null Attributes can hold any mix of values and
            // nulls. Only when all seven are NULL is Attributes null.
            if (_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfUnitArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints)) {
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
              final Integer _tmpUnitArmor;
              if (_cursor.isNull(_cursorIndexOfUnitArmor)) {
                _tmpUnitArmor = null;
              } else {
                _tmpUnitArmor = _cursor.getInt(_cursorIndexOfUnitArmor);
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
              _tmpAttributes = new Attributes(_tmpMovement,_tmpFighting,_tmpShooting,_tmpUnitArmor,_tmpMagic,_tmpMoral,_tmpHitpoints);
            }
            final EntityCommon _tmpEntityCommon;
            // unit_type here feeds EntityCommon's EntityType and has nothing to do with the
            // top-level type column read into UnitType above.
            if (_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfUnitType)) {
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
              final EntityType _tmpType_1;
              _tmpType_1 = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfUnitType));
              _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType_1);
            }
            final ModelCommon _tmpModelCommon;
            // alignment and maxEquipment are primitives. If only size is set, they read as 0.0 and
            // 0.
            if (_cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment)) {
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
            // Corps counts are primitives, so once any of the five columns is non-NULL, the NULL
            // ones read as 0. For example, if only hands = 2 is stored, the result is Corps(2, 0,
            // 0, 0, 0).
            if (_cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail)) {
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
            // The argument order is not the column order: the nested parts come right after uuid
            // and fraction, and type, armor, points and npc come last.
            _tmpUnit = new Unit(_tmpUuid,_tmpFraction,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpModelCommon,_tmpCorps,_tmpType,_tmpArmor,_tmpPoints,_tmpNpc);
          }
          final ArrayList<TextEntity> _tmpTextsCollection_1;
          // The uuid blob is wrapped again to find the list that __fetchRelationshipTextEntity
          // filled. Because ByteBuffer compares by content, this new wrap matches the key made in
          // the first pass.
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          // Falls back to an empty list, so callers always get a non-null text list, even for a
          // unit with no texts.
          final List<TextEntity> _tmpTexts = _tmpTextsCollection_1 != null ? _tmpTextsCollection_1 : new ArrayList<TextEntity>();
          final UnitWithText _item = new UnitWithText(_tmpUnit,_tmpTexts);
          _result.add(_item);
        }
        // Marked successful only after every row is built. A converter exception before this point
        // makes endTransaction roll back this read-only transaction, and the exception reaches the
        // caller.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released even on an exception, and both happen
        // before the outer finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same two-pass read as getAll, limited to the given ids. The IN list gets one
  // placeholder per element; for example, three ids build `IN (?,?,?)` with three blob arguments.
  // Rows come back in the database's order, not the order of ids, and a uuid listed twice still
  // gives one row.
  @Override
  public List<UnitWithText> loadAllByIds(final List<UUID> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Unit WHERE uuid IN (");
    // ids must not be null, since its size is read before anything else. An empty list gives `IN
    // ()`, which SQLite accepts and which matches nothing.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count, so the pooled query keeps exactly one slot
    // per id.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order from index 1. A null id binds NULL, which never equals any uuid, so
    // it adds no row.
    for (UUID _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        final byte[] _tmp = UUIDUtil.convertUUIDToByte(_item);
        if (_tmp == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindBlob(_argIndex, _tmp);
        }
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same read setup as getAll; only the bound IN arguments differ, so the text lookup below is
      // limited to the units this query actually returns.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfFraction = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "armor");
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfNpc = CursorUtil.getColumnIndexOrThrow(_cursor, "npc");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_shooting");
        final int _cursorIndexOfUnitArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_image");
        final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_type");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_size");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_alignment");
        final int _cursorIndexOfMaxEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_maxEquipment");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_tail");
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
        // Only units that came back from the IN query get their texts loaded, so ids that matched
        // no row add nothing to the text query.
        __fetchRelationshipTextEntity(_collectionTexts);
        final List<UnitWithText> _result = new ArrayList<UnitWithText>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Unit _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFraction) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfNpc) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfUnitArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfUnitType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail)) {
            _tmpUnit = null;
          } else {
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
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNpc)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNpc);
            }
            final Boolean _tmpNpc;
            if (_tmp_4 == null) {
              _tmpNpc = null;
            } else {
              _tmpNpc = _tmp_4 != 0;
            }
            final Metadata _tmpMetadata;
            if (_cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility)) {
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
            if (_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfUnitArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints)) {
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
              final Integer _tmpUnitArmor;
              if (_cursor.isNull(_cursorIndexOfUnitArmor)) {
                _tmpUnitArmor = null;
              } else {
                _tmpUnitArmor = _cursor.getInt(_cursorIndexOfUnitArmor);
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
              _tmpAttributes = new Attributes(_tmpMovement,_tmpFighting,_tmpShooting,_tmpUnitArmor,_tmpMagic,_tmpMoral,_tmpHitpoints);
            }
            final EntityCommon _tmpEntityCommon;
            if (_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfUnitType)) {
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
              final EntityType _tmpType_1;
              _tmpType_1 = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfUnitType));
              _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType_1);
            }
            final ModelCommon _tmpModelCommon;
            if (_cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment)) {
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
            if (_cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail)) {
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
            _tmpUnit = new Unit(_tmpUuid,_tmpFraction,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpModelCommon,_tmpCorps,_tmpType,_tmpArmor,_tmpPoints,_tmpNpc);
          }
          final ArrayList<TextEntity> _tmpTextsCollection_1;
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          final List<TextEntity> _tmpTexts = _tmpTextsCollection_1 != null ? _tmpTextsCollection_1 : new ArrayList<TextEntity>();
          // Each entry carries every text that references its unit, not only texts in any
          // particular language or of any particular type.
          final UnitWithText _item_1 = new UnitWithText(_tmpUnit,_tmpTexts);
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

  // Finds units that have at least one TextEntity whose text contains query, then returns those
  // units with all their texts, not only the matching ones. DISTINCT in the subquery makes a unit
  // with several matching texts appear only once.
  @Override
  public List<UnitWithText> findAllByText(final String query) {
    // The pattern is built in SQL as '%' || query || '%'. So "orc" matches "Big Orc" under
    // SQLite's default LIKE, which ignores ASCII case. A % or _ inside query acts as a wildcard,
    // and a null query makes the whole pattern NULL, which matches no row.
    final String _sql = "SELECT * from Unit WHERE Unit.uuid IN (SELECT DISTINCT Unit.uuid FROM Unit JOIN TextEntity ON Unit.uuid = TextEntity.ref AND TextEntity.text LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query is bound as SQL NULL, not as an empty string; an empty string would instead
    // give the pattern '%%' and match every unit that has at least one non-NULL text.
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
        final int _cursorIndexOfFraction = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "armor");
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfNpc = CursorUtil.getColumnIndexOrThrow(_cursor, "npc");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_shooting");
        final int _cursorIndexOfUnitArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_image");
        final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_type");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_size");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_alignment");
        final int _cursorIndexOfMaxEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_maxEquipment");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_tail");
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
        // Texts are then loaded by ref alone, with no text filter, which is why texts that do not
        // contain query also appear in the result.
        __fetchRelationshipTextEntity(_collectionTexts);
        final List<UnitWithText> _result = new ArrayList<UnitWithText>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Unit _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFraction) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfNpc) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfUnitArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfUnitType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail)) {
            _tmpUnit = null;
          } else {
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
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNpc)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNpc);
            }
            final Boolean _tmpNpc;
            if (_tmp_4 == null) {
              _tmpNpc = null;
            } else {
              _tmpNpc = _tmp_4 != 0;
            }
            final Metadata _tmpMetadata;
            if (_cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility)) {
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
            if (_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfUnitArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints)) {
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
              final Integer _tmpUnitArmor;
              if (_cursor.isNull(_cursorIndexOfUnitArmor)) {
                _tmpUnitArmor = null;
              } else {
                _tmpUnitArmor = _cursor.getInt(_cursorIndexOfUnitArmor);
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
              _tmpAttributes = new Attributes(_tmpMovement,_tmpFighting,_tmpShooting,_tmpUnitArmor,_tmpMagic,_tmpMoral,_tmpHitpoints);
            }
            final EntityCommon _tmpEntityCommon;
            if (_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfUnitType)) {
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
              final EntityType _tmpType_1;
              _tmpType_1 = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfUnitType));
              _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType_1);
            }
            final ModelCommon _tmpModelCommon;
            if (_cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment)) {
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
            if (_cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail)) {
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
            _tmpUnit = new Unit(_tmpUuid,_tmpFraction,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpModelCommon,_tmpCorps,_tmpType,_tmpArmor,_tmpPoints,_tmpNpc);
          }
          final ArrayList<TextEntity> _tmpTextsCollection_1;
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          final List<TextEntity> _tmpTexts = _tmpTextsCollection_1 != null ? _tmpTextsCollection_1 : new ArrayList<TextEntity>();
          final UnitWithText _item = new UnitWithText(_tmpUnit,_tmpTexts);
          // Result order follows the outer SELECT over Unit, not the order in which texts matched.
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

  // Returns the bare Unit for one uuid, or null when no row matches. It skips the text lookup, so
  // no second query runs and the cursor is read only once. If several rows shared the uuid, only
  // the first would be returned.
  @Override
  public Unit loadById(final UUID uuid) {
    final String _sql = "SELECT * FROM Unit WHERE uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      final byte[] _tmp = UUIDUtil.convertUUIDToByte(uuid);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindBlob(_argIndex, _tmp);
      }
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // false here because this cursor is read once, from its first row, so no in-memory copy is
      // needed.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfFraction = CursorUtil.getColumnIndexOrThrow(_cursor, "fraction");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "armor");
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfNpc = CursorUtil.getColumnIndexOrThrow(_cursor, "npc");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_shooting");
        final int _cursorIndexOfUnitArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_image");
        final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_type");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_size");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_alignment");
        final int _cursorIndexOfMaxEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_maxEquipment");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_tail");
        final Unit _result;
        // There is no all-NULL check as in the WithText readers: any matching row builds a Unit,
        // and its nested parts still become null when all their columns are NULL.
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
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfNpc)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfNpc);
          }
          final Boolean _tmpNpc;
          if (_tmp_4 == null) {
            _tmpNpc = null;
          } else {
            _tmpNpc = _tmp_4 != 0;
          }
          final Metadata _tmpMetadata;
          if (_cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility)) {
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
          if (_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfUnitArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints)) {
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
            final Integer _tmpUnitArmor;
            if (_cursor.isNull(_cursorIndexOfUnitArmor)) {
              _tmpUnitArmor = null;
            } else {
              _tmpUnitArmor = _cursor.getInt(_cursorIndexOfUnitArmor);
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
            _tmpAttributes = new Attributes(_tmpMovement,_tmpFighting,_tmpShooting,_tmpUnitArmor,_tmpMagic,_tmpMoral,_tmpHitpoints);
          }
          final EntityCommon _tmpEntityCommon;
          if (_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfUnitType)) {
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
            final EntityType _tmpType_1;
            _tmpType_1 = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfUnitType));
            _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType_1);
          }
          final ModelCommon _tmpModelCommon;
          if (_cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment)) {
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
          if (_cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail)) {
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
          _result = new Unit(_tmpUuid,_tmpFraction,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpModelCommon,_tmpCorps,_tmpType,_tmpArmor,_tmpPoints,_tmpNpc);
        } else {
          // With no matching row null is returned, yet the transaction is still marked successful,
          // since an empty result is not an error.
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

  // Returns one unit with its texts, or null when the uuid matches no row. It runs the same key
  // and text passes as the list readers, so texts are fetched for every matching row even though
  // only the first row becomes the result.
  @Override
  public UnitWithText loadByIdWithText(final UUID uuid) {
    final String _sql = "SELECT * FROM Unit WHERE uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      final byte[] _tmp = UUIDUtil.convertUUIDToByte(uuid);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindBlob(_argIndex, _tmp);
      }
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
        final int _cursorIndexOfNpc = CursorUtil.getColumnIndexOrThrow(_cursor, "npc");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_visibility");
        final int _cursorIndexOfMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_movement");
        final int _cursorIndexOfFighting = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_fighting");
        final int _cursorIndexOfShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_shooting");
        final int _cursorIndexOfUnitArmor = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_armor");
        final int _cursorIndexOfMagic = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_magic");
        final int _cursorIndexOfMoral = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_moral");
        final int _cursorIndexOfHitpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_hitpoints");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_parent");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_image");
        final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_type");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_size");
        final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_alignment");
        final int _cursorIndexOfMaxEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_maxEquipment");
        final int _cursorIndexOfHands = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_hands");
        final int _cursorIndexOfHeads = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_heads");
        final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_foot");
        final int _cursorIndexOfTorso = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_torso");
        final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_tail");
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
        // When no row matched, the map is empty and this returns at once without querying
        // TextEntity.
        __fetchRelationshipTextEntity(_collectionTexts);
        final UnitWithText _result;
        // moveToFirst works after the rewind and returns false on an empty cursor, which leads to
        // the null result.
        if(_cursor.moveToFirst()) {
          final Unit _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFraction) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfArmor) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfNpc) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfUnitArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfUnitType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment) && _cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail)) {
            _tmpUnit = null;
          } else {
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
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNpc)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNpc);
            }
            final Boolean _tmpNpc;
            if (_tmp_4 == null) {
              _tmpNpc = null;
            } else {
              _tmpNpc = _tmp_4 != 0;
            }
            final Metadata _tmpMetadata;
            if (_cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility)) {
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
            if (_cursor.isNull(_cursorIndexOfMovement) && _cursor.isNull(_cursorIndexOfFighting) && _cursor.isNull(_cursorIndexOfShooting) && _cursor.isNull(_cursorIndexOfUnitArmor) && _cursor.isNull(_cursorIndexOfMagic) && _cursor.isNull(_cursorIndexOfMoral) && _cursor.isNull(_cursorIndexOfHitpoints)) {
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
              final Integer _tmpUnitArmor;
              if (_cursor.isNull(_cursorIndexOfUnitArmor)) {
                _tmpUnitArmor = null;
              } else {
                _tmpUnitArmor = _cursor.getInt(_cursorIndexOfUnitArmor);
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
              _tmpAttributes = new Attributes(_tmpMovement,_tmpFighting,_tmpShooting,_tmpUnitArmor,_tmpMagic,_tmpMoral,_tmpHitpoints);
            }
            final EntityCommon _tmpEntityCommon;
            if (_cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfUnitType)) {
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
              final EntityType _tmpType_1;
              _tmpType_1 = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfUnitType));
              _tmpEntityCommon = new EntityCommon(_tmpParent,_tmpImage,_tmpType_1);
            }
            final ModelCommon _tmpModelCommon;
            if (_cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfAlignment) && _cursor.isNull(_cursorIndexOfMaxEquipment)) {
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
            if (_cursor.isNull(_cursorIndexOfHands) && _cursor.isNull(_cursorIndexOfHeads) && _cursor.isNull(_cursorIndexOfFoot) && _cursor.isNull(_cursorIndexOfTorso) && _cursor.isNull(_cursorIndexOfTail)) {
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
            _tmpUnit = new Unit(_tmpUuid,_tmpFraction,_tmpMetadata,_tmpAttributes,_tmpEntityCommon,_tmpModelCommon,_tmpCorps,_tmpType,_tmpArmor,_tmpPoints,_tmpNpc);
          }
          final ArrayList<TextEntity> _tmpTextsCollection_1;
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
          final List<TextEntity> _tmpTexts = _tmpTextsCollection_1 != null ? _tmpTextsCollection_1 : new ArrayList<TextEntity>();
          // Texts come from the map even when the Unit itself was rebuilt as null from an all-NULL
          // row.
          _result = new UnitWithText(_tmpUnit,_tmpTexts);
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

  // Returns a LiveData holding the number of unit rows. Room runs the callable when the LiveData
  // gets an active observer and again each time a write invalidates the Unit table, so observers
  // see the count change after insert, update or delete. count itself does no database work; the
  // query runs later, off the calling thread.
  @Override
  public LiveData<Integer> count() {
    final String _sql = "SELECT COUNT(*) FROM Unit";
    // The pooled statement is kept for the LiveData's whole life and run again on every refresh,
    // so it is released in finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names what invalidates this LiveData. The true flag runs refreshes on Room's
    // transaction executor, which matches the explicit begin and end pair inside call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Unit"}, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // COUNT(*) gives one row whose first column holds the count; for example, three stored
            // units give 3. The null branches apply only if that row or column were absent.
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

      // The statement goes back to the pool only when this callable is garbage collected, which
      // can happen only after the LiveData holding it is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every conversion this DAO needs is written out in the private
  // helpers below, so no TypeConverter classes have to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each UnitType to the exact name stored in the type column, and null stays null. A
  // constant added to UnitType but not listed here reaches default and throws
  // IllegalArgumentException on write, so this switch and __UnitType_stringToEnum must grow
  // together.
  private String __UnitType_enumToString(final UnitType _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case INFANTRY:
      return "INFANTRY";
      case COMMANDER:
      return "COMMANDER";
      case SHOOTER:
      return "SHOOTER";
      case FIGHTER:
      return "FIGHTER";
      case CAVALRY:
      return "CAVALRY";
      case ARTILLERY:
      return "ARTILLERY";
      case SHOOTING_CAVALRY:
      return "SHOOTING_CAVALRY";
      case HERO:
      return "HERO";
      case CHAMPION:
      return "CHAMPION";
      case MONSTER:
      return "MONSTER";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Writes PUBLIC or PRIVATE into unit_visibility. Its inverse is __Visibility_stringToEnum, and
  // any constant outside this switch throws on write.
  private String __Visibility_enumToString(final Visibility _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case PUBLIC:
      return "PUBLIC";
      case PRIVATE:
      return "PRIVATE";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Stores the EntityType name in unit_type. Each string equals its constant's name, so the stored
  // text matches EntityType.name() for every listed case, but renaming a constant still breaks
  // reading older rows.
  private String __EntityType_enumToString(final EntityType _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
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

  // Writes one of XS, S, M, L or XL into unit_size. Reading goes through __Size_stringToEnum,
  // which accepts exactly these five names.
  private String __Size_enumToString(final Size _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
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

  // Used only for TextEntity rows loaded by __fetchRelationshipTextEntity, turning ref_type text
  // into a TextRefType. Null stays null, and any other string throws, which aborts the whole read
  // that asked for the texts.
  private TextRefType __TextRefType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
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

  // Accepts only DE and EN from the language column. A text stored under any other code makes
  // every WithText query that reaches its unit throw.
  private LanguageType __LanguageType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case "DE": return LanguageType.DE;
      case "EN": return LanguageType.EN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Parses the TextEntity's own type column, read at position 4 of the relation query, not the
  // Unit table's type column; the same exact-name rule applies, and unknown names throw.
  private TextType __TextType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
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

  // Loads every TextEntity whose ref equals one of the map's keys and appends it to that key's
  // list. The map is both input and output: callers seed one empty list per unit uuid and read the
  // filled lists back afterwards. Texts are appended in cursor order and nothing is cleared first,
  // so a second call on the same map would add each text again.
  private void __fetchRelationshipTextEntity(final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    // No keys means no units were read, and returning here avoids running a query with an empty IN
    // list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps how many parameters one statement may bind, so a map larger than Room's
    // MAX_BIND_PARAMETER_CNT is split into chunks that fit, each handled by a recursive call. The
    // chunks hold the same list objects as the original map, so the texts still land in the
    // caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<ByteBuffer, ArrayList<TextEntity>> _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Copies entries in index order. For example, a map of 2·MAX + 5 keys sends two full chunks
      // from inside the loop and the last 5 keys after it.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once and replaced by a fresh map, so no chunk exceeds the limit
        // and each recursive call takes the single-query path below.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTextEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the partial chunk that is left over. When the size is an exact multiple of the
      // limit, _tmpIndex is 0 here and no empty query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipTextEntity(_tmpInnerMap);
      }
      // The chunked path has done all the work; going on would bind every key in one statement
      // over the limit.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The order of this explicit column list fixes positions 0–5 read below, so reading by index
    // stays correct however TextEntity's table is laid out.
    _stringBuilder.append("SELECT `uuid`,`ref`,`ref_type`,`language`,`type`,`text` FROM `TextEntity` WHERE `ref` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind as blobs in key-set order. Every key came from ByteBuffer.wrap, so array() gives
    // back the exact bytes of the unit uuid; the null branch applies only if a null key had been
    // put in the map.
    for (ByteBuffer _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindBlob(_argIndex, _item.array());
      }
      _argIndex++;
    }
    // Runs outside any transaction of its own. Callers call it inside the transaction they already
    // hold, so the texts match the units just read.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // ref is looked up by name. If it were missing, the method returns with every list left
      // empty instead of throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ref");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        // Texts are grouped by their ref blob. A row whose ref is not a requested key is passed
        // over, though the IN clause already limits rows to requested keys.
        final ArrayList<TextEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TextEntity _item_1;
          final UUID _tmpUuid;
          // Positions follow the select list: 0 uuid, 1 ref, 2 ref_type, 3 language, 4 type, 5
          // text. The UUID columns and the text are checked for NULL, while the three enum columns
          // pass getString straight to converters that turn null into null.
          if (_cursor.isNull(0)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(0));
          }
          final UUID _tmpRef;
          if (_cursor.isNull(1)) {
            _tmpRef = null;
          } else {
            _tmpRef = UUIDUtil.convertByteToUUID(_cursor.getBlob(1));
          }
          final TextRefType _tmpRefType;
          _tmpRefType = __TextRefType_stringToEnum(_cursor.getString(2));
          final LanguageType _tmpLanguage;
          _tmpLanguage = __LanguageType_stringToEnum(_cursor.getString(3));
          final TextType _tmpType;
          _tmpType = __TextType_stringToEnum(_cursor.getString(4));
          final String _tmpText;
          if (_cursor.isNull(5)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(5);
          }
          // One TextEntity is built per row and added to the list shared with the caller's map, so
          // the caller sees it with no return value needed.
          _item_1 = new TextEntity(_tmpUuid,_tmpRef,_tmpRefType,_tmpLanguage,_tmpType,_tmpText);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even when a converter throws partway through the rows; lists filled
      // before the exception keep their entries.
      _cursor.close();
    }
  }

  // Inverse of __UnitType_enumToString for the top-level type column. Matching is exact and
  // case-sensitive, so "INFANTRY" maps to UnitType.INFANTRY while lowercase "infantry" throws
  // IllegalArgumentException.
  private UnitType __UnitType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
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

  // Parses unit_visibility. Only the two exact uppercase names pass; a NULL column arrives as null
  // and stays null.
  private Visibility __Visibility_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case "PUBLIC": return Visibility.PUBLIC;
      case "PRIVATE": return Visibility.PRIVATE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Parses unit_type into the EntityType for EntityCommon. Since EntityCommon is built whenever
  // parent or image is non-NULL, a NULL here still gives a part whose type is null.
  private EntityType __EntityType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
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

  // Parses unit_size for ModelCommon. Any value other than the five names written by
  // __Size_enumToString throws and fails the read.
  private Size __Size_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case "XS": return Size.XS;
      case "S": return Size.S;
      case "M": return Size.M;
      case "L": return Size.L;
      case "XL": return Size.XL;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
