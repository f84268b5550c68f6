package I2;

import app.common.Intrinsics;

/**
 * The Kotlin runtime checks and async helpers under another name: all members are Intrinsics'.
 */
public class l_2 extends Intrinsics {

    protected l_2() {
    }
}
