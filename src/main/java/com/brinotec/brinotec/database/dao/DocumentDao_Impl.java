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

import com.brinotec.brinotec.database.converters.InstantConverter;
import com.brinotec.brinotec.database.converters.ProcessStatusTypeConverter;
import com.brinotec.brinotec.database.entities.DocumentEntity;
import com.brinotec.brinotec.framework.pojo.MediaItem;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for the document_scan table. Documents are keyed by id. The four
 * Instant columns are stored as epoch milliseconds through InstantConverter, and process_status
 * as its string value through ProcessStatusTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentDao_Impl implements DocumentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DocumentEntity> __insertionAdapterOfDocumentEntity;

  private final EntityDeletionOrUpdateAdapter<DocumentEntity> __deletionAdapterOfDocumentEntity;

  private final EntityDeletionOrUpdateAdapter<DocumentEntity> __updateAdapterOfDocumentEntity;

  public DocumentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocumentEntity = new EntityInsertionAdapter<DocumentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `document_scan` (`id`,`tour_title`,`s3_url`,`created_at`,`client_created_at`,`uploaded_timestamp`,`process_status`,`api_resource_created`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DocumentEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTourTitle());
        if (entity.getS3Url() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getS3Url());
        }
        final Long _tmp = InstantConverter.INSTANCE.fromInstant(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = InstantConverter.INSTANCE.fromInstant(entity.getClientCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Long _tmp_2 = InstantConverter.INSTANCE.fromInstant(entity.getUploadedTimestampInstant());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final String _tmp_3 = ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(entity.getProcessStatus());
        statement.bindString(7, _tmp_3);
        final Long _tmp_4 = InstantConverter.INSTANCE.fromInstant(entity.getApiResourceCreatedTimestamp());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfDocumentEntity = new EntityDeletionOrUpdateAdapter<DocumentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `document_scan` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DocumentEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfDocumentEntity = new EntityDeletionOrUpdateAdapter<DocumentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `document_scan` SET `id` = ?,`tour_title` = ?,`s3_url` = ?,`created_at` = ?,`client_created_at` = ?,`uploaded_timestamp` = ?,`process_status` = ?,`api_resource_created` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DocumentEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTourTitle());
        if (entity.getS3Url() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getS3Url());
        }
        final Long _tmp = InstantConverter.INSTANCE.fromInstant(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = InstantConverter.INSTANCE.fromInstant(entity.getClientCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Long _tmp_2 = InstantConverter.INSTANCE.fromInstant(entity.getUploadedTimestampInstant());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final String _tmp_3 = ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(entity.getProcessStatus());
        statement.bindString(7, _tmp_3);
        final Long _tmp_4 = InstantConverter.INSTANCE.fromInstant(entity.getApiResourceCreatedTimestamp());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_4);
        }
        statement.bindString(9, entity.getId());
      }
    };
  }

  @Override
  public Object insertDocument(@NonNull final DocumentEntity documentEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDocumentEntity.insertAndReturnId(documentEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteDocument(@NonNull final DocumentEntity documentEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDocumentEntity.handle(documentEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteDocumentSync(@NonNull final DocumentEntity documentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDocumentEntity.handle(documentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final DocumentEntity documentEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfDocumentEntity.handle(documentEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getDocument(@NonNull final String id,
      final Continuation<? super DocumentEntity> $completion) {
    final String _sql = "SELECT * FROM document_scan WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DocumentEntity>() {
      @Override
      @Nullable
      public DocumentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
          final int _cursorIndexOfS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_created_at");
          final int _cursorIndexOfUploadedTimestampInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
          final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
          final int _cursorIndexOfApiResourceCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "api_resource_created");
          final DocumentEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTourTitle;
            _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
            final String _tmpS3Url;
            if (_cursor.isNull(_cursorIndexOfS3Url)) {
              _tmpS3Url = null;
            } else {
              _tmpS3Url = _cursor.getString(_cursorIndexOfS3Url);
            }
            final Instant _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = InstantConverter.INSTANCE.toInstant(_tmp);
            final Instant _tmpClientCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfClientCreatedAt);
            }
            final Instant _tmp_2 = InstantConverter.INSTANCE.toInstant(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpClientCreatedAt = _tmp_2;
            }
            final Instant _tmpUploadedTimestampInstant;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUploadedTimestampInstant)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUploadedTimestampInstant);
            }
            _tmpUploadedTimestampInstant = InstantConverter.INSTANCE.toInstant(_tmp_3);
            final MediaItem.ProcessStatus _tmpProcessStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfProcessStatus);
            _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_4);
            final Instant _tmpApiResourceCreatedTimestamp;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfApiResourceCreatedTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfApiResourceCreatedTimestamp);
            }
            _tmpApiResourceCreatedTimestamp = InstantConverter.INSTANCE.toInstant(_tmp_5);
            _result = new DocumentEntity(_tmpId,_tmpTourTitle,_tmpS3Url,_tmpCreatedAt,_tmpClientCreatedAt,_tmpUploadedTimestampInstant,_tmpProcessStatus,_tmpApiResourceCreatedTimestamp);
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
  public Object containsDocument(@NonNull final String id,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM document_scan WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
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
  public Flow<List<DocumentEntity>> getDocumentsForTour(@NonNull final String tourTitle) {
    final String _sql = "SELECT * FROM document_scan WHERE tour_title = ? ORDER BY client_created_at ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourTitle);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"document_scan"}, new Callable<List<DocumentEntity>>() {
      @Override
      @NonNull
      public List<DocumentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
          final int _cursorIndexOfS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_created_at");
          final int _cursorIndexOfUploadedTimestampInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
          final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
          final int _cursorIndexOfApiResourceCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "api_resource_created");
          final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DocumentEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTourTitle;
            _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
            final String _tmpS3Url;
            if (_cursor.isNull(_cursorIndexOfS3Url)) {
              _tmpS3Url = null;
            } else {
              _tmpS3Url = _cursor.getString(_cursorIndexOfS3Url);
            }
            final Instant _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = InstantConverter.INSTANCE.toInstant(_tmp);
            final Instant _tmpClientCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfClientCreatedAt);
            }
            final Instant _tmp_2 = InstantConverter.INSTANCE.toInstant(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpClientCreatedAt = _tmp_2;
            }
            final Instant _tmpUploadedTimestampInstant;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUploadedTimestampInstant)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUploadedTimestampInstant);
            }
            _tmpUploadedTimestampInstant = InstantConverter.INSTANCE.toInstant(_tmp_3);
            final MediaItem.ProcessStatus _tmpProcessStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfProcessStatus);
            _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_4);
            final Instant _tmpApiResourceCreatedTimestamp;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfApiResourceCreatedTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfApiResourceCreatedTimestamp);
            }
            _tmpApiResourceCreatedTimestamp = InstantConverter.INSTANCE.toInstant(_tmp_5);
            _item = new DocumentEntity(_tmpId,_tmpTourTitle,_tmpS3Url,_tmpCreatedAt,_tmpClientCreatedAt,_tmpUploadedTimestampInstant,_tmpProcessStatus,_tmpApiResourceCreatedTimestamp);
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
  public LiveData<List<DocumentEntity>> getDocumentsForTourLiveData(
      @NonNull final String tourTitle) {
    final String _sql = "SELECT * FROM document_scan where tour_title = ? ORDER BY client_created_at ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourTitle);
    return __db.getInvalidationTracker().createLiveData(new String[] {"document_scan"}, false, new Callable<List<DocumentEntity>>() {
      @Override
      @Nullable
      public List<DocumentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
          final int _cursorIndexOfS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_created_at");
          final int _cursorIndexOfUploadedTimestampInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
          final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
          final int _cursorIndexOfApiResourceCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "api_resource_created");
          final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DocumentEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTourTitle;
            _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
            final String _tmpS3Url;
            if (_cursor.isNull(_cursorIndexOfS3Url)) {
              _tmpS3Url = null;
            } else {
              _tmpS3Url = _cursor.getString(_cursorIndexOfS3Url);
            }
            final Instant _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = InstantConverter.INSTANCE.toInstant(_tmp);
            final Instant _tmpClientCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfClientCreatedAt);
            }
            final Instant _tmp_2 = InstantConverter.INSTANCE.toInstant(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpClientCreatedAt = _tmp_2;
            }
            final Instant _tmpUploadedTimestampInstant;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUploadedTimestampInstant)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUploadedTimestampInstant);
            }
            _tmpUploadedTimestampInstant = InstantConverter.INSTANCE.toInstant(_tmp_3);
            final MediaItem.ProcessStatus _tmpProcessStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfProcessStatus);
            _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_4);
            final Instant _tmpApiResourceCreatedTimestamp;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfApiResourceCreatedTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfApiResourceCreatedTimestamp);
            }
            _tmpApiResourceCreatedTimestamp = InstantConverter.INSTANCE.toInstant(_tmp_5);
            _item = new DocumentEntity(_tmpId,_tmpTourTitle,_tmpS3Url,_tmpCreatedAt,_tmpClientCreatedAt,_tmpUploadedTimestampInstant,_tmpProcessStatus,_tmpApiResourceCreatedTimestamp);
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
  public List<DocumentEntity> getAllByProcessStatus(
      @NonNull final MediaItem.ProcessStatus processStatus) {
    final String _sql = "SELECT * FROM document_scan where ? = process_status order by client_created_at asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(processStatus));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_url");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_created_at");
      final int _cursorIndexOfUploadedTimestampInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfApiResourceCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "api_resource_created");
      final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DocumentEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final String _tmpS3Url;
        if (_cursor.isNull(_cursorIndexOfS3Url)) {
          _tmpS3Url = null;
        } else {
          _tmpS3Url = _cursor.getString(_cursorIndexOfS3Url);
        }
        final Instant _tmpCreatedAt;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = InstantConverter.INSTANCE.toInstant(_tmp);
        final Instant _tmpClientCreatedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfClientCreatedAt);
        }
        final Instant _tmp_2 = InstantConverter.INSTANCE.toInstant(_tmp_1);
        if (_tmp_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        } else {
          _tmpClientCreatedAt = _tmp_2;
        }
        final Instant _tmpUploadedTimestampInstant;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUploadedTimestampInstant)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUploadedTimestampInstant);
        }
        _tmpUploadedTimestampInstant = InstantConverter.INSTANCE.toInstant(_tmp_3);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_4);
        final Instant _tmpApiResourceCreatedTimestamp;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfApiResourceCreatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfApiResourceCreatedTimestamp);
        }
        _tmpApiResourceCreatedTimestamp = InstantConverter.INSTANCE.toInstant(_tmp_5);
        _item = new DocumentEntity(_tmpId,_tmpTourTitle,_tmpS3Url,_tmpCreatedAt,_tmpClientCreatedAt,_tmpUploadedTimestampInstant,_tmpProcessStatus,_tmpApiResourceCreatedTimestamp);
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
  public List<DocumentEntity> getByProcessStatus(@NonNull final String tourTitle,
      @NonNull final MediaItem.ProcessStatus processStatus) {
    final String _sql = "SELECT * FROM document_scan where tour_title = ? and ? = process_status order by client_created_at asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tourTitle);
    _argIndex = 2;
    _statement.bindString(_argIndex, ProcessStatusTypeConverter.INSTANCE.fromProcessStatus(processStatus));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_url");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_created_at");
      final int _cursorIndexOfUploadedTimestampInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_timestamp");
      final int _cursorIndexOfProcessStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
      final int _cursorIndexOfApiResourceCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "api_resource_created");
      final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DocumentEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final String _tmpS3Url;
        if (_cursor.isNull(_cursorIndexOfS3Url)) {
          _tmpS3Url = null;
        } else {
          _tmpS3Url = _cursor.getString(_cursorIndexOfS3Url);
        }
        final Instant _tmpCreatedAt;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = InstantConverter.INSTANCE.toInstant(_tmp);
        final Instant _tmpClientCreatedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfClientCreatedAt);
        }
        final Instant _tmp_2 = InstantConverter.INSTANCE.toInstant(_tmp_1);
        if (_tmp_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        } else {
          _tmpClientCreatedAt = _tmp_2;
        }
        final Instant _tmpUploadedTimestampInstant;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUploadedTimestampInstant)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUploadedTimestampInstant);
        }
        _tmpUploadedTimestampInstant = InstantConverter.INSTANCE.toInstant(_tmp_3);
        final MediaItem.ProcessStatus _tmpProcessStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfProcessStatus);
        _tmpProcessStatus = ProcessStatusTypeConverter.INSTANCE.toProcessStatus(_tmp_4);
        final Instant _tmpApiResourceCreatedTimestamp;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfApiResourceCreatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfApiResourceCreatedTimestamp);
        }
        _tmpApiResourceCreatedTimestamp = InstantConverter.INSTANCE.toInstant(_tmp_5);
        _item = new DocumentEntity(_tmpId,_tmpTourTitle,_tmpS3Url,_tmpCreatedAt,_tmpClientCreatedAt,_tmpUploadedTimestampInstant,_tmpProcessStatus,_tmpApiResourceCreatedTimestamp);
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
