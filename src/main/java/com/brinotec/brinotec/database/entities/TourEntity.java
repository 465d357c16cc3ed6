/*
 * Holds one tour as a serializable record: its title, timestamps, location, owner, media counts,
 * server identifiers and address fields. Most members are plain accessors. A few predicates
 * combine those fields: isSharable, isReuploadable and isPlayable check the archive status, the
 * ownership-transfer flag, error and purchase flags and the pano count, and getShareLink picks
 * between the public URL and the web token. Identity and content are compared separately: equals
 * and hashCode use only the title, while realEquals also compares tour status, the latest image
 * file and its modification time, and four of the media counts.
 */
package com.brinotec.brinotec.database.entities;

import com.google.android.gms.maps.model.LatLng;
import com.brinotec.brinotec.adapters.DiffUtilEquality;
import com.brinotec.brinotec.framework.utils.TimestampUtils;

import java.io.File;
import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class TourEntity implements Serializable, DiffUtilEquality
{
    /**
     * A fixed serialVersionUID lets serialized instances still be read back after compatible field
     * changes; changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String title = "";
    private String name = "";
    private String timeStamp = "";
    /**
     * Starts as Status.ACTIVE, so a new tour is neither archived nor pending until setStatus is
     * called.
     */
    private String status = Status.ACTIVE;
    private boolean tourContainsErrors;
    private double latitude = 0.0;
    private double longitude = 0.0;
    private String webToken = "";
    /**
     * Null until set; getShareLink prefers this value over the web-token link whenever it is
     * non-empty.
     */
    private String publicAccessUrl = null;
    /**
     * Zero means no server ID; isUploaded treats any nonzero value as uploaded even when the
     * uploaded flag is false.
     */
    private int webID = 0;
    private String tourStatus;
    private boolean isAutoAssembling = false;
    private String owenrEmail = "demo";
    private File latestTourImage;
    private String dateText;
    /**
     * All five are written together by setContentCount; panoCount also decides isSharable and
     * isPlayable.
     */
    private int photoCount, panoCount, videoCount, cubiCount, documentScanCount;
    private boolean transferredOwnership = false;
    private boolean uploaded;
    private boolean containsOnlyUnpurchasedPanoramas;
    private String tourUUID;
    private String createdAt;
    private String clientCreatedAt;
    private String addressStreet;
    private String addressNumber;
    private String addressPostalCode;
    private String addressCity;
    private String addressCountry;

    public TourEntity()
    {
        // Each new instance gets a fresh random UUID and a client creation time formatted from the
        // current clock, so both are filled before any setter runs.
        tourUUID = UUID.randomUUID().toString();
        clientCreatedAt = TimestampUtils.toApiFormat(System.currentTimeMillis());
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getTimeStamp()
    {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp)
    {
        this.timeStamp = timeStamp;
    }

    public String getWebToken()
    {
        return webToken;
    }

    public void setWebToken(String webToken)
    {
        this.webToken = webToken;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }

    public double getLongitude()
    {
        return longitude;
    }

    public void setLongitude(double longitude)
    {
        this.longitude = longitude;
    }

    public LatLng getPosition()
    {
        // The coordinate pair (0, 0) counts as "no position" and yields null; for example latitude
        // 0 with longitude 5 still returns a LatLng, because both values must be zero.
        if (latitude == 0 && longitude == 0)
        {
            return null;
        }
        return new LatLng(latitude, longitude);
    }

    public int getWebID()
    {
        return webID;
    }

    public void setWebID(int webID)
    {
        this.webID = webID;
    }

    public boolean isAutoAssembling()
    {
        return isAutoAssembling;
    }

    public void setAutoAssembling(boolean autoAssembling)
    {
        isAutoAssembling = autoAssembling;
    }

    public void setOwenrEmail(String owenrEmail)
    {
        this.owenrEmail = owenrEmail;
    }

    public String getOwenrEmail()
    {
        return owenrEmail;
    }

    public void setLatestTourImage(File latestTourImage)
    {
        this.latestTourImage = latestTourImage;
    }

    public File getLatestTourImage()
    {
        return latestTourImage;
    }

    public void setDateText(String dateText)
    {
        this.dateText = dateText;
    }

    public String getDateText()
    {
        return dateText;
    }

    public int getPhotoCount()
    {
        return photoCount;
    }

    public void setPhotoCount(int photoCount)
    {
        this.photoCount = photoCount;
    }

    public int getVideoCount()
    {
        return videoCount;
    }

    public void setVideoCount(int videoCount)
    {
        this.videoCount = videoCount;
    }

    public int getPanoCount()
    {
        return panoCount;
    }

    public void setPanoCount(int panoCount)
    {
        this.panoCount = panoCount;
    }

    public int getCubiCount()
    {
        return cubiCount;
    }

    public int getDocumentScanCount()
    {
        return documentScanCount;
    }

    public String getTourStatus()
    {
        return tourStatus;
    }

    public void setTourStatus(String tourStatus)
    {
        this.tourStatus = tourStatus;
    }

    public void setTourContainsErrors(boolean tourContainsErrors)
    {
        this.tourContainsErrors = tourContainsErrors;
    }

    public boolean isTourContainsErrors()
    {
        return tourContainsErrors;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public boolean isArchived()
    {
        return Status.ARCHIVED.equals(status);
    }

    public boolean isSharable()
    {
        // All five conditions must hold, and the last one needs either a non-empty publicAccessUrl
        // or a non-empty webToken; for example, a tour with panoCount 3 and no token or URL is not
        // sharable.
        return !isContainsOnlyUnpurchasedPanoramas() &&
                !isTransferredOwnership() &&
                !isArchived() &&
                panoCount > 0 &&
                getShareLink() != null;
    }

    public boolean isReuploadable()
    {
        // Only tours flagged with errors qualify, and archived or transferred tours are excluded
        // even then.
        return isTourContainsErrors() &&
                !isArchived() &&
                !isTransferredOwnership();
    }

    public boolean isPlayable()
    {
        // Needs at least one panorama, and the tour must be neither archived nor transferred.
        return getPanoCount() > 0 &&
                !isArchived() &&
                !isTransferredOwnership();
    }

    public String getShareLink()
    {
        // isNotEmpty is false for both null and "", so an empty URL falls through to the token
        // branch.
        if (StringUtils.isNotEmpty(publicAccessUrl))
        {
            return publicAccessUrl;
        }
        // Fall back to a link built from the web token
        return StringUtils.isNotEmpty(webToken) ? "https://www.tours.example/" + webToken : null;
    }

    public void setContentCount(int photoCount, int panoCount, int videoCount, int cubiCount, int documentScanCount)
    {
        // Overwrites all five counts at once, so a caller must pass the current value for any
        // count it does not mean to change.
        this.photoCount = photoCount;
        this.panoCount = panoCount;
        this.videoCount = videoCount;
        this.cubiCount = cubiCount;
        this.documentScanCount = documentScanCount;
    }


    public boolean isTransferredOwnership()
    {
        return transferredOwnership;
    }

    public void setTransferredOwnership(boolean transferredOwnership)
    {
        this.transferredOwnership = transferredOwnership;
    }

    public boolean isUploaded()
    {
        // Either source is enough, so setUploaded(false) does not make this false while webID is
        // nonzero.
        return uploaded || webID != 0;
    }

    public void setUploaded(boolean uploaded)
    {
        this.uploaded = uploaded;
    }

    public String getTourUUID()
    {
        return tourUUID;
    }

    public void setTourUUID(String tourUUID)
    {
        this.tourUUID = tourUUID;
    }

    public String getClientCreatedAt()
    {
        // The constructor fills this field, so the fallback only runs after
        // setClientCreatedAt(null); it parses timeStamp with fromYYYYMMddToMs and formats the
        // result in API form.
        if (clientCreatedAt == null) // derive it from the tour timestamp when not set
        {
            return TimestampUtils.toApiFormat(TimestampUtils.fromYYYYMMddToMs(this.timeStamp));
        }
        return clientCreatedAt;
    }

    public void setClientCreatedAt(String clientCreatedAt)
    {
        this.clientCreatedAt = clientCreatedAt;
    }

    public String getCreatedAt()
    {
        return createdAt;
    }

    public void setCreatedAt(String createdAt)
    {
        this.createdAt = createdAt;
    }

    public String getAddressStreet()
    {
        return addressStreet;
    }

    public void setAddressStreet(String addressStreet)
    {
        this.addressStreet = addressStreet;
    }

    public String getAddressNumber()
    {
        return addressNumber;
    }

    public void setAddressNumber(String addressNumber)
    {
        this.addressNumber = addressNumber;
    }

    public String getAddressPostalCode()
    {
        return addressPostalCode;
    }

    public void setAddressPostalCode(String addressPostalCode)
    {
        this.addressPostalCode = addressPostalCode;
    }

    public String getAddressCity()
    {
        return addressCity;
    }

    public void setAddressCity(String addressCity)
    {
        this.addressCity = addressCity;
    }

    public String getAddressCountry()
    {
        return addressCountry;
    }

    public void setAddressCountry(String addressCountry)
    {
        this.addressCountry = addressCountry;
    }

    public String getPublicAccessUrl()
    {
        return publicAccessUrl;
    }

    public void setPublicAccessUrl(String publicAccessUrl)
    {
        this.publicAccessUrl = publicAccessUrl;
    }

    public void setContainsOnlyUnpurchasedPanoramas(boolean containsOnlyUnpurchasedPanoramas)
    {
        this.containsOnlyUnpurchasedPanoramas = containsOnlyUnpurchasedPanoramas;
    }

    public boolean isContainsOnlyUnpurchasedPanoramas()
    {
        return containsOnlyUnpurchasedPanoramas;
    }

    public void setCubiCount(int cubiCount)
    {
        this.cubiCount = cubiCount;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        TourEntity that = (TourEntity) o;
        // Only the title decides equality, and hashCode hashes the same single field so the two
        // stay consistent; title must be non-null here, because equals is called on it.
        return title.equals(that.title);
    }

    @Override
    public boolean realEquals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        TourEntity that = (TourEntity) o;
        // A missing image is compared as -1 for its modification time; two tours that share a
        // title and counts but whose image files differ in lastModified are equal by equals yet
        // not by realEquals.
        return title.equals(that.title) && Objects.equals(tourStatus, that.tourStatus) && Objects.equals(this.latestTourImage, that.latestTourImage)
                && Objects.equals(this.latestTourImage != null ? this.latestTourImage.lastModified() : -1L, that.latestTourImage != null ? that.latestTourImage.lastModified() : -1L)
                && that.photoCount == photoCount && that.panoCount == panoCount
                && that.videoCount == videoCount && that.cubiCount == cubiCount;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(title);
    }

    /**
     * SOURCE retention means the annotation is gone after compilation; the constants are plain
     * strings that status is compared against.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status
    {
        String ACTIVE = "active";
        String ARCHIVED = "archived";
        String PENDING = "pending";
    }
}
