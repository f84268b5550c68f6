package com.google.android.gms.dynamite.descriptors.com.google.android.gms.vision.dynamite.ocr;

/**
 * Names the stand-in for the phone's text recognition module (ChimeraNativeTextRecognizerCreator)
 * to the vision library's module loader, as Google Play services would.
 */
public class ModuleDescriptor {
    public static final String MODULE_ID = "com.google.android.gms.vision.dynamite.ocr";
    public static final int MODULE_VERSION = 1;
}
