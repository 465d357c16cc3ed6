/*
 * Holds one set of camera exposure values: shutter speed and last enabled exposure time in
 * seconds, aperture as an f-number, color temperature, ISO, a list of shutter speed brackets and a
 * shoot mode. The values are collected by the nested Builder. build passes the Builder to the
 * private constructor, which copies each value, mostly through the public setters, so a shoot mode
 * string is mapped the same way as in a later setShootMode call. Every value except the last
 * enabled exposure time can be changed afterwards through a setter.
 */
package com.brinotec.brinotec.features.theta.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents exposure setting of the camera.
 */
public class CameraOption {
    /**
     * Multiplier from seconds to nanoseconds, 1.0E9; the D suffix makes it a double, so fractional
     * seconds keep their fraction, e.g. 0.5 * 1.0E9 = 5.0E8.
     */
    public static final double NANOSECOND_MULTIPLIER = 1000 * 1000 * 1000D;

    /**
     * Never null once built, because the constructor always maps the builder's string to IMAGE or
     * OTHER.
     */
    private ShootMode shootMode;
    /**
     * Null when the builder's shutterSpeedBrackets method was never called.
     */
    private List<Double> shutterSpeedBrackets;
    /** shutterSpeed is in seconds. */
    private double shutterSpeed; // seconds
    /** lastEnabledExposureTime is in seconds. */
    private double lastEnabledExposureTime; // seconds
    /** aperture is in f-number. */
    private double aperture; // f-number
    private int colorTemperature;
    private int iso;

    private CameraOption(Builder builder) {
        setShutterSpeed(builder.shutterSpeed);
        // Assigned directly because this field has no setter, so it stays fixed after
        // construction.
        lastEnabledExposureTime = builder.lastEnabledExposureTime;
        setAperture(builder.aperture);
        setColorTemperature(builder.colorTemperature);
        setIso(builder.iso);
        setShutterSpeedBrackets(builder.shutterSpeedBrackets);
        setShootMode(builder.shootMode);
    }

    /** The supported shoot mode of this library. */
    public enum ShootMode {
        IMAGE,
        /** The other shoot mode that this library does not support. */
        OTHER
    }

    /**
     * @param shutterSpeed in seconds.
     */
    public void setShutterSpeed(final double shutterSpeed) {
        this.shutterSpeed = shutterSpeed;
    }


    public void setAperture(final double aperture) {
        this.aperture = aperture;
    }

    /**
     * @return aperture in f-number.
     */
    public double getAperature() {
        return aperture;
    }

    /**
     * @return shutterSpeed in seconds.
     */
    public double getShutterSpeed() {
        return shutterSpeed;
    }

    public ShootMode getShootMode() {
        return shootMode;
    }

    /**
     * @return lastEnabledExposureTime in seconds.
     */
    public double getLastEnabledExposureTime() {
        return lastEnabledExposureTime;
    }

    public void setShutterSpeedBrackets(final List<Double> shutterSpeedBrackets) {
        this.shutterSpeedBrackets = shutterSpeedBrackets;
    }

    public List<Double> getShutterSpeedBrackets() {
        return shutterSpeedBrackets;
    }

    public int getColorTemperature() {
        return colorTemperature;
    }

    public int getIso() {
        return iso;
    }

    public void setIso(final int iso) {
        this.iso = iso;
    }

    public void setColorTemperature(final int colorTemperature) {
        this.colorTemperature = colorTemperature;
    }

    /**
     * Only the exact lowercase "image" yields IMAGE. Any other value, including null or "Image",
     * yields OTHER; calling equals on the literal means null never throws.
     */
    public void setShootMode(String mode) {
        if ("image".equals(mode)) {
            shootMode = ShootMode.IMAGE;
        } else {
            shootMode = ShootMode.OTHER;
        }
    }

        /**
         * Fluent builder whose methods each return this for chaining. Fields left unset keep Java
         * defaults: 0 for the numbers and null for the brackets and shoot mode, and a null shoot
         * mode becomes OTHER on build.
         */
        public static final class Builder {
        private double lastEnabledExposureTime;
        private double shutterSpeed;
        private double aperture;
        private int colorTemperature;
        private int iso;
        private ArrayList<Double> shutterSpeedBrackets;
        private String shootMode;

        /**
         * @param val in seconds.
         */
        public Builder shutterSpeed(final double val) {
            shutterSpeed = val;
            return this;
        }

        /**
         * @param val in seconds.
         */
        public Builder lastEnabledExposureTime(final double val) {
            lastEnabledExposureTime = val;
            return this;
        }

        public Builder aperture(final double val) {
            aperture = val;
            return this;
        }

        public Builder colorTemperature(final int val) {
            colorTemperature = val;
            return this;
        }

        public Builder iso(final int val) {
            iso = val;
            return this;
        }

        public Builder shootMode(final String val) {
            shootMode = val;
            return this;
        }

        public Builder shutterSpeedBrackets(final ArrayList<Double> val) {
            shutterSpeedBrackets = val;
            return this;
        }

        public CameraOption build() {

            // Each call creates a new CameraOption from the builder's current values; later
            // builder calls do not change the numeric fields of an object already built.
            return new CameraOption(this);
        }
    }
}
