/*
 * Stores and reads panorama rows in the `panos` table of a Room database. Writes go through
 * adapter objects built once in the constructor. Reads run SQL through DBUtil.query and copy each
 * cursor row, column by column, into a PanoEntity. Delete and update find a row by the pair of
 * tour_title and title. The blocking methods assert they are not inside a suspending transaction;
 * containsPano instead runs on Room's coroutine executor, and getPanosLiveData re-runs its query
 * whenever the panos table is invalidated. ProcessStatusTypeConverter turns the status enum into
 * its stored string and back in each path that writes, reads or filters the status column.
 */
package com.brinotec.brinotec.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinotec.brinotec.database.converters.ProcessStatusTypeConverter;
import com.brinotec.brinotec.database.entities.PanoEntity;
import com.brinotec.brinotec.framework.pojo.MediaItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract members of PanoDao against one RoomDatabase. All SQL text and column
 * indices are fixed here, so a column added to PanoEntity needs changes in the insert and update
 * statements, their bind methods, and every cursor-to-entity copy below. containsPanoLikeInternal
 * is protected, so only PanoDao and its subclasses can reach it.
 */
@SuppressWarnings("unchecked")
public final class PanoDao_Impl extends PanoDao {
  /**
   * The one database that every transaction, cursor query, invalidation tracker and adapter in
   * this class uses. The constructor passes it to each adapter so that their statements compile
   * against the same connection pool.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binder. insertPano reuses it for every insert
   * instead of rebuilding the SQL each time.
   */
  private final EntityInsertionAdapter<PanoEntity> __insertionAdapterOfPanoEntity;

  /**
   * Deletes by entity: only the tour_title and title of the entity passed in are read, so its
   * other fields can hold any values.
   */
  private final EntityDeletionOrUpdateAdapter<PanoEntity> __deletionAdapterOfPanoEntity;

  /**
   * Updates all seventeen columns of the row whose tour_title and title match the entity. It is
   * used for both single and batch updates.
   */
  private final EntityDeletionOrUpdateAdapter<PanoEntity> __updateAdapterOfPanoEntity;

