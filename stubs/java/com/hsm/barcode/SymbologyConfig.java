package com.hsm.barcode;

// A plain stand-in for the hardware scanner's symbology settings: a mask, flags, minimum and
// maximum length, read and written by com.zebra.adc.decoder.b.
public class SymbologyConfig {
    public int a;
    public int b;
    public int c;
    public int d;
}
