/*
 * Maps Playlist rows to and from SQLite through Room, and joins each playlist with the TextEntity
 * rows whose ref equals its uuid. Writes go through three entity adapters and one shared
 * statement, all built once in the constructor, and each write runs in its own transaction on the
 * shared RoomDatabase. The text-joining reads all take the same path: collect the distinct uuids
 * of the result rows, rewind the cursor, load every matching TextEntity with one or more IN
 * queries, then build one PlaylistWithText per row from the filled lists. UUIDs are stored as
 * blobs, and the Visibility, TextRefType, LanguageType and TextType values are stored as their
 * constant names. The private switch helpers at the end convert these names.
 */
package eu.renvelia.evilndivine.storage.dao.playlist;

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

import eu.renvelia.evilndivine.common.enums.LanguageType;
import eu.renvelia.evilndivine.common.enums.TextType;
import eu.renvelia.evilndivine.common.enums.Visibility;
import eu.renvelia.evilndivine.enums.TextRefType;
import eu.renvelia.evilndivine.storage.entities.Playlist;
import eu.renvelia.evilndivine.storage.entities.PlaylistWithText;
import eu.renvelia.evilndivine.storage.entities.TextEntity;
import eu.renvelia.evilndivine.storage.entities.components.Metadata;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Implements PlaylistDao. Every method except count runs its SQL on the calling thread; count
 * defers its query to the LiveData it returns.
 */
public final class PlaylistDao_Impl implements PlaylistDao {
  /**
   * The database that every statement and transaction in this class runs on; the adapters below
   * are bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Playlist row. With OR REPLACE, when the new row clashes with an existing one on
   * a unique constraint, SQLite deletes the old row and writes the new one instead of failing.
   */
  private final EntityInsertionAdapter<Playlist> __insertionAdapterOfPlaylist;

  /**
   * Deletes by uuid only; no other field of the passed Playlist is read.
   */
  private final EntityDeletionOrUpdateAdapter<Playlist> __deletionAdapterOfPlaylist;

  /**
   * Rewrites every column of the row whose uuid matches. The uuid is bound both as the new value
   * and as the key, so the key itself stays the same.
   */
  private final EntityDeletionOrUpdateAdapter<Playlist> __updateAdapterOfPlaylist;

