/*
 * Stores and restores camera details for a panorama through the ThetaDao, with rows keyed by the
 * pano's title. saveThetaLogData writes the model, OSC API version and firmware version along with
 * the pano and tour titles. getThetaLogData reads that row back and adds the brackets taken from
 * the PanoEntity itself, so the brackets come from the pano rather than the stored row.
 */
package com.brinotec.brinotec.database.repositories;

import com.brinotec.brinotec.database.dao.ThetaDao;
import com.brinotec.brinotec.database.entities.PanoEntity;
import com.brinotec.brinotec.database.entities.ThetaEntity;
import com.brinotec.brinotec.features.theta.model.ThetaLogData;

import javax.inject.Inject;

public class ThetaLogDataRepository
{
    private final ThetaDao thetaDao;

    @Inject
    public ThetaLogDataRepository(ThetaDao thetaDao)
    {
        this.thetaDao = thetaDao;
    }

    public ThetaLogData getThetaLogData(PanoEntity panoEntity)
    {
        ThetaEntity thetaEntity = thetaDao.getTheta(panoEntity.getTitle());
        // Returns null when no row exists for this pano's title.
        if (thetaEntity != null)
        {
            return new ThetaLogData(
                    thetaEntity.getModel(),
                    thetaEntity.getOscApiVersion(),
                    thetaEntity.getFirmwareVersion(),
                    panoEntity.getBrackets()
            );
        }

        return null;
    }

    public void saveThetaLogData(ThetaLogData data, PanoEntity panoEntity)
    {
        thetaDao.insertTheta(new ThetaEntity(
                panoEntity.getTitle(),
                panoEntity.getTourTitle(),
                data.getModel(),
                data.getOscApiVersion(),
                data.getFirmwareVersion()
        ));
    }
}
