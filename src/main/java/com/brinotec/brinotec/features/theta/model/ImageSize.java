/*
 * Lists image resolutions as width by height, plus a maximum option.
 */
package com.brinotec.brinotec.features.theta.model;

public enum ImageSize {
    IMAGE_SIZE_2048x1024,
    IMAGE_SIZE_5376x2688,
    IMAGE_SIZE_6720x3360,
    IMAGE_SIZE_MAX
}
