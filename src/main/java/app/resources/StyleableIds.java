/*
 * Holds constant attribute-id arrays, one per styleable declaration, with no behaviour of their
 * own. Every array lists its ids in ascending numeric order. An id's position in an array is the
 * index a styled-attribute lookup uses for it, so inserting an id shifts every later index. The
 * arrays are final, but their elements can still be changed by any code that holds them.
 */
package app.resources;

/**
 * Attribute id arrays of the styleable declarations.
 */
public abstract class StyleableIds {

    /**
     * Keep new ids in ascending order; putting one in the middle renumbers every later position.
     */
    public static final int[] alphaIds = new int[]{
            2130968648,
            2130968658,
            2130968660,
            2130969076,
            2130969274,
            2130969337,
            2130969651
    };

    /**
     * As a worked index, 2130968656 sits at position 2 here, after the two smaller ids.
     */
    public static final int[] betaIds = {
            16843039,
            16843840,
            2130968656,
            2130968667,
            2130968668,
            2130968669,
            2130968670,
            2130968671,
            2130968673,
            2130968674,
            2130968675,
            2130969054,
            2130969350,
            2130969352,
            2130969353,
            2130969356,
            2130969436,
            2130969439
    };

    /**
     * Ends with 2130969436 and 2130969439 near the tail, a pair that also appears in betaIds,
     * thetaIds, xiIds, omegaIds, extraZetaIds and upsilonIds.
     */
    public static final int[] gammaIds = {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968734,
            2130968735,
            2130968738,
            2130968739,
            2130968741,
            2130968742,
            2130968743,
            2130968745,
            2130968746,
            2130968747,
            2130968748,
            2130968749,
            2130968750,
            2130968751,
            2130968756,
            2130968757,
            2130968758,
            2130968760,
            2130968775,
            2130968776,
            2130968777,
            2130968778,
            2130968779,
            2130968780,
            2130968781,
            2130968982,
            2130969067,
            2130969079,
            2130969083,
            2130969415,
            2130969436,
            2130969439,
            2130969447,
            2130969570,
            2130969579
    };

    /**
     * Shares 2130969433 and 2130969454 with omicronIds, but the positions differ: 2130969454 is
     * last here, at index 6.
     */
    public static final int[] deltaIds = {
            2130968733,
            2130968752,
            2130968753,
            2130968754,
            2130969433,
            2130969453,
            2130969454
    };

    public static final int[] epsilonIds = {
            2130968771,
            2130968774
    };

    public static final int[] zetaIds = {
            2130968772,
            2130969266,
            2130969434
    };

    public static final int[] etaIds = {
            2130968665,
            2130968666
    };


    public static final int[] thetaIds = {
            16842766,
            2130968656,
            2130968657,
            2130968679,
            2130968970,
            2130968982,
            2130969010,
            2130969011,
            2130969067,
            2130969077,
            2130969276,
            2130969390,
            2130969415,
            2130969436,
            2130969439,
            2130969447,
            2130969648
    };

    /**
     * Its single id, 2130968665, is also the first entry of etaIds, so both arrays map that id to
     * index 0.
     */
    public static final int[] iotaIds = {2130968665};

    public static final int[] kappaIds = {2130969127, 2130969221};

    public static final int[] muIds = {16843017, 16843264, 2130969051};

    public static final int[] nuIds = {16843296};

    public static final int[] xiIds = {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968656,
            2130968657,
            2130968843,
            2130968970,
            2130969078,
            2130969080,
            2130969081,
            2130969082,
            2130969084,
            2130969085,
            2130969415,
            2130969436,
            2130969439,
            2130969490,
            2130969491
    };

    /**
     * Both 2130969433 and 2130969454 here also appear in deltaIds.
     */
    public static final int[] omicronIds = {2130968732, 2130969433, 2130969454};

    public static final int[] piIds = {
            16843277,
            2130968921,
            2130968922,
            2130968923,
            2130968924,
            2130969335,
            2130969401,
            2130969677,
            2130969678,
            2130969679
    };

    /**
     * Its first four ids, 16843191 to 16843194, also appear in xiIds, where they sit at indices 1
     * to 4.
     */
    public static final int[] rhoIds = {
            16843191,
            16843192,
            16843193,
            16843194,
            2130969109,
            2130969120,
            2130969121,
            2130969128,
            2130969129,
            2130969133
    };

