package com.zebra.adc.decoder;

import android.content.Context;

import app.barcode.ResultNotifier;

// A plain stand-in for the native bar code reader of the handheld (used below API 24 only): no
// reader is found here, so getNumberOfReaders() gives 0 and com.zebra.adc.decoder.b reports that
// the scanner could not open.
public class BarCodeReader {
    public ResultNotifier a;

    public BarCodeReader(int readerId, Context context) {
    }

    public static int getNumberOfReaders() {
        return 0;
    }

    public void a() {
    }

    public void setParameter(int param, int value) {
    }

    public void startDecode() {
    }

    public void stopDecode() {
    }

    public void enableAllCodeTypes() {
    }
}
