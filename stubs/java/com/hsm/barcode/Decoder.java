package com.hsm.barcode;

// A plain stand-in for the hardware scanner's decoder library. Its callers reach it only below
// API 24 (com.zebra.adc.decoder.b); there is no scan engine here, so it decodes nothing.
public class Decoder {
    public void connectDecoderLibrary() {
    }

    public void disconnectDecoderLibrary() {
    }

    public void enableSymbology(int symbology) {
    }

    public void getSymbologyConfig(SymbologyConfig config) {
    }

    public void setSymbologyConfig(SymbologyConfig config) {
    }

    public int getSymbologyMinRange(int symbology) {
        return 0;
    }

    public int getSymbologyMaxRange(int symbology) {
        return 0;
    }
}
