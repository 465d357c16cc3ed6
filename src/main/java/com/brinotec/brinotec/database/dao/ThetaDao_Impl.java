/*
 * Stores and looks up ThetaEntity rows in the thetas table through the given RoomDatabase. A
 * single insert-or-replace adapter, built in the constructor, binds the entity's five string
 * fields. insertTheta runs that adapter in its own transaction. getTheta selects rows by
 * pano_title and rebuilds an entity from the first row, or returns null.
 */
package com.brinotec.brinotec.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinotec.brinotec.database.entities.ThetaEntity;

import java.util.Collections;
import java.util.List;

public final class ThetaDao_Impl implements ThetaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ThetaEntity> __insertionAdapterOfThetaEntity;

  public ThetaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert statement built once and reused by insertTheta; a row that clashes on a unique key is
    // replaced rather than making the insert fail.
    this.__insertionAdapterOfThetaEntity = new EntityInsertionAdapter<ThetaEntity>(__db) {
      @Override
      protected String createQuery() {
      return "INSERT OR REPLACE INTO `thetas` (`pano_title`,`tour_title`,`model`,`osc_api_version`,`firmware_version`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ThetaEntity value) {
        // Binding positions follow the column list in createQuery. All five fields are bound with
        // bindString and none has a null branch.
        stmt.bindString(1, value.getPanoTitle());
        stmt.bindString(2, value.getTourTitle());
        stmt.bindString(3, value.getModel());
        stmt.bindString(4, value.getOscApiVersion());
        stmt.bindString(5, value.getFirmwareVersion());
      }
    };
  }

  @Override
  public long insertTheta(final ThetaEntity thetaEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id. setTransactionSuccessful is reached only when the insert does
      // not throw; otherwise endTransaction rolls back.
      long _result = __insertionAdapterOfThetaEntity.insertAndReturnId(thetaEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ThetaEntity getTheta(final String panoTitle) {
    final String _sql = "SELECT * FROM thetas WHERE pano_title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, panoTitle);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the table's column order does not matter, and a missing
      // column throws before any row is read.
      final int _cursorIndexOfPanoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pano_title");
      final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfOscApiVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osc_api_version");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_version");
      final ThetaEntity _result;
      // Only the first row is used: any further rows with the same pano_title are ignored, and no
      // match returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpPanoTitle;
        _tmpPanoTitle = _cursor.getString(_cursorIndexOfPanoTitle);
        final String _tmpTourTitle;
        _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        final String _tmpOscApiVersion;
        _tmpOscApiVersion = _cursor.getString(_cursorIndexOfOscApiVersion);
        final String _tmpFirmwareVersion;
        _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        _result = new ThetaEntity(_tmpPanoTitle,_tmpTourTitle,_tmpModel,_tmpOscApiVersion,_tmpFirmwareVersion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success and on exception, closing the cursor and returning the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
