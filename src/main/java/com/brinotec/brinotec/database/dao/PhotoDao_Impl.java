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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinotec.brinotec.database.converters.CaptureModeTypeConverter;
import com.brinotec.brinotec.database.converters.HDRTypeTypeConverter;
import com.brinotec.brinotec.database.converters.ProcessStatusTypeConverter;
import com.brinotec.brinotec.database.entities.PhotoEntity;
import com.brinotec.brinotec.framework.pojo.MediaItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the photos table. Photos are keyed by tour_title and title, so
 * deletes and updates match on that pair. type and capture_mode are stored as enum ordinals and
 * process_status as its string value, each through its converter object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoDao_Impl implements PhotoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PhotoEntity> __insertionAdapterOfPhotoEntity;

  private final EntityDeletionOrUpdateAdapter<PhotoEntity> __deletionAdapterOfPhotoEntity;

  private final EntityDeletionOrUpdateAdapter<PhotoEntity> __updateAdapterOfPhotoEntity;

  public PhotoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoEntity = new EntityInsertionAdapter<PhotoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `photos` (`id`,`photo_uuid`,`web_id`,`tag`,`type`,`capture_mode`,`title`,`tour_title`,`uploaded_timestamp`,`process_status`,`latitude`,`longitude`,`purchased`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhotoEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getPhotoUUID());
        statement.bindLong(3, entity.getWebID());
        if (entity.getTag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTag());
        }
        final int _tmp = HDRTypeTypeConverter.INSTANCE.fromHDRType(entity.getType());
        statement.bindLong(5, _tmp);
        final int _tmp_1 = CaptureModeTypeConverter.INSTANCE.fromCaptureMode(entity.getCaptureMode());
        statement.bindLong(6, _tmp_1);
        statement.bindString(7, entity.getTitle());
        statement.bindString(8, entity.getTourTitle());
        statement.bindLong(9, entity.getUploadedTimestamp());
        final String _tmp_2 = ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(entity.getProcessStatus());
        statement.bindString(10, _tmp_2);
        statement.bindDouble(11, entity.getLatitude());
        statement.bindDouble(12, entity.getLongitude());
        final int _tmp_3 = entity.isPurchased() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
      }
    };
    this.__deletionAdapterOfPhotoEntity = new EntityDeletionOrUpdateAdapter<PhotoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `photos` WHERE `tour_title` = ? AND `title` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhotoEntity entity) {
        statement.bindString(1, entity.getTourTitle());
        statement.bindString(2, entity.getTitle());
      }
    };
    this.__updateAdapterOfPhotoEntity = new EntityDeletionOrUpdateAdapter<PhotoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `photos` SET `id` = ?,`photo_uuid` = ?,`web_id` = ?,`tag` = ?,`type` = ?,`capture_mode` = ?,`title` = ?,`tour_title` = ?,`uploaded_timestamp` = ?,`process_status` = ?,`latitude` = ?,`longitude` = ?,`purchased` = ? WHERE `tour_title` = ? AND `title` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhotoEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getPhotoUUID());
        statement.bindLong(3, entity.getWebID());
        if (entity.getTag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTag());
        }
        final int _tmp = HDRTypeTypeConverter.INSTANCE.fromHDRType(entity.getType());
        statement.bindLong(5, _tmp);
        final int _tmp_1 = CaptureModeTypeConverter.INSTANCE.fromCaptureMode(entity.getCaptureMode());
        statement.bindLong(6, _tmp_1);
        statement.bindString(7, entity.getTitle());
        statement.bindString(8, entity.getTourTitle());
        statement.bindLong(9, entity.getUploadedTimestamp());
        final String _tmp_2 = ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(entity.getProcessStatus());
        statement.bindString(10, _tmp_2);
        statement.bindDouble(11, entity.getLatitude());
        statement.bindDouble(12, entity.getLongitude());
        final int _tmp_3 = entity.isPurchased() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        statement.bindString(14, entity.getTourTitle());
        statement.bindString(15, entity.getTitle());
      }
    };
  }

  // OR ABORT: inserting a photo whose tour_title and title are already stored throws, and the
  // transaction is rolled back.
  @Override
  public long insertPhoto(@NonNull final PhotoEntity photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPhotoEntity.insertAndReturnId(photo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePhoto(@NonNull final PhotoEntity photoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhotoEntity.handle(photoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePhoto(@NonNull final PhotoEntity photo) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfPhotoEntity.handle(photo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePhotos(@NonNull final List<PhotoEntity> photos) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfPhotoEntity.handleMultiple(photos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<PhotoEntity> getPhotos(@NonNull final String tourTitle) {
    final String _sql = "SELECT * FROM photos where tour_title = ? order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourTitle);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uuid");
      final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCaptureMode = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_mode");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfUploadedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final List<PhotoEntity> _result = new ArrayList<PhotoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPhotoUUID;
        _tmpPhotoUUID = _cursor.getString(_cursorIndexOfPhotoUUID);
        final int _tmpWebID;
        _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final PhotoEntity.HDRType _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = HDRTypeTypeConverter.INSTANCE.toHDRType(_tmp);
        final PhotoEntity.CaptureMode _tmpCaptureMode;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCaptureMode);
        _tmpCaptureMode = CaptureModeTypeConverter.INSTANCE.toCaptureMode(_tmp_1);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final long _tmpUploadedTimestamp;
        _tmpUploadedTimestamp = _cursor.getLong(_cursorIndexOfUploadedTimestamp);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_2);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpIsPurchased;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPurchased);
        _tmpIsPurchased = _tmp_3 != 0;
        _item = new PhotoEntity(_tmpId,_tmpPhotoUUID,_tmpWebID,_tmpTag,_tmpType,_tmpCaptureMode,_tmpTitle,_tmpTourTitle,_tmpUploadedTimestamp,_tmpProcessStatus,_tmpLatitude,_tmpLongitude,_tmpIsPurchased);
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
  public LiveData<List<PhotoEntity>> getPhotosLiveData(@NonNull final String tourTitle) {
    final String _sql = "SELECT * FROM photos where tour_title = ? order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourTitle);
    return __db.getInvalidationTracker().createLiveData(new String[] {"photos"}, false, new Callable<List<PhotoEntity>>() {
      @Override
      @Nullable
      public List<PhotoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhotoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uuid");
          final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCaptureMode = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_mode");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
          final int _cursorIndexOfUploadedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
          final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
          final List<PhotoEntity> _result = new ArrayList<PhotoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhotoEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPhotoUUID;
            _tmpPhotoUUID = _cursor.getString(_cursorIndexOfPhotoUUID);
            final int _tmpWebID;
            _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final PhotoEntity.HDRType _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = HDRTypeTypeConverter.INSTANCE.toHDRType(_tmp);
            final PhotoEntity.CaptureMode _tmpCaptureMode;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCaptureMode);
            _tmpCaptureMode = CaptureModeTypeConverter.INSTANCE.toCaptureMode(_tmp_1);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTourTitle;
            _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
            final long _tmpUploadedTimestamp;
            _tmpUploadedTimestamp = _cursor.getLong(_cursorIndexOfUploadedTimestamp);
            final MediaItem.ProcessStatus _tmpProcessStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfProcessStatus);
            _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_2);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final boolean _tmpIsPurchased;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPurchased);
            _tmpIsPurchased = _tmp_3 != 0;
            _item = new PhotoEntity(_tmpId,_tmpPhotoUUID,_tmpWebID,_tmpTag,_tmpType,_tmpCaptureMode,_tmpTitle,_tmpTourTitle,_tmpUploadedTimestamp,_tmpProcessStatus,_tmpLatitude,_tmpLongitude,_tmpIsPurchased);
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
  @Nullable
  public PhotoEntity getPhotoWithTitle(@NonNull final String title) {
    final String _sql = "select * from photos where title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, title);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uuid");
      final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCaptureMode = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_mode");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfUploadedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final PhotoEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPhotoUUID;
        _tmpPhotoUUID = _cursor.getString(_cursorIndexOfPhotoUUID);
        final int _tmpWebID;
        _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final PhotoEntity.HDRType _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = HDRTypeTypeConverter.INSTANCE.toHDRType(_tmp);
        final PhotoEntity.CaptureMode _tmpCaptureMode;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCaptureMode);
        _tmpCaptureMode = CaptureModeTypeConverter.INSTANCE.toCaptureMode(_tmp_1);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final long _tmpUploadedTimestamp;
        _tmpUploadedTimestamp = _cursor.getLong(_cursorIndexOfUploadedTimestamp);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_2);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpIsPurchased;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPurchased);
        _tmpIsPurchased = _tmp_3 != 0;
        _result = new PhotoEntity(_tmpId,_tmpPhotoUUID,_tmpWebID,_tmpTag,_tmpType,_tmpCaptureMode,_tmpTitle,_tmpTourTitle,_tmpUploadedTimestamp,_tmpProcessStatus,_tmpLatitude,_tmpLongitude,_tmpIsPurchased);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public PhotoEntity getPhoto(@NonNull final String id) {
    final String _sql = "select * from photos where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uuid");
      final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCaptureMode = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_mode");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfUploadedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final PhotoEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPhotoUUID;
        _tmpPhotoUUID = _cursor.getString(_cursorIndexOfPhotoUUID);
        final int _tmpWebID;
        _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final PhotoEntity.HDRType _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = HDRTypeTypeConverter.INSTANCE.toHDRType(_tmp);
        final PhotoEntity.CaptureMode _tmpCaptureMode;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCaptureMode);
        _tmpCaptureMode = CaptureModeTypeConverter.INSTANCE.toCaptureMode(_tmp_1);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final long _tmpUploadedTimestamp;
        _tmpUploadedTimestamp = _cursor.getLong(_cursorIndexOfUploadedTimestamp);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_2);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpIsPurchased;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPurchased);
        _tmpIsPurchased = _tmp_3 != 0;
        _result = new PhotoEntity(_tmpId,_tmpPhotoUUID,_tmpWebID,_tmpTag,_tmpType,_tmpCaptureMode,_tmpTitle,_tmpTourTitle,_tmpUploadedTimestamp,_tmpProcessStatus,_tmpLatitude,_tmpLongitude,_tmpIsPurchased);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public PhotoEntity getPhotoWithUUID(@NonNull final String uuid) {
    final String _sql = "select * from photos where photo_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uuid");
      final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCaptureMode = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_mode");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfUploadedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final PhotoEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPhotoUUID;
        _tmpPhotoUUID = _cursor.getString(_cursorIndexOfPhotoUUID);
        final int _tmpWebID;
        _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final PhotoEntity.HDRType _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = HDRTypeTypeConverter.INSTANCE.toHDRType(_tmp);
        final PhotoEntity.CaptureMode _tmpCaptureMode;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCaptureMode);
        _tmpCaptureMode = CaptureModeTypeConverter.INSTANCE.toCaptureMode(_tmp_1);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final long _tmpUploadedTimestamp;
        _tmpUploadedTimestamp = _cursor.getLong(_cursorIndexOfUploadedTimestamp);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_2);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpIsPurchased;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPurchased);
        _tmpIsPurchased = _tmp_3 != 0;
        _result = new PhotoEntity(_tmpId,_tmpPhotoUUID,_tmpWebID,_tmpTag,_tmpType,_tmpCaptureMode,_tmpTitle,_tmpTourTitle,_tmpUploadedTimestamp,_tmpProcessStatus,_tmpLatitude,_tmpLongitude,_tmpIsPurchased);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object containsPhoto(final int webId, @NonNull final String photoUUID,
      @NonNull final String title, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT * FROM photos WHERE (web_id = ? AND web_id != 0) OR (photo_uuid = ? AND photo_uuid != '') OR (title = ? AND title != '') LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, webId);
    _argIndex = 2;
    _statement.bindString(_argIndex, photoUUID);
    _argIndex = 3;
    _statement.bindString(_argIndex, title);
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

  @Override
  @NonNull
  public List<PhotoEntity> getAllByProcessStatus(
      @NonNull final MediaItem.ProcessStatus processStatus) {
    final String _sql = "select * from photos where ? = process_status";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(processStatus));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uuid");
      final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCaptureMode = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_mode");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfUploadedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final List<PhotoEntity> _result = new ArrayList<PhotoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPhotoUUID;
        _tmpPhotoUUID = _cursor.getString(_cursorIndexOfPhotoUUID);
        final int _tmpWebID;
        _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final PhotoEntity.HDRType _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = HDRTypeTypeConverter.INSTANCE.toHDRType(_tmp);
        final PhotoEntity.CaptureMode _tmpCaptureMode;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCaptureMode);
        _tmpCaptureMode = CaptureModeTypeConverter.INSTANCE.toCaptureMode(_tmp_1);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final long _tmpUploadedTimestamp;
        _tmpUploadedTimestamp = _cursor.getLong(_cursorIndexOfUploadedTimestamp);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_2);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpIsPurchased;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPurchased);
        _tmpIsPurchased = _tmp_3 != 0;
        _item = new PhotoEntity(_tmpId,_tmpPhotoUUID,_tmpWebID,_tmpTag,_tmpType,_tmpCaptureMode,_tmpTitle,_tmpTourTitle,_tmpUploadedTimestamp,_tmpProcessStatus,_tmpLatitude,_tmpLongitude,_tmpIsPurchased);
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
  public List<PhotoEntity> getByProcessStatus(@NonNull final String tourTitle,
      @NonNull final MediaItem.ProcessStatus processStatus) {
    final String _sql = "select * from photos where tour_title = ? and ? = process_status";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourTitle);
    _argIndex = 2;
    _statement.bindString(_argIndex, ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(processStatus));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uuid");
      final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCaptureMode = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_mode");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfUploadedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final List<PhotoEntity> _result = new ArrayList<PhotoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPhotoUUID;
        _tmpPhotoUUID = _cursor.getString(_cursorIndexOfPhotoUUID);
        final int _tmpWebID;
        _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final PhotoEntity.HDRType _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = HDRTypeTypeConverter.INSTANCE.toHDRType(_tmp);
        final PhotoEntity.CaptureMode _tmpCaptureMode;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCaptureMode);
        _tmpCaptureMode = CaptureModeTypeConverter.INSTANCE.toCaptureMode(_tmp_1);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final long _tmpUploadedTimestamp;
        _tmpUploadedTimestamp = _cursor.getLong(_cursorIndexOfUploadedTimestamp);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_2);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpIsPurchased;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPurchased);
        _tmpIsPurchased = _tmp_3 != 0;
        _item = new PhotoEntity(_tmpId,_tmpPhotoUUID,_tmpWebID,_tmpTag,_tmpType,_tmpCaptureMode,_tmpTitle,_tmpTourTitle,_tmpUploadedTimestamp,_tmpProcessStatus,_tmpLatitude,_tmpLongitude,_tmpIsPurchased);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
