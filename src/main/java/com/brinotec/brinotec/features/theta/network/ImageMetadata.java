/*
 * Carries an image's exposure time, f-number, aperture value and ISO rating. Instances come only
 * from the nested Builder, whose chained methods gather the values. Its build method copies them
 * in through the public setters, which stay open for later changes.
 */
package com.brinotec.brinotec.features.theta.network;

public class ImageMetadata {

    private double exposureTime;
    private double fNumber;
    private double apertureValue;
    private int isoSpeedRatings;

    /**
     * Private, so Builder.build is the only way to create one, and any field the builder never set
     * stays 0 or 0.0.
     */
    private ImageMetadata(Builder builder) {
        setExposureTime(builder.exposureTime);
        setfNumber(builder.fNumber);
        setApertureValue(builder.apertureValue);
        setIsoSpeedRatings(builder.isoSpeedRatings);
    }

    public double getExposureTime() {
        return exposureTime;
    }

    public void setExposureTime(double exposureTime) {
        this.exposureTime = exposureTime;
    }

    public double getfNumber() {
        return fNumber;
    }

    public void setfNumber(double fNumber) {
        this.fNumber = fNumber;
    }

    public double getApertureValue() {
        return apertureValue;
    }

    public void setApertureValue(double apertureValue) {
        this.apertureValue = apertureValue;
    }

    public int getIsoSpeedRatings() {
        return isoSpeedRatings;
    }

    public void setIsoSpeedRatings(int isoSpeedRatings) {
        this.isoSpeedRatings = isoSpeedRatings;
    }

    /**
     * Each setter returns the same builder so calls can be chained. build can be called
     * repeatedly, each time creating a new instance from the builder's current values.
     */
    public static final class Builder {
        private double exposureTime;
        private double fNumber;
        private double apertureValue;
        private int isoSpeedRatings;

        public Builder() {
        }

        public Builder exposureTime(double val) {
            exposureTime = val;
            return this;
        }


        public Builder fNumber(double val) {
            fNumber = val;
            return this;
        }


        public Builder apertureValue(double val) {
            apertureValue = val;
            return this;
        }

        public Builder isoSpeedRatings(int val) {
            isoSpeedRatings = val;
            return this;
        }

        public ImageMetadata build() {
            return new ImageMetadata(this);
        }
    }
}
