package com.zebra.adc.decoder;

import com.hsm.barcode.Decoder;

// A plain stand-in for the handheld's 2D soft-decoder service: there is no decoder on this
// machine, so getDecoder() gives null (and the help menu opens the tutorial).
public final class Barcode2DSoftCommon {
    private static final Barcode2DSoftCommon INSTANCE = new Barcode2DSoftCommon();

    public static Barcode2DSoftCommon getInstance() {
        return INSTANCE;
    }

    public Decoder getDecoder() {
        return null;
    }
}
