package com.hsm.barcode;

// A plain stand-in for the hardware scanner's camera interface; it only keeps what it is told.
public class HalInterface {
    public String packageName;
    public int cameraId;

    public void SetPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void SetCamera_ID(int cameraId) {
        this.cameraId = cameraId;
    }
}
