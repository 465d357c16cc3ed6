/*
 * Holds a fixed request code plus three int values named as resources for a title, description and
 * animated drawable. The request code can be set only through a constructor, while the other three
 * can be changed afterwards.
 */
package com.brinotec.brinotec.framework.pojo;

public class Permission {
    private int requestCode;
    private int titleRes;
    private int descriptionRes;
    private int animatedDrawableRes;

    public Permission(int requestCode, int titleRes, int descriptionRes, int animatedDrawableRes) {
        this.requestCode = requestCode;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.animatedDrawableRes = animatedDrawableRes;
    }

    /**
     * Leaves the title, description and drawable values at Java's default of 0 until their setters
     * are called.
     */
    public Permission(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }

    public int getAnimatedDrawableRes() {
        return animatedDrawableRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setDescriptionRes(int descriptionRes) {
        this.descriptionRes = descriptionRes;
    }

    public void setAnimatedDrawableRes(int animatedDrawableRes) {
        this.animatedDrawableRes = animatedDrawableRes;
    }
}
