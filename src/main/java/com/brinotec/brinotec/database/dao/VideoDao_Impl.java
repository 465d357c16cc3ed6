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
import com.brinotec.brinotec.database.entities.VideoEntity;
import com.brinotec.brinotec.framework.pojo.MediaItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the videos table. Videos are keyed by id alone, so entity deletes
 * and updates match on id; deleteVideosByTitle removes by title instead. process_status is stored
 * as its string value through ProcessStatusTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoEntity> __insertionAdapterOfVideoEntity;

  private final EntityDeletionOrUpdateAdapter<VideoEntity> __deletionAdapterOfVideoEntity;

  private final EntityDeletionOrUpdateAdapter<VideoEntity> __updateAdapterOfVideoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVideosByTitle;

  public VideoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoEntity = new EntityInsertionAdapter<VideoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `videos` (`id`,`video_uuid`,`duration`,`is_from_video_editor`,`title`,`tour_title`,`process_status`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getVideoUUID());
        statement.bindLong(3, entity.getDuration());
        final int _tmp = entity.isFromVideoEditor() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindString(5, entity.getTitle());
        statement.bindString(6, entity.getTourTitle());
        final String _tmp_1 = ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(entity.getProcessStatus());
        statement.bindString(7, _tmp_1);
        statement.bindDouble(8, entity.getLatitude());
        statement.bindDouble(9, entity.getLongitude());
      }
    };
    this.__deletionAdapterOfVideoEntity = new EntityDeletionOrUpdateAdapter<VideoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `videos` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfVideoEntity = new EntityDeletionOrUpdateAdapter<VideoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `videos` SET `id` = ?,`video_uuid` = ?,`duration` = ?,`is_from_video_editor` = ?,`title` = ?,`tour_title` = ?,`process_status` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getVideoUUID());
        statement.bindLong(3, entity.getDuration());
        final int _tmp = entity.isFromVideoEditor() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindString(5, entity.getTitle());
        statement.bindString(6, entity.getTourTitle());
        final String _tmp_1 = ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(entity.getProcessStatus());
        statement.bindString(7, _tmp_1);
        statement.bindDouble(8, entity.getLatitude());
        statement.bindDouble(9, entity.getLongitude());
        statement.bindString(10, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteVideosByTitle = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        final String _query = "delete from videos where title = ?";
        return _query;
      }
    };
  }

  // OR REPLACE: a video with an id already stored replaces that row. The returned value is
  // the new row id, not the string primary key.
  @Override
  public Object insertVideo(@NonNull final VideoEntity video,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfVideoEntity.insertAndReturnId(video);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteVideo(@NonNull final VideoEntity videoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoEntity.handle(videoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateVideo(@NonNull final VideoEntity video) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfVideoEntity.handle(video);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateVideos(@NonNull final List<VideoEntity> videos) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfVideoEntity.handleMultiple(videos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVideosByTitle(@NonNull final String title) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideosByTitle.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, title);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteVideosByTitle.release(_stmt);
    }
  }

  @Override
  @NonNull
  public List<VideoEntity> getVideos(@NonNull final String tourTitle) {
    final String _sql = "SELECT * FROM videos where tour_title = ? order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourTitle);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "video_uuid");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsFromVideoEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_from_video_editor");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpVideoUUID;
        _tmpVideoUUID = _cursor.getString(_cursorIndexOfVideoUUID);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final boolean _tmpIsFromVideoEditor;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFromVideoEditor);
        _tmpIsFromVideoEditor = _tmp != 0;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_1);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item = new VideoEntity(_tmpId,_tmpVideoUUID,_tmpDuration,_tmpIsFromVideoEditor,_tmpTitle,_tmpTourTitle,_tmpProcessStatus,_tmpLatitude,_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public LiveData<List<VideoEntity>> getVideosLiveData(@NonNull final String tourTitle) {
    final String _sql = "SELECT * FROM videos where tour_title = ? order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourTitle);
    return __db.getInvalidationTracker().createLiveData(new String[] {"videos"}, false, new Callable<List<VideoEntity>>() {
      @Override
      @Nullable
      public List<VideoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVideoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "video_uuid");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsFromVideoEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_from_video_editor");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
          final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpVideoUUID;
            _tmpVideoUUID = _cursor.getString(_cursorIndexOfVideoUUID);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final boolean _tmpIsFromVideoEditor;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFromVideoEditor);
            _tmpIsFromVideoEditor = _tmp != 0;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTourTitle;
            _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
            final MediaItem.ProcessStatus _tmpProcessStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfProcessStatus);
            _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item = new VideoEntity(_tmpId,_tmpVideoUUID,_tmpDuration,_tmpIsFromVideoEditor,_tmpTitle,_tmpTourTitle,_tmpProcessStatus,_tmpLatitude,_tmpLongitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  @NonNull
  public LiveData<List<VideoEntity>> getVideosExcludingProjectsLiveData(
      @NonNull final String tourTitle) {
    final String _sql = "SELECT * FROM videos where tour_title = ? and is_from_video_editor = 0 order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourTitle);
    return __db.getInvalidationTracker().createLiveData(new String[] {"videos"}, false, new Callable<List<VideoEntity>>() {
      @Override
      @Nullable
      public List<VideoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVideoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "video_uuid");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsFromVideoEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_from_video_editor");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
          final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpVideoUUID;
            _tmpVideoUUID = _cursor.getString(_cursorIndexOfVideoUUID);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final boolean _tmpIsFromVideoEditor;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFromVideoEditor);
            _tmpIsFromVideoEditor = _tmp != 0;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTourTitle;
            _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
            final MediaItem.ProcessStatus _tmpProcessStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfProcessStatus);
            _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item = new VideoEntity(_tmpId,_tmpVideoUUID,_tmpDuration,_tmpIsFromVideoEditor,_tmpTitle,_tmpTourTitle,_tmpProcessStatus,_tmpLatitude,_tmpLongitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  @NonNull
  public List<VideoEntity> getAllByProcessStatus(
      @NonNull final MediaItem.ProcessStatus processStatus) {
    final String _sql = "SELECT * FROM videos where ? = process_status order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(processStatus));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "video_uuid");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsFromVideoEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_from_video_editor");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpVideoUUID;
        _tmpVideoUUID = _cursor.getString(_cursorIndexOfVideoUUID);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final boolean _tmpIsFromVideoEditor;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFromVideoEditor);
        _tmpIsFromVideoEditor = _tmp != 0;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_1);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item = new VideoEntity(_tmpId,_tmpVideoUUID,_tmpDuration,_tmpIsFromVideoEditor,_tmpTitle,_tmpTourTitle,_tmpProcessStatus,_tmpLatitude,_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<VideoEntity> getByProcessStatus(@NonNull final String tourTitle,
      @NonNull final MediaItem.ProcessStatus processStatus) {
    final String _sql = "SELECT * FROM videos where tour_title = ? and ? = process_status order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourTitle);
    _argIndex = 2;
    _statement.bindString(_argIndex, ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(processStatus));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "video_uuid");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsFromVideoEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_from_video_editor");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpVideoUUID;
        _tmpVideoUUID = _cursor.getString(_cursorIndexOfVideoUUID);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final boolean _tmpIsFromVideoEditor;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFromVideoEditor);
        _tmpIsFromVideoEditor = _tmp != 0;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_1);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item = new VideoEntity(_tmpId,_tmpVideoUUID,_tmpDuration,_tmpIsFromVideoEditor,_tmpTitle,_tmpTourTitle,_tmpProcessStatus,_tmpLatitude,_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getVideoByTitle(@NonNull final String title,
      final Continuation<? super VideoEntity> $completion) {
    final String _sql = "select * from videos where title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, title);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoEntity>() {
      @Override
      @Nullable
      public VideoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVideoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "video_uuid");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsFromVideoEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_from_video_editor");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
          final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final VideoEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpVideoUUID;
            _tmpVideoUUID = _cursor.getString(_cursorIndexOfVideoUUID);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final boolean _tmpIsFromVideoEditor;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFromVideoEditor);
            _tmpIsFromVideoEditor = _tmp != 0;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTourTitle;
            _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
            final MediaItem.ProcessStatus _tmpProcessStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfProcessStatus);
            _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_1);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result = new VideoEntity(_tmpId,_tmpVideoUUID,_tmpDuration,_tmpIsFromVideoEditor,_tmpTitle,_tmpTourTitle,_tmpProcessStatus,_tmpLatitude,_tmpLongitude);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object containsVideo(@NonNull final String id, @NonNull final String title,
      @NonNull final String videoUUID, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT * FROM videos WHERE (id = ? AND id != '-1') OR (title = ? AND title != '') OR (video_uuid = ? AND video_uuid != '') LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    _argIndex = 2;
    _statement.bindString(_argIndex, title);
    _argIndex = 3;
    _statement.bindString(_argIndex, videoUUID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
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
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
