/*
 * Reads and writes tour rows in the `tours` table and summarises media rows from the panos,
 * photos, videos, cubicasa_floorplan and document_scan tables for the TourDao interface. The
 * constructor builds three entity adapters once. Inserts, deletes and updates then bind a
 * TourEntity column by column into those adapters inside a short transaction. Reads come in three
 * forms: blocking calls that run on the caller's thread, suspend functions that pass a Callable to
 * CoroutinesRoom, and LiveData that re-runs its Callable whenever the tours table changes. Every
 * method that returns a TourEntity repeats the same column-to-constructor mapping, so a schema
 * change must be mirrored in each of them and in both write adapters.
 */
package com.brinotec.brinotec.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinotec.brinotec.database.converters.EntitiesTypeConverter;
import com.brinotec.brinotec.database.converters.ProcessStatusTypeConverter;
import com.brinotec.brinotec.database.converters.TourEntityStatusTypeConverter;
import com.brinotec.brinotec.database.dto.MediaItemLocation;
import com.brinotec.brinotec.database.dto.MediaItemPreview;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.database.entities.TourEntity.Status;
import com.brinotec.brinotec.framework.pojo.MediaItem;
import com.brinotec.brinotec.framework.pojo.MediaItem.MediaType;
import com.brinotec.brinotec.framework.pojo.MediaItem.ProcessStatus;
import com.brinotec.brinotec.framework.pojo.MediaItemCounts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements TourDao against one RoomDatabase and keeps no mutable fields of its own. Each query
 * method acquires its own RoomSQLiteQuery and releases it when finished. The write methods share
 * the three adapters built in the constructor. Title is the column the delete and update
 * statements use to find a row. Queries also filter by owner_email, tour_uuid and name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TourDao_Impl implements TourDao {
  // Database that every statement and query runs against. It also supplies the transaction calls
  // used by the write methods and the invalidation tracker behind every LiveData result.
  private final RoomDatabase __db;

  // Insert statement for TourEntity rows. It is built once because Room's adapters hand out one
  // compiled statement per call and take it back afterwards, so per-insert setup is only binding.
  private final EntityInsertionAdapter<TourEntity> __insertionAdapterOfTourEntity;

  // Delete statement keyed on title alone. Every other field of the entity passed to deleteTour is
  // ignored when choosing the row.
  private final EntityDeletionOrUpdateAdapter<TourEntity> __deletionAdapterOfTourEntity;

  // Update statement that rewrites all twenty columns of the row whose title equals the entity's
  // title.
  private final EntityDeletionOrUpdateAdapter<TourEntity> __updateAdapterOfTourEntity;

  // Only wires the adapters to the given database. No SQL runs here, so constructing the DAO has
  // no effect on stored data.
  public TourDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourEntity = new EntityInsertionAdapter<TourEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column names and the twenty placeholders must stay in the same order as the bind indices
        // below. OR ABORT means a row that breaks a uniqueness or NOT NULL constraint makes the
        // statement throw instead of replacing or skipping an existing row.
        return "INSERT OR ABORT INTO `tours` (`owner_email`,`tour_uuid`,`title`,`name`,`timestamp`,`latitude`,`longitude`,`web_id`,`is_auto_assembling`,`status`,`transferred_ownership`,`public_access_url`,`clientCreatedAt`,`createdAt`,`addressStreet`,`addressNumber`,`addressPostalCode`,`addressCity`,`addressCountry`,`uploaded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one TourEntity into the 1-based placeholders. Nullable text columns get bindNull
      // when their getter returns null. Numbers and booleans are always bound as values.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourEntity entity) {
        // A missing owner email is stored as SQL NULL. Such a row then matches none of the
        // owner_email = ? queries in this class, because equality with NULL is never true.
        if (entity.getOwnerEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOwnerEmail());
        }
        // tour_uuid, title, name and timestamp are bound without a null check. bindString rejects
        // null, so the insert throws before the row is written if any of them is unset.
        statement.bindString(2, entity.getTourUUID());
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getName());
        statement.bindString(5, entity.getTimestamp());
        // Coordinates have no null path and always store a double. The location query further down
        // ignores rows only when both values are exactly 0.0.
        statement.bindDouble(6, entity.getLatitude());
        statement.bindDouble(7, entity.getLongitude());
        // web_id is widened to a 64-bit long for binding. The read side passes an int to the
        // TourEntity constructor, so every value written from an int reads back unchanged.
        statement.bindLong(8, entity.getWebID());
        // SQLite has no boolean type, so the flag is stored as 1 or 0. Readers turn any non-zero
        // value back into true.
        final int _tmp = entity.isAutoAssembling() ? 1 : 0;
        statement.bindLong(9, _tmp);
        // Status is stored in the string form produced by the converter singleton. Every read uses
        // toTourEntityStatus on the same column, so the two conversions must stay inverse for a
        // tour to read back with the status it was written with.
        final String _tmp_1 = TourEntityStatusTypeConverter.INSTANCE.fromTourEntityStatus(entity.getStatus());
        statement.bindString(10, _tmp_1);
        final int _tmp_2 = entity.isTransferredOwnership() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        // From here on, the public URL, both creation times and the five address parts are
        // optional. Each one stores SQL NULL when its getter returns null.
        if (entity.getPublicAccessUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPublicAccessUrl());
        }
        if (entity.getClientCreatedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getClientCreatedAt());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCreatedAt());
        }
        if (entity.getAddressStreet() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAddressStreet());
        }
        if (entity.getAddressNumber() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAddressNumber());
        }
        if (entity.getAddressPostalCode() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAddressPostalCode());
        }
        if (entity.getAddressCity() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAddressCity());
        }
        if (entity.getAddressCountry() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAddressCountry());
        }
        // uploaded fills the twentieth and last placeholder. If this count or position drifts from
        // the column list, every later column would receive the wrong value or the statement would
        // fail to bind.
        final int _tmp_3 = entity.isUploaded() ? 1 : 0;
        statement.bindLong(20, _tmp_3);
      }
    };
    // Deletion shares no state with the insert adapter. Its statement is compiled separately from
    // its own createQuery text.
    this.__deletionAdapterOfTourEntity = new EntityDeletionOrUpdateAdapter<TourEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Because only title selects the row, two TourEntity objects that differ in every field
        // except title delete the same row.
        return "DELETE FROM `tours` WHERE `title` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourEntity entity) {
        // A null title would make bindString throw, and the surrounding transaction in deleteTour
        // would then roll back without deleting anything.
        statement.bindString(1, entity.getTitle());
      }
    };
    // Update adapter. It rewrites the whole row rather than only the changed fields, so callers
    // must pass a fully populated entity.
    this.__updateAdapterOfTourEntity = new EntityDeletionOrUpdateAdapter<TourEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list repeats the insert column order and adds a twenty-first placeholder for the
        // WHERE clause. title appears in both places with the same value, so this statement cannot
        // rename a tour. An entity with a new title matches some other row or none.
        return "UPDATE OR ABORT `tours` SET `owner_email` = ?,`tour_uuid` = ?,`title` = ?,`name` = ?,`timestamp` = ?,`latitude` = ?,`longitude` = ?,`web_id` = ?,`is_auto_assembling` = ?,`status` = ?,`transferred_ownership` = ?,`public_access_url` = ?,`clientCreatedAt` = ?,`createdAt` = ?,`addressStreet` = ?,`addressNumber` = ?,`addressPostalCode` = ?,`addressCity` = ?,`addressCountry` = ?,`uploaded` = ? WHERE `title` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourEntity entity) {
        // Indices 1 to 20 mirror the insert binding exactly. When a column is added, both bind
        // methods and both column lists must change together.
        if (entity.getOwnerEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOwnerEmail());
        }
        // The same four text fields as on insert are bound without a null check. A null among them
        // fails the update before any row changes, and updateTour then rolls back.
        statement.bindString(2, entity.getTourUUID());
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getName());
        statement.bindString(5, entity.getTimestamp());
        statement.bindDouble(6, entity.getLatitude());
        statement.bindDouble(7, entity.getLongitude());
        statement.bindLong(8, entity.getWebID());
        final int _tmp = entity.isAutoAssembling() ? 1 : 0;
        statement.bindLong(9, _tmp);
        // The same converter call as on insert, so an updated status is stored in the same string
        // form that every reader expects.
        final String _tmp_1 = TourEntityStatusTypeConverter.INSTANCE.fromTourEntityStatus(entity.getStatus());
        statement.bindString(10, _tmp_1);
        final int _tmp_2 = entity.isTransferredOwnership() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        if (entity.getPublicAccessUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPublicAccessUrl());
        }
        if (entity.getClientCreatedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getClientCreatedAt());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCreatedAt());
        }
        if (entity.getAddressStreet() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAddressStreet());
        }
        if (entity.getAddressNumber() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAddressNumber());
        }
        if (entity.getAddressPostalCode() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAddressPostalCode());
        }
        if (entity.getAddressCity() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAddressCity());
        }
        if (entity.getAddressCountry() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAddressCountry());
        }
        // uploaded is again written as 1 or 0, so an update can clear the flag as well as set it.
        final int _tmp_3 = entity.isUploaded() ? 1 : 0;
        statement.bindLong(20, _tmp_3);
        // The WHERE value is the entity's own title. Example: an entity titled T with a changed
        // name rewrites the row titled T. If no row has title T, zero rows change and no exception
        // is raised.
        statement.bindString(21, entity.getTitle());
      }
    };
  }

  // Inserts one tour in its own transaction and returns the SQLite rowid of the new row.
  @Override
  public long insertTour(final TourEntity tour) {
    // Throws if the calling context inherited a suspending Room transaction but is not on that
    // transaction's thread, because this blocking call would otherwise run outside that
    // transaction.
    __db.assertNotSuspendingTransaction();
    // beginTransaction goes through Room, which rejects the main thread unless the database was
    // built to allow main-thread queries.
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the shared statement, binds the entity, executes it and
      // releases it. Under OR ABORT a constraint conflict surfaces as an exception rather than as
      // a returned id.
      final long _result = __insertionAdapterOfTourEntity.insertAndReturnId(tour);
      // Reached only if the insert returned normally. Without this mark, endTransaction would roll
      // the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure alike. It commits when the transaction was marked
      // successful and rolls back otherwise, while any exception still propagates. Ending the
      // transaction is also when Room's invalidation tracker notices the write, so LiveData
      // queries on tours refresh after this point.
      __db.endTransaction();
    }
  }

  // Deletes the row whose title matches the entity's title and returns the number of rows removed,
  // which is 0 when no row has that title.
  @Override
  public int deleteTour(final TourEntity tour) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the title, runs the delete, releases the statement and returns the
      // affected-row count.
      final int _total = __deletionAdapterOfTourEntity.handle(tour);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the same title and returns the affected-row count, which is
  // 0 when that title is absent. The transaction makes the write all-or-nothing.
  @Override
  public int updateTour(final TourEntity tour) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the update touched. A return of 0 is the only signal
      // that nothing matched; no exception is raised for it.
      final int _total = __updateAdapterOfTourEntity.handle(tour);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking lookup of one tour by exact title. Returns null when no row matches.
  @Override
  public TourEntity getTour(final String title) {
    final String _sql = "SELECT * FROM tours WHERE title = ?";
    // acquire takes a pooled query object sized for one argument. It must be released after use,
    // which the finally block does even if mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindString rejects a null title, so callers must pass a string. The SQL compares with = and
    // no COLLATE clause.
    _statement.bindString(_argIndex, title);
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the statement on the caller's thread, and Room's query path rejects the
    // main thread unless the database allows it. The false argument asks for no cursor copy, and
    // null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, so the column order
      // of SELECT * does not matter. getColumnIndexOrThrow throws if the table lacks any of the
      // twenty columns.
      final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_email");
      final int _cursorIndexOfTourUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfIsAutoAssembling = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto_assembling");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTransferredOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "transferred_ownership");
      final int _cursorIndexOfPublicAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_access_url");
      final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "clientCreatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "addressStreet");
      final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "addressNumber");
      final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPostalCode");
      final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCity");
      final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCountry");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final TourEntity _result;
      // Only the first row is read. With an empty cursor the method returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpOwnerEmail;
        // owner_email is checked for NULL so that a stored NULL becomes a null field instead of
        // depending on the cursor's handling of NULL.
        if (_cursor.isNull(_cursorIndexOfOwnerEmail)) {
          _tmpOwnerEmail = null;
        } else {
          _tmpOwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
        }
        final String _tmpTourUUID;
        // tour_uuid, title, name and timestamp are read without a NULL check, which matches their
        // non-null binding on write.
        _tmpTourUUID = _cursor.getString(_cursorIndexOfTourUUID);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final int _tmpWebID;
        // web_id comes back as a 32-bit int, which matches the int slot in the TourEntity
        // constructor.
        _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
        final boolean _tmpIsAutoAssembling;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAutoAssembling);
        // Any non-zero stored value counts as true, so 1, 2 or -1 all read as true and only 0
        // reads as false.
        _tmpIsAutoAssembling = _tmp != 0;
        final Status _tmpStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        // The stored string goes back through the same converter singleton used when writing.
        _tmpStatus = TourEntityStatusTypeConverter.INSTANCE.toTourEntityStatus(_tmp_1);
        final boolean _tmpTransferredOwnership;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTransferredOwnership);
        _tmpTransferredOwnership = _tmp_2 != 0;
        final String _tmpPublicAccessUrl;
        if (_cursor.isNull(_cursorIndexOfPublicAccessUrl)) {
          _tmpPublicAccessUrl = null;
        } else {
          _tmpPublicAccessUrl = _cursor.getString(_cursorIndexOfPublicAccessUrl);
        }
        final String _tmpClientCreatedAt;
        if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
          _tmpClientCreatedAt = null;
        } else {
          _tmpClientCreatedAt = _cursor.getString(_cursorIndexOfClientCreatedAt);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpAddressStreet;
        if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
          _tmpAddressStreet = null;
        } else {
          _tmpAddressStreet = _cursor.getString(_cursorIndexOfAddressStreet);
        }
        final String _tmpAddressNumber;
        if (_cursor.isNull(_cursorIndexOfAddressNumber)) {
          _tmpAddressNumber = null;
        } else {
          _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
        }
        final String _tmpAddressPostalCode;
        if (_cursor.isNull(_cursorIndexOfAddressPostalCode)) {
          _tmpAddressPostalCode = null;
        } else {
          _tmpAddressPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
        }
        final String _tmpAddressCity;
        if (_cursor.isNull(_cursorIndexOfAddressCity)) {
          _tmpAddressCity = null;
        } else {
          _tmpAddressCity = _cursor.getString(_cursorIndexOfAddressCity);
        }
        final String _tmpAddressCountry;
        if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
          _tmpAddressCountry = null;
        } else {
          _tmpAddressCountry = _cursor.getString(_cursorIndexOfAddressCountry);
        }
        final boolean _tmpUploaded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp_3 != 0;
        // Constructor arguments follow the insert column order. If TourEntity's parameter order
        // changes, this call and every other read in the class must change with it.
        _result = new TourEntity(_tmpOwnerEmail,_tmpTourUUID,_tmpTitle,_tmpName,_tmpTimestamp,_tmpLatitude,_tmpLongitude,_tmpWebID,_tmpIsAutoAssembling,_tmpStatus,_tmpTransferredOwnership,_tmpPublicAccessUrl,_tmpClientCreatedAt,_tmpCreatedAt,_tmpAddressStreet,_tmpAddressNumber,_tmpAddressPostalCode,_tmpAddressCity,_tmpAddressCountry,_tmpUploaded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled statement released second, both in finally, so a
      // failed column lookup or conversion still returns the query object to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspend lookup of a tour by uuid or by title. The Continuation parameter and the Object return
  // value are how a Kotlin suspend function appears from Java.
  @Override
  public Object getTourByTitleOrUUID(final String title, final String uuid,
      final Continuation<? super TourEntity> $completion) {
    // With OR, a row that matches either key qualifies. If one row matches the uuid and a
    // different row matches the title, both are returned by SQLite and only the first is kept. No
    // ORDER BY decides which one that is.
    final String _sql = "SELECT * FROM tours WHERE tour_uuid = ? OR title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are filled in SQL order, uuid for tour_uuid first and title second, which is
    // the reverse of the parameter order. Swapping them would compare the uuid against titles and
    // the title against uuids.
    _statement.bindString(_argIndex, uuid);
    _argIndex = 2;
    _statement.bindString(_argIndex, title);
    // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // execute with inTransaction false hands the Callable to Room's coroutine support. The caller
    // suspends until the Callable has returned or thrown.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TourEntity>() {
      @Override
      public TourEntity call() throws Exception {
        // Runs inside the Callable, so the cursor is opened on whatever thread Room chose, not on
        // the suspended caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_email");
          final int _cursorIndexOfTourUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfIsAutoAssembling = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto_assembling");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTransferredOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "transferred_ownership");
          final int _cursorIndexOfPublicAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_access_url");
          final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "clientCreatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "addressStreet");
          final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "addressNumber");
          final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPostalCode");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCity");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCountry");
          final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          final TourEntity _result;
          // The same single-row mapping as getTour. An empty result resumes the caller with null.
          if (_cursor.moveToFirst()) {
            final String _tmpOwnerEmail;
            if (_cursor.isNull(_cursorIndexOfOwnerEmail)) {
              _tmpOwnerEmail = null;
            } else {
              _tmpOwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
            }
            final String _tmpTourUUID;
            _tmpTourUUID = _cursor.getString(_cursorIndexOfTourUUID);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpWebID;
            _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
            final boolean _tmpIsAutoAssembling;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAutoAssembling);
            _tmpIsAutoAssembling = _tmp != 0;
            final Status _tmpStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = TourEntityStatusTypeConverter.INSTANCE.toTourEntityStatus(_tmp_1);
            final boolean _tmpTransferredOwnership;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTransferredOwnership);
            _tmpTransferredOwnership = _tmp_2 != 0;
            final String _tmpPublicAccessUrl;
            if (_cursor.isNull(_cursorIndexOfPublicAccessUrl)) {
              _tmpPublicAccessUrl = null;
            } else {
              _tmpPublicAccessUrl = _cursor.getString(_cursorIndexOfPublicAccessUrl);
            }
            final String _tmpClientCreatedAt;
            if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
              _tmpClientCreatedAt = null;
            } else {
              _tmpClientCreatedAt = _cursor.getString(_cursorIndexOfClientCreatedAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpAddressStreet;
            if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
              _tmpAddressStreet = null;
            } else {
              _tmpAddressStreet = _cursor.getString(_cursorIndexOfAddressStreet);
            }
            final String _tmpAddressNumber;
            if (_cursor.isNull(_cursorIndexOfAddressNumber)) {
              _tmpAddressNumber = null;
            } else {
              _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
            }
            final String _tmpAddressPostalCode;
            if (_cursor.isNull(_cursorIndexOfAddressPostalCode)) {
              _tmpAddressPostalCode = null;
            } else {
              _tmpAddressPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
            }
            final String _tmpAddressCity;
            if (_cursor.isNull(_cursorIndexOfAddressCity)) {
              _tmpAddressCity = null;
            } else {
              _tmpAddressCity = _cursor.getString(_cursorIndexOfAddressCity);
            }
            final String _tmpAddressCountry;
            if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
              _tmpAddressCountry = null;
            } else {
              _tmpAddressCountry = _cursor.getString(_cursorIndexOfAddressCountry);
            }
            final boolean _tmpUploaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUploaded);
            _tmpUploaded = _tmp_3 != 0;
            // The entity is built only after every column has been read, so a conversion failure
            // on a later column leaves no partial object behind.
            _result = new TourEntity(_tmpOwnerEmail,_tmpTourUUID,_tmpTitle,_tmpName,_tmpTimestamp,_tmpLatitude,_tmpLongitude,_tmpWebID,_tmpIsAutoAssembling,_tmpStatus,_tmpTransferredOwnership,_tmpPublicAccessUrl,_tmpClientCreatedAt,_tmpCreatedAt,_tmpAddressStreet,_tmpAddressNumber,_tmpAddressPostalCode,_tmpAddressCity,_tmpAddressCountry,_tmpUploaded);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Releasing the statement here ties its lifetime to this one call. Each call of the
          // suspend function acquires and binds a fresh statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking list of every tour owned by the given email, in the order SQLite returns them.
  // Returns an empty list, never null, when the owner has none.
  @Override
  public List<TourEntity> getAllTours(final String ownerEmail) {
    final String _sql = "SELECT * FROM tours WHERE owner_email = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Tours whose owner_email is NULL never match. bindString would also reject a null argument.
    _statement.bindString(_argIndex, ownerEmail);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_email");
      final int _cursorIndexOfTourUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfIsAutoAssembling = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto_assembling");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTransferredOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "transferred_ownership");
      final int _cursorIndexOfPublicAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_access_url");
      final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "clientCreatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "addressStreet");
      final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "addressNumber");
      final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPostalCode");
      final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCity");
      final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCountry");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      // The list is presized to the cursor's row count, which makes the cursor count its rows
      // before the loop starts.
      final List<TourEntity> _result = new ArrayList<TourEntity>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits each row exactly once and
      // ends the loop when the rows run out.
      while (_cursor.moveToNext()) {
        final TourEntity _item;
        final String _tmpOwnerEmail;
        if (_cursor.isNull(_cursorIndexOfOwnerEmail)) {
          _tmpOwnerEmail = null;
        } else {
          _tmpOwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
        }
        final String _tmpTourUUID;
        _tmpTourUUID = _cursor.getString(_cursorIndexOfTourUUID);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final int _tmpWebID;
        _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
        final boolean _tmpIsAutoAssembling;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAutoAssembling);
        _tmpIsAutoAssembling = _tmp != 0;
        final Status _tmpStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        // Status conversion runs per row. A stored string the converter cannot handle fails the
        // whole list, not just that tour.
        _tmpStatus = TourEntityStatusTypeConverter.INSTANCE.toTourEntityStatus(_tmp_1);
        final boolean _tmpTransferredOwnership;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTransferredOwnership);
        _tmpTransferredOwnership = _tmp_2 != 0;
        final String _tmpPublicAccessUrl;
        if (_cursor.isNull(_cursorIndexOfPublicAccessUrl)) {
          _tmpPublicAccessUrl = null;
        } else {
          _tmpPublicAccessUrl = _cursor.getString(_cursorIndexOfPublicAccessUrl);
        }
        final String _tmpClientCreatedAt;
        if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
          _tmpClientCreatedAt = null;
        } else {
          _tmpClientCreatedAt = _cursor.getString(_cursorIndexOfClientCreatedAt);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpAddressStreet;
        if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
          _tmpAddressStreet = null;
        } else {
          _tmpAddressStreet = _cursor.getString(_cursorIndexOfAddressStreet);
        }
        final String _tmpAddressNumber;
        if (_cursor.isNull(_cursorIndexOfAddressNumber)) {
          _tmpAddressNumber = null;
        } else {
          _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
        }
        final String _tmpAddressPostalCode;
        if (_cursor.isNull(_cursorIndexOfAddressPostalCode)) {
          _tmpAddressPostalCode = null;
        } else {
          _tmpAddressPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
        }
        final String _tmpAddressCity;
        if (_cursor.isNull(_cursorIndexOfAddressCity)) {
          _tmpAddressCity = null;
        } else {
          _tmpAddressCity = _cursor.getString(_cursorIndexOfAddressCity);
        }
        final String _tmpAddressCountry;
        if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
          _tmpAddressCountry = null;
        } else {
          _tmpAddressCountry = _cursor.getString(_cursorIndexOfAddressCountry);
        }
        final boolean _tmpUploaded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp_3 != 0;
        _item = new TourEntity(_tmpOwnerEmail,_tmpTourUUID,_tmpTitle,_tmpName,_tmpTimestamp,_tmpLatitude,_tmpLongitude,_tmpWebID,_tmpIsAutoAssembling,_tmpStatus,_tmpTransferredOwnership,_tmpPublicAccessUrl,_tmpClientCreatedAt,_tmpCreatedAt,_tmpAddressStreet,_tmpAddressNumber,_tmpAddressPostalCode,_tmpAddressCity,_tmpAddressCountry,_tmpUploaded);
        // Each row becomes its own TourEntity. Nothing deduplicates them, but title is the row key
        // used by the write statements, so repeated titles are not expected here.
        _result.add(_item);
      }
      // The returned list is a new ArrayList owned by the caller. The cursor is already closed by
      // the time the caller uses it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspend query for the owner's tours that have at least one photo, panorama or video whose
  // process_status is exactly 'rendering'.
  @Override
  public Object getToursWithRenderingMedia(final String ownerEmail,
      final Continuation<? super List<TourEntity>> $completion) {
    // Each EXISTS is correlated on tours.title = tour_title and stops at its first hit, so a tour
    // with fifty rendering photos is still returned once. Example: tour A has one rendering video
    // and tour B has only panos in other statuses, so only A is returned. Floor plan and document
    // scan rows are not consulted by this query.
    final String _sql = "SELECT * FROM tours WHERE owner_email = ?\n"
            + "            AND (\n"
            + "                EXISTS (SELECT 1 FROM photos WHERE tours.title = photos.tour_title AND photos.process_status = 'rendering')\n"
            + "                OR EXISTS (SELECT 1 FROM panos WHERE tours.title = panos.tour_title AND panos.process_status = 'rendering')\n"
            + "                OR EXISTS (SELECT 1 FROM videos WHERE tours.title = videos.tour_title AND videos.process_status = 'rendering')\n"
            + "            )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the owner is a parameter. The status and the table names are literals inside the SQL.
    _statement.bindString(_argIndex, ownerEmail);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TourEntity>>() {
      @Override
      public List<TourEntity> call() throws Exception {
        // The tours scan and the three EXISTS checks are parts of one SQL statement, so they read
        // a single consistent snapshot even though no transaction is opened.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_email");
          final int _cursorIndexOfTourUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfIsAutoAssembling = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto_assembling");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTransferredOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "transferred_ownership");
          final int _cursorIndexOfPublicAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_access_url");
          final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "clientCreatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "addressStreet");
          final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "addressNumber");
          final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPostalCode");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCity");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCountry");
          final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          // Results keep SQLite's output order, because the query has no ORDER BY.
          final List<TourEntity> _result = new ArrayList<TourEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TourEntity _item;
            final String _tmpOwnerEmail;
            if (_cursor.isNull(_cursorIndexOfOwnerEmail)) {
              _tmpOwnerEmail = null;
            } else {
              _tmpOwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
            }
            final String _tmpTourUUID;
            _tmpTourUUID = _cursor.getString(_cursorIndexOfTourUUID);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpWebID;
            _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
            final boolean _tmpIsAutoAssembling;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAutoAssembling);
            _tmpIsAutoAssembling = _tmp != 0;
            final Status _tmpStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            // The tours' own status column is converted here. It is separate from the media
            // process_status column used in the WHERE clause.
            _tmpStatus = TourEntityStatusTypeConverter.INSTANCE.toTourEntityStatus(_tmp_1);
            final boolean _tmpTransferredOwnership;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTransferredOwnership);
            _tmpTransferredOwnership = _tmp_2 != 0;
            final String _tmpPublicAccessUrl;
            if (_cursor.isNull(_cursorIndexOfPublicAccessUrl)) {
              _tmpPublicAccessUrl = null;
            } else {
              _tmpPublicAccessUrl = _cursor.getString(_cursorIndexOfPublicAccessUrl);
            }
            final String _tmpClientCreatedAt;
            if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
              _tmpClientCreatedAt = null;
            } else {
              _tmpClientCreatedAt = _cursor.getString(_cursorIndexOfClientCreatedAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpAddressStreet;
            if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
              _tmpAddressStreet = null;
            } else {
              _tmpAddressStreet = _cursor.getString(_cursorIndexOfAddressStreet);
            }
            final String _tmpAddressNumber;
            if (_cursor.isNull(_cursorIndexOfAddressNumber)) {
              _tmpAddressNumber = null;
            } else {
              _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
            }
            final String _tmpAddressPostalCode;
            if (_cursor.isNull(_cursorIndexOfAddressPostalCode)) {
              _tmpAddressPostalCode = null;
            } else {
              _tmpAddressPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
            }
            final String _tmpAddressCity;
            if (_cursor.isNull(_cursorIndexOfAddressCity)) {
              _tmpAddressCity = null;
            } else {
              _tmpAddressCity = _cursor.getString(_cursorIndexOfAddressCity);
            }
            final String _tmpAddressCountry;
            if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
              _tmpAddressCountry = null;
            } else {
              _tmpAddressCountry = _cursor.getString(_cursorIndexOfAddressCountry);
            }
            final boolean _tmpUploaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUploaded);
            _tmpUploaded = _tmp_3 != 0;
            _item = new TourEntity(_tmpOwnerEmail,_tmpTourUUID,_tmpTitle,_tmpName,_tmpTimestamp,_tmpLatitude,_tmpLongitude,_tmpWebID,_tmpIsAutoAssembling,_tmpStatus,_tmpTransferredOwnership,_tmpPublicAccessUrl,_tmpClientCreatedAt,_tmpCreatedAt,_tmpAddressStreet,_tmpAddressNumber,_tmpAddressPostalCode,_tmpAddressCity,_tmpAddressCountry,_tmpUploaded);
            _result.add(_item);
          }
          // An owner with no rendering media gets an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking check for whether the email owns at least one tour.
  @Override
  public boolean hasToursWithOwnerEmail(final String ownerEmail) {
    // SELECT EXISTS always yields exactly one row holding 0 or 1, and it stops at the first
    // matching tour. That makes it cheaper than counting all of them.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM tours WHERE owner_email = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ownerEmail);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Because EXISTS always produces a row, the false fallback in the else branch only guards an
      // empty cursor.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is read by position because the EXISTS expression has no alias to look up by
        // name.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking summary for one tour: how many items of each media kind it has, plus whether any of
  // its panoramas is purchased.
  @Override
  public MediaItemCounts getMediaItemCounts(final String title) {
    // Six subqueries sit in one SELECT, each with its own placeholder. COUNT(*) gives 0, never
    // NULL, when nothing matches. Example: 4 panos, one of them with purchased = 1, plus 2 photos
    // and nothing else gives 4, 2, 0, 0, 0 and true.
    final String _sql = "SELECT\n"
            + "            (SELECT COUNT(*) FROM panos WHERE tour_title = ?) AS panoCount,\n"
            + "            (SELECT COUNT(*) FROM photos WHERE tour_title = ?) AS photoCount,\n"
            + "            (SELECT COUNT(*) FROM videos WHERE tour_title = ?) AS videoCount,\n"
            + "            (SELECT COUNT(*) FROM cubicasa_floorplan WHERE tour_title = ?) AS cubiCount,\n"
            + "            (SELECT COUNT(*) FROM document_scan WHERE tour_title = ?) AS documentScanCount,\n"
            + "            EXISTS (SELECT 1 FROM panos WHERE tour_title = ? AND purchased = 1) AS hasPurchasedPanoramas";
    // The argument count must equal the six placeholders. Adding a subquery means raising this
    // number and adding a matching bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // The same title is bound at every index from 1 to 6, because each subquery filters tour_title
    // separately.
    _statement.bindString(_argIndex, title);
    _argIndex = 2;
    _statement.bindString(_argIndex, title);
    _argIndex = 3;
    _statement.bindString(_argIndex, title);
    _argIndex = 4;
    _statement.bindString(_argIndex, title);
    _argIndex = 5;
    _statement.bindString(_argIndex, title);
    _argIndex = 6;
    _statement.bindString(_argIndex, title);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MediaItemCounts _result;
      // A SELECT with no FROM returns exactly one row, so this branch always runs. The null in the
      // else branch is only a fallback.
      if (_cursor.moveToFirst()) {
        final int _tmpPanoCount;
        // Values are read by position 0 to 5 in the order the subqueries appear, not by their
        // aliases. Reordering the SELECT list would silently swap the counts.
        _tmpPanoCount = _cursor.getInt(0);
        final int _tmpPhotoCount;
        _tmpPhotoCount = _cursor.getInt(1);
        final int _tmpVideoCount;
        _tmpVideoCount = _cursor.getInt(2);
        final int _tmpCubiCount;
        _tmpCubiCount = _cursor.getInt(3);
        final int _tmpDocumentScanCount;
        _tmpDocumentScanCount = _cursor.getInt(4);
        final boolean _tmpHasPurchasedPanoramas;
        final int _tmp;
        _tmp = _cursor.getInt(5);
        // The EXISTS column holds 1 or 0, so this gives true only when at least one of the tour's
        // panos has purchased = 1.
        _tmpHasPurchasedPanoramas = _tmp != 0;
        _result = new MediaItemCounts(_tmpPanoCount,_tmpPhotoCount,_tmpVideoCount,_tmpCubiCount,_tmpDocumentScanCount,_tmpHasPurchasedPanoramas);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking list of the distinct process statuses found across all five media tables of one tour.
  @Override
  public List<ProcessStatus> getTourProcessStatuses(final String title) {
    // UNION, not UNION ALL, removes duplicates both across and within branches, so each status
    // string appears once. Example: three photos and one video in 'rendering' plus one pano in
    // another status give two entries. The order is unspecified, and a tour with no media gives an
    // empty list.
    final String _sql = "SELECT process_status FROM photos WHERE tour_title = ?\n"
            + "            UNION SELECT process_status FROM panos WHERE tour_title = ?\n"
            + "            UNION SELECT process_status FROM videos WHERE tour_title = ?\n"
            + "            UNION SELECT process_status FROM cubicasa_floorplan WHERE tour_title = ?\n"
            + "            UNION SELECT process_status FROM document_scan WHERE tour_title = ?";
    // Five placeholders, one per table, all bound to the same title.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindString(_argIndex, title);
    _argIndex = 2;
    _statement.bindString(_argIndex, title);
    _argIndex = 3;
    _statement.bindString(_argIndex, title);
    _argIndex = 4;
    _statement.bindString(_argIndex, title);
    _argIndex = 5;
    _statement.bindString(_argIndex, title);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ProcessStatus> _result = new ArrayList<ProcessStatus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProcessStatus _item;
        final String _tmp;
        // The query has a single unaliased column, so it is read by position 0.
        _tmp = _cursor.getString(0);
        final ProcessStatus _tmp_1;
        // Each distinct string is converted by the shared converter, so two strings that differ
        // only in case remain separate entries before conversion.
        _tmp_1 = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp);
        _item = _tmp_1;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking fetch of the single most recent pano, photo or video in a tour, or null when it has
  // none.
  @Override
  public MediaItemPreview getMediaItemPreview(final String title) {
    // UNION ALL merges all three tables and tags each row with a literal media_type. Photos and
    // videos expose their id column under the name timestamp so that every branch shares one sort
    // key. Panos and photos report duration 0, and only videos carry a stored duration. ORDER BY
    // and LIMIT apply to the combined rows, so the newest row across the three tables wins. Floor
    // plans and document scans are left out.
    final String _sql = "SELECT 'PANO' AS media_type, tour_title, title, timestamp, process_status, 0 AS duration FROM panos WHERE tour_title = ?\n"
            + "            UNION ALL\n"
            + "            SELECT 'PHOTO' AS media_type, tour_title, title, id as timestamp, process_status, 0 AS duration FROM photos WHERE tour_title = ?\n"
            + "            UNION ALL\n"
            + "            SELECT 'VIDEO' as media_type, tour_title, title, id as timestamp, process_status, duration FROM videos WHERE tour_title = ?\n"
            + "            ORDER BY timestamp DESC LIMIT 1";
    // Three placeholders, one per branch, all bound to the same title.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, title);
    _argIndex = 2;
    _statement.bindString(_argIndex, title);
    _argIndex = 3;
    _statement.bindString(_argIndex, title);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MediaItemPreview _result;
      // Columns are read by position, in SELECT order: type, tour title, title, timestamp, status
      // and duration.
      if (_cursor.moveToFirst()) {
        final MediaType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(0);
        // The literal tag is converted by mediaTypeFromString. Only PANO, PHOTO or VIDEO can
        // appear here, and all three are handled there.
        _tmpType = mediaTypeFromString(_tmp);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(1);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(2);
        final String _tmpTimestamp;
        // timestamp is read as text, whether it came from panos.timestamp or from an id column.
        _tmpTimestamp = _cursor.getString(3);
        final ProcessStatus _tmpProcessStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(4);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_1);
        final int _tmpDuration;
        // For panos and photos this reads the literal 0 from the SELECT, not a stored value.
        _tmpDuration = _cursor.getInt(5);
        _result = new MediaItemPreview(_tmpType,_tmpTourTitle,_tmpTitle,_tmpTimestamp,_tmpProcessStatus,_tmpDuration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking fetch of up to maxItems of the newest panos, photos and videos across a set of tours,
  // newest first.
  @Override
  public List<MediaItemPreview> getLatestMediaItems(final List<TourEntity> tours, final int maxItems) {
    // The SQL is built at call time because the IN list needs one placeholder per tour, and a
    // fixed string cannot hold a variable count.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM (");
    _stringBuilder.append("\n");
    // The inner union has no WHERE clause. Filtering by tour happens in the outer query, after the
    // three tables have been merged.
    _stringBuilder.append("                SELECT 'PANO' AS media_type, tour_title, title, timestamp, process_status, 0 AS duration FROM panos");
    _stringBuilder.append("\n");
    _stringBuilder.append("                UNION ALL");
    _stringBuilder.append("\n");
    _stringBuilder.append("                SELECT 'PHOTO' AS media_type, tour_title, title, id as timestamp, process_status, 0 AS duration FROM photos");
    _stringBuilder.append("\n");
    _stringBuilder.append("                UNION ALL");
    _stringBuilder.append("\n");
    _stringBuilder.append("                SELECT 'VIDEO' as media_type, tour_title, title, id as timestamp, process_status, duration FROM videos");
    _stringBuilder.append("\n");
    _stringBuilder.append("            )");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHERE tour_title IN (");
    // appendPlaceholders writes this many comma-separated question marks, so three tours produce
    // IN (?,?,?). An empty list produces IN (), which SQLite accepts and which matches no row,
    // giving an empty result.
    final int _inputSize = tours.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // LIMIT is itself a placeholder, bound after all the tour values.
    _stringBuilder.append("            ORDER BY timestamp DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The total is one argument per tour plus the limit. Example: tours.size() = 3 and maxItems =
    // 10 bind indices 1 to 3 with tour strings and index 4 with 10.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (TourEntity _item : tours) {
      // Each tour is turned into a string by EntitiesTypeConverter.fromEvent and bound as one IN
      // value. A media row is selected only when its tour_title equals one of these strings.
      final String _tmp = EntitiesTypeConverter.INSTANCE.fromEvent(_item);
      _statement.bindString(_argIndex, _tmp);
      _argIndex++;
    }
    // The limit's index is set directly rather than taken from the loop counter. Both equal 1 +
    // size after the loop.
    _argIndex = 1 + _inputSize;
    // maxItems is bound as a number. SQLite treats a negative LIMIT as no limit, and 0 yields an
    // empty list.
    _statement.bindLong(_argIndex, maxItems);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike getMediaItemPreview, columns are found by name here. The outer SELECT * exposes the
      // aliases from the subquery, so any change to those aliases must be matched in these
      // lookups.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final List<MediaItemPreview> _result = new ArrayList<MediaItemPreview>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MediaItemPreview _item_1;
        final MediaType _tmpType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        // The tags are literals in the union, so every row maps to PANO, PHOTO or VIDEO.
        _tmpType = mediaTypeFromString(_tmp_1);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final ProcessStatus _tmpProcessStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_2);
        final int _tmpDuration;
        // duration is 0 for panos and photos, because the query fills those branches with a
        // literal.
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item_1 = new MediaItemPreview(_tmpType,_tmpTourTitle,_tmpTitle,_tmpTimestamp,_tmpProcessStatus,_tmpDuration);
        _result.add(_item_1);
      }
      // The list length is at most maxItems when maxItems is non-negative, and it is shorter when
      // the chosen tours have fewer media rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking fetch of the coordinates of the newest photo, pano or video in a tour that has a
  // position, or null if none does.
  @Override
  public MediaItemLocation getMediaItemLatestLocation(final String title) {
    // A row counts as located unless both coordinates are exactly 0.0, so (0.0, 12.5) is kept and
    // (0.0, 0.0) is skipped. The three filtered sets are merged, and the row with the highest
    // timestamp value, taken from id for photos and videos, is chosen.
    final String _sql = "SELECT latitude, longitude, id AS timestamp FROM photos WHERE tour_title = ? AND (latitude <> 0.0 OR longitude <> 0.0)\n"
            + "            UNION ALL\n"
            + "            SELECT latitude, longitude, timestamp FROM panos WHERE tour_title = ? AND (latitude <> 0.0 OR longitude <> 0.0)\n"
            + "            UNION ALL\n"
            + "            SELECT latitude, longitude, id AS timestamp FROM videos WHERE tour_title = ? AND (latitude <> 0.0 OR longitude <> 0.0)\n"
            + "            ORDER BY timestamp DESC LIMIT 1";
    // Three placeholders, one per branch, all bound to the title.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, title);
    _argIndex = 2;
    _statement.bindString(_argIndex, title);
    _argIndex = 3;
    _statement.bindString(_argIndex, title);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MediaItemLocation _result;
      if (_cursor.moveToFirst()) {
        final double _tmpLatitude;
        // Latitude and longitude are read by position 0 and 1, matching the SELECT order in every
        // branch.
        _tmpLatitude = _cursor.getDouble(0);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(1);
        final String _tmpTimestamp;
        // The third column is the merged timestamp or id value, read as text.
        _tmpTimestamp = _cursor.getString(2);
        _result = new MediaItemLocation(_tmpLatitude,_tmpLongitude,_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspend search of the owner's tours whose name contains the query text, newest timestamp
  // first.
  @Override
  public Object searchByTimestampDesc(final String ownerEmail, final String query,
      final Continuation<? super List<TourEntity>> $completion) {
    // '%' || ? || '%' wraps the query as a substring pattern, so 'ouse' matches 'House 3'.
    // SQLite's LIKE ignores case only for ASCII letters, and % or _ inside the query act as
    // wildcards because nothing escapes them. An empty query matches every non-NULL name.
    final String _sql = "SELECT * FROM tours WHERE owner_email = ? AND name LIKE '%' || ? || '%' ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The owner is bound first and the search text second, matching placeholder order.
    _statement.bindString(_argIndex, ownerEmail);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    // Cancelling the calling coroutine cancels the running search through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TourEntity>>() {
      @Override
      public List<TourEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_email");
          final int _cursorIndexOfTourUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfIsAutoAssembling = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto_assembling");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTransferredOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "transferred_ownership");
          final int _cursorIndexOfPublicAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_access_url");
          final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "clientCreatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "addressStreet");
          final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "addressNumber");
          final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPostalCode");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCity");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCountry");
          final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          // A search with no hits returns an empty list.
          final List<TourEntity> _result = new ArrayList<TourEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TourEntity _item;
            final String _tmpOwnerEmail;
            if (_cursor.isNull(_cursorIndexOfOwnerEmail)) {
              _tmpOwnerEmail = null;
            } else {
              _tmpOwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
            }
            final String _tmpTourUUID;
            _tmpTourUUID = _cursor.getString(_cursorIndexOfTourUUID);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpWebID;
            _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
            final boolean _tmpIsAutoAssembling;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAutoAssembling);
            _tmpIsAutoAssembling = _tmp != 0;
            final Status _tmpStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = TourEntityStatusTypeConverter.INSTANCE.toTourEntityStatus(_tmp_1);
            final boolean _tmpTransferredOwnership;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTransferredOwnership);
            _tmpTransferredOwnership = _tmp_2 != 0;
            final String _tmpPublicAccessUrl;
            if (_cursor.isNull(_cursorIndexOfPublicAccessUrl)) {
              _tmpPublicAccessUrl = null;
            } else {
              _tmpPublicAccessUrl = _cursor.getString(_cursorIndexOfPublicAccessUrl);
            }
            final String _tmpClientCreatedAt;
            if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
              _tmpClientCreatedAt = null;
            } else {
              _tmpClientCreatedAt = _cursor.getString(_cursorIndexOfClientCreatedAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpAddressStreet;
            if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
              _tmpAddressStreet = null;
            } else {
              _tmpAddressStreet = _cursor.getString(_cursorIndexOfAddressStreet);
            }
            final String _tmpAddressNumber;
            if (_cursor.isNull(_cursorIndexOfAddressNumber)) {
              _tmpAddressNumber = null;
            } else {
              _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
            }
            final String _tmpAddressPostalCode;
            if (_cursor.isNull(_cursorIndexOfAddressPostalCode)) {
              _tmpAddressPostalCode = null;
            } else {
              _tmpAddressPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
            }
            final String _tmpAddressCity;
            if (_cursor.isNull(_cursorIndexOfAddressCity)) {
              _tmpAddressCity = null;
            } else {
              _tmpAddressCity = _cursor.getString(_cursorIndexOfAddressCity);
            }
            final String _tmpAddressCountry;
            if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
              _tmpAddressCountry = null;
            } else {
              _tmpAddressCountry = _cursor.getString(_cursorIndexOfAddressCountry);
            }
            final boolean _tmpUploaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUploaded);
            _tmpUploaded = _tmp_3 != 0;
            _item = new TourEntity(_tmpOwnerEmail,_tmpTourUUID,_tmpTitle,_tmpName,_tmpTimestamp,_tmpLatitude,_tmpLongitude,_tmpWebID,_tmpIsAutoAssembling,_tmpStatus,_tmpTransferredOwnership,_tmpPublicAccessUrl,_tmpClientCreatedAt,_tmpCreatedAt,_tmpAddressStreet,_tmpAddressNumber,_tmpAddressPostalCode,_tmpAddressCity,_tmpAddressCountry,_tmpUploaded);
            _result.add(_item);
          }
          // Rows arrive already sorted by SQL, so no sorting happens in Java.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspend search with the same filter as searchByTimestampDesc, but sorted by name with ASCII
  // case ignored.
  @Override
  public Object searchByName(final String ownerEmail, final String query,
      final Continuation<? super List<TourEntity>> $completion) {
    // COLLATE NOCASE folds only A to Z, so 'apple' sorts before 'Banana', while letters outside
    // ASCII compare by their encoded value.
    final String _sql = "SELECT * FROM tours WHERE owner_email = ? AND name LIKE '%' || ? || '%' ORDER BY name COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ownerEmail);
    _argIndex = 2;
    // The query text is bound as a plain string. The wildcards come from the SQL concatenation,
    // not from this value.
    _statement.bindString(_argIndex, query);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TourEntity>>() {
      @Override
      public List<TourEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_email");
          final int _cursorIndexOfTourUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfIsAutoAssembling = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto_assembling");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTransferredOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "transferred_ownership");
          final int _cursorIndexOfPublicAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_access_url");
          final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "clientCreatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "addressStreet");
          final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "addressNumber");
          final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPostalCode");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCity");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCountry");
          final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          // The list capacity matches the number of rows found, so no resizing happens while it
          // fills.
          final List<TourEntity> _result = new ArrayList<TourEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TourEntity _item;
            final String _tmpOwnerEmail;
            if (_cursor.isNull(_cursorIndexOfOwnerEmail)) {
              _tmpOwnerEmail = null;
            } else {
              _tmpOwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
            }
            final String _tmpTourUUID;
            _tmpTourUUID = _cursor.getString(_cursorIndexOfTourUUID);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpWebID;
            _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
            final boolean _tmpIsAutoAssembling;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAutoAssembling);
            _tmpIsAutoAssembling = _tmp != 0;
            final Status _tmpStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = TourEntityStatusTypeConverter.INSTANCE.toTourEntityStatus(_tmp_1);
            final boolean _tmpTransferredOwnership;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTransferredOwnership);
            _tmpTransferredOwnership = _tmp_2 != 0;
            final String _tmpPublicAccessUrl;
            if (_cursor.isNull(_cursorIndexOfPublicAccessUrl)) {
              _tmpPublicAccessUrl = null;
            } else {
              _tmpPublicAccessUrl = _cursor.getString(_cursorIndexOfPublicAccessUrl);
            }
            final String _tmpClientCreatedAt;
            if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
              _tmpClientCreatedAt = null;
            } else {
              _tmpClientCreatedAt = _cursor.getString(_cursorIndexOfClientCreatedAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpAddressStreet;
            if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
              _tmpAddressStreet = null;
            } else {
              _tmpAddressStreet = _cursor.getString(_cursorIndexOfAddressStreet);
            }
            final String _tmpAddressNumber;
            if (_cursor.isNull(_cursorIndexOfAddressNumber)) {
              _tmpAddressNumber = null;
            } else {
              _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
            }
            final String _tmpAddressPostalCode;
            if (_cursor.isNull(_cursorIndexOfAddressPostalCode)) {
              _tmpAddressPostalCode = null;
            } else {
              _tmpAddressPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
            }
            final String _tmpAddressCity;
            if (_cursor.isNull(_cursorIndexOfAddressCity)) {
              _tmpAddressCity = null;
            } else {
              _tmpAddressCity = _cursor.getString(_cursorIndexOfAddressCity);
            }
            final String _tmpAddressCountry;
            if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
              _tmpAddressCountry = null;
            } else {
              _tmpAddressCountry = _cursor.getString(_cursorIndexOfAddressCountry);
            }
            final boolean _tmpUploaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUploaded);
            _tmpUploaded = _tmp_3 != 0;
            _item = new TourEntity(_tmpOwnerEmail,_tmpTourUUID,_tmpTitle,_tmpName,_tmpTimestamp,_tmpLatitude,_tmpLongitude,_tmpWebID,_tmpIsAutoAssembling,_tmpStatus,_tmpTransferredOwnership,_tmpPublicAccessUrl,_tmpClientCreatedAt,_tmpCreatedAt,_tmpAddressStreet,_tmpAddressNumber,_tmpAddressPostalCode,_tmpAddressCity,_tmpAddressCountry,_tmpUploaded);
            _result.add(_item);
          }
          // Each call returns a new list, so later database changes do not affect a list already
          // handed out.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observable form of getTour. The LiveData re-runs the lookup whenever the tours table changes
  // and emits null when no row matches.
  @Override
  public LiveData<TourEntity> getTourLiveData(final String title) {
    final String _sql = "SELECT * FROM tours WHERE title = ?";
    // The statement is acquired once per LiveData and bound here. The title is fixed for the life
    // of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, title);
    // createLiveData watches only the tours table, so changes to media tables do not trigger a
    // refresh. The false flag runs the Callable outside a transaction. Room runs the query while
    // the LiveData has active observers and again after each invalidation of tours.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tours"}, false, new Callable<TourEntity>() {
      @Override
      public TourEntity call() throws Exception {
        // Every refresh reuses the same RoomSQLiteQuery. The finally block therefore closes the
        // cursor but does not release the statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_email");
          final int _cursorIndexOfTourUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfIsAutoAssembling = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto_assembling");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTransferredOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "transferred_ownership");
          final int _cursorIndexOfPublicAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_access_url");
          final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "clientCreatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "addressStreet");
          final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "addressNumber");
          final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPostalCode");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCity");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCountry");
          final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          final TourEntity _result;
          // Deleting the tour makes the next refresh emit null, so observers must handle a null
          // value after a delete.
          if (_cursor.moveToFirst()) {
            final String _tmpOwnerEmail;
            if (_cursor.isNull(_cursorIndexOfOwnerEmail)) {
              _tmpOwnerEmail = null;
            } else {
              _tmpOwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
            }
            final String _tmpTourUUID;
            _tmpTourUUID = _cursor.getString(_cursorIndexOfTourUUID);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpWebID;
            _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
            final boolean _tmpIsAutoAssembling;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAutoAssembling);
            _tmpIsAutoAssembling = _tmp != 0;
            final Status _tmpStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = TourEntityStatusTypeConverter.INSTANCE.toTourEntityStatus(_tmp_1);
            final boolean _tmpTransferredOwnership;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTransferredOwnership);
            _tmpTransferredOwnership = _tmp_2 != 0;
            final String _tmpPublicAccessUrl;
            if (_cursor.isNull(_cursorIndexOfPublicAccessUrl)) {
              _tmpPublicAccessUrl = null;
            } else {
              _tmpPublicAccessUrl = _cursor.getString(_cursorIndexOfPublicAccessUrl);
            }
            final String _tmpClientCreatedAt;
            if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
              _tmpClientCreatedAt = null;
            } else {
              _tmpClientCreatedAt = _cursor.getString(_cursorIndexOfClientCreatedAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpAddressStreet;
            if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
              _tmpAddressStreet = null;
            } else {
              _tmpAddressStreet = _cursor.getString(_cursorIndexOfAddressStreet);
            }
            final String _tmpAddressNumber;
            if (_cursor.isNull(_cursorIndexOfAddressNumber)) {
              _tmpAddressNumber = null;
            } else {
              _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
            }
            final String _tmpAddressPostalCode;
            if (_cursor.isNull(_cursorIndexOfAddressPostalCode)) {
              _tmpAddressPostalCode = null;
            } else {
              _tmpAddressPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
            }
            final String _tmpAddressCity;
            if (_cursor.isNull(_cursorIndexOfAddressCity)) {
              _tmpAddressCity = null;
            } else {
              _tmpAddressCity = _cursor.getString(_cursorIndexOfAddressCity);
            }
            final String _tmpAddressCountry;
            if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
              _tmpAddressCountry = null;
            } else {
              _tmpAddressCountry = _cursor.getString(_cursorIndexOfAddressCountry);
            }
            final boolean _tmpUploaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUploaded);
            _tmpUploaded = _tmp_3 != 0;
            // A new TourEntity is built on every refresh, even if the row did not change, because
            // any write to tours triggers a refresh.
            _result = new TourEntity(_tmpOwnerEmail,_tmpTourUUID,_tmpTitle,_tmpName,_tmpTimestamp,_tmpLatitude,_tmpLongitude,_tmpWebID,_tmpIsAutoAssembling,_tmpStatus,_tmpTransferredOwnership,_tmpPublicAccessUrl,_tmpClientCreatedAt,_tmpCreatedAt,_tmpAddressStreet,_tmpAddressNumber,_tmpAddressPostalCode,_tmpAddressCity,_tmpAddressCountry,_tmpUploaded);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. Releasing the statement would break the next refresh.
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is garbage collected, because the
      // LiveData may re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of the owner's tours, newest timestamp first. It emits an empty list when the
  // owner has none.
  @Override
  public LiveData<List<TourEntity>> getAllToursByTimestampDescLiveData(final String ownerEmail) {
    // Sorting happens in SQL, so each emitted list is already ordered and ties keep SQLite's
    // order.
    final String _sql = "SELECT * FROM tours WHERE owner_email = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ownerEmail);
    // Tracking is per table, so a write to any tour, including tours of other owners, re-runs this
    // query and emits a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tours"}, false, new Callable<List<TourEntity>>() {
      @Override
      public List<TourEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_email");
          final int _cursorIndexOfTourUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfIsAutoAssembling = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto_assembling");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTransferredOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "transferred_ownership");
          final int _cursorIndexOfPublicAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_access_url");
          final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "clientCreatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "addressStreet");
          final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "addressNumber");
          final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPostalCode");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCity");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCountry");
          final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          // The whole list is rebuilt on every refresh rather than patched, so observers receive a
          // new list object each time.
          final List<TourEntity> _result = new ArrayList<TourEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TourEntity _item;
            final String _tmpOwnerEmail;
            if (_cursor.isNull(_cursorIndexOfOwnerEmail)) {
              _tmpOwnerEmail = null;
            } else {
              _tmpOwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
            }
            final String _tmpTourUUID;
            _tmpTourUUID = _cursor.getString(_cursorIndexOfTourUUID);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpWebID;
            _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
            final boolean _tmpIsAutoAssembling;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAutoAssembling);
            _tmpIsAutoAssembling = _tmp != 0;
            final Status _tmpStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = TourEntityStatusTypeConverter.INSTANCE.toTourEntityStatus(_tmp_1);
            final boolean _tmpTransferredOwnership;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTransferredOwnership);
            _tmpTransferredOwnership = _tmp_2 != 0;
            final String _tmpPublicAccessUrl;
            if (_cursor.isNull(_cursorIndexOfPublicAccessUrl)) {
              _tmpPublicAccessUrl = null;
            } else {
              _tmpPublicAccessUrl = _cursor.getString(_cursorIndexOfPublicAccessUrl);
            }
            final String _tmpClientCreatedAt;
            if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
              _tmpClientCreatedAt = null;
            } else {
              _tmpClientCreatedAt = _cursor.getString(_cursorIndexOfClientCreatedAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpAddressStreet;
            if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
              _tmpAddressStreet = null;
            } else {
              _tmpAddressStreet = _cursor.getString(_cursorIndexOfAddressStreet);
            }
            final String _tmpAddressNumber;
            if (_cursor.isNull(_cursorIndexOfAddressNumber)) {
              _tmpAddressNumber = null;
            } else {
              _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
            }
            final String _tmpAddressPostalCode;
            if (_cursor.isNull(_cursorIndexOfAddressPostalCode)) {
              _tmpAddressPostalCode = null;
            } else {
              _tmpAddressPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
            }
            final String _tmpAddressCity;
            if (_cursor.isNull(_cursorIndexOfAddressCity)) {
              _tmpAddressCity = null;
            } else {
              _tmpAddressCity = _cursor.getString(_cursorIndexOfAddressCity);
            }
            final String _tmpAddressCountry;
            if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
              _tmpAddressCountry = null;
            } else {
              _tmpAddressCountry = _cursor.getString(_cursorIndexOfAddressCountry);
            }
            final boolean _tmpUploaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUploaded);
            _tmpUploaded = _tmp_3 != 0;
            _item = new TourEntity(_tmpOwnerEmail,_tmpTourUUID,_tmpTitle,_tmpName,_tmpTimestamp,_tmpLatitude,_tmpLongitude,_tmpWebID,_tmpIsAutoAssembling,_tmpStatus,_tmpTransferredOwnership,_tmpPublicAccessUrl,_tmpClientCreatedAt,_tmpCreatedAt,_tmpAddressStreet,_tmpAddressNumber,_tmpAddressPostalCode,_tmpAddressCity,_tmpAddressCountry,_tmpUploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement stays bound to ownerEmail across refreshes, so only the cursor is
          // closed.
          _cursor.close();
        }
      }

      // The pooled statement is returned when the Callable is collected, after the LiveData can no
      // longer run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of the owner's tours, sorted by name with ASCII case ignored.
  @Override
  public LiveData<List<TourEntity>> getAllToursByNameLiveData(final String ownerEmail) {
    // Names that differ only in ASCII case, such as 'Loft' and 'loft', compare equal under NOCASE,
    // so their relative order is not fixed by this query.
    final String _sql = "SELECT * FROM tours WHERE owner_email = ? ORDER BY name COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ownerEmail);
    // Any write to tours re-runs the sort, so a rename moves the tour to its new position in the
    // next emitted list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tours"}, false, new Callable<List<TourEntity>>() {
      @Override
      public List<TourEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_email");
          final int _cursorIndexOfTourUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfIsAutoAssembling = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto_assembling");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTransferredOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "transferred_ownership");
          final int _cursorIndexOfPublicAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_access_url");
          final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "clientCreatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "addressStreet");
          final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "addressNumber");
          final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPostalCode");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCity");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCountry");
          final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          // An owner with no tours gets an empty list on each refresh, never null.
          final List<TourEntity> _result = new ArrayList<TourEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TourEntity _item;
            final String _tmpOwnerEmail;
            if (_cursor.isNull(_cursorIndexOfOwnerEmail)) {
              _tmpOwnerEmail = null;
            } else {
              _tmpOwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
            }
            final String _tmpTourUUID;
            _tmpTourUUID = _cursor.getString(_cursorIndexOfTourUUID);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpWebID;
            _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
            final boolean _tmpIsAutoAssembling;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAutoAssembling);
            _tmpIsAutoAssembling = _tmp != 0;
            final Status _tmpStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = TourEntityStatusTypeConverter.INSTANCE.toTourEntityStatus(_tmp_1);
            final boolean _tmpTransferredOwnership;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTransferredOwnership);
            _tmpTransferredOwnership = _tmp_2 != 0;
            final String _tmpPublicAccessUrl;
            if (_cursor.isNull(_cursorIndexOfPublicAccessUrl)) {
              _tmpPublicAccessUrl = null;
            } else {
              _tmpPublicAccessUrl = _cursor.getString(_cursorIndexOfPublicAccessUrl);
            }
            final String _tmpClientCreatedAt;
            if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
              _tmpClientCreatedAt = null;
            } else {
              _tmpClientCreatedAt = _cursor.getString(_cursorIndexOfClientCreatedAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpAddressStreet;
            if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
              _tmpAddressStreet = null;
            } else {
              _tmpAddressStreet = _cursor.getString(_cursorIndexOfAddressStreet);
            }
            final String _tmpAddressNumber;
            if (_cursor.isNull(_cursorIndexOfAddressNumber)) {
              _tmpAddressNumber = null;
            } else {
              _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
            }
            final String _tmpAddressPostalCode;
            if (_cursor.isNull(_cursorIndexOfAddressPostalCode)) {
              _tmpAddressPostalCode = null;
            } else {
              _tmpAddressPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
            }
            final String _tmpAddressCity;
            if (_cursor.isNull(_cursorIndexOfAddressCity)) {
              _tmpAddressCity = null;
            } else {
              _tmpAddressCity = _cursor.getString(_cursorIndexOfAddressCity);
            }
            final String _tmpAddressCountry;
            if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
              _tmpAddressCountry = null;
            } else {
              _tmpAddressCountry = _cursor.getString(_cursorIndexOfAddressCountry);
            }
            final boolean _tmpUploaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUploaded);
            _tmpUploaded = _tmp_3 != 0;
            _item = new TourEntity(_tmpOwnerEmail,_tmpTourUUID,_tmpTitle,_tmpName,_tmpTimestamp,_tmpLatitude,_tmpLongitude,_tmpWebID,_tmpIsAutoAssembling,_tmpStatus,_tmpTransferredOwnership,_tmpPublicAccessUrl,_tmpClientCreatedAt,_tmpCreatedAt,_tmpAddressStreet,_tmpAddressNumber,_tmpAddressPostalCode,_tmpAddressCity,_tmpAddressCountry,_tmpUploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each refresh. The statement is kept for the next one.
          _cursor.close();
        }
      }

      // Release is deferred to garbage collection, matching the other LiveData queries in this
      // class.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable version of searchByTimestampDesc. The owner and the search text are fixed when this
  // is called, so new search text needs a new LiveData.
  @Override
  public LiveData<List<TourEntity>> searchByTimestampDescLiveData(final String ownerEmail,
      final String query) {
    // The same substring pattern as the suspend search, so an empty query emits every tour of the
    // owner that has a non-NULL name.
    final String _sql = "SELECT * FROM tours WHERE owner_email = ? AND name LIKE '%' || ? || '%' ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ownerEmail);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    // Only the tours table is watched, which covers every column this search filters and sorts on.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tours"}, false, new Callable<List<TourEntity>>() {
      @Override
      public List<TourEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_email");
          final int _cursorIndexOfTourUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfIsAutoAssembling = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto_assembling");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTransferredOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "transferred_ownership");
          final int _cursorIndexOfPublicAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_access_url");
          final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "clientCreatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "addressStreet");
          final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "addressNumber");
          final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPostalCode");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCity");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCountry");
          final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          // Each refresh re-applies the LIKE filter, so a tour renamed to no longer match drops
          // out of the next list.
          final List<TourEntity> _result = new ArrayList<TourEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TourEntity _item;
            final String _tmpOwnerEmail;
            if (_cursor.isNull(_cursorIndexOfOwnerEmail)) {
              _tmpOwnerEmail = null;
            } else {
              _tmpOwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
            }
            final String _tmpTourUUID;
            _tmpTourUUID = _cursor.getString(_cursorIndexOfTourUUID);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpWebID;
            _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
            final boolean _tmpIsAutoAssembling;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAutoAssembling);
            _tmpIsAutoAssembling = _tmp != 0;
            final Status _tmpStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = TourEntityStatusTypeConverter.INSTANCE.toTourEntityStatus(_tmp_1);
            final boolean _tmpTransferredOwnership;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTransferredOwnership);
            _tmpTransferredOwnership = _tmp_2 != 0;
            final String _tmpPublicAccessUrl;
            if (_cursor.isNull(_cursorIndexOfPublicAccessUrl)) {
              _tmpPublicAccessUrl = null;
            } else {
              _tmpPublicAccessUrl = _cursor.getString(_cursorIndexOfPublicAccessUrl);
            }
            final String _tmpClientCreatedAt;
            if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
              _tmpClientCreatedAt = null;
            } else {
              _tmpClientCreatedAt = _cursor.getString(_cursorIndexOfClientCreatedAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpAddressStreet;
            if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
              _tmpAddressStreet = null;
            } else {
              _tmpAddressStreet = _cursor.getString(_cursorIndexOfAddressStreet);
            }
            final String _tmpAddressNumber;
            if (_cursor.isNull(_cursorIndexOfAddressNumber)) {
              _tmpAddressNumber = null;
            } else {
              _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
            }
            final String _tmpAddressPostalCode;
            if (_cursor.isNull(_cursorIndexOfAddressPostalCode)) {
              _tmpAddressPostalCode = null;
            } else {
              _tmpAddressPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
            }
            final String _tmpAddressCity;
            if (_cursor.isNull(_cursorIndexOfAddressCity)) {
              _tmpAddressCity = null;
            } else {
              _tmpAddressCity = _cursor.getString(_cursorIndexOfAddressCity);
            }
            final String _tmpAddressCountry;
            if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
              _tmpAddressCountry = null;
            } else {
              _tmpAddressCountry = _cursor.getString(_cursorIndexOfAddressCountry);
            }
            final boolean _tmpUploaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUploaded);
            _tmpUploaded = _tmp_3 != 0;
            _item = new TourEntity(_tmpOwnerEmail,_tmpTourUUID,_tmpTitle,_tmpName,_tmpTimestamp,_tmpLatitude,_tmpLongitude,_tmpWebID,_tmpIsAutoAssembling,_tmpStatus,_tmpTransferredOwnership,_tmpPublicAccessUrl,_tmpClientCreatedAt,_tmpCreatedAt,_tmpAddressStreet,_tmpAddressNumber,_tmpAddressPostalCode,_tmpAddressCity,_tmpAddressCountry,_tmpUploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed. The statement bound with the owner and query is reused on
          // the next refresh.
          _cursor.close();
        }
      }

      // The statement goes back to the pool when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable version of searchByName, with the owner and query fixed at call time.
  @Override
  public LiveData<List<TourEntity>> searchByNameLiveData(final String ownerEmail,
      final String query) {
    // The filter matches searchByTimestampDescLiveData. Only the ORDER BY differs: name, ignoring
    // ASCII case.
    final String _sql = "SELECT * FROM tours WHERE owner_email = ? AND name LIKE '%' || ? || '%' ORDER BY name COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ownerEmail);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    // Writes to tours re-run this search. Changes to media tables do not.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tours"}, false, new Callable<List<TourEntity>>() {
      @Override
      public List<TourEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_email");
          final int _cursorIndexOfTourUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfIsAutoAssembling = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto_assembling");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTransferredOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "transferred_ownership");
          final int _cursorIndexOfPublicAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_access_url");
          final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "clientCreatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "addressStreet");
          final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "addressNumber");
          final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPostalCode");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCity");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCountry");
          final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          // A search with no hits emits an empty list rather than null.
          final List<TourEntity> _result = new ArrayList<TourEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TourEntity _item;
            final String _tmpOwnerEmail;
            if (_cursor.isNull(_cursorIndexOfOwnerEmail)) {
              _tmpOwnerEmail = null;
            } else {
              _tmpOwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
            }
            final String _tmpTourUUID;
            _tmpTourUUID = _cursor.getString(_cursorIndexOfTourUUID);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpWebID;
            _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
            final boolean _tmpIsAutoAssembling;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAutoAssembling);
            _tmpIsAutoAssembling = _tmp != 0;
            final Status _tmpStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = TourEntityStatusTypeConverter.INSTANCE.toTourEntityStatus(_tmp_1);
            final boolean _tmpTransferredOwnership;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTransferredOwnership);
            _tmpTransferredOwnership = _tmp_2 != 0;
            final String _tmpPublicAccessUrl;
            if (_cursor.isNull(_cursorIndexOfPublicAccessUrl)) {
              _tmpPublicAccessUrl = null;
            } else {
              _tmpPublicAccessUrl = _cursor.getString(_cursorIndexOfPublicAccessUrl);
            }
            final String _tmpClientCreatedAt;
            if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
              _tmpClientCreatedAt = null;
            } else {
              _tmpClientCreatedAt = _cursor.getString(_cursorIndexOfClientCreatedAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpAddressStreet;
            if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
              _tmpAddressStreet = null;
            } else {
              _tmpAddressStreet = _cursor.getString(_cursorIndexOfAddressStreet);
            }
            final String _tmpAddressNumber;
            if (_cursor.isNull(_cursorIndexOfAddressNumber)) {
              _tmpAddressNumber = null;
            } else {
              _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
            }
            final String _tmpAddressPostalCode;
            if (_cursor.isNull(_cursorIndexOfAddressPostalCode)) {
              _tmpAddressPostalCode = null;
            } else {
              _tmpAddressPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
            }
            final String _tmpAddressCity;
            if (_cursor.isNull(_cursorIndexOfAddressCity)) {
              _tmpAddressCity = null;
            } else {
              _tmpAddressCity = _cursor.getString(_cursorIndexOfAddressCity);
            }
            final String _tmpAddressCountry;
            if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
              _tmpAddressCountry = null;
            } else {
              _tmpAddressCountry = _cursor.getString(_cursorIndexOfAddressCountry);
            }
            final boolean _tmpUploaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUploaded);
            _tmpUploaded = _tmp_3 != 0;
            _item = new TourEntity(_tmpOwnerEmail,_tmpTourUUID,_tmpTitle,_tmpName,_tmpTimestamp,_tmpLatitude,_tmpLongitude,_tmpWebID,_tmpIsAutoAssembling,_tmpStatus,_tmpTransferredOwnership,_tmpPublicAccessUrl,_tmpClientCreatedAt,_tmpCreatedAt,_tmpAddressStreet,_tmpAddressNumber,_tmpAddressPostalCode,_tmpAddressCity,_tmpAddressCountry,_tmpUploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per refresh, while the bound statement survives until the
          // Callable is collected.
          _cursor.close();
        }
      }

      // Release is tied to collection because the tracker may re-run the Callable for as long as
      // it is referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because the converters this class uses are reached through their
  // INSTANCE singletons, so none has to be supplied to the database builder.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the media_type tags from the preview queries to MediaType by exact, case-sensitive match.
  // A null value fails in the switch on a String. The queries in this class produce only PANO,
  // PHOTO and VIDEO, so the CUBICASA and DOCUMENT branches are not reached from here.
  private MediaItem.MediaType mediaTypeFromString(@NonNull final String __value) {
    switch (__value) {
      case "PANO": {
        return MediaItem.MediaType.PANO;
      }
      case "PHOTO": {
        return MediaItem.MediaType.PHOTO;
      }
      case "VIDEO": {
        return MediaItem.MediaType.VIDEO;
      }
      case "CUBICASA": {
        return MediaItem.MediaType.CUBICASA;
      }
      case "DOCUMENT": {
        return MediaItem.MediaType.DOCUMENT;
      }
      default: {
        // An unknown tag throws instead of mapping to a default. That aborts the whole read, and
        // the calling method's finally block still closes the cursor.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __value);
      }
    }
  }
}