  /**
   * Compiled DELETE used by deletePano(String, String). Each call acquires it, binds it and then
   * releases it, because the holder may hand the same compiled statement to the next caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePano;

  /**
   * Only wires up the four statement holders. Each one gets its SQL from its createQuery override
   * and its arguments from its bind override, so the placeholder order in each query must match
   * the index order in the matching bind.
   */
  public PanoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPanoEntity = new EntityInsertionAdapter<PanoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a conflict with a primary-key or unique constraint, REPLACE makes SQLite delete the
        // clashing row and insert this one, so insertPano acts as an upsert. The seventeen
        // placeholders follow the column list in order; bind indices 1 to 17 must keep that order.
        return "INSERT OR REPLACE INTO `panos` (`title`,`tour_title`,`timestamp`,`uploaded_timestamp`,`process_status`,`latitude`,`longitude`,`purchased`,`name`,`pano_uuid`,`web_id`,`web_preview_url`,`is_aeb`,`is_theta`,`is_uwa`,`brackets`,`public_access_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Maps entity fields to placeholders 1 to 17. Booleans become 1 or 0, the status becomes its
      // converter string, and only the two URL fields can be bound as SQL NULL. The update adapter
      // repeats this mapping, so a change here must be mirrored there.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PanoEntity entity) {
        statement.bindString(1, entity.getTitle());
        statement.bindString(2, entity.getTourTitle());
        statement.bindString(3, entity.getTimestamp());
        statement.bindLong(4, entity.getUploadedTimestamp());
        // The status is stored as the string from fromProcessStatus, and every reader turns it
        // back with toProcessStatus, so the two converter methods must stay exact inverses or
        // saved rows will read back with a different status.
        statement.bindString(5, ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(entity.getProcessStatus()));
        statement.bindDouble(6, entity.getLatitude());
        statement.bindDouble(7, entity.getLongitude());
        final int _tmp;
        // SQLite has no boolean type, so purchased is stored as 1 or 0. The readers treat any
        // non-zero integer as true; a stored 2 would also read back as purchased.
        _tmp = entity.isPurchased() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindString(9, entity.getName());
        statement.bindString(10, entity.getPanoUUID());
        statement.bindLong(11, entity.getWebID());
        // The web preview URL is one of only two nullable columns. A null field is stored as SQL
        // NULL, and the readers check isNull before getString to restore null instead of a string
        // value.
        if (entity.getWebPreviewUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getWebPreviewUrl());
        }
        // The three flags below (AEB, Theta, UWA) use the same 1/0 encoding as purchased and are
        // decoded by the same non-zero test.
        final int _tmp_1;
        _tmp_1 = entity.isAEB() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isTheta() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isUwa() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        // The brackets count is widened to long only because the statement binds integers as long.
        // Readers narrow it back with getInt.
        statement.bindLong(16, entity.getBrackets());
        // The public access URL is the second nullable column. Like the preview URL, it is written
        // as NULL and read back as null.
        if (entity.getPublicAccessUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPublicAccessUrl());
        }
      }
    };
    // Deletes by key rather than by every field: an entity whose timestamp or status is out of
    // date still removes the row whose tour_title and title match. An entity that matches nothing
    // deletes nothing and raises no error.
    this.__deletionAdapterOfPanoEntity = new EntityDeletionOrUpdateAdapter<PanoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `panos` WHERE `tour_title` = ? AND `title` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PanoEntity entity) {
        // The binding order is tour_title and then title, matching the WHERE clause. The insert
        // and update statements bind these two fields in the opposite order, so the indices are
        // not interchangeable between statements.
        statement.bindString(1, entity.getTourTitle());
        statement.bindString(2, entity.getTitle());
      }
    };
    // UPDATE OR ABORT stops and throws if the new values break a constraint. That undoes this
    // statement's changes, and the surrounding transaction in updatePano or updatePanos then skips
    // setTransactionSuccessful.
    this.__updateAdapterOfPanoEntity = new EntityDeletionOrUpdateAdapter<PanoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `panos` SET `title` = ?,`tour_title` = ?,`timestamp` = ?,`uploaded_timestamp` = ?,`process_status` = ?,`latitude` = ?,`longitude` = ?,`purchased` = ?,`name` = ?,`pano_uuid` = ?,`web_id` = ?,`web_preview_url` = ?,`is_aeb` = ?,`is_theta` = ?,`is_uwa` = ?,`brackets` = ?,`public_access_url` = ? WHERE `tour_title` = ? AND `title` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PanoEntity entity) {
        // Indices 1 to 17 set the new column values in the same order as the insert binder.
        // Indices 18 and 19 below supply the WHERE key.
        statement.bindString(1, entity.getTitle());
        statement.bindString(2, entity.getTourTitle());
        statement.bindString(3, entity.getTimestamp());
        statement.bindLong(4, entity.getUploadedTimestamp());
        statement.bindString(5, ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(entity.getProcessStatus()));
        statement.bindDouble(6, entity.getLatitude());
        statement.bindDouble(7, entity.getLongitude());
        final int _tmp;
        _tmp = entity.isPurchased() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindString(9, entity.getName());
        statement.bindString(10, entity.getPanoUUID());
        statement.bindLong(11, entity.getWebID());
        if (entity.getWebPreviewUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getWebPreviewUrl());
        }
        final int _tmp_1;
        _tmp_1 = entity.isAEB() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isTheta() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isUwa() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        statement.bindLong(16, entity.getBrackets());
        if (entity.getPublicAccessUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPublicAccessUrl());
        }
        // The key comes from the same getters as indices 1 and 2. As a result, this statement
        // cannot rename a row: an entity with a changed title only matches a row that already has
        // that new title, and otherwise updates zero rows.
        statement.bindString(18, entity.getTourTitle());
        statement.bindString(19, entity.getTitle());
      }
    };
    // Same condition as the deletion adapter, but the key arrives as two plain strings, so callers
    // can delete without building a PanoEntity.
    this.__preparedStmtOfDeletePano = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM panos WHERE tour_title = ? AND title = ?";
        return _query;
      }
    };
  }

  /**
   * Wraps the single insert in its own transaction. If insertAndReturnId throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back. The returned value is the
   * rowid SQLite reports for the row just written, including when REPLACE removed an older row
   * first.
   */
  @Override
  public long insertPano(@NonNull final PanoEntity pano) {
    // Fails fast when the calling thread is inside a suspending (coroutine) transaction, where
    // this blocking call is not allowed. Every blocking method in this class makes the same check
    // before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPanoEntity.insertAndReturnId(pano);
      // Must run after the write and before endTransaction. Without it, the finally block would
      // roll the insert back even though no exception occurred.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The count of removed rows is not returned. Deleting an entity that has no matching row is
   * therefore silent; use the String overload when the caller needs the count.
   */
  @Override
  public void deletePano(@NonNull final PanoEntity panoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPanoEntity.handle(panoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 1 when a row with the entity's tour_title and title
   * exists, 0 otherwise. _total starts at 0 and is added to only once, so zero means no matching
   * row was found.
   */
  @Override
  public int updatePano(@NonNull final PanoEntity pano) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfPanoEntity.handle(pano);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities are updated in one transaction, and handleMultiple adds up the rows changed by
   * each. For example, three entities of which two exist return 2. If any update throws, none of
   * the changes are kept. An empty list returns 0.
   */
  @Override
  public int updatePanos(@NonNull final List<PanoEntity> panos) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfPanoEntity.handleMultiple(panos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were removed (0 or more). Arguments are bound before the transaction
   * starts. The outer finally returns the statement to its holder even when beginTransaction or
   * the delete throws, so later calls can acquire it again.
   */
  @Override
  public int deletePano(@NonNull final String tourTitle, @NonNull final String panoTitle) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePano.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, tourTitle);
    _argIndex = 2;
    _stmt.bindString(_argIndex, panoTitle);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the count of rows the DELETE removed. That count is only
        // returned after the transaction is marked successful.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePano.release(_stmt);
    }
  }

  /**
   * Looks up one pano by its full key. Returns null when no row matches, and copies only the first
   * row if several match. The query object is pooled, so it is released in the finally block after
   * the cursor is closed.
   */
  @Override
  @Nullable
  public PanoEntity getPanoWithTitle(@NonNull final String tourTitle, @NonNull final String title) {
    final String _sql = "SELECT * FROM panos WHERE tour_title = ? AND title = ?";
    // Borrows a query object from Room's pool, sized for two arguments. The release in the finally
    // block returns it; skipping the release would keep it out of the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourTitle);
    _argIndex = 2;
    _statement.bindString(_argIndex, title);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal, so this call blocks until
    // the cursor is ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, not once per row. If a column is
      // missing from the result, the lookup throws instead of reading the wrong column.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUploadedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPanoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pano_uuid");
      final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "web_preview_url");
      final int _cursorIndexOfIsAEB = CursorUtil.getColumnIndexOrThrow(_cursor, "is_aeb");
      final int _cursorIndexOfIsTheta = CursorUtil.getColumnIndexOrThrow(_cursor, "is_theta");
      final int _cursorIndexOfIsUwa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uwa");
      final int _cursorIndexOfBrackets = CursorUtil.getColumnIndexOrThrow(_cursor, "brackets");
      final int _cursorIndexOfPublicAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_access_url");
      final PanoEntity _result;
      // moveToFirst returns false on an empty result, which is the only route to a null return.
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final long _tmpUploadedTimestamp;
        _tmpUploadedTimestamp = _cursor.getLong(_cursorIndexOfUploadedTimestamp);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfProcessStatus);
        // Reverses the write-side conversion. A stored string that toProcessStatus does not
        // recognise is handled entirely by the converter, not here.
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpPurchased;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPurchased);
        _tmpPurchased = _tmp_1 != 0;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPanoUUID;
        _tmpPanoUUID = _cursor.getString(_cursorIndexOfPanoUUID);
        final int _tmpWebID;
        _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
        final String _tmpWebPreviewUrl;
        // The null check comes before getString, so a NULL column becomes a null field.
        if (_cursor.isNull(_cursorIndexOfWebPreviewUrl)) {
          _tmpWebPreviewUrl = null;
        } else {
          _tmpWebPreviewUrl = _cursor.getString(_cursorIndexOfWebPreviewUrl);
        }
        final boolean _tmpIsAEB;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAEB);
        _tmpIsAEB = _tmp_2 != 0;
        final boolean _tmpIsTheta;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTheta);
        _tmpIsTheta = _tmp_3 != 0;
        final boolean _tmpIsUwa;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsUwa);
        _tmpIsUwa = _tmp_4 != 0;
        final int _tmpBrackets;
        _tmpBrackets = _cursor.getInt(_cursorIndexOfBrackets);
        final String _tmpPublicAccessUrl;
        if (_cursor.isNull(_cursorIndexOfPublicAccessUrl)) {
          _tmpPublicAccessUrl = null;
        } else {
          _tmpPublicAccessUrl = _cursor.getString(_cursorIndexOfPublicAccessUrl);
        }
        // Arguments follow the PanoEntity constructor order, which differs from the cursor's
        // column order only by name lookup. Reordering either side silently swaps fields of the
        // same type, such as latitude and longitude.
        _result = new PanoEntity(_tmpTitle,_tmpTourTitle,_tmpTimestamp,_tmpUploadedTimestamp,_tmpProcessStatus,_tmpLatitude,_tmpLongitude,_tmpPurchased,_tmpName,_tmpPanoUUID,_tmpWebID,_tmpWebPreviewUrl,_tmpIsAEB,_tmpIsTheta,_tmpIsUwa,_tmpBrackets,_tmpPublicAccessUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released second, and both happen even when
      // a read or the converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches on title alone, across all tours. If two tours hold a pano with the same title, the
   * cursor returns several rows. Only the first is used, and with no ORDER BY SQLite does not fix
   * which row comes first.
   */
  @Override
  @Nullable
  public PanoEntity getPanoWithTitle(@NonNull final String title) {
    final String _sql = "SELECT * FROM panos WHERE title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, title);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUploadedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPanoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pano_uuid");
      final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "web_preview_url");
      final int _cursorIndexOfIsAEB = CursorUtil.getColumnIndexOrThrow(_cursor, "is_aeb");
      final int _cursorIndexOfIsTheta = CursorUtil.getColumnIndexOrThrow(_cursor, "is_theta");
      final int _cursorIndexOfIsUwa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uwa");
      final int _cursorIndexOfBrackets = CursorUtil.getColumnIndexOrThrow(_cursor, "brackets");
      final int _cursorIndexOfPublicAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_access_url");
      final PanoEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final long _tmpUploadedTimestamp;
        _tmpUploadedTimestamp = _cursor.getLong(_cursorIndexOfUploadedTimestamp);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpPurchased;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPurchased);
        _tmpPurchased = _tmp_1 != 0;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPanoUUID;
        _tmpPanoUUID = _cursor.getString(_cursorIndexOfPanoUUID);
        final int _tmpWebID;
        _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
        final String _tmpWebPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfWebPreviewUrl)) {
          _tmpWebPreviewUrl = null;
        } else {
          _tmpWebPreviewUrl = _cursor.getString(_cursorIndexOfWebPreviewUrl);
        }
        final boolean _tmpIsAEB;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAEB);
        _tmpIsAEB = _tmp_2 != 0;
        final boolean _tmpIsTheta;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTheta);
        _tmpIsTheta = _tmp_3 != 0;
        final boolean _tmpIsUwa;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsUwa);
        _tmpIsUwa = _tmp_4 != 0;
        final int _tmpBrackets;
        _tmpBrackets = _cursor.getInt(_cursorIndexOfBrackets);
        final String _tmpPublicAccessUrl;
        if (_cursor.isNull(_cursorIndexOfPublicAccessUrl)) {
          _tmpPublicAccessUrl = null;
        } else {
          _tmpPublicAccessUrl = _cursor.getString(_cursorIndexOfPublicAccessUrl);
        }
        _result = new PanoEntity(_tmpTitle,_tmpTourTitle,_tmpTimestamp,_tmpUploadedTimestamp,_tmpProcessStatus,_tmpLatitude,_tmpLongitude,_tmpPurchased,_tmpName,_tmpPanoUUID,_tmpWebID,_tmpWebPreviewUrl,_tmpIsAEB,_tmpIsTheta,_tmpIsUwa,_tmpBrackets,_tmpPublicAccessUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the pano with the greatest timestamp in the tour, or null for an empty tour.
   * Timestamps are bound and read as strings, so DESC compares text character by character: "9"
   * ranks above "10". LIMIT 1 means at most one row is copied.
   */
  @Override
  @Nullable
  public PanoEntity getLatestPano(@NonNull final String tourTitle) {
    final String _sql = "SELECT * FROM panos WHERE tour_title = ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourTitle);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUploadedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPanoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pano_uuid");
      final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "web_preview_url");
      final int _cursorIndexOfIsAEB = CursorUtil.getColumnIndexOrThrow(_cursor, "is_aeb");
      final int _cursorIndexOfIsTheta = CursorUtil.getColumnIndexOrThrow(_cursor, "is_theta");
      final int _cursorIndexOfIsUwa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uwa");
      final int _cursorIndexOfBrackets = CursorUtil.getColumnIndexOrThrow(_cursor, "brackets");
      final int _cursorIndexOfPublicAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_access_url");
      final PanoEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final long _tmpUploadedTimestamp;
        _tmpUploadedTimestamp = _cursor.getLong(_cursorIndexOfUploadedTimestamp);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpPurchased;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPurchased);
        _tmpPurchased = _tmp_1 != 0;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPanoUUID;
        _tmpPanoUUID = _cursor.getString(_cursorIndexOfPanoUUID);
        final int _tmpWebID;
        _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
        final String _tmpWebPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfWebPreviewUrl)) {
          _tmpWebPreviewUrl = null;
        } else {
          _tmpWebPreviewUrl = _cursor.getString(_cursorIndexOfWebPreviewUrl);
        }
        final boolean _tmpIsAEB;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAEB);
        _tmpIsAEB = _tmp_2 != 0;
        final boolean _tmpIsTheta;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTheta);
        _tmpIsTheta = _tmp_3 != 0;
        final boolean _tmpIsUwa;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsUwa);
        _tmpIsUwa = _tmp_4 != 0;
        final int _tmpBrackets;
        _tmpBrackets = _cursor.getInt(_cursorIndexOfBrackets);
        final String _tmpPublicAccessUrl;
        if (_cursor.isNull(_cursorIndexOfPublicAccessUrl)) {
          _tmpPublicAccessUrl = null;
        } else {
          _tmpPublicAccessUrl = _cursor.getString(_cursorIndexOfPublicAccessUrl);
        }
        _result = new PanoEntity(_tmpTitle,_tmpTourTitle,_tmpTimestamp,_tmpUploadedTimestamp,_tmpProcessStatus,_tmpLatitude,_tmpLongitude,_tmpPurchased,_tmpName,_tmpPanoUUID,_tmpWebID,_tmpWebPreviewUrl,_tmpIsAEB,_tmpIsTheta,_tmpIsUwa,_tmpBrackets,_tmpPublicAccessUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every pano of the tour, newest timestamp first by the same text ordering as
   * getLatestPano. Never returns null; a tour with no rows gives an empty list.
   */
  @Override
  @NonNull
  public List<PanoEntity> getPanosByDescendingTimestamp(@NonNull final String tourTitle) {
    final String _sql = "SELECT * FROM panos WHERE tour_title = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourTitle);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUploadedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPanoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pano_uuid");
      final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "web_preview_url");
      final int _cursorIndexOfIsAEB = CursorUtil.getColumnIndexOrThrow(_cursor, "is_aeb");
      final int _cursorIndexOfIsTheta = CursorUtil.getColumnIndexOrThrow(_cursor, "is_theta");
      final int _cursorIndexOfIsUwa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uwa");
      final int _cursorIndexOfBrackets = CursorUtil.getColumnIndexOrThrow(_cursor, "brackets");
      final int _cursorIndexOfPublicAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_access_url");
      // getCount gives the number of rows in the result, so the list is sized once and never grows
      // while rows are added.
      final List<PanoEntity> _result = new ArrayList<PanoEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once and
      // ends the loop when the rows run out.
      while (_cursor.moveToNext()) {
        final PanoEntity _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final long _tmpUploadedTimestamp;
        _tmpUploadedTimestamp = _cursor.getLong(_cursorIndexOfUploadedTimestamp);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpPurchased;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPurchased);
        _tmpPurchased = _tmp_1 != 0;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPanoUUID;
        _tmpPanoUUID = _cursor.getString(_cursorIndexOfPanoUUID);
        final int _tmpWebID;
        _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
        final String _tmpWebPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfWebPreviewUrl)) {
          _tmpWebPreviewUrl = null;
        } else {
          _tmpWebPreviewUrl = _cursor.getString(_cursorIndexOfWebPreviewUrl);
        }
        final boolean _tmpIsAEB;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAEB);
        _tmpIsAEB = _tmp_2 != 0;
        final boolean _tmpIsTheta;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTheta);
        _tmpIsTheta = _tmp_3 != 0;
        final boolean _tmpIsUwa;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsUwa);
        _tmpIsUwa = _tmp_4 != 0;
        final int _tmpBrackets;
        _tmpBrackets = _cursor.getInt(_cursorIndexOfBrackets);
        final String _tmpPublicAccessUrl;
        if (_cursor.isNull(_cursorIndexOfPublicAccessUrl)) {
          _tmpPublicAccessUrl = null;
        } else {
          _tmpPublicAccessUrl = _cursor.getString(_cursorIndexOfPublicAccessUrl);
        }
        _item = new PanoEntity(_tmpTitle,_tmpTourTitle,_tmpTimestamp,_tmpUploadedTimestamp,_tmpProcessStatus,_tmpLatitude,_tmpLongitude,_tmpPurchased,_tmpName,_tmpPanoUUID,_tmpWebID,_tmpWebPreviewUrl,_tmpIsAEB,_tmpIsTheta,_tmpIsUwa,_tmpBrackets,_tmpPublicAccessUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as the descending list, with ascending text order of timestamp. Rows with equal
   * timestamps come back in an order SQLite does not fix.
   */
  @Override
  @NonNull
  public List<PanoEntity> getPanosByAscendingTimestamp(@NonNull final String tourTitle) {
    final String _sql = "SELECT * FROM panos WHERE tour_title = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourTitle);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUploadedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPanoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pano_uuid");
      final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "web_preview_url");
      final int _cursorIndexOfIsAEB = CursorUtil.getColumnIndexOrThrow(_cursor, "is_aeb");
      final int _cursorIndexOfIsTheta = CursorUtil.getColumnIndexOrThrow(_cursor, "is_theta");
      final int _cursorIndexOfIsUwa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uwa");
      final int _cursorIndexOfBrackets = CursorUtil.getColumnIndexOrThrow(_cursor, "brackets");
      final int _cursorIndexOfPublicAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_access_url");
      final List<PanoEntity> _result = new ArrayList<PanoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PanoEntity _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final long _tmpUploadedTimestamp;
        _tmpUploadedTimestamp = _cursor.getLong(_cursorIndexOfUploadedTimestamp);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpPurchased;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPurchased);
        _tmpPurchased = _tmp_1 != 0;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPanoUUID;
        _tmpPanoUUID = _cursor.getString(_cursorIndexOfPanoUUID);
        final int _tmpWebID;
        _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
        final String _tmpWebPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfWebPreviewUrl)) {
          _tmpWebPreviewUrl = null;
        } else {
          _tmpWebPreviewUrl = _cursor.getString(_cursorIndexOfWebPreviewUrl);
        }
        final boolean _tmpIsAEB;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAEB);
        _tmpIsAEB = _tmp_2 != 0;
        final boolean _tmpIsTheta;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTheta);
        _tmpIsTheta = _tmp_3 != 0;
        final boolean _tmpIsUwa;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsUwa);
        _tmpIsUwa = _tmp_4 != 0;
        final int _tmpBrackets;
        _tmpBrackets = _cursor.getInt(_cursorIndexOfBrackets);
        final String _tmpPublicAccessUrl;
        if (_cursor.isNull(_cursorIndexOfPublicAccessUrl)) {
          _tmpPublicAccessUrl = null;
        } else {
          _tmpPublicAccessUrl = _cursor.getString(_cursorIndexOfPublicAccessUrl);
        }
        _item = new PanoEntity(_tmpTitle,_tmpTourTitle,_tmpTimestamp,_tmpUploadedTimestamp,_tmpProcessStatus,_tmpLatitude,_tmpLongitude,_tmpPurchased,_tmpName,_tmpPanoUUID,_tmpWebID,_tmpWebPreviewUrl,_tmpIsAEB,_tmpIsTheta,_tmpIsUwa,_tmpBrackets,_tmpPublicAccessUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A Kotlin suspend function as seen from Java. The return value is either the Boolean itself or
   * a suspension marker, with the result then delivered through $completion. The answer is true if
   * any row, in any tour, shares the web id, the UUID or the title.
   */
  @Override
  public Object containsPano(final int webID, @NonNull final String panoUUID,
      @NonNull final String title, @NonNull final Continuation<? super Boolean> $completion) {
    // The web_id <> 0 guard means 0 stands for "no web id". For example, arguments (0, "u", "t")
    // only test pano_uuid = "u" or title = "t", while (7, "u", "t") also match a row whose web_id
    // is 7. Title and UUID are compared exactly and case-sensitively.
    final String _sql = "SELECT EXISTS (\n"
            + "            SELECT 1 FROM panos WHERE (web_id = ? AND web_id <> 0) OR pano_uuid = ? OR title = ?\n"
            + "        )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, webID);
    _argIndex = 2;
    _statement.bindString(_argIndex, panoUUID);
    _argIndex = 3;
    _statement.bindString(_argIndex, title);
    // Lets Room cancel the running query when the calling coroutine is cancelled, instead of
    // finishing a query whose result would be discarded.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction. Room runs the Callable on its query executor, off the calling
    // thread, and resumes the coroutine with the Boolean.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // SELECT EXISTS always returns exactly one row holding 0 or 1. The false branch only
          // covers a cursor with no rows.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released inside the Callable, after it has run, because the outer method
          // returns before the query executes.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Tests whether the tour has any pano whose title matches the pattern. nameFiltered is bound as
   * given and there is no ESCAPE clause, so % and _ inside it act as wildcards. For example,
   * "Hall%" matches "hall 2" because of COLLATE NOCASE, and "A_B" also matches "AxB".
   */
  @Override
  protected boolean containsPanoLikeInternal(@NonNull final String tourTitle,
      @NonNull final String nameFiltered) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM panos WHERE tour_title = ? AND title LIKE ? COLLATE NOCASE)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourTitle);
    _argIndex = 2;
    _statement.bindString(_argIndex, nameFiltered);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS yields one row holding 0 or 1. Any non-zero value maps to true.
      if (_cursor.moveToFirst()) {
        final int _tmp;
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

  /**
   * Counts rows across every tour, not per tour. COUNT always returns one row, so the 0 fallback
   * is only reached if the cursor comes back empty.
   */
  @Override
  public int countAllPanos() {
    final String _sql = "SELECT COUNT(*) FROM panos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Does not query now. The returned LiveData runs the Callable when it becomes active and again
   * each time the invalidation tracker reports a write to panos. The query matches
   * getPanosByDescendingTimestamp, newest first, for one tour.
   */
  @Override
  @NonNull
  public LiveData<List<PanoEntity>> getPanosLiveData(@NonNull final String tourTitle) {
    final String _sql = "SELECT * FROM panos WHERE tour_title = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourTitle);
    // The table list is what the tracker watches. A write to any other table does not trigger a
    // re-query, even if this query were later changed to join one. false means no transaction is
    // used.
    return __db.getInvalidationTracker().createLiveData(new String[] {"panos"}, false, new Callable<List<PanoEntity>>() {
      @Override
      @Nullable
      public List<PanoEntity> call() throws Exception {
        // Each run opens and closes its own cursor but reuses the one bound statement, so the
        // statement must not be released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUploadedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
          final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPanoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pano_uuid");
          final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfWebPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "web_preview_url");
          final int _cursorIndexOfIsAEB = CursorUtil.getColumnIndexOrThrow(_cursor, "is_aeb");
          final int _cursorIndexOfIsTheta = CursorUtil.getColumnIndexOrThrow(_cursor, "is_theta");
          final int _cursorIndexOfIsUwa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uwa");
          final int _cursorIndexOfBrackets = CursorUtil.getColumnIndexOrThrow(_cursor, "brackets");
          final int _cursorIndexOfPublicAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_access_url");
          final List<PanoEntity> _result = new ArrayList<PanoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PanoEntity _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTourTitle;
            _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final long _tmpUploadedTimestamp;
            _tmpUploadedTimestamp = _cursor.getLong(_cursorIndexOfUploadedTimestamp);
            final MediaItem.ProcessStatus _tmpProcessStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfProcessStatus);
            _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final boolean _tmpPurchased;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPurchased);
            _tmpPurchased = _tmp_1 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPanoUUID;
            _tmpPanoUUID = _cursor.getString(_cursorIndexOfPanoUUID);
            final int _tmpWebID;
            _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
            final String _tmpWebPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfWebPreviewUrl)) {
              _tmpWebPreviewUrl = null;
            } else {
              _tmpWebPreviewUrl = _cursor.getString(_cursorIndexOfWebPreviewUrl);
            }
            final boolean _tmpIsAEB;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAEB);
            _tmpIsAEB = _tmp_2 != 0;
            final boolean _tmpIsTheta;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsTheta);
            _tmpIsTheta = _tmp_3 != 0;
            final boolean _tmpIsUwa;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsUwa);
            _tmpIsUwa = _tmp_4 != 0;
            final int _tmpBrackets;
            _tmpBrackets = _cursor.getInt(_cursorIndexOfBrackets);
            final String _tmpPublicAccessUrl;
            if (_cursor.isNull(_cursorIndexOfPublicAccessUrl)) {
              _tmpPublicAccessUrl = null;
            } else {
              _tmpPublicAccessUrl = _cursor.getString(_cursorIndexOfPublicAccessUrl);
            }
            _item = new PanoEntity(_tmpTitle,_tmpTourTitle,_tmpTimestamp,_tmpUploadedTimestamp,_tmpProcessStatus,_tmpLatitude,_tmpLongitude,_tmpPurchased,_tmpName,_tmpPanoUUID,_tmpWebID,_tmpWebPreviewUrl,_tmpIsAEB,_tmpIsTheta,_tmpIsUwa,_tmpBrackets,_tmpPublicAccessUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is reused across every re-run, so it is released only when the
      // Callable is garbage-collected, after the LiveData stops referencing it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Filters one tour's panos by status. The enum is converted with the same fromProcessStatus used
   * on insert, and = compares the strings exactly, so the converter's output must match what was
   * stored. Row order is not specified.
   */
  @Override
  @NonNull
  public List<PanoEntity> getByProcessStatus(@NonNull final String tourTitle,
      @NonNull final MediaItem.ProcessStatus processStatus) {
    final String _sql = "SELECT * FROM panos WHERE tour_title = ? AND process_status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourTitle);
    _argIndex = 2;
    // Binds the status in stored string form. Comparing against the enum's own name would only
    // work if the converter happens to produce that name.
    _statement.bindString(_argIndex, ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(processStatus));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUploadedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPanoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pano_uuid");
      final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "web_preview_url");
      final int _cursorIndexOfIsAEB = CursorUtil.getColumnIndexOrThrow(_cursor, "is_aeb");
      final int _cursorIndexOfIsTheta = CursorUtil.getColumnIndexOrThrow(_cursor, "is_theta");
      final int _cursorIndexOfIsUwa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uwa");
      final int _cursorIndexOfBrackets = CursorUtil.getColumnIndexOrThrow(_cursor, "brackets");
      final int _cursorIndexOfPublicAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_access_url");
      final List<PanoEntity> _result = new ArrayList<PanoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PanoEntity _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final long _tmpUploadedTimestamp;
        _tmpUploadedTimestamp = _cursor.getLong(_cursorIndexOfUploadedTimestamp);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpPurchased;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPurchased);
        _tmpPurchased = _tmp_1 != 0;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPanoUUID;
        _tmpPanoUUID = _cursor.getString(_cursorIndexOfPanoUUID);
        final int _tmpWebID;
        _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
        final String _tmpWebPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfWebPreviewUrl)) {
          _tmpWebPreviewUrl = null;
        } else {
          _tmpWebPreviewUrl = _cursor.getString(_cursorIndexOfWebPreviewUrl);
        }
        final boolean _tmpIsAEB;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAEB);
        _tmpIsAEB = _tmp_2 != 0;
        final boolean _tmpIsTheta;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTheta);
        _tmpIsTheta = _tmp_3 != 0;
        final boolean _tmpIsUwa;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsUwa);
        _tmpIsUwa = _tmp_4 != 0;
        final int _tmpBrackets;
        _tmpBrackets = _cursor.getInt(_cursorIndexOfBrackets);
        final String _tmpPublicAccessUrl;
        if (_cursor.isNull(_cursorIndexOfPublicAccessUrl)) {
          _tmpPublicAccessUrl = null;
        } else {
          _tmpPublicAccessUrl = _cursor.getString(_cursorIndexOfPublicAccessUrl);
        }
        _item = new PanoEntity(_tmpTitle,_tmpTourTitle,_tmpTimestamp,_tmpUploadedTimestamp,_tmpProcessStatus,_tmpLatitude,_tmpLongitude,_tmpPurchased,_tmpName,_tmpPanoUUID,_tmpWebID,_tmpWebPreviewUrl,_tmpIsAEB,_tmpIsTheta,_tmpIsUwa,_tmpBrackets,_tmpPublicAccessUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same status filter as getByProcessStatus, but across every tour and with no ORDER BY. An empty
   * list, not null, means no pano has that status.
   */
  @Override
  @NonNull
  public List<PanoEntity> getAllByProcessStatus(
      @NonNull final MediaItem.ProcessStatus processStatus) {
    final String _sql = "SELECT * FROM panos WHERE process_status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(processStatus));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUploadedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPanoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pano_uuid");
      final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "web_preview_url");
      final int _cursorIndexOfIsAEB = CursorUtil.getColumnIndexOrThrow(_cursor, "is_aeb");
      final int _cursorIndexOfIsTheta = CursorUtil.getColumnIndexOrThrow(_cursor, "is_theta");
      final int _cursorIndexOfIsUwa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uwa");
      final int _cursorIndexOfBrackets = CursorUtil.getColumnIndexOrThrow(_cursor, "brackets");
      final int _cursorIndexOfPublicAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_access_url");
      final List<PanoEntity> _result = new ArrayList<PanoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PanoEntity _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final long _tmpUploadedTimestamp;
        _tmpUploadedTimestamp = _cursor.getLong(_cursorIndexOfUploadedTimestamp);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpPurchased;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPurchased);
        _tmpPurchased = _tmp_1 != 0;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPanoUUID;
        _tmpPanoUUID = _cursor.getString(_cursorIndexOfPanoUUID);
        final int _tmpWebID;
        _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
        final String _tmpWebPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfWebPreviewUrl)) {
          _tmpWebPreviewUrl = null;
        } else {
          _tmpWebPreviewUrl = _cursor.getString(_cursorIndexOfWebPreviewUrl);
        }
        final boolean _tmpIsAEB;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAEB);
        _tmpIsAEB = _tmp_2 != 0;
        final boolean _tmpIsTheta;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTheta);
        _tmpIsTheta = _tmp_3 != 0;
        final boolean _tmpIsUwa;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsUwa);
        _tmpIsUwa = _tmp_4 != 0;
        final int _tmpBrackets;
        _tmpBrackets = _cursor.getInt(_cursorIndexOfBrackets);
        final String _tmpPublicAccessUrl;
        if (_cursor.isNull(_cursorIndexOfPublicAccessUrl)) {
          _tmpPublicAccessUrl = null;
        } else {
          _tmpPublicAccessUrl = _cursor.getString(_cursorIndexOfPublicAccessUrl);
        }
        // Rows are copied in the order the cursor gives them; nothing here sorts or removes
        // duplicates.
        _item = new PanoEntity(_tmpTitle,_tmpTourTitle,_tmpTimestamp,_tmpUploadedTimestamp,_tmpProcessStatus,_tmpLatitude,_tmpLongitude,_tmpPurchased,_tmpName,_tmpPanoUUID,_tmpWebID,_tmpWebPreviewUrl,_tmpIsAEB,_tmpIsTheta,_tmpIsUwa,_tmpBrackets,_tmpPublicAccessUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, telling the database that this DAO needs no converter instances
   * supplied at build time. ProcessStatusTypeConverter is reached through its static INSTANCE
   * instead.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
