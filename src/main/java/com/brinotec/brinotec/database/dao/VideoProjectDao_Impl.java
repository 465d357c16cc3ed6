/*
 * Stores video projects and their scenes in a Room SQLite database, and reads them back together
 * with the videos and photos of a tour. Writes go through two INSERT OR REPLACE adapters and four
 * reusable prepared statements, all built once in the constructor. Each read builds its own
 * RoomSQLiteQuery, binds the arguments, and maps cursor columns onto entities or DTOs. Suspend
 * methods hand a Callable to CoroutinesRoom.execute. Flow methods hand one to
 * CoroutinesRoom.createFlow together with the tables to watch, so the query runs again when those
 * tables change. getVideoProjectWithSequences reads a project row and then fills an id-keyed map
 * of scene lists inside the same transaction.
 */
package com.brinotec.brinotec.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation;
import com.brinotec.brinotec.database.converters.CaptureModeTypeConverter;
import com.brinotec.brinotec.database.converters.HDRTypeTypeConverter;
import com.brinotec.brinotec.database.converters.InstantConverter;
import com.brinotec.brinotec.database.converters.ProcessStatusTypeConverter;
import com.brinotec.brinotec.database.dto.VideoProjectSummaryDto;
import com.brinotec.brinotec.database.dto.VideoProjectWithSequencesDto;
import com.brinotec.brinotec.database.entities.ContactDetailsEntity;
import com.brinotec.brinotec.database.entities.PhotoEntity;
import com.brinotec.brinotec.database.entities.PropertyDetailsEntity;
import com.brinotec.brinotec.database.entities.VideoEntity;
import com.brinotec.brinotec.database.entities.VideoProjectColorsEntity;
import com.brinotec.brinotec.database.entities.VideoProjectEntity;
import com.brinotec.brinotec.database.entities.VideoProjectSequenceEntity;
import com.brinotec.brinotec.features.videoeditor.domain.VideoTransition;
import com.brinotec.brinotec.framework.pojo.MediaItem;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements VideoProjectDao against one RoomDatabase. Every adapter, shared statement and query
 * in the class is tied to that instance, and enum columns go through the four private string
 * converters at the end.
 */
@SuppressWarnings("unchecked")
public final class VideoProjectDao_Impl implements VideoProjectDao {
  /**
   * Runs every statement and query in this class. Its beginTransaction, setTransactionSuccessful
   * and endTransaction calls wrap each write, so a write that throws is rolled back.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full project row, 23 bound parameters, including the flattened property-details,
   * colour and contact columns.
   */
  private final EntityInsertionAdapter<VideoProjectEntity> __insertionAdapterOfVideoProjectEntity;

  /**
   * Writes scene rows into video_project_scenes, 14 bound parameters per row.
   */
  private final EntityInsertionAdapter<VideoProjectSequenceEntity> __insertionAdapterOfVideoProjectSequenceEntity;

