package com.rscja.deviceapi;

// A plain stand-in for the UHF RFID reader of the handheld: there is no radio here, so a read
// gives the tag that the run or test names in the system property "uhf.tag" (null when none).
public class a_2 {
    public static a_2 c;

    // Powers the reader up before reads; there is no radio to power here.
    public boolean a() {
        return true;
    }

    public String b() {
        return System.getProperty("uhf.tag");
    }
}
