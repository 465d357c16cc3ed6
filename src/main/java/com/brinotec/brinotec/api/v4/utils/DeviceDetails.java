/*
 * Holds a snapshot of device and app metadata, and Jackson serializes its getters under snake_case
 * keys such as app_version and enabled_experiments. The nested Factory reads each value from
 * DeviceInformationRepository and feeds it through the Builder. The Builder then hands itself to
 * the private constructor, which copies its fields once into final fields. Reassigning Builder
 * fields after build therefore leaves an already built instance unchanged.
 */
package com.brinotec.brinotec.api.v4.utils;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.brinotec.brinotec.framework.DeviceInformationRepository;

import java.util.List;

import javax.inject.Inject;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class DeviceDetails {
    private final String appVersion;
    private final String osName;
    private final String osVersion;
    private final String deviceModel;
    private final String deviceName;
    private final String deviceCustomName;
    /**
     * Serialized as enabled_experiments, although the Builder calls it experimentalFeatures. The
     * list given to the Builder is kept as the same reference, so later changes to that list show
     * through this field.
     */
    private final List<String> enabledExperiments;

    /**
     * Private, so instances come only from Builder.build. Any Builder field left unset stays null
     * here, because no defaults or checks are applied.
     */
    private DeviceDetails(Builder builder) {
        this.appVersion = builder.appVersion;
        this.osName = builder.osName;
        this.osVersion = builder.osVersion;
        this.deviceModel = builder.deviceModel;
        this.deviceName = builder.deviceName;
        this.deviceCustomName = builder.deviceCustomName;
        this.enabledExperiments = builder.experimentalFeatures;
    }

    /**
     * These getters are what Jackson serializes, so renaming one changes its JSON key. For
     * example, getOsName becomes os_name and getDeviceCustomName becomes device_custom_name.
     */
    @SuppressWarnings("unused")
    public String getAppVersion() {
        return appVersion;
    }

    @SuppressWarnings("unused")
    public String getOsName() {
        return osName;
    }

    @SuppressWarnings("unused")
    public String getOsVersion() {
        return osVersion;
    }

    @SuppressWarnings("unused")
    public String getDeviceModel() {
        return deviceModel;
    }

    @SuppressWarnings("unused")
    public String getDeviceName() {
        return deviceName;
    }

    @SuppressWarnings("unused")
    public String getDeviceCustomName() {
        return deviceCustomName;
    }

    @SuppressWarnings("unused")
    public List<String> getEnabledExperiments() {
        return enabledExperiments;
    }

    /**
     * Lets injected code build a fresh DeviceDetails on demand. The repository is queried again on
     * every createDeviceDetails call, so each result reflects the values current at that moment.
     */
    public static class Factory {
        private final DeviceInformationRepository deviceInformationRepository;

        @Inject
        public Factory(DeviceInformationRepository deviceInformationRepository) {
            this.deviceInformationRepository = deviceInformationRepository;
        }

        public DeviceDetails createDeviceDetails() {
            // Maps repository names onto different field names: getModel to deviceModel, getName
            // to deviceName, getNickname to deviceCustomName and getEnabledExperimentalFeatures to
            // experimentalFeatures.
            return new DeviceDetails.Builder()
                    .appVersion(deviceInformationRepository.getAppVersion())
                    .osName(deviceInformationRepository.getOsName())
                    .osVersion(deviceInformationRepository.getOsVersion())
                    .deviceModel(deviceInformationRepository.getModel())
                    .deviceName(deviceInformationRepository.getName())
                    .deviceCustomName(deviceInformationRepository.getNickname())
                    .experimentalFeatures(deviceInformationRepository.getEnabledExperimentalFeatures())
                    .build();
        }
    }

    /**
     * Each setter returns this so calls can chain, and calling a setter twice keeps the last
     * value. build can be called more than once, giving separate instances that hold the same
     * values, including the same list reference.
     */
    public static class Builder {
        private String appVersion;
        private String osName;
        private String osVersion;
        private String deviceModel;
        private String deviceName;
        private String deviceCustomName;
        private List<String> experimentalFeatures;

        public Builder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder osName(String osName) {
            this.osName = osName;
            return this;
        }

        public Builder osVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public Builder deviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public Builder deviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public Builder deviceCustomName(String deviceCustomName) {
            this.deviceCustomName = deviceCustomName;
            return this;
        }

        public Builder experimentalFeatures(List<String> experimentalFeatures) {
            this.experimentalFeatures = experimentalFeatures;
            return this;
        }

        public DeviceDetails build() {
            return new DeviceDetails(this);
        }
    }
}
