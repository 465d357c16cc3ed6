/*
 * Dagger module that exposes each DAO by reading it from an injected DbManager, so a class can
 * depend on a single DAO type instead of the whole manager. No method carries a scope annotation,
 * so the injector calls the matching DbManager getter whenever that DAO is requested. Whether the
 * same DAO object comes back each time depends on DbManager.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.dao.CubiDao;
import com.brinotec.brinotec.database.dao.DocumentDao;
import com.brinotec.brinotec.database.dao.PanoDao;
import com.brinotec.brinotec.database.dao.PhotoDao;
import com.brinotec.brinotec.database.dao.ThetaDao;
import com.brinotec.brinotec.database.dao.TourDao;
import com.brinotec.brinotec.database.dao.VideoDao;
import com.brinotec.brinotec.database.dao.VideoProjectDao;

import dagger.Provides;

@dagger.Module
public class DatabaseModule {

    //region Dao
    @Provides
    public TourDao tourDao(DbManager dbManager) {
        return dbManager.getTourDao();
    }

    @Provides
    public PhotoDao photoDao(DbManager dbManager) {
        return dbManager.getPhotoDao();
    }

    @Provides
    public PanoDao panoDao(DbManager dbManager) {
        return dbManager.getPanoDao();
    }

    @Provides
    public VideoDao videoDao(DbManager dbManager) {
        return dbManager.getVideoDao();
    }

    @Provides
    public CubiDao cubiDao(DbManager dbManager) {
        return dbManager.getCubiDao();
    }

    @Provides
    public ThetaDao thetaDao(DbManager dbManager) {
        return dbManager.getThetaDao();
    }

    @Provides
    public VideoProjectDao videoProjectDao(DbManager dbManager) {
        return dbManager.getVideoProjectDao();
    }

    @Provides
    public DocumentDao documentDao(DbManager dbManager) {
        return dbManager.getDocumentDao();
    }

    //endregion
}
