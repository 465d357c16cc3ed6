/*
 * Records a camera's model, OSC API version, firmware version and bracket count in an immutable
 * object whose toMap turns them into log entries. The nested Factory derives each value from a
 * DeviceInfo, a bracketing mode string and an OSC API version, and it puts "unknown" in place of a
 * missing API version or an unrecognised model. create then assembles the record from these
 * derived values.
 */
package com.brinotec.brinotec.features.theta.model;

import com.brinotec.brinotec.features.theta.network.DeviceInfo;
import com.brinotec.brinotec.features.theta.network.HttpConnector;

import java.util.LinkedHashMap;
import java.util.Map;

public class ThetaLogData {
    private final String model;
    private final String oscApiVersion;
    private final String firmwareVersion;
    private final int brackets;

    public ThetaLogData(String model, String oscApiVersion, String firmwareVersion, int brackets) {
        this.model = model;
        this.oscApiVersion = oscApiVersion;
        this.firmwareVersion = firmwareVersion;
        this.brackets = brackets;
    }

    public Map<String, Object> toMap() {
        // Insertion order is kept, so the entries come out in the order they are put below, with
        // the fixed type entry first. The bracket count is stored as text, e.g. 3 becomes "3".
        Map<String, Object> map = new LinkedHashMap<>(5);
        map.put("ricoh_theta_type", "ricoh theta");
        map.put("ricoh_theta_model", model);
        map.put("ricoh_theta_osc_api_version", oscApiVersion);
        map.put("ricoh_theta_firmware_version", firmwareVersion);
        map.put("brackets", String.valueOf(brackets));
        return map;
    }

    public String getModel() {
        return model;
    }

    public String getOscApiVersion() {
        return oscApiVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public int getBrackets() {
        return brackets;
    }


    public static class Factory {
        private final DeviceInfo deviceInfo;
        private final String bracketingMode;
        private final HttpConnector.OSCApiVersion oscApiVersion;

        public Factory(DeviceInfo deviceInfo, String bracketingMode, HttpConnector.OSCApiVersion oscApiVersion) {
            this.deviceInfo = deviceInfo;
            this.bracketingMode = bracketingMode;
            this.oscApiVersion = oscApiVersion;
        }

        /**
         * deviceInfo must be non-null, because both this method and getModel call methods on it
         * directly.
         */
        public ThetaLogData create() {
            return new ThetaLogData(
                    getModel(),
                    getOscApiVersion(),
                    deviceInfo.getDeviceVersion(),
                    getBracketCount());
        }

        /**
         * Maps v2 to "OSC API V2" and v2P1 to "OSC API V2.1"; a null version or any other constant
         * falls through to "unknown".
         */
        private String getOscApiVersion() {
            if (oscApiVersion != null) {
                switch (oscApiVersion) {
                    case v2:
                        return "OSC API V2";
                    case v2P1:
                        return "OSC API V2.1";
                }
            }
            return "unknown";
        }

        /**
         * Uses "unknown" when the model type is null or UNKNOWN, and otherwise the model string
         * the device reports.
         */
        private String getModel() {
            final String model =
                    deviceInfo.getModelType() == null || deviceInfo.getModelType() == DeviceInfo.ModelType.UNKNOWN?
                            "unknown"
                            : (deviceInfo.getModel());
            return model;
        }

        /**
         * Maps the bracketing mode to a shot count: "none" gives 1, "ev_compensation" 3,
         * "shutter_speed" 5 and anything else 0. bracketingMode must not be null, because a switch
         * on a null String throws NullPointerException.
         */
        public int getBracketCount() {
            final int brackets;
            switch (bracketingMode) {
                case "none":
                    brackets = 1;
                    break;
                case "ev_compensation":
                    brackets = 3;
                    break;
                case "shutter_speed":
                    brackets = 5;
                    break;
                default:
                    brackets = 0;
            }

            return brackets;
        }
    }
}