  /**
   * Reusable compiled DELETE by project id. acquire() hands out the statement and release() must
   * give it back, and each caller does the release in a finally block so a failed delete does not
   * keep it checked out.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProject;

  /**
   * Reusable DELETE keyed on rendered_video_title. It removes every project row carrying that
   * title, so several rows go at once if projects share a title.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProjectWithVideo;

  /**
   * Reusable DELETE of all scene rows whose video_project_id matches the bound value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteClipsInProject;

  /**
   * Reusable UPDATE that points one project at a rendered video title; it has two placeholders,
   * the title first and the id second.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetRenderForProject;

  /**
   * Builds the adapters and shared statements but runs no SQL. Each one compiles its query lazily
   * when first used through the given database.
   */
  public VideoProjectDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoProjectEntity = new EntityInsertionAdapter<VideoProjectEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any row that conflicts on a unique or primary key
        // and then insert the new one, so saving a project again overwrites it instead of failing.
        // The 23 placeholders are bound in exactly this column order by bind() below.
        return "INSERT OR REPLACE INTO `video_projects` (`id`,`tour_title`,`rendered_video_title`,`created_at`,`name`,`music`,`transition`,`is_logo_visible`,`is_description_visible`,`orientation`,`picker_count`,`show_property_details`,`price`,`number_of_bedrooms`,`living_area`,`location`,`main_color`,`text_color`,`background_color`,`contact_name`,`contact_phone`,`contact_email`,`contact_website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoProjectEntity entity) {
        // Nullable text fields bind SQL NULL when absent, because bindString cannot take a null
        // value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTourTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTourTitle());
        }
        if (entity.getRenderedVideoTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRenderedVideoTitle());
        }
        // createdAt is stored as whatever Long InstantConverter.fromInstant returns; a null result
        // is written as NULL.
        final Long _tmp = InstantConverter.INSTANCE.fromInstant(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getMusic() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMusic());
        }
        if (entity.getTransition() == null) {
          statement.bindNull(7);
        } else {
          // The transition is stored as its enum name, for example FADE becomes the text "FADE",
          // and __VideoTransition_stringToEnum reverses this on read.
          statement.bindString(7, __VideoTransition_enumToString(entity.getTransition()));
        }
        // Booleans are stored as 1 or 0. Readers treat any non-zero integer as true.
        final int _tmp_1 = entity.isLogoVisible() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.isDescriptionVisible() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        if (entity.getOrientation() == null) {
          statement.bindNull(10);
        } else {
          // The orientation is stored by name, so LANDSCAPE becomes "LANDSCAPE".
          statement.bindString(10, __VideoOrientation_enumToString(entity.getOrientation()));
        }
        // pickerCount is a primitive and is bound directly with no null branch.
        statement.bindLong(11, entity.getPickerCount());
        final int _tmp_3 = entity.getShowPropertyDetails() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        // The embedded property details fill columns 13 to 16. A null object writes NULL into all
        // four, and the reader turns four NULLs back into a null object. A non-null object whose
        // four fields are all null therefore reads back as null, not as an empty object.
        final PropertyDetailsEntity _tmpPropertyDetails = entity.getPropertyDetails();
        if (_tmpPropertyDetails != null) {
          if (_tmpPropertyDetails.getPrice() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpPropertyDetails.getPrice());
          }
          if (_tmpPropertyDetails.getNumberOfBedrooms() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpPropertyDetails.getNumberOfBedrooms());
          }
          if (_tmpPropertyDetails.getLivingArea() == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmpPropertyDetails.getLivingArea());
          }
          if (_tmpPropertyDetails.getLocation() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpPropertyDetails.getLocation());
          }
        } else {
          // With no property details object, all four of its columns are cleared so REPLACE does
          // not leave values from an earlier version of the row.
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // The colours fill columns 17 to 19 by the same rule: a null object makes all three NULL,
        // and all three NULL on read gives back a null colours object.
        final VideoProjectColorsEntity _tmpColors = entity.getColors();
        if (_tmpColors != null) {
          if (_tmpColors.getMainColor() == null) {
            statement.bindNull(17);
          } else {
            statement.bindLong(17, _tmpColors.getMainColor());
          }
          if (_tmpColors.getTextColor() == null) {
            statement.bindNull(18);
          } else {
            statement.bindLong(18, _tmpColors.getTextColor());
          }
          if (_tmpColors.getBackgroundColor() == null) {
            statement.bindNull(19);
          } else {
            statement.bindLong(19, _tmpColors.getBackgroundColor());
          }
        } else {
          // With no colours object, all three colour columns are written as NULL.
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // The contact details fill columns 20 to 23. The reader rebuilds the object only when at
        // least one of these four is non-null.
        final ContactDetailsEntity _tmpContactDetails = entity.getContactDetails();
        if (_tmpContactDetails != null) {
          if (_tmpContactDetails.getName() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpContactDetails.getName());
          }
          if (_tmpContactDetails.getPhone() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpContactDetails.getPhone());
          }
          if (_tmpContactDetails.getEmail() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpContactDetails.getEmail());
          }
          if (_tmpContactDetails.getWebsite() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpContactDetails.getWebsite());
          }
        } else {
          // With no contact details object, all four contact columns are written as NULL.
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
      }
    };
    // Scene rows use the same replace-on-conflict rule as projects. A scene keeps its link to the
    // project only through the video_project_id string bound at parameter 2.
    this.__insertionAdapterOfVideoProjectSequenceEntity = new EntityInsertionAdapter<VideoProjectSequenceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With INSERT OR REPLACE, a sequence whose id already exists replaces that row. Parameters
        // 1 to 14 follow this column list.
        return "INSERT OR REPLACE INTO `video_project_scenes` (`id`,`video_project_id`,`video_title`,`photo_title`,`label`,`description`,`keep_audio`,`trim_start`,`trim_end`,`effect`,`is_reversed`,`template_type`,`sequence_type`,`duration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoProjectSequenceEntity entity) {
        // A null scene id is bound as NULL rather than skipped, so parameter positions stay
        // aligned with the column list.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // The owning project's id. The relationship loader later groups scenes by this value, so a
        // scene saved with a different or null id does not show up under the project.
        if (entity.getVideoProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVideoProjectId());
        }
        if (entity.getVideoTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVideoTitle());
        }
        if (entity.getPhotoTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPhotoTitle());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLabel());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        // keepAudio is a primitive boolean, stored as 1 or 0 with no null case.
        final int _tmp = entity.getKeepAudio() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // The trim bounds are nullable Integers. NULL means the bound is not set; it is not stored
        // as zero.
        if (entity.getTrimStartMillis() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTrimStartMillis());
        }
        if (entity.getTrimEndMillis() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTrimEndMillis());
        }
        if (entity.getEffect() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEffect());
        }
        // isReversed is stored as 1 or 0, and the reader maps any non-zero value back to true.
        final int _tmp_1 = entity.isReversed() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        if (entity.getTemplateType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTemplateType());
        }
        if (entity.getSequenceType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSequenceType());
        }
        // The duration is nullable, so a scene without a set duration keeps NULL in the column.
        if (entity.getDurationMillis() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getDurationMillis());
        }
      }
    };
    // The SQL touches only video_projects. Scene rows for the project are removed by the separate
    // deleteClipsInProject statement.
    this.__preparedStmtOfDeleteProject = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM video_projects WHERE id = ?";
        return _query;
      }
    };
    // Matching is on the rendered title, not the id, so this can remove zero, one or several
    // project rows.
    this.__preparedStmtOfDeleteProjectWithVideo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM video_projects WHERE rendered_video_title = ?";
        return _query;
      }
    };
    // Clears every scene of one project. Callers that replace a project's scenes can run this
    // before insertClips.
    this.__preparedStmtOfDeleteClipsInProject = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM video_project_scenes WHERE video_project_id = ?";
        return _query;
      }
    };
    // Sets or clears the rendered video link of one project. Binding a null title stores NULL,
    // which drops the project out of the joined summary queries.
    this.__preparedStmtOfSetRenderForProject = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE video_projects SET rendered_video_title = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Suspends while one project row is written. CoroutinesRoom.execute receives true for its
   * transaction flag and runs the Callable off the caller, and the Callable also opens its own
   * transaction around the insert.
   */
  @Override
  public Object insertVideoProject(final VideoProjectEntity videoProjectEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The insert is wrapped so that a failure inside the adapter leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfVideoProjectEntity.insert(videoProjectEntity);
          // Marks the transaction for commit. If insert throws, this line is skipped and
          // endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always runs, committing or rolling back depending on whether setTransactionSuccessful
          // was reached.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes the whole list in one transaction, so a failure on any element rolls back every element
   * of this call. An empty list commits nothing.
   */
  @Override
  public Object insertClips(final List<VideoProjectSequenceEntity> clips,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is bound with the adapter's bind() and executed in turn. A later element
          // with the same id as an earlier one replaces it under INSERT OR REPLACE.
          __insertionAdapterOfVideoProjectSequenceEntity.insert(clips);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes every scene of one project in a single transaction, using the shared delete statement.
   */
  @Override
  public Object deleteClipsInProject(final String videoProjectId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is checked out before binding and returned in the finally block
        // below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClipsInProject.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and id = NULL never matches in SQL, so a null argument deletes
        // nothing instead of every row. The same holds for every "= ?" lookup in this class.
        if (videoProjectId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, videoProjectId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is returned only after the transaction has ended, so it is not reused
          // while the delete may still be rolled back.
          __preparedStmtOfDeleteClipsInProject.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns a project with all its scenes, or null when no row has this id. The statement is
   * acquired here, outside the Callable, and released in the Callable's finally block once the
   * cursor is done.
   */
  @Override
  public Object getVideoProjectWithSequences(final String id,
      final Continuation<? super VideoProjectWithSequencesDto> $completion) {
    final String _sql = "SELECT * FROM video_projects WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets coroutine cancellation abort the running SQLite query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<VideoProjectWithSequencesDto>() {
      @Override
      @Nullable
      public VideoProjectWithSequencesDto call() throws Exception {
        // The project row and its scene rows are read inside one transaction, so a write between
        // the two reads cannot produce a project paired with scenes from another state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are located by name, and getColumnIndexOrThrow fails at once if the schema
            // lacks any of them, before any row is mapped.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
            final int _cursorIndexOfRenderedVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "rendered_video_title");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "music");
            final int _cursorIndexOfTransition = CursorUtil.getColumnIndexOrThrow(_cursor, "transition");
            final int _cursorIndexOfIsLogoVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_logo_visible");
            final int _cursorIndexOfIsDescriptionVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_description_visible");
            final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
            final int _cursorIndexOfPickerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "picker_count");
            final int _cursorIndexOfShowPropertyDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "show_property_details");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfNumberOfBedrooms = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_bedrooms");
            final int _cursorIndexOfLivingArea = CursorUtil.getColumnIndexOrThrow(_cursor, "living_area");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfMainColor = CursorUtil.getColumnIndexOrThrow(_cursor, "main_color");
            final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
            // contact_name gets its own index variable because the project's own name column is
            // read separately.
            final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_email");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_website");
            // Maps each project id to the list that will hold its scenes. The map is filled with
            // empty lists first, and the relationship helper then appends to those same lists.
            final ArrayMap<String, ArrayList<VideoProjectSequenceEntity>> _collectionVideoProjectScenes = new ArrayMap<String, ArrayList<VideoProjectSequenceEntity>>();
            // First pass: collects every distinct id in the result. A lookup by id gives at most
            // the rows that share this id.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              // Duplicate ids share a single list, so scenes are not loaded twice for one key.
              if (!_collectionVideoProjectScenes.containsKey(_tmpKey)) {
                _collectionVideoProjectScenes.put(_tmpKey, new ArrayList<VideoProjectSequenceEntity>());
              }
            }
            // Rewinds to before the first row after the key-collecting pass, so the mapping pass
            // starts clean.
            _cursor.moveToPosition(-1);
            // Runs the scene query for all collected keys and fills the lists in place. An empty
            // map makes it return without querying.
            __fetchRelationshipvideoProjectScenesAscomBrinotecBrinotecDatabaseEntitiesVideoProjectSequenceEntity(_collectionVideoProjectScenes);
            final VideoProjectWithSequencesDto _result;
            // Only the first row is mapped. With no row, the result stays null instead of becoming
            // an empty DTO.
            if (_cursor.moveToFirst()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpTourTitle;
              if (_cursor.isNull(_cursorIndexOfTourTitle)) {
                _tmpTourTitle = null;
              } else {
                _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
              }
              final String _tmpRenderedVideoTitle;
              if (_cursor.isNull(_cursorIndexOfRenderedVideoTitle)) {
                _tmpRenderedVideoTitle = null;
              } else {
                _tmpRenderedVideoTitle = _cursor.getString(_cursorIndexOfRenderedVideoTitle);
              }
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Instant _tmpCreatedAt;
              // createdAt must convert to a non-null Instant. If InstantConverter returns null,
              // the read fails with IllegalStateException rather than building a project without a
              // creation time.
              final Instant _tmp_1 = InstantConverter.INSTANCE.toInstant(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected non-null java.time.Instant, but it was null.");
              } else {
                _tmpCreatedAt = _tmp_1;
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpMusic;
              if (_cursor.isNull(_cursorIndexOfMusic)) {
                _tmpMusic = null;
              } else {
                _tmpMusic = _cursor.getString(_cursorIndexOfMusic);
              }
              final VideoTransition _tmpTransition;
              final String _tmp_2;
              // transition is read without an isNull check. __VideoTransition_stringToEnum turns a
              // null string into null and throws for any name other than NONE or FADE.
              _tmp_2 = _cursor.getString(_cursorIndexOfTransition);
              _tmpTransition = __VideoTransition_stringToEnum(_tmp_2);
              final boolean _tmpIsLogoVisible;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsLogoVisible);
              _tmpIsLogoVisible = _tmp_3 != 0;
              final boolean _tmpIsDescriptionVisible;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsDescriptionVisible);
              _tmpIsDescriptionVisible = _tmp_4 != 0;
              final VideoOrientation _tmpOrientation;
              final String _tmp_5;
              // orientation follows the same path: null stays null, and text other than LANDSCAPE
              // or PORTRAIT throws IllegalArgumentException.
              _tmp_5 = _cursor.getString(_cursorIndexOfOrientation);
              _tmpOrientation = __VideoOrientation_stringToEnum(_tmp_5);
              final int _tmpPickerCount;
              _tmpPickerCount = _cursor.getInt(_cursorIndexOfPickerCount);
              final boolean _tmpIsShowPropertyDetails;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfShowPropertyDetails);
              _tmpIsShowPropertyDetails = _tmp_6 != 0;
              final PropertyDetailsEntity _tmpPropertyDetails;
              // The property details are rebuilt only if at least one of the four columns is
              // non-null. For example, price NULL, bedrooms 3, area NULL and location NULL gives
              // an object with only the bedroom count set.
              if (_cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfNumberOfBedrooms) && _cursor.isNull(_cursorIndexOfLivingArea) && _cursor.isNull(_cursorIndexOfLocation)) {
                _tmpPropertyDetails = null;
              } else {
                final Long _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                  _tmpPrice = null;
                } else {
                  _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
                }
                final Integer _tmpNumberOfBedrooms;
                if (_cursor.isNull(_cursorIndexOfNumberOfBedrooms)) {
                  _tmpNumberOfBedrooms = null;
                } else {
                  _tmpNumberOfBedrooms = _cursor.getInt(_cursorIndexOfNumberOfBedrooms);
                }
                final Integer _tmpLivingArea;
                if (_cursor.isNull(_cursorIndexOfLivingArea)) {
                  _tmpLivingArea = null;
                } else {
                  _tmpLivingArea = _cursor.getInt(_cursorIndexOfLivingArea);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                  _tmpLocation = null;
                } else {
                  _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                _tmpPropertyDetails = new PropertyDetailsEntity(_tmpPrice,_tmpNumberOfBedrooms,_tmpLivingArea,_tmpLocation);
              }
              final VideoProjectColorsEntity _tmpColors;
              // The colours object is null only when all three colour columns are NULL. One set
              // colour is enough to create it, with the other two left null.
              if (_cursor.isNull(_cursorIndexOfMainColor) && _cursor.isNull(_cursorIndexOfTextColor) && _cursor.isNull(_cursorIndexOfBackgroundColor)) {
                _tmpColors = null;
              } else {
                final Integer _tmpMainColor;
                if (_cursor.isNull(_cursorIndexOfMainColor)) {
                  _tmpMainColor = null;
                } else {
                  _tmpMainColor = _cursor.getInt(_cursorIndexOfMainColor);
                }
                final Integer _tmpTextColor;
                if (_cursor.isNull(_cursorIndexOfTextColor)) {
                  _tmpTextColor = null;
                } else {
                  _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
                }
                final Integer _tmpBackgroundColor;
                if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                  _tmpBackgroundColor = null;
                } else {
                  _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
                }
                _tmpColors = new VideoProjectColorsEntity(_tmpMainColor,_tmpTextColor,_tmpBackgroundColor);
              }
              final ContactDetailsEntity _tmpContactDetails;
              // The contact object is omitted only when name, phone, email and website are all
              // NULL.
              if (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpContactDetails = null;
              } else {
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                  _tmpPhone = null;
                } else {
                  _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpEmail = null;
                } else {
                  _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpWebsite;
                if (_cursor.isNull(_cursorIndexOfWebsite)) {
                  _tmpWebsite = null;
                } else {
                  _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                }
                _tmpContactDetails = new ContactDetailsEntity(_tmpName_1,_tmpPhone,_tmpEmail,_tmpWebsite);
              }
              // The embedded objects are passed in the constructor's order, which puts property
              // details before showPropertyDetails even though the columns come the other way
              // round.
              final VideoProjectEntity _tmpProject = new VideoProjectEntity(_tmpId,_tmpTourTitle,_tmpRenderedVideoTitle,_tmpCreatedAt,_tmpName,_tmpMusic,_tmpTransition,_tmpIsLogoVisible,_tmpIsDescriptionVisible,_tmpOrientation,_tmpPickerCount,_tmpPropertyDetails,_tmpIsShowPropertyDetails,_tmpColors,_tmpContactDetails);
              final ArrayList<VideoProjectSequenceEntity> _tmpSequencesCollection;
              final String _tmpKey_1;
              // The scene list is looked up by the same id string used as the map key in the first
              // pass.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpSequencesCollection = _collectionVideoProjectScenes.get(_tmpKey_1);
              final List<VideoProjectSequenceEntity> _tmpSequences;
              // A missing list falls back to a new empty list, so a returned DTO does not carry
              // null for its scenes.
              if (_tmpSequencesCollection == null) {
                _tmpSequences = new ArrayList<VideoProjectSequenceEntity>();
              } else {
                _tmpSequences = _tmpSequencesCollection;
              }
              _result = new VideoProjectWithSequencesDto(_tmpProject,_tmpSequences);
            } else {
              _result = null;
            }
            // Reached only when mapping did not throw. An exception, such as the missing-Instant
            // case, skips it, and the transaction ends without commit.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement returned to Room's pool before the outer
            // finally ends the transaction.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Emits summaries of one tour's projects, newest created_at first. The inner JOIN keeps only
   * projects whose rendered_video_title matches an existing video title, so unrendered projects
   * are left out. scenes_count is a correlated COUNT over video_project_scenes for each project.
   */
  @Override
  public Flow<List<VideoProjectSummaryDto>> getVideoProjectsForTour(final String tourTitle) {
    final String _sql = "\n"
            + "        SELECT vp.id, vp.tour_title, vp.rendered_video_title, vp.created_at, vp.name, v.duration, (\n"
            + "        SELECT COUNT(*) FROM video_project_scenes s WHERE s.video_project_id = vp.id\n"
            + "        ) as scenes_count\n"
            + "        FROM video_projects vp\n"
            + "        JOIN videos v ON vp.rendered_video_title = v.title\n"
            + "        WHERE vp.tour_title=?\n"
            + "        ORDER BY vp.created_at DESC\n"
            + "        ";
    // One placeholder is bound to the tour title. A null title binds NULL, which matches no rows,
    // so the Flow emits empty lists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tourTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tourTitle);
    }
    // The Flow runs the Callable again whenever any of the three listed tables changes, because
    // the query reads scenes, projects and videos. The false flag runs each query outside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"video_project_scenes","video_projects","videos"}, new Callable<List<VideoProjectSummaryDto>>() {
      @Override
      @NonNull
      public List<VideoProjectSummaryDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count, and empty when no project of the tour has a joined video.
          final List<VideoProjectSummaryDto> _result = new ArrayList<VideoProjectSummaryDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoProjectSummaryDto _item;
            final String _tmpId;
            // Columns are read by position, 0 to 6, in the order of the SELECT list: id,
            // tour_title, rendered_video_title, created_at, name, duration, scenes_count.
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpTourTitle;
            if (_cursor.isNull(1)) {
              _tmpTourTitle = null;
            } else {
              _tmpTourTitle = _cursor.getString(1);
            }
            final String _tmpRenderedVideoTitle;
            if (_cursor.isNull(2)) {
              _tmpRenderedVideoTitle = null;
            } else {
              _tmpRenderedVideoTitle = _cursor.getString(2);
            }
            final Long _tmp;
            if (_cursor.isNull(3)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(3);
            }
            final Instant _tmpCreatedAt;
            // Any row whose created_at converts to a null Instant stops the whole emission with
            // IllegalStateException.
            final Instant _tmp_1 = InstantConverter.INSTANCE.toInstant(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.time.Instant, but it was null.");
            } else {
              _tmpCreatedAt = _tmp_1;
            }
            final String _tmpName;
            if (_cursor.isNull(4)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(4);
            }
            final int _tmpDuration;
            // duration comes from the joined videos row, not from the project or its scenes.
            _tmpDuration = _cursor.getInt(5);
            final int _tmpScenesCount;
            // scenes_count is never NULL, since COUNT(*) gives 0 for a project with no scenes.
            _tmpScenesCount = _cursor.getInt(6);
            // The constructor takes scenesCount before duration, the reverse of their column
            // positions 6 and 5, so the two must not be swapped when the DTO changes.
            _item = new VideoProjectSummaryDto(_tmpId,_tmpTourTitle,_tmpRenderedVideoTitle,_tmpCreatedAt,_tmpName,_tmpScenesCount,_tmpDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound for the Flow's lifetime, because each table change runs it
      // again. It is returned to Room only when the Callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads one project summary with the same joined query as the tour listing, filtered by id. It
   * returns null when the id is unknown and also when the project has no matching video in the
   * join.
   */
  @Override
  public Object getVideoProject(final String id,
      final Continuation<? super VideoProjectSummaryDto> $completion) {
    final String _sql = "\n"
            + "        SELECT vp.id, vp.tour_title, vp.rendered_video_title, vp.created_at, vp.name, v.duration, (\n"
            + "        SELECT COUNT(*) FROM video_project_scenes s WHERE s.video_project_id = vp.id\n"
            + "        ) as scenes_count\n"
            + "        FROM video_projects vp\n"
            + "        JOIN videos v ON vp.rendered_video_title = v.title\n"
            + "        WHERE vp.id=?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this single read without a transaction; the cancellation signal still
    // lets it be aborted.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoProjectSummaryDto>() {
      @Override
      @Nullable
      public VideoProjectSummaryDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final VideoProjectSummaryDto _result;
          // Only the first row is mapped into a summary; an empty cursor yields null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpTourTitle;
            if (_cursor.isNull(1)) {
              _tmpTourTitle = null;
            } else {
              _tmpTourTitle = _cursor.getString(1);
            }
            final String _tmpRenderedVideoTitle;
            if (_cursor.isNull(2)) {
              _tmpRenderedVideoTitle = null;
            } else {
              _tmpRenderedVideoTitle = _cursor.getString(2);
            }
            final Long _tmp;
            if (_cursor.isNull(3)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(3);
            }
            final Instant _tmpCreatedAt;
            final Instant _tmp_1 = InstantConverter.INSTANCE.toInstant(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.time.Instant, but it was null.");
            } else {
              _tmpCreatedAt = _tmp_1;
            }
            final String _tmpName;
            if (_cursor.isNull(4)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(4);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(5);
            final int _tmpScenesCount;
            _tmpScenesCount = _cursor.getInt(6);
            // As in the list query, scenesCount is passed before duration.
            _result = new VideoProjectSummaryDto(_tmpId,_tmpTourTitle,_tmpRenderedVideoTitle,_tmpCreatedAt,_tmpName,_tmpScenesCount,_tmpDuration);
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

  /**
   * Finds the project that owns a rendered title. The query has no ORDER BY, so if several
   * projects share the title, the row SQLite returns first wins.
   */
  @Override
  public Object getVideoProjectIdFromRenderedVideoTitle(final String videoTitle,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT id FROM video_projects WHERE rendered_video_title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoTitle);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Null is returned both when no row matches and when the matching id column is NULL, and
          // callers cannot tell these apart.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  /**
   * Returns the project's rendered title, or null when the id is unknown or no video has been set
   * for it yet.
   */
  @Override
  public Object getRenderedVideoTitleFromVideoProjectId(final String id,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT rendered_video_title FROM video_projects WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // An existing project with a NULL rendered_video_title and a missing project both give
          // null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  /**
   * Returns the tour title stored on one project, or null when there is no such project or the
   * column is NULL.
   */
  @Override
  public Object getTourTitleForProject(final String projectId,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT tour_title FROM video_projects WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  /**
   * Emits the tour's videos that are not the rendered output of any project in the same tour,
   * highest id first. The IS NOT NULL filter matters: if the subquery returned a NULL, "title NOT
   * IN (...)" would never be true and every video would be hidden.
   */
  @Override
  public Flow<List<VideoEntity>> getVideosExcludingProjects(final String tourTitle) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM videos\n"
            + "        WHERE tour_title = ?\n"
            + "        AND title NOT IN (\n"
            + "            SELECT vp.rendered_video_title\n"
            + "            FROM video_projects vp\n"
            + "            WHERE vp.tour_title = ?\n"
            + "            AND vp.rendered_video_title IS NOT NULL\n"
            + "        )\n"
            + "        ORDER BY id DESC\n"
            + "        ";
    // The SQL has two placeholders, and both take the same tour title: one for the videos filter
    // and one for the project subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tourTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tourTitle);
    }
    _argIndex = 2;
    if (tourTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tourTitle);
    }
    // Both videos and video_projects are watched, so setting a project's rendered title removes
    // that video from the next emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"videos","video_projects"}, new Callable<List<VideoEntity>>() {
      @Override
      @NonNull
      public List<VideoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every VideoEntity column is located by name; the column set of SELECT * must contain
          // all nine.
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
            // Video fields are read without isNull checks, so a NULL text column comes through as
            // whatever Cursor.getString returns for NULL.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpVideoUUID;
            _tmpVideoUUID = _cursor.getString(_cursorIndexOfVideoUUID);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final boolean _tmpIsFromVideoEditor;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFromVideoEditor);
            // is_from_video_editor is decoded as non-zero means true.
            _tmpIsFromVideoEditor = _tmp != 0;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTourTitle;
            _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
            final MediaItem.ProcessStatus _tmpProcessStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfProcessStatus);
            // The stored text status goes through ProcessStatusTypeConverter, the same conversion
            // used by the other video readers.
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

  /**
   * Emits every photo of a tour, highest id first, and runs again whenever the photos table
   * changes.
   */
  @Override
  public Flow<List<PhotoEntity>> getPhotosForTour(final String tourTitle) {
    final String _sql = "SELECT * FROM photos WHERE tour_title = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tourTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tourTitle);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"photos"}, new Callable<List<PhotoEntity>>() {
      @Override
      @NonNull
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
            // web_id is read as a primitive int, so a NULL column is read as an int by getInt, not
            // as null.
            _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
            final String _tmpTag;
            // tag is the only photo column read with an explicit NULL check, and it stays null
            // when absent.
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final PhotoEntity.HDRType _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            // The HDR type is stored as an integer and decoded by HDRTypeTypeConverter.
            _tmpType = HDRTypeTypeConverter.INSTANCE.toHDRType(_tmp);
            final PhotoEntity.CaptureMode _tmpCaptureMode;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCaptureMode);
            // The capture mode is likewise an integer column decoded by CaptureModeTypeConverter.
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
            // purchased is decoded as non-zero means true.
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

  /**
   * Emits the video with this title, or null while none exists. If several rows share the title,
   * only the first returned row is mapped.
   */
  @Override
  public Flow<VideoEntity> getVideoAsFlow(final String videoTitle) {
    final String _sql = "SELECT * FROM videos WHERE title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoTitle);
    }
    // Only the videos table is watched, because the query reads nothing else.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"videos"}, new Callable<VideoEntity>() {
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
          // An empty cursor makes the Flow emit null instead of skipping the emission.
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the photo with this title, or null while none exists, and runs again on any change to
   * photos.
   */
  @Override
  public Flow<PhotoEntity> getPhotoAsFlow(final String photoTitle) {
    final String _sql = "SELECT * FROM photos WHERE title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (photoTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, photoTitle);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"photos"}, new Callable<PhotoEntity>() {
      @Override
      @Nullable
      public PhotoEntity call() throws Exception {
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
          // Only the first matching row becomes a PhotoEntity.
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspends while the project row with this id is removed in its own transaction. A null id
   * matches nothing.
   */
  @Override
  public Object deleteProject(final String videoProjectId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is checked out, bound, and returned in the finally block after the
        // transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProject.acquire();
        int _argIndex = 1;
        if (videoProjectId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, videoProjectId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProject.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Removes project rows by rendered video title using the shared statement.
   */
  @Override
  public void deleteProjectWithVideo(final String videoTitle) {
    // Blocking: runs on the calling thread, so it must not be called from the main thread.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // returned even if beginTransaction itself throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProjectWithVideo.acquire();
    int _argIndex = 1;
    if (videoTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, videoTitle);
    }
    try {
      __db.beginTransaction();
      try {
        // The number of affected rows is ignored, so deleting a title no project uses is not an
        // error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteProjectWithVideo.release(_stmt);
    }
  }

  /**
   * Suspends while one project's rendered video title is set. An unknown projectId updates no row
   * and raises no error.
   */
  @Override
  public Object setRenderForProject(final String projectId, final String videoTitle,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The first placeholder is the rendered title and the second the project id, in SQL order.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetRenderForProject.acquire();
        int _argIndex = 1;
        // A null videoTitle stores NULL. The project then drops out of the joined summary queries,
        // and its former video shows up again in getVideosExcludingProjects.
        if (videoTitle == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, videoTitle);
        }
        _argIndex = 2;
        if (projectId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, projectId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes last, after commit or rollback.
          __preparedStmtOfSetRenderForProject.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Follows the video currently linked to a project by resolving the title through a scalar
   * subquery on each run.
   */
  @Override
  public Flow<VideoEntity> getRenderedVideoAsFlow(final String videoProjectId) {
    // Emits null while the project has no rendered video or does not exist.
    final String _sql = "SELECT * FROM videos WHERE title = (SELECT rendered_video_title FROM video_projects WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoProjectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoProjectId);
    }
    // Both tables are watched, so the Flow emits again when the project's title changes as well as
    // when the video row itself changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"videos","video_projects"}, new Callable<VideoEntity>() {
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
          // Only the first row is mapped; when the subquery yields NULL, "title = NULL" matches
          // nothing and the cursor is empty.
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads the sequences for every key in _map and appends each one to the list stored under its
   * video_project_id. The lists are filled in place; nothing is returned.
   */
  private void __fetchRelationshipvideoProjectScenesAscomBrinotecBrinotecDatabaseEntitiesVideoProjectSequenceEntity(
      @NonNull final ArrayMap<String, ArrayList<VideoProjectSequenceEntity>> _map) {
    // The key set is iterated twice below, once for the placeholder count and once for binding, so
    // both passes see the same order and size.
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map means no project row was found, so no scene query is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks so each query stays within SQLite's bind parameter limit.
      ArrayMap<String, ArrayList<VideoProjectSequenceEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<VideoProjectSequenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // Keys are copied into chunks of at most MAX_BIND_PARAMETER_CNT. With a limit of N and 2N+5
      // keys, two full chunks of N are fetched inside the loop and the last 5 keys after it. Each
      // chunk holds the same list references as _map, so filling a chunk fills the caller's lists.
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvideoProjectScenesAscomBrinotecBrinotecDatabaseEntitiesVideoProjectSequenceEntity(_tmpInnerMap);
          // A new map is started for each chunk, because the recursive call has already used the
          // previous one.
          _tmpInnerMap = new ArrayMap<String, ArrayList<VideoProjectSequenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the leftover keys that did not fill a whole chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipvideoProjectScenesAscomBrinotecBrinotecDatabaseEntitiesVideoProjectSequenceEntity(_tmpInnerMap);
      }
      // Returns without running the single-query path below, since every key has already been
      // handled through the chunks.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the scene columns explicitly, so the fixed cursor positions assigned below hold
    // regardless of the table's physical column order.
    _stringBuilder.append("SELECT `id`,`video_project_id`,`video_title`,`photo_title`,`label`,`description`,`keep_audio`,`trim_start`,`trim_end`,`effect`,`is_reversed`,`template_type`,`sequence_type`,`duration` FROM `video_project_scenes` WHERE `video_project_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes one "?" per key, comma-separated; with three keys the clause ends
    // as IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, since the IN list is the only place with
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound from index 1 upward in key-set order; the order has no effect on an IN match.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column were absent from the result, no row could be grouped, so the method
      // returns and leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "video_project_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the explicit SELECT list above, from id at 0 to duration at 13.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfVideoProjectId = 1;
      final int _cursorIndexOfVideoTitle = 2;
      final int _cursorIndexOfPhotoTitle = 3;
      final int _cursorIndexOfLabel = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfKeepAudio = 6;
      final int _cursorIndexOfTrimStartMillis = 7;
      final int _cursorIndexOfTrimEndMillis = 8;
      final int _cursorIndexOfEffect = 9;
      final int _cursorIndexOfIsReversed = 10;
      final int _cursorIndexOfTemplateType = 11;
      final int _cursorIndexOfSequenceType = 12;
      final int _cursorIndexOfDurationMillis = 13;
      while (_cursor.moveToNext()) {
        final ArrayList<VideoProjectSequenceEntity> _tmpRelation;
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows are attached by their video_project_id; a row whose key has no list in the map is
        // skipped.
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final VideoProjectSequenceEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpVideoProjectId;
          if (_cursor.isNull(_cursorIndexOfVideoProjectId)) {
            _tmpVideoProjectId = null;
          } else {
            _tmpVideoProjectId = _cursor.getString(_cursorIndexOfVideoProjectId);
          }
          final String _tmpVideoTitle;
          if (_cursor.isNull(_cursorIndexOfVideoTitle)) {
            _tmpVideoTitle = null;
          } else {
            _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
          }
          final String _tmpPhotoTitle;
          if (_cursor.isNull(_cursorIndexOfPhotoTitle)) {
            _tmpPhotoTitle = null;
          } else {
            _tmpPhotoTitle = _cursor.getString(_cursorIndexOfPhotoTitle);
          }
          final String _tmpLabel;
          if (_cursor.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final boolean _tmpKeepAudio;
          final int _tmp;
          // keep_audio is decoded as non-zero means true.
          _tmp = _cursor.getInt(_cursorIndexOfKeepAudio);
          _tmpKeepAudio = _tmp != 0;
          // The trim bounds stay null when their columns are NULL, matching how they were bound on
          // insert.
          final Integer _tmpTrimStartMillis;
          if (_cursor.isNull(_cursorIndexOfTrimStartMillis)) {
            _tmpTrimStartMillis = null;
          } else {
            _tmpTrimStartMillis = _cursor.getInt(_cursorIndexOfTrimStartMillis);
          }
          final Integer _tmpTrimEndMillis;
          if (_cursor.isNull(_cursorIndexOfTrimEndMillis)) {
            _tmpTrimEndMillis = null;
          } else {
            _tmpTrimEndMillis = _cursor.getInt(_cursorIndexOfTrimEndMillis);
          }
          final String _tmpEffect;
          if (_cursor.isNull(_cursorIndexOfEffect)) {
            _tmpEffect = null;
          } else {
            _tmpEffect = _cursor.getString(_cursorIndexOfEffect);
          }
          final boolean _tmpIsReversed;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsReversed);
          _tmpIsReversed = _tmp_1 != 0;
          final String _tmpTemplateType;
          if (_cursor.isNull(_cursorIndexOfTemplateType)) {
            _tmpTemplateType = null;
          } else {
            _tmpTemplateType = _cursor.getString(_cursorIndexOfTemplateType);
          }
          final String _tmpSequenceType;
          if (_cursor.isNull(_cursorIndexOfSequenceType)) {
            _tmpSequenceType = null;
          } else {
            _tmpSequenceType = _cursor.getString(_cursorIndexOfSequenceType);
          }
          final Integer _tmpDurationMillis;
          if (_cursor.isNull(_cursorIndexOfDurationMillis)) {
            _tmpDurationMillis = null;
          } else {
            _tmpDurationMillis = _cursor.getInt(_cursorIndexOfDurationMillis);
          }
          _item_1 = new VideoProjectSequenceEntity(_tmpId,_tmpVideoProjectId,_tmpVideoTitle,_tmpPhotoTitle,_tmpLabel,_tmpDescription,_tmpKeepAudio,_tmpTrimStartMillis,_tmpTrimEndMillis,_tmpEffect,_tmpIsReversed,_tmpTemplateType,_tmpSequenceType,_tmpDurationMillis);
          // Scenes are appended in the order the cursor returns them. The query has no ORDER BY,
          // so the list order is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list. The converters used above are reached through their INSTANCE
   * singletons, so none have to be supplied to the database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps a transition to the text stored in the column. Null stays null, and a constant with no
   * case here throws IllegalArgumentException, so adding an enum value needs a matching case.
   */
  private String __VideoTransition_enumToString(final VideoTransition _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case NONE: return "NONE";
      case FADE: return "FADE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Maps an orientation to its stored name, with the same null and unknown-value rules as the
   * transition converter.
   */
  private String __VideoOrientation_enumToString(final VideoOrientation _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case LANDSCAPE: return "LANDSCAPE";
      case PORTRAIT: return "PORTRAIT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Parses the stored text back to a transition. The match is exact and case-sensitive, so "fade"
   * throws while "FADE" returns FADE; null returns null.
   */
  private VideoTransition __VideoTransition_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "NONE": return VideoTransition.NONE;
      case "FADE": return VideoTransition.FADE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Parses stored orientation text. Only "LANDSCAPE" and "PORTRAIT" are accepted, null gives null,
   * and any other value fails the whole read.
   */
  private VideoOrientation __VideoOrientation_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "LANDSCAPE": return VideoOrientation.LANDSCAPE;
      case "PORTRAIT": return VideoOrientation.PORTRAIT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
