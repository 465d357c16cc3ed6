/*
 * Groups photos by integer azimuth, keeping one list per angle so several exposures of the same
 * angle (bracketing) sit together. addPhoto builds up the map, and the query methods walk every
 * entry to answer questions across angles: whether any angle holds more than one photo, one master
 * photo per angle, all photos with a given exposure, or a photo by file name. HashMap iteration
 * has no fixed key order, so lists gathered across angles come back in arbitrary azimuth order
 * unless passed through sortArrayOfPhotoObjByAzimuth.
 */
package com.brinotec.brinotec.framework;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AzimuthObject implements Serializable {

    /**
     * Key is the azimuth; a list stored by addPhoto is never empty, since the photo is added
     * before the list is put.
     */
    private HashMap<Integer, ArrayList<PhotoObj>> mPhotoCol = new HashMap<>();


    //-------------------------------------------------------------------------
    // AzimuthObject


    public void addPhoto(Integer azimuth, PhotoObj photoObj) {

        ArrayList<PhotoObj> newPhotosList = mPhotoCol.get(azimuth);

        // An existing list is appended to, while a missing or empty one is replaced by a new list
        // holding just this photo; e.g. addPhoto(90, a) then addPhoto(90, b) leaves 90 mapped to
        // [a, b]. Duplicates are not checked, so adding the same photo twice stores it twice.
        if (newPhotosList != null && !newPhotosList.isEmpty()) {
            newPhotosList.add(photoObj);
        } else {
            newPhotosList = new ArrayList<>();
            newPhotosList.add(photoObj);
        }

        mPhotoCol.put(azimuth, newPhotosList);

    }

    /**
     * Counts angles, not photos: true only when no azimuth key is stored.
     */
    public Boolean isEmpty() {
        return mPhotoCol.size() == 0;
    }

    /**
     * Number of distinct azimuths; an angle with three bracketed shots still counts as one.
     */
    public int getSize() {
        return mPhotoCol.size();
    }

    public Boolean containsBracketedPhotos() {
        boolean containsBracketedPhotos = false;
        // Stops at the first azimuth whose list holds more than one photo; an empty collection
        // returns false.
        for (Map.Entry<Integer, ArrayList<PhotoObj>> entry : mPhotoCol.entrySet()) {

            if (entry.getValue().size() > 1) {
                // Bracketed photos
                containsBracketedPhotos = true;
                break;
            }
        }
        return containsBracketedPhotos;
    }

    /**
     * Return the master photo in case of bracketing photos.
     * Otherwise, the single photo for this angle.
     * @return Array of PhotoObjs
     */
    public ArrayList<PhotoObj> getMasterPhotosList() {
        ArrayList<PhotoObj> photosList = new ArrayList<>();

        for (Map.Entry<Integer, ArrayList<PhotoObj>> entry : mPhotoCol.entrySet()) {

            ArrayList<PhotoObj> photos = entry.getValue();
            // For a bracketed angle the master is the photo with exposure 0; if none has it, that
            // angle adds nothing, so the result can be shorter than getSize().
            if (photos.size() > 1) {
                // Bracketed photos
                PhotoObj masterPhoto = containsPhoto(entry.getKey(), 0);
                if (masterPhoto != null) {
                    photosList.add(masterPhoto);
                }
            }
            else {
                // Only 1 photo for this angle
                photosList.add(photos.get(0));
            }

        }
        return photosList;
    }

    public Boolean containsOnlyAutoBracketedPhotos() {
        boolean containsOnlyAutoBracketedPhotos = false;
        // Same test as containsBracketedPhotos: true as soon as any azimuth holds more than one
        // photo.
        for (Map.Entry<Integer, ArrayList<PhotoObj>> entry : mPhotoCol.entrySet()) {

            if (entry.getValue().size() > 1) {
                // Bracketed photos
                containsOnlyAutoBracketedPhotos = true;
                break;
            }
        }
        return containsOnlyAutoBracketedPhotos;
    }

    public ArrayList<PhotoObj> getBracketedPhotosWithExposureValue(int expoValue) {
        ArrayList<PhotoObj> photosList = new ArrayList<>();

        // Scans every photo at every angle, so the result can hold several matches per angle, in
        // map order.
        for (Map.Entry<Integer, ArrayList<PhotoObj>> entry : mPhotoCol.entrySet()) {
            ArrayList<PhotoObj> photos = entry.getValue();
            for (PhotoObj photoObj : photos) {
                if (photoObj.getExposure() == expoValue)
                    photosList.add(photoObj);
            }
        }

        return photosList;
    }

    public ArrayList<PhotoObj> getPhotosAtAzimuth(Integer azimuth) {
        if (mPhotoCol.containsKey(azimuth)) {
            // Returns the stored list itself, so a caller's changes alter this collection; an
            // unknown azimuth gets a new empty list that is not stored.
            return mPhotoCol.get(azimuth);
        }

        return new ArrayList<>();
    }

    public PhotoObj containsPhoto(Integer azimuth, Integer expo) {
        if (mPhotoCol.containsKey(azimuth)) {
            ArrayList<PhotoObj> photosForAngle = mPhotoCol.get(azimuth);
            if (photosForAngle != null && !photosForAngle.isEmpty()){
                // Returns the first photo at this angle whose exposure equals expo, or null if the
                // angle is absent or nothing matches.
                for (PhotoObj p: photosForAngle) {
                    if (p.getExposure() == expo)
                        return p;
                }
            }
        }

        return null;
    }

    public ArrayList<PhotoObj> getPhotos() {
        ArrayList<PhotoObj> photosList = new ArrayList<>();
        for (Map.Entry<Integer, ArrayList<PhotoObj>> entry : mPhotoCol.entrySet()) {
            // Sorting is done in place on the stored lists, so this call also reorders each
            // angle's photos by exposure.
            photosList.addAll(sortArrayOfPhotoObjByExpo(entry.getValue()));
        }

        return photosList;
    }

    private static ArrayList<PhotoObj> sortArrayOfPhotoObjByExpo(ArrayList<PhotoObj> array){
        // Sorts the given list itself into ascending exposure and returns that same list.
        Collections.sort(array, (o1, o2) -> (int) (o1.getExposure() - o2.getExposure()));

        return array;
    }

    public static ArrayList<PhotoObj> sortArrayOfPhotoObjByAzimuth(ArrayList<PhotoObj> array){
        // Ascending azimuth, also in place on the passed list.
        Collections.sort(array, (o1, o2) -> o1.getAzimuth() - o2.getAzimuth());

        return array;
    }

    public PhotoObj getPhoto(String fileName) {
        for (Map.Entry<Integer, ArrayList<PhotoObj>> entry : mPhotoCol.entrySet()) {
            ArrayList<PhotoObj> photos = entry.getValue();
            for (PhotoObj photoObj : photos) {
                // contentEquals needs a non-null fileName; the first photo with a matching name
                // wins.
                if (photoObj.getFileName().contentEquals(fileName))
                    return photoObj;
            }
        }
        return null;
    }

    public void removePhotos(Integer azimuth) {
        // Drops every photo at that angle at once; an absent azimuth is ignored.
        mPhotoCol.remove(azimuth);
    }



    public void clear() {
        mPhotoCol.clear();
    }

}