  /**
   * Compiled once and reused by deleteAll through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlaylistDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The six placeholders are bound by position in the column order of the INSERT text, so bind
    // must keep that order if columns change.
    this.__insertionAdapterOfPlaylist = new EntityInsertionAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Playlist` (`uuid`,`leader`,`playlist_owner`,`playlist_creation`,`playlist_changed`,`playlist_visibility`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Playlist value) {
        // A null UUID becomes SQL NULL. Any other UUID is written as the blob UUIDUtil produces,
        // which is the same form the readers decode.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
        if (value.getLeader() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getLeader()));
        }
        // The embedded Metadata is flattened into columns 3 to 6, and a null Metadata writes NULL
        // to all four, which is the case the readers turn back into a null Metadata. A non-null
        // Metadata always writes creation and changed as numbers. It therefore reads back as
        // non-null, even when its owner and visibility are null.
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
            // Visibility is stored as its constant name, so PRIVATE becomes "PRIVATE";
            // __Visibility_stringToEnum reverses this.
            stmt.bindString(6, __Visibility_enumToString(_tmpMetadata.getVisibility()));
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__deletionAdapterOfPlaylist = new EntityDeletionOrUpdateAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Playlist` WHERE `uuid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Playlist value) {
        // A null uuid binds NULL, and uuid = NULL is never true in SQL, so such a Playlist deletes
        // nothing.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
      }
    };
    this.__updateAdapterOfPlaylist = new EntityDeletionOrUpdateAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation makes this statement throw. The exception skips
        // setTransactionSuccessful in update, so the whole batch is rolled back.
        return "UPDATE OR ABORT `Playlist` SET `uuid` = ?,`leader` = ?,`playlist_owner` = ?,`playlist_creation` = ?,`playlist_changed` = ?,`playlist_visibility` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Playlist value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
        if (value.getLeader() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(value.getLeader()));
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
        // Index 7 is the WHERE key, and it must equal the uuid of the stored row, otherwise
        // nothing is updated.
        if (value.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindBlob(7, UUIDUtil.convertUUIDToByte(value.getUuid()));
        }
      }
    };
    // The statement text has no parameters, so one compiled statement can be shared between calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Playlist";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Playlist... entity) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All entities of the varargs share one transaction. If any insert throws, endTransaction runs
    // without the success mark and none of them are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaylist.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Playlist entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlaylist.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Playlist... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is updated with the same compiled statement; an entity whose uuid matches no
      // row changes nothing.
      __updateAdapterOfPlaylist.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it goes back to
    // the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes only Playlist rows; this method does not touch TextEntity rows that referenced
      // them.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PlaylistWithText> getAll() {
    // The query has no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM Playlist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the Playlist read and the later TextEntity read on one consistent
    // state of the database, so a write on another connection cannot land between them.
    __db.beginTransaction();
    try {
      // The true flag is passed by every method that walks the cursor twice; loadById, which reads
      // the cursor once, passes false.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are looked up by name, and the lookup throws if the result lacks one of them.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "leader");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_visibility");
        // The keys are ByteBuffers, not byte arrays, because ByteBuffer equality compares
        // contents, so rows carrying the same uuid bytes share one list. A byte[] key would
        // compare by identity instead.
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        // The first pass makes one empty list per distinct uuid. For rows with uuids A, B, A, the
        // map ends up with two entries.
        while (_cursor.moveToNext()) {
          final ByteBuffer _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_key);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_key, _tmpTextsCollection);
          }
        }
        // Rewinds to before the first row, so the second loop's moveToNext starts at row 0 again.
        _cursor.moveToPosition(-1);
        // Fills the lists in place. The map values are the same ArrayList objects that are later
        // handed to PlaylistWithText.
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionTexts);
        final List<PlaylistWithText> _result = new ArrayList<PlaylistWithText>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PlaylistWithText _item;
          final Playlist _tmpPlaylist;
          // A row with every column NULL gives a null Playlist rather than one whose fields are
          // all null.
          if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfLeader) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility)) {
            _tmpPlaylist = null;
          } else {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final UUID _tmpLeader;
            if (_cursor.isNull(_cursorIndexOfLeader)) {
              _tmpLeader = null;
            } else {
              _tmpLeader = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfLeader));
            }
            final Metadata _tmpMetadata;
            // Metadata is null only when all four of its columns are NULL, which mirrors how the
            // adapters write a null Metadata.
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
              // Throws IllegalArgumentException if the stored text is neither PUBLIC nor PRIVATE;
              // NULL gives a null Visibility.
              _tmpVisibility = __Visibility_stringToEnum(_cursor.getString(_cursorIndexOfVisibility));
              _tmpMetadata = new Metadata(_tmpOwner,_tmpCreation,_tmpChanged,_tmpVisibility);
            }
            _tmpPlaylist = new Playlist(_tmpUuid,_tmpLeader,_tmpMetadata);
          }
          ArrayList<TextEntity> _tmpTextsCollection_1;
          // Looks up the list filled in the first pass; the empty fallback list covers a key that
          // is missing from the map.
          final ByteBuffer _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          _tmpTextsCollection_1 = _collectionTexts.get(_key_1);
          if (_tmpTextsCollection_1 == null) {
            _tmpTextsCollection_1 = new ArrayList<TextEntity>();
          }
          // A playlist with no TextEntity gets an empty list, not null.
          _item = new PlaylistWithText(_tmpPlaylist,_tmpTextsCollection_1);
          _result.add(_item);
        }
        // The success mark is set only after every row is built, so an exception while mapping
        // ends the transaction without it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled query are released on both normal and exceptional exit.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads the playlists whose uuid is in ids, each with its texts. The statement text depends on
   * the size of the list, so it is built on every call. Duplicate ids do not duplicate rows, since
   * IN only tests membership.
   */
  @Override
  public List<PlaylistWithText> loadAllByIds(final List<UUID> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Playlist WHERE uuid IN (");
    final int _inputSize = ids.size();
    // Writes one ? per id, separated by commas. For example, three ids give IN (?,?,?), and they
    // are bound at positions 1 to 3 below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids; acquire uses it to size the pooled query's
    // bindings.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (UUID _item : ids) {
      // A null id binds NULL, which never equals any uuid, so it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(_item));
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // From here the body follows getAll: collect the keys, rewind, load the texts, then build one
    // PlaylistWithText per row.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "leader");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_visibility");
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        while (_cursor.moveToNext()) {
          final ByteBuffer _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_key);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_key, _tmpTextsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionTexts);
        final List<PlaylistWithText> _result = new ArrayList<PlaylistWithText>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PlaylistWithText _item_1;
          final Playlist _tmpPlaylist;
          if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfLeader) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility)) {
            _tmpPlaylist = null;
          } else {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final UUID _tmpLeader;
            if (_cursor.isNull(_cursorIndexOfLeader)) {
              _tmpLeader = null;
            } else {
              _tmpLeader = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfLeader));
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
            _tmpPlaylist = new Playlist(_tmpUuid,_tmpLeader,_tmpMetadata);
          }
          ArrayList<TextEntity> _tmpTextsCollection_1;
          final ByteBuffer _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          _tmpTextsCollection_1 = _collectionTexts.get(_key_1);
          if (_tmpTextsCollection_1 == null) {
            _tmpTextsCollection_1 = new ArrayList<TextEntity>();
          }
          _item_1 = new PlaylistWithText(_tmpPlaylist,_tmpTextsCollection_1);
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
   * Returns the playlists that have at least one TextEntity whose ref is the playlist's uuid and
   * whose text contains query. Each playlist comes with all its texts, not only the matching ones.
   * The inner DISTINCT select and the outer IN make a playlist with several matching texts appear
   * once. The join does not look at ref_type.
   */
  @Override
  public List<PlaylistWithText> findAllByText(final String query) {
    // '%' || ? || '%' wraps the argument in wildcards, so "dra" matches "Dragon" because SQLite's
    // LIKE ignores ASCII case by default. Any % or _ inside query also acts as a wildcard. An
    // empty query matches every non-null text, and a null query makes the pattern NULL, so nothing
    // matches.
    final String _sql = "SELECT * from Playlist WHERE Playlist.uuid IN (SELECT DISTINCT Playlist.uuid FROM Playlist JOIN TextEntity ON Playlist.uuid = TextEntity.ref AND TextEntity.text LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The text lists are filled for every playlist uuid found here, by the same two-pass path as
      // getAll.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "leader");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_visibility");
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        while (_cursor.moveToNext()) {
          final ByteBuffer _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_key);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_key, _tmpTextsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionTexts);
        final List<PlaylistWithText> _result = new ArrayList<PlaylistWithText>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PlaylistWithText _item;
          final Playlist _tmpPlaylist;
          if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfLeader) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility)) {
            _tmpPlaylist = null;
          } else {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final UUID _tmpLeader;
            if (_cursor.isNull(_cursorIndexOfLeader)) {
              _tmpLeader = null;
            } else {
              _tmpLeader = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfLeader));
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
            _tmpPlaylist = new Playlist(_tmpUuid,_tmpLeader,_tmpMetadata);
          }
          ArrayList<TextEntity> _tmpTextsCollection_1;
          final ByteBuffer _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          _tmpTextsCollection_1 = _collectionTexts.get(_key_1);
          if (_tmpTextsCollection_1 == null) {
            _tmpTextsCollection_1 = new ArrayList<TextEntity>();
          }
          _item = new PlaylistWithText(_tmpPlaylist,_tmpTextsCollection_1);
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
   * Returns the single Playlist with this uuid, without texts, or null when no row matches. A null
   * uuid always returns null, because uuid == NULL is never true.
   */
  @Override
  public Playlist loadById(final UUID uuid) {
    final String _sql = "SELECT * FROM Playlist WHERE uuid == ?";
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
      // The cursor is read once, hence the false flag.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "leader");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_visibility");
        final Playlist _result;
        // Only the first row is read. Unlike the readers that load texts, there is no all-NULL
        // check, so a found row always gives a non-null Playlist.
        if(_cursor.moveToFirst()) {
          final UUID _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
          }
          final UUID _tmpLeader;
          if (_cursor.isNull(_cursorIndexOfLeader)) {
            _tmpLeader = null;
          } else {
            _tmpLeader = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfLeader));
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
          _result = new Playlist(_tmpUuid,_tmpLeader,_tmpMetadata);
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
   * Does the same lookup as loadById but also loads the texts. It returns null when no row
   * matches; otherwise the text list is either filled or empty, never null.
   */
  @Override
  public PlaylistWithText loadByIdWithText(final UUID uuid) {
    final String _sql = "SELECT * FROM Playlist WHERE uuid == ?";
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
        final int _cursorIndexOfLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "leader");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_owner");
        final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_creation");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_changed");
        final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_visibility");
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
        // For a one-row result the map holds one key, so the text query binds a single parameter.
        while (_cursor.moveToNext()) {
          final ByteBuffer _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_key);
          if (_tmpTextsCollection == null) {
            _tmpTextsCollection = new ArrayList<TextEntity>();
            _collectionTexts.put(_key, _tmpTextsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionTexts);
        final PlaylistWithText _result;
        // moveToFirst leaves the rewound position, so only the first row becomes the result.
        if(_cursor.moveToFirst()) {
          final Playlist _tmpPlaylist;
          if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfLeader) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility)) {
            _tmpPlaylist = null;
          } else {
            final UUID _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
            }
            final UUID _tmpLeader;
            if (_cursor.isNull(_cursorIndexOfLeader)) {
              _tmpLeader = null;
            } else {
              _tmpLeader = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfLeader));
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
            _tmpPlaylist = new Playlist(_tmpUuid,_tmpLeader,_tmpMetadata);
          }
          ArrayList<TextEntity> _tmpTextsCollection_1;
          final ByteBuffer _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
          _tmpTextsCollection_1 = _collectionTexts.get(_key_1);
          if (_tmpTextsCollection_1 == null) {
            _tmpTextsCollection_1 = new ArrayList<TextEntity>();
          }
          _result = new PlaylistWithText(_tmpPlaylist,_tmpTextsCollection_1);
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
   * Returns LiveData whose value is the number of Playlist rows. The invalidation tracker
   * recomputes it when the Playlist table changes.
   */
  @Override
  public LiveData<Integer> count() {
    final String _sql = "SELECT COUNT(*) FROM Playlist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names the table to watch, and true asks for the callable to run in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Playlist"}, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // COUNT(*) returns one row even for an empty table, and that row holds 0; the null
            // branches apply only if no row or a NULL comes back.
            if(_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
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

      // The LiveData keeps the callable for every re-run, so the pooled statement is released only
      // when the callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports that no type converter classes are needed; the enums here go through this class's own
   * helpers and the UUIDs through UUIDUtil.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps a Visibility to its stored name. Null stays null, and an unknown constant throws
   * IllegalArgumentException, so a constant added to Visibility needs a case both here and in
   * __Visibility_stringToEnum.
   */
  private String __Visibility_enumToString(final Visibility _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case PUBLIC: return "PUBLIC";
      case PRIVATE: return "PRIVATE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
  }

  /**
   * Decodes the ref_type column of TextEntity rows. Only the listed names are accepted, and any
   * other text throws IllegalArgumentException, which fails the whole read that is loading the
   * texts.
   */
  private TextRefType __TextRefType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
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
    }}
  }

  /**
   * Decodes the language column. Only "DE" and "EN" are accepted and they are matched
   * case-sensitively, so "de" throws.
   */
  private LanguageType __LanguageType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "DE": return LanguageType.DE;
      case "EN": return LanguageType.EN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }

  /**
   * Decodes the type column under the same rules: exact constant names only, null passes through,
   * and anything else throws.
   */
  private TextType __TextType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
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
    }}
  }

  /**
   * Adds to each list in _map the TextEntity rows whose ref equals that list's key. It fills the
   * existing lists instead of returning new ones. An empty map returns at once without any query.
   */
  private void __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(
      final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters per statement, so a larger map is cut into chunks
    // of RoomDatabase.MAX_BIND_PARAMETER_CNT keys, each passed to a recursive call. With a cap of
    // N and 2N+5 keys, the loop makes two calls of N keys, and one call of 5 keys follows it. The
    // chunks hold the same list objects, so the texts land in the caller's map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<ByteBuffer, ArrayList<TextEntity>> _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent and then replaced by a fresh map, so no key is queried twice.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder; this is skipped when the size is an exact multiple of the cap,
      // because the last full chunk was already sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_tmpInnerMap);
      }
      // Returning here keeps the oversized map from being queried whole.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named explicitly so that the fixed indexes 0 to 5 set below follow this
    // order.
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
        // array() returns the whole blob read from the cursor, because each key wraps a full byte
        // array.
        _stmt.bindBlob(_argIndex, _item.array());
      }
      _argIndex ++;
    }
    // No transaction is begun here, because every caller has already begun one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ref");
      // Without a ref column, rows cannot be matched to lists, so the lists are left as they are.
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
        // Each row is matched back to its list by the contents of its ref blob; a ref that is not
        // in _map is skipped.
        final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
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
          _item_1 = new TextEntity(_tmpUuid,_tmpRef,_tmpRefType,_tmpLanguage,_tmpType,_tmpText);
          // Texts are appended in cursor order; nothing sorts them by language or type.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reverses __Visibility_enumToString and is used by every Playlist reader for the
   * playlist_visibility column. Unknown text throws IllegalArgumentException, and NULL gives null.
   */
  private Visibility __Visibility_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "PUBLIC": return Visibility.PUBLIC;
      case "PRIVATE": return Visibility.PRIVATE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }
}
