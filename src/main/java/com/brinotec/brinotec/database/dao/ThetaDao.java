/*
 * Declares storing a ThetaEntity and fetching it back by pano title.
 */
package com.brinotec.brinotec.database.dao;

import com.brinotec.brinotec.database.entities.ThetaEntity;

public interface ThetaDao {
    long insertTheta(ThetaEntity theta);

    ThetaEntity getTheta(String panoTitle);
}