    /**
     * sigmaIds and tauIds hold the same two ids but are separate array objects, so changing an
     * element of one does not affect the other.
     */
    public static final int[] sigmaIds = {2130968709, 2130969649};
    public static final int[] tauIds = {2130968709, 2130969649};
    /**
     * Holds only the 2130969436 and 2130969439 pair that also closes several longer arrays.
     */
    public static final int[] upsilonIds = {2130969436, 2130969439};

    /**
     * Shares its last two ids with chiIds; only the first entry differs.
     */
    public static final int[] phiIds = {
            16843958,
            16844159,
            2130969220
    };

    public static final int[] chiIds = {
            16842804,
            16844159,
            2130969220
    };

    public static final int[] psiIds = {2130969329, 2130969495, 2130969605};

    public static final int[] omegaIds = {
            16842964,
            16842973,
            16843039,
            2130968970,
            2130969059,
            2130969107,
            2130969111,
            2130969113,
            2130969114,
            2130969115,
            2130969116,
            2130969120,
            2130969121,
            2130969122,
            2130969123,
            2130969124,
            2130969125,
            2130969126,
            2130969130,
            2130969133,
            2130969281,
            2130969436,
            2130969439
    };

    /**
     * 2130969266 also appears in zetaIds, at index 1.
     */
    public static final int[] alphaExtraIds = {2130969266};
    public static final int[] betaExtraIds = {2130969104};
    public static final int[] gammaExtraIds = {2130968672};

    /**
     * Runs 2130968838 to 2130968848 but skips 2130968843, which appears in xiIds instead, so
     * entries from 2130968844 onward sit one index lower than the raw range suggests.
     */
    public static final int[] extraAlphaIds = {
            2130968838,
            2130968839,
            2130968840,
            2130968841,
            2130968842,
            2130968844,
            2130968845,
            2130968846,
            2130968847,
            2130968848
    };

    public static final int[] extraBetaIds = {
            16843039,
            2130968614,
            2130968627,
            2130968653,
            2130968656,
            2130968657,
            2130968970,
            2130969272
    };

    /**
     * Runs 2130969507 to 2130969533 but skips 2130969530, so the last three ids sit at indices 23
     * to 25.
     */
    public static final int[] extraGammaIds = {
            2130969507,
            2130969508,
            2130969509,
            2130969510,
            2130969511,
            2130969512,
            2130969513,
            2130969514,
            2130969515,
            2130969516,
            2130969517,
            2130969518,
            2130969519,
            2130969520,
            2130969521,
            2130969522,
            2130969523,
            2130969524,
            2130969525,
            2130969526,
            2130969527,
            2130969528,
            2130969529,
            2130969531,
            2130969532,
            2130969533
    };

    public static final int[] extraDeltaIds = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969039,
            2130969048,
            2130969539,
            2130969574
    };

    public static final int[] extraEpsilonIds = {2130969572};

    /**
     * The longest array here, with 2130969436 and 2130969439 again near its end; add new ids only
     * at the position their numeric order gives them.
     */
    public static final int[] extraZetaIds = {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            2130968685,
            2130968686,
            2130968687,
            2130968688,
            2130968689,
            2130968690,
            2130968691,
            2130968692,
            2130968693,
            2130968694,
            2130968695,
            2130968849,
            2130968850,
            2130968851,
            2130968852,
            2130968853,
            2130968854,
            2130968974,
            2130968975,
            2130968976,
            2130968977,
            2130968978,
            2130968979,
            2130968984,
            2130968985,
            2130968986,
            2130968987,
            2130968988,
            2130968989,
            2130968990,
            2130968994,
            2130969061,
            2130969062,
            2130969063,
            2130969064,
            2130969070,
            2130969071,
            2130969072,
            2130969073,
            2130969360,
            2130969361,
            2130969362,
            2130969363,
            2130969364,
            2130969373,
            2130969374,
            2130969375,
            2130969386,
            2130969387,
            2130969388,
            2130969436,
            2130969439,
            2130969474,
            2130969475,
            2130969476,
            2130969477,
            2130969478,
            2130969499,
            2130969500,
            2130969501
    };

    /**
     * Starts with 16842804, which is also the first entry of gammaIds and chiIds.
     */
    public static final int[] extraEtaIds = {
            16842804,
            2130968980,
            2130968981
    };
}
