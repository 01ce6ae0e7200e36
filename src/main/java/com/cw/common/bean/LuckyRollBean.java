/*
 * Holds two int icon values, a face and an inverse one, through plain getters and setters; both
 * stay 0 until set.
 */
package com.cw.common.bean;

public class LuckyRollBean {

    private int faceIcon;
    private int inverseIcon;

    public void setFaceIcon(int faceIcon) {
        this.faceIcon = faceIcon;
    }

    public int getFaceIcon() {
        return faceIcon;
    }

    public void setInverseIcon(int inverseIcon) {
        this.inverseIcon = inverseIcon;
    }

    public int getInverseIcon() {
        return inverseIcon;
    }
}
