/*
 * Reads per-type asset summaries for one tour from the assetdto table, either as a coroutine Flow
 * that reruns whenever that table changes or as a single blocking read. Both paths bind the same
 * tour title into both placeholders and read the cursor by column position. They turn the stored
 * type text into a MediaItem.MediaType through one shared converter and build an AssetByType for
 * each row. The Flow path keeps its prepared statement alive across reruns and frees it only when
 * the callable is finalized, while the blocking path frees it right after reading.
 */
package com.brinotec.brinotec.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.brinotec.brinotec.database.converters.MediaTypeConverter;
import com.brinotec.brinotec.database.dto.AssetByType;
import com.brinotec.brinotec.framework.pojo.MediaItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetDao_Impl implements AssetDao {
  // Database the queries run against; the Flow path also watches its assetdto table for
  // invalidation.
  private final RoomDatabase __db;

  private final MediaTypeConverter mediaTypeConverter = new MediaTypeConverter();

  public AssetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<AssetByType>> getAssetsGroupedByType(String tourTitle) {
    // Each type in the tour gets one row: the correlated subquery picks the title of that type's
    // newest asset by timestamp, and COUNT gives how many assets the type has, so three photos and
    // one video yield two rows with counts 3 and 1.
    final String _sql = "SELECT a.type as type, (\n"
            + "            SELECT b.title FROM assetdto b WHERE b.type = a.type AND tour_title = ? ORDER BY b.timestamp DESC LIMIT 1\n"
            + "            ) as latestAssetId, COUNT(*) as count\n"
            + "            FROM assetdto a\n"
            + "            WHERE tour_title = ? GROUP BY a.type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The title fills both placeholders, the subquery's and the outer filter's; a null title binds
    // NULL, which never equals anything in SQL, so the result is an empty list.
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
    // The callable runs again each time assetdto is invalidated, so every emission is a freshly
    // built list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"assetdto"}, new Callable<List<AssetByType>>() {
      @Override
      public List<AssetByType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AssetByType> _result = new ArrayList<AssetByType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssetByType _item;
            final MediaItem.MediaType _tmpType;
            final String _tmp;
            // Column positions 0, 1 and 2 follow the select order type, latestAssetId, count.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _tmpType = mediaTypeConverter.toMediaType(_tmp);
            final String _tmpLatestAssetId;
            if (_cursor.isNull(1)) {
              _tmpLatestAssetId = null;
            } else {
              _tmpLatestAssetId = _cursor.getString(1);
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(2);
            _item = new AssetByType(_tmpType,_tmpLatestAssetId,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every rerun of the callable reuses the statement, so it is released here instead of after
      // each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<AssetByType> getAssetsGroupedByTypeBlocking(String tourTitle) {
    final String _sql = "SELECT a.type as type, (\n"
            + "            SELECT b.title FROM assetdto b WHERE b.type = a.type AND tour_title = ? ORDER BY b.timestamp DESC LIMIT 1\n"
            + "            ) as latestAssetId, COUNT(*) as count\n"
            + "            FROM assetdto a\n"
            + "            WHERE tour_title = ? GROUP BY a.type";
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
    // Room rejects this blocking read while a suspending transaction is active on the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AssetByType> _result = new ArrayList<AssetByType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssetByType _item;
        final MediaItem.MediaType _tmpType;
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _tmpType = mediaTypeConverter.toMediaType(_tmp);
        final String _tmpLatestAssetId;
        if (_cursor.isNull(1)) {
          _tmpLatestAssetId = null;
        } else {
          _tmpLatestAssetId = _cursor.getString(1);
        }
        final int _tmpCount;
        _tmpCount = _cursor.getInt(2);
        _item = new AssetByType(_tmpType,_tmpLatestAssetId,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flow path, the statement serves one read only and goes back to the pool here.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
