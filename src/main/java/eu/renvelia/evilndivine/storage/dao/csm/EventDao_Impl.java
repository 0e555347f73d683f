/*
 * Stores Event rows in the SQLite table Event through Room and reads them back either alone or
 * together with the TextEntity rows whose ref column equals the event's uuid. The constructor
 * builds three write adapters and one shared delete statement, and each public method wraps its
 * work in a transaction on the same database. Every read that returns texts follows one path: a
 * first walk over the Event cursor collects uuid keys, the relation loader fills one text list per
 * key, the cursor is rewound, and a second walk builds the results. UUIDs travel as blobs, and
 * enums travel as their constant names through the private switch helpers at the end.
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

import eu.renvelia.evilndivine.common.enums.EventType;
import eu.renvelia.evilndivine.common.enums.LanguageType;
import eu.renvelia.evilndivine.common.enums.TextType;
import eu.renvelia.evilndivine.common.enums.TriggerType;
import eu.renvelia.evilndivine.common.enums.Visibility;
import eu.renvelia.evilndivine.enums.TextRefType;
import eu.renvelia.evilndivine.storage.entities.Event;
import eu.renvelia.evilndivine.storage.entities.EventWithText;
import eu.renvelia.evilndivine.storage.entities.TextEntity;
import eu.renvelia.evilndivine.storage.entities.components.Metadata;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Implements the EventDao contract with blocking calls; each public method first asserts it is not
 * running inside a suspending transaction and then opens its own transaction on the shared
 * database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
    // Database that owns the connection; every adapter and statement below is bound to it, and
    // each public method begins and ends its transaction on it.
    private final RoomDatabase __db;

    // Upsert adapter: because its query is INSERT OR REPLACE, a row that conflicts on a unique key
    // is replaced instead of raising an error.
    private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

    // Deletes by uuid only; the other fields of the passed Event are never bound, so an object
    // carrying just a matching uuid is enough.
    private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

    // Rewrites all eight columns of the row matched by uuid; it binds the uuid twice, once for the
    // SET list and once for the WHERE clause.
    private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

    // Reusable statement for deleteAll; it is acquired and released around each call so the
    // compiled statement can be shared between calls.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Each anonymous adapter supplies its SQL through createQuery and its values through bind; the
    // slot numbers used in bind must match the order of the ? marks in that SQL.
    public EventDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
            @Override
            public String createQuery() {
                // Eight placeholders in the order of the column list; bind fills slots 1 to 8 in
                // exactly this order, so adding a column means changing both places together.
                return "INSERT OR REPLACE INTO `Event` (`uuid`,`type`,`trigger`,`triggervalue`,`item_owner`,`item_creation`,`item_changed`,`item_visibility`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Event value) {
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
                }
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, __EventType_enumToString(value.getType()));
                }
                if (value.getTrigger() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, __TriggerType_enumToString(value.getTrigger()));
                }
                if (value.getTriggerValue() == null) {
                    stmt.bindNull(4);
                } else {
                    // The Integer trigger value is widened to long for binding; a null value stays
                    // NULL rather than becoming 0.
                    stmt.bindLong(4, value.getTriggerValue());
                }
                // Metadata is embedded rather than stored in its own table: its four fields are
                // flattened into the item_ columns of the same row.
                final Metadata _tmpMetadata = value.getMetadata();
                if (_tmpMetadata != null) {
                    if (_tmpMetadata.getOwner() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindBlob(5, UUIDUtil.convertUUIDToByte(_tmpMetadata.getOwner()));
                    }
                    // Creation and changed are primitive longs on Metadata, so they are bound
                    // directly without a null check.
                    stmt.bindLong(6, _tmpMetadata.getCreation());
                    stmt.bindLong(7, _tmpMetadata.getChanged());
                    if (_tmpMetadata.getVisibility() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, __Visibility_enumToString(_tmpMetadata.getVisibility()));
                    }
                } else {
                    // A missing Metadata object stores NULL in all four item_ columns; the read
                    // paths turn that all-NULL group back into a null Metadata, so its absence
                    // survives a round trip.
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                }
            }
        };
        this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Event` WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Event value) {
                // With a null uuid the WHERE compares against NULL, which is never true in SQL, so
                // nothing is deleted.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
                }
            }
        };
        this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT raises an error on a constraint conflict and undoes only this
                // statement; it never inserts, so updating an event whose uuid has no row changes
                // nothing.
                return "UPDATE OR ABORT `Event` SET `uuid` = ?,`type` = ?,`trigger` = ?,`triggervalue` = ?,`item_owner` = ?,`item_creation` = ?,`item_changed` = ?,`item_visibility` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Event value) {
                // Slots 1 to 8 mirror the insert binding, so both writes store the same encodings
                // for uuid, enums and metadata.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getUuid()));
                }
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, __EventType_enumToString(value.getType()));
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
                // Slot 9 feeds the WHERE clause; since it binds the same uuid as slot 1, an update
                // never moves a row to a different key.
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
                // No placeholders are used, so nothing is bound before this runs and every row of
                // Event is removed.
                final String _query = "DELETE FROM Event";
                return _query;
            }
        };
    }

    @Override
    public void insert(final Event... entity) {
        // Inserts all given events in one transaction: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of this
        // call. An empty argument list writes nothing and just commits.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEvent.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Event entity) {
        // Deletes one event inside its own transaction; handle returns the number of rows changed,
        // but this method discards it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfEvent.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final Event... entity) {
        // Updates each given event in turn within one transaction, so an aborting update on any of
        // them also undoes the earlier ones of the same call.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfEvent.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction begins and released in the
        // finally block after it ends, so it goes back for reuse even when the delete throws.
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

    @Override
    public List<EventWithText> getAll() {
        final String _sql = "SELECT * FROM Event";
        // Takes a pooled query object with zero bound arguments; the inner finally block releases
        // it after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The cursor is walked twice below, once to collect keys and once to build results,
            // which is why a rewind follows the first pass.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // Column positions are looked up by name, so SELECT * works whatever the table's
                // column order; a missing column throws at once instead of reading the wrong
                // field.
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
                final int _cursorIndexOfTriggerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "triggervalue");
                final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "item_owner");
                final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "item_creation");
                final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "item_changed");
                final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "item_visibility");
                // Keys are ByteBuffers rather than byte arrays because ByteBuffer equality and
                // hash code compare contents while arrays compare by identity; two separately read
                // blobs of the same uuid must find the same list.
                final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _collectionTexts = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>();
                // First pass: registers one empty list per distinct uuid so the relation loader
                // knows which refs to query.
                while (_cursor.moveToNext()) {
                    final ByteBuffer _tmpKey;
                    _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
                    // The get-then-put keeps a single list per key, so a repeated uuid shares one
                    // list and is queried only once.
                    ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_tmpKey);
                    if (_tmpTextsCollection == null) {
                        _tmpTextsCollection = new ArrayList<TextEntity>();
                        _collectionTexts.put(_tmpKey, _tmpTextsCollection);
                    }
                }
                // Rewinds to before the first row; without it the second loop's moveToNext would
                // start past the end and the method would return an empty list.
                _cursor.moveToPosition(-1);
                // Fills the lists in place; the same list objects are handed to the results below,
                // so this call must come between the two passes.
                __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionTexts);
                // Sized to the row count, since exactly one result is added per row.
                final List<EventWithText> _result = new ArrayList<EventWithText>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final EventWithText _item;
                    final Event _tmpEvent;
                    // Builds the Event only if at least one of its eight columns is non-NULL; a
                    // row with every column NULL gives a null event inside a still non-null
                    // EventWithText.
                    if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTrigger) && _cursor.isNull(_cursorIndexOfTriggerValue) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
                        final UUID _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
                        }
                        final EventType _tmpType;
                        // Type and trigger are decoded by name: a NULL column gives null, while an
                        // unknown name such as lower-case visible throws IllegalArgumentException
                        // and aborts the whole read.
                        _tmpType = __EventType_stringToEnum(_cursor.getString(_cursorIndexOfType));
                        final TriggerType _tmpTrigger;
                        _tmpTrigger = __TriggerType_stringToEnum(_cursor.getString(_cursorIndexOfTrigger));
                        final Integer _tmpTriggerValue;
                        if (_cursor.isNull(_cursorIndexOfTriggerValue)) {
                            _tmpTriggerValue = null;
                        } else {
                            // getInt is used because the entity field is an Integer; only SQL NULL
                            // becomes a null trigger value.
                            _tmpTriggerValue = _cursor.getInt(_cursorIndexOfTriggerValue);
                        }
                        final Metadata _tmpMetadata;
                        // Same rule one level down: Metadata is null only when all four item_
                        // columns are NULL, mirroring the write side. Example: a row stored from
                        // an Event without metadata has all four NULL and reads back with metadata
                        // null.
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
                        // The constructor order is uuid, metadata, type, trigger, trigger value,
                        // which differs from the column order, so arguments must not be reordered
                        // to follow the table.
                        _tmpEvent = new Event(_tmpUuid,_tmpMetadata,_tmpType,_tmpTrigger,_tmpTriggerValue);
                    } else  {
                        _tmpEvent = null;
                    }
                    final ArrayList<TextEntity> _tmpTextsCollection_1;
                    final ByteBuffer _tmpKey_1;
                    // Wraps the blob again to look up the list filled by the relation loader;
                    // equal contents make this hit the entry made in the first pass.
                    _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
                    _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
                    // The empty-list fallback keeps the text list non-null for every result even
                    // if no entry is found.
                    if (_tmpTextsCollection_1 == null) {
                        _item = new EventWithText(_tmpEvent,new ArrayList<TextEntity>());
                    } else {
                        _item = new EventWithText(_tmpEvent,_tmpTextsCollection_1);
                    }
                    _result.add(_item);
                }
                // Marking success before returning lets endTransaction commit; the read changes no
                // data, so this only ends the transaction normally instead of rolling it back.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor and the pooled query are released here, before the outer finally ends
                // the transaction.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<EventWithText> loadAllByIds(final List<UUID> ids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM Event WHERE uuid IN (");
        // Duplicate ids cause no duplicate results, since IN matches each row once; an empty list
        // gives IN (), which SQLite accepts and which matches nothing.
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Counts fixed arguments, of which this query has none, plus one per id.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (UUID _item : ids) {
            // A null id binds NULL, which can never make IN true for a row, so it just drops out
            // of the match.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(_item));
            }
            _argIndex++;
        }
        // Binding happens before the transaction starts; only the query and the text fetch run
        // inside it.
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
                while (_cursor.moveToNext()) {
                    final ByteBuffer _tmpKey;
                    _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
                    ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_tmpKey);
                    if (_tmpTextsCollection == null) {
                        _tmpTextsCollection = new ArrayList<TextEntity>();
                        _collectionTexts.put(_tmpKey, _tmpTextsCollection);
                    }
                }
                _cursor.moveToPosition(-1);
                // Texts are loaded for the uuids actually found, not for the requested ids, so an
                // id with no Event row triggers no text lookup.
                __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionTexts);
                // Results follow the order the database returns rows in, not the order of the ids,
                // because the query has no ORDER BY.
                final List<EventWithText> _result = new ArrayList<EventWithText>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final EventWithText _item_1;
                    final Event _tmpEvent;
                    // The decoding below is the same as in getAll; a change to the Event columns
                    // has to be made in every read method alike.
                    if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTrigger) && _cursor.isNull(_cursorIndexOfTriggerValue) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
                        final UUID _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
                        }
                        final EventType _tmpType;
                        _tmpType = __EventType_stringToEnum(_cursor.getString(_cursorIndexOfType));
                        final TriggerType _tmpTrigger;
                        _tmpTrigger = __TriggerType_stringToEnum(_cursor.getString(_cursorIndexOfTrigger));
                        final Integer _tmpTriggerValue;
                        if (_cursor.isNull(_cursorIndexOfTriggerValue)) {
                            _tmpTriggerValue = null;
                        } else {
                            _tmpTriggerValue = _cursor.getInt(_cursorIndexOfTriggerValue);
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
                        _tmpEvent = new Event(_tmpUuid,_tmpMetadata,_tmpType,_tmpTrigger,_tmpTriggerValue);
                    } else  {
                        _tmpEvent = null;
                    }
                    final ArrayList<TextEntity> _tmpTextsCollection_1;
                    final ByteBuffer _tmpKey_1;
                    _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
                    _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
                    if (_tmpTextsCollection_1 == null) {
                        _item_1 = new EventWithText(_tmpEvent,new ArrayList<TextEntity>());
                    } else {
                        _item_1 = new EventWithText(_tmpEvent,_tmpTextsCollection_1);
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

    @Override
    public List<EventWithText> findAllByText(final String query) {
        final String _sql = "SELECT * from Event WHERE Event.uuid IN (SELECT DISTINCT Event.uuid FROM Event JOIN TextEntity ON Event.uuid = TextEntity.ref AND TextEntity.text LIKE '%' || ? || '%')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null query binds NULL, so the LIKE pattern is NULL and no event matches. The query is
        // concatenated into the pattern, so % and _ in it act as wildcards, and SQLite compares
        // ASCII letters without regard to case.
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
                while (_cursor.moveToNext()) {
                    final ByteBuffer _tmpKey;
                    _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
                    ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_tmpKey);
                    if (_tmpTextsCollection == null) {
                        _tmpTextsCollection = new ArrayList<TextEntity>();
                        _collectionTexts.put(_tmpKey, _tmpTextsCollection);
                    }
                }
                _cursor.moveToPosition(-1);
                // The texts attached are all texts of each matched event, not only the matching
                // ones. Example: searching orc on an event with texts Orc raid and Night falls
                // returns that event with both texts.
                __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionTexts);
                final List<EventWithText> _result = new ArrayList<EventWithText>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final EventWithText _item;
                    final Event _tmpEvent;
                    if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTrigger) && _cursor.isNull(_cursorIndexOfTriggerValue) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
                        final UUID _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
                        }
                        final EventType _tmpType;
                        _tmpType = __EventType_stringToEnum(_cursor.getString(_cursorIndexOfType));
                        final TriggerType _tmpTrigger;
                        _tmpTrigger = __TriggerType_stringToEnum(_cursor.getString(_cursorIndexOfTrigger));
                        final Integer _tmpTriggerValue;
                        if (_cursor.isNull(_cursorIndexOfTriggerValue)) {
                            _tmpTriggerValue = null;
                        } else {
                            _tmpTriggerValue = _cursor.getInt(_cursorIndexOfTriggerValue);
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
                        _tmpEvent = new Event(_tmpUuid,_tmpMetadata,_tmpType,_tmpTrigger,_tmpTriggerValue);
                    } else  {
                        _tmpEvent = null;
                    }
                    final ArrayList<TextEntity> _tmpTextsCollection_1;
                    final ByteBuffer _tmpKey_1;
                    _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
                    _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
                    if (_tmpTextsCollection_1 == null) {
                        _item = new EventWithText(_tmpEvent,new ArrayList<TextEntity>());
                    } else {
                        _item = new EventWithText(_tmpEvent,_tmpTextsCollection_1);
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

    @Override
    public Event loadById(final UUID uuid) {
        final String _sql = "SELECT * FROM Event WHERE uuid == ?";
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
            // Passes false here, unlike the relation reads, and walks the cursor only once since
            // there is no text pass.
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
                final Event _result;
                // Only the first row is read; any further rows are ignored.
                if(_cursor.moveToFirst()) {
                    final UUID _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
                    }
                    final EventType _tmpType;
                    _tmpType = __EventType_stringToEnum(_cursor.getString(_cursorIndexOfType));
                    final TriggerType _tmpTrigger;
                    _tmpTrigger = __TriggerType_stringToEnum(_cursor.getString(_cursorIndexOfTrigger));
                    final Integer _tmpTriggerValue;
                    if (_cursor.isNull(_cursorIndexOfTriggerValue)) {
                        _tmpTriggerValue = null;
                    } else {
                        _tmpTriggerValue = _cursor.getInt(_cursorIndexOfTriggerValue);
                    }
                    final Metadata _tmpMetadata;
                    // Unlike the list reads, there is no all-columns check before building the
                    // Event, so a matched row always yields a non-null Event.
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
                    _result = new Event(_tmpUuid,_tmpMetadata,_tmpType,_tmpTrigger,_tmpTriggerValue);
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
    public EventWithText loadByIdWithText(final UUID uuid) {
        final String _sql = "SELECT * FROM Event WHERE uuid == ?";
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
                while (_cursor.moveToNext()) {
                    final ByteBuffer _tmpKey;
                    _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
                    ArrayList<TextEntity> _tmpTextsCollection = _collectionTexts.get(_tmpKey);
                    if (_tmpTextsCollection == null) {
                        _tmpTextsCollection = new ArrayList<TextEntity>();
                        _collectionTexts.put(_tmpKey, _tmpTextsCollection);
                    }
                }
                _cursor.moveToPosition(-1);
                // With no matching row the key map stays empty and the relation loader returns at
                // once without querying.
                __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(_collectionTexts);
                final EventWithText _result;
                // moveToFirst works directly after the rewind; as in loadById only that first row
                // becomes the result.
                if(_cursor.moveToFirst()) {
                    final Event _tmpEvent;
                    if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTrigger) && _cursor.isNull(_cursorIndexOfTriggerValue) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreation) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfVisibility))) {
                        final UUID _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfUuid));
                        }
                        final EventType _tmpType;
                        _tmpType = __EventType_stringToEnum(_cursor.getString(_cursorIndexOfType));
                        final TriggerType _tmpTrigger;
                        _tmpTrigger = __TriggerType_stringToEnum(_cursor.getString(_cursorIndexOfTrigger));
                        final Integer _tmpTriggerValue;
                        if (_cursor.isNull(_cursorIndexOfTriggerValue)) {
                            _tmpTriggerValue = null;
                        } else {
                            _tmpTriggerValue = _cursor.getInt(_cursorIndexOfTriggerValue);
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
                        _tmpEvent = new Event(_tmpUuid,_tmpMetadata,_tmpType,_tmpTrigger,_tmpTriggerValue);
                    } else  {
                        _tmpEvent = null;
                    }
                    final ArrayList<TextEntity> _tmpTextsCollection_1;
                    final ByteBuffer _tmpKey_1;
                    _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfUuid));
                    _tmpTextsCollection_1 = _collectionTexts.get(_tmpKey_1);
                    if (_tmpTextsCollection_1 == null) {
                        _result = new EventWithText(_tmpEvent,new ArrayList<TextEntity>());
                    } else {
                        _result = new EventWithText(_tmpEvent,_tmpTextsCollection_1);
                    }
                } else {
                    // No Event row for the uuid gives null rather than an EventWithText holding a
                    // null event.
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

    // Returns no converter classes because UUIDs and every enum in these columns are converted by
    // helpers inside this class.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
    // Writes the constant's name; a value reaching default throws instead of storing a name the
    // read side cannot decode.
    private String __EventType_enumToString(final EventType _value) {
        // This null branch is not reached from the bind code, which checks for null before calling
        // the converter.
        if (_value == null) {
          return null;
        } ;
        switch (_value) {
            case VISIBLE: {
                return "VISIBLE";
            }
            case HIDDEN: {
                return "HIDDEN";
            }
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
            }
        }
    }

    // The strings written here must stay equal to those accepted by __TriggerType_stringToEnum;
    // changing one side alone would make stored rows fail to load.
    private String __TriggerType_enumToString(final TriggerType _value) {
        if (_value == null) {
          return null;
        } ;
        switch (_value) {
            case TIME: {
                return "TIME";
            }
            case ROUND: {
                return "ROUND";
            }
            case ON_HIT: {
                return "ON_HIT";
            }
            case ON_RETRIET: {
                return "ON_RETRIET";
            }
            case ON_KILLED: {
                return "ON_KILLED";
            }
            case MARKER: {
                return "MARKER";
            }
            case DICE: {
                return "DICE";
            }
            case FIRST_BLOOD: {
                return "FIRST_BLOOD";
            }
            case ENEMIES_IN_RANGE: {
                return "ENEMIES_IN_RANGE";
            }
            case SPECIAL: {
                return "SPECIAL";
            }
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
            }
        }
    }

    // Used only for the item_visibility column of embedded Metadata, and only when a Metadata
    // object is present.
    private String __Visibility_enumToString(final Visibility _value) {
        if (_value == null) {
          return null;
        } ;
        switch (_value) {
            case PUBLIC: {
                return "PUBLIC";
            }
            case PRIVATE: {
                return "PRIVATE";
            }
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
            }
        }
    }

    // Used only by the text relation loader to decode ref_type; an unknown stored name throws and
    // aborts the surrounding read and its transaction.
    private TextRefType __TextRefType_stringToEnum(final String _value) {
        if (_value == null) {
          return null;
        } ;
        switch (_value) {
            case "GAMETYPE": {
                return TextRefType.GAMETYPE;
            }
            case "PROPERTY": {
                return TextRefType.PROPERTY;
            }
            case "FRACTION": {
                return TextRefType.FRACTION;
            }
            case "ITEM": {
                return TextRefType.ITEM;
            }
            case "SETTING": {
                return TextRefType.SETTING;
            }
            case "UNIT": {
                return TextRefType.UNIT;
            }
            case "ITEMSET": {
                return TextRefType.ITEMSET;
            }
            case "CHARACTER": {
                return TextRefType.CHARACTER;
            }
            case "ACTION": {
                return TextRefType.ACTION;
            }
            case "EVENT": {
                return TextRefType.EVENT;
            }
            case "KIACTION": {
                return TextRefType.KIACTION;
            }
            case "KI": {
                return TextRefType.KI;
            }
            case "PLAYLIST": {
                return TextRefType.PLAYLIST;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }

    // Decodes the language column of TextEntity; only the listed names are accepted and matching
    // is case-sensitive, so a stored de would throw.
    private LanguageType __LanguageType_stringToEnum(final String _value) {
        if (_value == null) {
          return null;
        } ;
        switch (_value) {
            case "DE": {
                return LanguageType.DE;
            }
            case "EN": {
                return LanguageType.EN;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }

    // Decodes the TextEntity type column; the switch compares exact strings, so each stored value
    // must equal one constant name.
    private TextType __TextType_stringToEnum(final String _value) {
        if (_value == null) {
          return null;
        } ;
        switch (_value) {
            case "FLUFF": {
                return TextType.FLUFF;
            }
            case "NAME": {
                return TextType.NAME;
            }
            case "DESCRIPTION": {
                return TextType.DESCRIPTION;
            }
            case "RULES": {
                return TextType.RULES;
            }
            case "INTRO": {
                return TextType.INTRO;
            }
            case "OUTRO": {
                return TextType.OUTRO;
            }
            case "VICTORYCONDITION": {
                return TextType.VICTORYCONDITION;
            }
            case "VICTORY": {
                return TextType.VICTORY;
            }
            case "DEFEAT": {
                return TextType.DEFEAT;
            }
            case "RESTRICTION": {
                return TextType.RESTRICTION;
            }
            case "TARGET": {
                return TextType.TARGET;
            }
            case "TWIST": {
                return TextType.TWIST;
            }
            case "TWISTVICTORY": {
                return TextType.TWISTVICTORY;
            }
            case "TWISTLOST": {
                return TextType.TWISTLOST;
            }
            case "KICONDITION": {
                return TextType.KICONDITION;
            }
            case "KIREACTION": {
                return TextType.KIREACTION;
            }
            case "KIACTION": {
                return TextType.KIACTION;
            }
            case "LINK": {
                return TextType.LINK;
            }
            case "QUESTION": {
                return TextType.QUESTION;
            }
            case "ANSWER": {
                return TextType.ANSWER;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }

    // Fills each list in the map with the TextEntity rows whose ref blob equals that list's key,
    // running one IN query per batch of at most MAX_BIND_PARAMETER_CNT keys and adding to the
    // caller's list objects in place.
    private void __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(
        final ArrayMap<ByteBuffer, ArrayList<TextEntity>> _map) {
        final Set<ByteBuffer> __mapKeySet = _map.keySet();
        // No keys means no query; this covers any read that found no events.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large maps are split into batches because SQLite caps the number of bound parameters per
        // statement. Example: if the cap were 999, 2100 keys would go in batches of 999, 999 and
        // 102, each through a recursive call that takes the direct path below.
        if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<ByteBuffer, ArrayList<TextEntity>> __tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int __tmpInnerIndex = 0;
            int __mapIndex = 0;
            final int __limit = _map.size();
            while(__mapIndex < __limit) {
                // The batch maps hold the same list objects as the outer map, so texts added for a
                // batch land in the lists the caller built.
                __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
                __mapIndex++;
                __tmpInnerIndex++;
                // When a batch reaches the cap it is fetched and a fresh map started; whatever
                // remains after the loop is fetched by the check below.
                if(__tmpInnerIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(__tmpInnerMap);
                    __tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<TextEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    __tmpInnerIndex = 0;
                }
            }
            if(__tmpInnerIndex > 0) {
                __fetchRelationshipTextEntityAseuRenveliaEvilndivineStorageEntitiesTextEntity(__tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The explicit column order is what makes the fixed indexes 0 to 5 further down correct.
        _stringBuilder.append("SELECT `uuid`,`ref`,`ref_type`,`language`,`type`,`text` FROM `TextEntity` WHERE `ref` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set order; array() returns the whole backing array, which is the
        // full stored blob because each key wraps that blob from its start.
        for (ByteBuffer _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindBlob(_argIndex, _item.array());
            }
            _argIndex++;
        }
        // Opens no transaction of its own; it runs inside the one begun by the calling read
        // method.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Without a ref column in the result the lists are left unchanged, which callers then
            // see as empty text lists.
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
                final ByteBuffer _tmpKey;
                _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
                // The lookup compares blob contents, so each returned ref finds the list
                // registered for it; a row whose ref maps to no list is skipped.
                final ArrayList<TextEntity> _relation = _map.get(_tmpKey);
                if (_relation != null) {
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
                    // Texts are appended in the order the cursor returns them; the query has no
                    // ORDER BY, so that order is not fixed.
                    _item_1 = new TextEntity(_tmpUuid,_tmpRef,_tmpRefType,_tmpLanguage,_tmpType,_tmpText);
                    _relation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Used by every Event read; it must accept every name __EventType_enumToString writes.
    private EventType __EventType_stringToEnum(final String _value) {
        if (_value == null) {
          return null;
        } ;
        switch (_value) {
            case "VISIBLE": {
                return EventType.VISIBLE;
            }
            case "HIDDEN": {
                return EventType.HIDDEN;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }

    // Example: the stored string ON_KILLED maps back to TriggerType.ON_KILLED, while the same word
    // in another case or with spaces reaches default and throws.
    private TriggerType __TriggerType_stringToEnum(final String _value) {
        if (_value == null) {
          return null;
        } ;
        switch (_value) {
            case "TIME": {
                return TriggerType.TIME;
            }
            case "ROUND": {
                return TriggerType.ROUND;
            }
            case "ON_HIT": {
                return TriggerType.ON_HIT;
            }
            case "ON_RETRIET": {
                return TriggerType.ON_RETRIET;
            }
            case "ON_KILLED": {
                return TriggerType.ON_KILLED;
            }
            case "MARKER": {
                return TriggerType.MARKER;
            }
            case "DICE": {
                return TriggerType.DICE;
            }
            case "FIRST_BLOOD": {
                return TriggerType.FIRST_BLOOD;
            }
            case "ENEMIES_IN_RANGE": {
                return TriggerType.ENEMIES_IN_RANGE;
            }
            case "SPECIAL": {
                return TriggerType.SPECIAL;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }

    // Decodes item_visibility only when the Metadata group has at least one non-NULL column, so a
    // NULL here inside a present group gives a Metadata with null visibility.
    private Visibility __Visibility_stringToEnum(final String _value) {
        if (_value == null) {
          return null;
        } ;
        switch (_value) {
            case "PUBLIC": {
                return Visibility.PUBLIC;
            }
            case "PRIVATE": {
                return Visibility.PRIVATE;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }
}
