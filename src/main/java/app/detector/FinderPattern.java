package app.detector;

import T.o_2;

public final class FinderPattern extends o_2 {
    public final float estimatedModuleSize;

    /**
     * Keeps the module size estimated when this center was confirmed.
     */
    public FinderPattern(float x, float y, float estimatedModuleSize) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
    }
}
