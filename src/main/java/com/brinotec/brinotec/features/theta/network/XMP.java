package com.brinotec.brinotec.features.theta.network;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the GPano pose values from the XMP packet embedded in a JPEG. The constructor throws
 * IllegalArgumentException when the image holds no XMP packet, and each getter throws when its
 * value is missing.
 */
public class XMP {

    private static final String XMP_START = "<x:xmpmeta";
    private static final String XMP_END = "</x:xmpmeta>";

    private final String xmp;

    public XMP(byte[] jpeg) {
        // ISO-8859-1 maps every byte to one char, so the JPEG bytes around the packet do no harm.
        String content = new String(jpeg, StandardCharsets.ISO_8859_1);
        int start = content.indexOf(XMP_START);
        int end = content.indexOf(XMP_END, Math.max(start, 0));
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("No XMP packet found");
        }
        xmp = content.substring(start, end + XMP_END.length());
    }

    public double getPosePitchDegrees() {
        return getGPanoValue("PosePitchDegrees");
    }

    public double getPoseRollDegrees() {
        return getGPanoValue("PoseRollDegrees");
    }

    /**
     * The value may be written as an attribute (GPano:Name="1.0") or as an element
     * (&lt;GPano:Name&gt;1.0&lt;/GPano:Name&gt;).
     */
    private double getGPanoValue(String name) {
        Matcher matcher = Pattern.compile("GPano:" + name + "(?:=\"|>)\\s*([-+0-9.eE]+)").matcher(xmp);
        if (!matcher.find()) {
            throw new IllegalArgumentException("No GPano:" + name + " in XMP");
        }
        return Double.parseDouble(matcher.group(1));
    }
}
