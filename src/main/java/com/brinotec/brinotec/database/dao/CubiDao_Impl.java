/*
 * Maps CubiEntity objects to and from the cubicasa_floorplan table through a RoomDatabase passed
 * to the constructor. The constructor builds three reusable statement adapters that bind an
 * entity's fields as parameters: insert-or-replace, delete by title and update by title. Each
 * write method runs one adapter call inside its own transaction. Each read method binds its filter
 * values, runs a SELECT and rebuilds a CubiEntity from every cursor row. The process_status column
 * holds the string from ProcessStatusTypeConverter.fromProcessStatus, and reads turn it back with
 * toProcessStatus, so both directions must stay in step. getCubisLiveData reruns its query
 * whenever the table is invalidated.
 */
package com.brinotec.brinotec.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinotec.brinotec.database.converters.ProcessStatusTypeConverter;
import com.brinotec.brinotec.database.entities.CubiEntity;
import com.brinotec.brinotec.framework.pojo.MediaItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CubiDao_Impl implements CubiDao {
  private final RoomDatabase __db;

  /**
   * Insert statement built once and reused by insert(); "OR REPLACE" means a row that clashes on a
   * unique key is replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<CubiEntity> __insertionAdapterOfCubiEntity;

  /**
   * Delete statement that matches rows only by title, so every other field of the passed entity is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<CubiEntity> __deletionAdapterOfCubiEntity;

  private final EntityDeletionOrUpdateAdapter<CubiEntity> __updateAdapterOfCubiEntity;

  public CubiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCubiEntity = new EntityInsertionAdapter<CubiEntity>(__db) {
      @Override
      protected String createQuery() {
      return "INSERT OR REPLACE INTO `cubicasa_floorplan` (`title`,`tour_title`,`timestamp`,`uploaded_timestamp`,`process_status`,`name`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CubiEntity value) {
        // Parameter positions 1 to 6 follow the column order in createQuery, so a change to either
        // the column list or the binds must change the other. Only name has a null branch; the
        // other text columns are bound directly with bindString.
        stmt.bindString(1, value.getTitle());
        stmt.bindString(2, value.getTourTitle());
        stmt.bindLong(3, value.getLongTimestamp());
        stmt.bindLong(4, value.getUploadedTimestamp());
        // Writes the enum as the converter's string form. The read methods below reverse it with
        // toProcessStatus, so the two converter methods must stay inverses or rows will read back
        // with a different status.
        final String _tmp = ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(value.getProcessStatus());
        stmt.bindString(5, _tmp);
        // name is the one column written as SQL NULL when the entity has no value.
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
      }
    };
    this.__deletionAdapterOfCubiEntity = new EntityDeletionOrUpdateAdapter<CubiEntity>(__db) {
      @Override
      protected String createQuery() {
      return "DELETE FROM `cubicasa_floorplan` WHERE `title` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CubiEntity value) {
        stmt.bindString(1, value.getTitle());
      }
    };
    this.__updateAdapterOfCubiEntity = new EntityDeletionOrUpdateAdapter<CubiEntity>(__db) {
      @Override
      protected String createQuery() {
      // "OR ABORT" makes a constraint clash abort this statement and fail the call instead of
      // replacing other rows.
      return "UPDATE OR ABORT `cubicasa_floorplan` SET `title` = ?,`tour_title` = ?,`timestamp` = ?,`uploaded_timestamp` = ?,`process_status` = ?,`name` = ? WHERE `title` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CubiEntity value) {
        stmt.bindString(1, value.getTitle());
        stmt.bindString(2, value.getTourTitle());
        stmt.bindLong(3, value.getLongTimestamp());
        stmt.bindLong(4, value.getUploadedTimestamp());
        final String _tmp = ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(value.getProcessStatus());
        stmt.bindString(5, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // Parameter 7 is the WHERE key and holds the same getTitle() value as parameter 1. The row
        // is found by the entity's current title, so an entity whose title differs from the stored
        // one matches no row and nothing changes.
        stmt.bindString(7, value.getTitle());
      }
    };
  }

  @Override
  public long insert(final CubiEntity cubiEntity) {
    // Room check that stops this blocking call from running inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfCubiEntity.insertAndReturnId(cubiEntity);
      // Marks the transaction to commit. If the adapter throws first, this step is skipped and
      // endTransaction in the finally block rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CubiEntity cubiEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of rows deleted is dropped here. An entity whose title matches no row deletes
      // nothing and raises no error.
      __deletionAdapterOfCubiEntity.handle(cubiEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CubiEntity cubiEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows changed: 1 when a row with this title exists, 0 when none does.
      int _total = __updateAdapterOfCubiEntity.handle(cubiEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CubiEntity> getByProcessStatus(final String tourTitle,
      final MediaItem.ProcessStatus processStatus) {
    // Rows must match both the tour and the status. The status argument is converted to its stored
    // string first, so it compares against the same form insert() writes.
    final String _sql = "SELECT * FROM cubicasa_floorplan WHERE tour_title = ? AND process_status = ?";
    // Takes a statement from Room's shared pool with room for two arguments. It must be released
    // in the finally block so it goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, tourTitle);
    final String _tmp = ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(processStatus);
    _statement.bindString(2, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, not by position, so SELECT * keeps working if the table's
      // column order changes. A missing column throws here, before any row is read.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfLongTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUploadedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is sized to the row count. No match gives an empty list, never null.
      final List<CubiEntity> _result = new ArrayList<CubiEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CubiEntity _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final long _tmpLongTimestamp;
        _tmpLongTimestamp = _cursor.getLong(_cursorIndexOfLongTimestamp);
        final long _tmpUploadedTimestamp;
        _tmpUploadedTimestamp = _cursor.getLong(_cursorIndexOfUploadedTimestamp);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_1);
        final String _tmpName;
        // name is checked for SQL NULL because it is the one column written as NULL; the other
        // columns are read without a check.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new CubiEntity(_tmpTitle,_tmpTourTitle,_tmpLongTimestamp,_tmpUploadedTimestamp,_tmpProcessStatus,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception, so the cursor is closed and the pooled statement is
      // returned in every case.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CubiEntity> getAllByProcessStatus(final MediaItem.ProcessStatus processStatus) {
    // Same mapping as getByProcessStatus, but without the tour filter, so it covers rows from
    // every tour_title.
    final String _sql = "SELECT * FROM cubicasa_floorplan WHERE process_status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp = ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(processStatus);
    _statement.bindString(1, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfLongTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUploadedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<CubiEntity> _result = new ArrayList<CubiEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CubiEntity _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final long _tmpLongTimestamp;
        _tmpLongTimestamp = _cursor.getLong(_cursorIndexOfLongTimestamp);
        final long _tmpUploadedTimestamp;
        _tmpUploadedTimestamp = _cursor.getLong(_cursorIndexOfUploadedTimestamp);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_1);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new CubiEntity(_tmpTitle,_tmpTourTitle,_tmpLongTimestamp,_tmpUploadedTimestamp,_tmpProcessStatus,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CubiEntity> getCubis(final String tourTitle) {
    // Returns every row of one tour whatever its status; the same filter is used in
    // getCubisLiveData.
    final String _sql = "SELECT * FROM cubicasa_floorplan WHERE tour_title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, tourTitle);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfLongTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUploadedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<CubiEntity> _result = new ArrayList<CubiEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CubiEntity _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final long _tmpLongTimestamp;
        _tmpLongTimestamp = _cursor.getLong(_cursorIndexOfLongTimestamp);
        final long _tmpUploadedTimestamp;
        _tmpUploadedTimestamp = _cursor.getLong(_cursorIndexOfUploadedTimestamp);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new CubiEntity(_tmpTitle,_tmpTourTitle,_tmpLongTimestamp,_tmpUploadedTimestamp,_tmpProcessStatus,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CubiEntity>> getCubisLiveData(final String tourTitle) {
    final String _sql = "SELECT * FROM cubicasa_floorplan WHERE tour_title = ?";
    // The statement is bound once here and reused on every rerun of the query below, which is why
    // it is not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, tourTitle);
    // Watches the cubicasa_floorplan table. While the LiveData is observed, each change to that
    // table runs call() again and posts a freshly built list. The false flag means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cubicasa_floorplan"}, false, new Callable<List<CubiEntity>>() {
      @Override
      public List<CubiEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
          final int _cursorIndexOfLongTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUploadedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
          final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<CubiEntity> _result = new ArrayList<CubiEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CubiEntity _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTourTitle;
            _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
            final long _tmpLongTimestamp;
            _tmpLongTimestamp = _cursor.getLong(_cursorIndexOfLongTimestamp);
            final long _tmpUploadedTimestamp;
            _tmpUploadedTimestamp = _cursor.getLong(_cursorIndexOfUploadedTimestamp);
            final MediaItem.ProcessStatus _tmpProcessStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfProcessStatus);
            _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new CubiEntity(_tmpTitle,_tmpTourTitle,_tmpLongTimestamp,_tmpUploadedTimestamp,_tmpProcessStatus,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays held because later
          // invalidations reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is given back only when this callable is garbage-collected, since
        // the LiveData may rerun the query at any time before then.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list; ProcessStatusTypeConverter is called directly through its INSTANCE
   * instead of being listed here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
