/*
 * Finds the four corner points of a dark shape in a binarized image. It starts from a small box
 * around a chosen point and grows that box outward until each of its edges is an all-white line.
 * It then probes diagonals inward from each box corner for the first black pixel. The constructor
 * fixes the starting box and rejects one that does not fit inside the image. findCorners relies on
 * containsBlackInRange to test whole edges and on findBlackOnSegment to walk the diagonals. The
 * returned points are shifted by one pixel, in directions that depend on which half of the image
 * the bottom-right hit falls in.
 */
package app.barcode.finder;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import com.google.zxing.common.detector.MathUtils;

public final class FinderPatternLocator {
    public final int bottom;
    public final BitMatrix image;
    public final int left;
    public final int right;
    public final int top;
    public final int width;
    public final int height;

    /**
     * Starts from a box of size 10 centred on the image, e.g. a 100x80 image gives centre (50,40)
     * and the box left 45, right 55, top 35, bottom 45.
     */
    public FinderPatternLocator(BitMatrix image) throws NotFoundException {
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }

    public FinderPatternLocator(BitMatrix image, int size, int x, int y) throws NotFoundException {

        super();
        this.image = image;
        this.height = image.getHeight();
        this.width = image.getWidth();
        // Integer halving, so the box spans from centre minus size/2 to centre plus size/2
        // inclusive: size 10 or 11 both give half 5 and an 11-pixel box.
        size /= 2;
        this.left = x - size;
        this.right = x + size;
        this.top = y - size;
        this.bottom = y + size;
        // Bottom and right must be strictly below the image size, so every coordinate of the
        // starting box is a valid pixel index.
        if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Tests an inclusive span start..end along row fixed (horizontal) or column fixed (vertical)
     * and returns true at the first black pixel; it does no bounds checks, so callers must keep
     * every index inside the image.
     */
    public final boolean containsBlackInRange(int start, int end, int fixed, boolean horizontal) {
        BitMatrix image = this.image;
        int position;
        if (horizontal) {
            position = start;
            while (position <= end) {
                if (image.get(position, fixed)) {
                    return true;
                }

                ++position;
            }
        } else {
            boolean found = false;
            for (position = start; position <= end; ++position) {
                found = image.get(fixed, position);
                if (found) {
                    break;
                }
            }

            if (found) {
                return true;
            }
        }

        return false;
    }

    /**
     * Samples the segment at whole-pixel steps from the from-point toward the to-point and returns
     * the first black pixel; the rounded length sets the step count and offsets run 0..distance-1,
     * so the to-point itself is never tested, e.g. length sqrt(18)=4.24 rounds to 4 samples, and a
     * zero-length segment tests nothing and yields null.
     */
    public final ResultPoint findBlackOnSegment(float fromX, float fromY, float toX, float toY) {
        int step = 0;
        float dx = fromX - toX;
        float dy = fromY - toY;
        float length = (float) Math.sqrt(dy * dy + dx * dx);
        int distance = MathUtils.round(length);
        length = distance;
        float stepX = (toX - fromX) / length;
        float stepY = (toY - fromY) / length;
        while (step < distance) {
            float offset = (float) step;
            int x = MathUtils.round(offset * stepX + fromX);
            int y = MathUtils.round(offset * stepY + fromY);
            if (this.image.get(x, y)) {
                return new ResultPoint((float) x, (float) y);
            }

            ++step;
        }

        return null;
    }

    /**
     * Returns the corners in the order top-left, bottom-left, top-right, bottom-right, or throws
     * NotFoundException if the box hits the image edge or any corner probe finds no black.
     */
    public final ResultPoint[] findCorners() throws NotFoundException {

        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        boolean sizeExceeded = false;
        boolean foundOnBorder = true;
        boolean foundAnyOnBorder = false;
        boolean foundOnRight = false;
        boolean foundOnBottom = false;
        boolean foundOnLeft = false;
        boolean foundOnTop = false;

        // Grow the box outwards until every side is white or the image edge is reached
        while (foundOnBorder) {
            // Cleared on each pass; another pass runs only when some side moved because of black,
            // since widening one side lengthens the edges the other sides must test.
            foundOnBorder = false;

            boolean rightHasBlack = true;
            // Until this side has seen black it keeps stepping outward through white columns;
            // after the first black it stops at the first all-white column, which leaves right one
            // column past the dark area.
            while ((rightHasBlack || !foundOnRight) && right < this.width) {
                rightHasBlack = this.containsBlackInRange(top, bottom, right, false);
                if (rightHasBlack) {
                    ++right;
                    foundOnRight = true;
                    foundOnBorder = true;
                } else if (!foundOnRight) {
                    ++right;
                }
            }

            // A side running off the image means the shape cannot be enclosed, so the search ends
            // and fails below.
            if (right >= this.width) {
                sizeExceeded = true;
                break;
            }

            boolean bottomHasBlack = true;
            while ((bottomHasBlack || !foundOnBottom) && bottom < this.height) {
                bottomHasBlack = this.containsBlackInRange(left, right, bottom, true);
                if (bottomHasBlack) {
                    ++bottom;
                    foundOnBottom = true;
                    foundOnBorder = true;
                } else if (!foundOnBottom) {
                    ++bottom;
                }
            }

            if (bottom >= this.height) {
                sizeExceeded = true;
                break;
            }

            boolean leftHasBlack = true;
            while ((leftHasBlack || !foundOnLeft) && left >= 0) {
                leftHasBlack = this.containsBlackInRange(top, bottom, left, false);
                if (leftHasBlack) {
                    --left;
                    foundOnLeft = true;
                    foundOnBorder = true;
                } else if (!foundOnLeft) {
                    --left;
                }
            }

            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            boolean topHasBlack = true;
            while ((topHasBlack || !foundOnTop) && top >= 0) {
                topHasBlack = this.containsBlackInRange(left, right, top, true);
                if (topHasBlack) {
                    --top;
                    foundOnBorder = true;
                    foundOnTop = true;
                } else if (!foundOnTop) {
                    --top;
                }
            }

            if (top < 0) {
                sizeExceeded = true;
                break;
            }

            if (foundOnBorder) {
                foundAnyOnBorder = true;
            }
        }

        // Also fails if no pass was completed in which some side met black.
        if (sizeExceeded || !foundAnyOnBorder) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Box width serves as the probe limit for all four corners, including the vertical
        // direction.
        int maxSize = right - left;

        ResultPoint bottomLeft = null;
        // Offset i gives a diagonal cutting off the bottom-left corner from (left, bottom-i) to
        // (left+i, bottom); growing i sweeps inward, so the first hit is the black pixel nearest
        // that corner along such diagonals.
        for (int i = 1; i < maxSize; i++) {
            bottomLeft = this.findBlackOnSegment((float) left, (float) (bottom - i), (float) (left + i), (float) bottom);
            if (bottomLeft != null) {
                break;
            }
        }
        if (bottomLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        // The other three corners use the same sweep, mirrored toward their own box corner.
        ResultPoint topLeft = null;
        for (int i = 1; i < maxSize; i++) {
            topLeft = this.findBlackOnSegment((float) left, (float) (top + i), (float) (left + i), (float) top);
            if (topLeft != null) {
                break;
            }
        }
        if (topLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint topRight = null;
        for (int i = 1; i < maxSize; i++) {
            topRight = this.findBlackOnSegment((float) right, (float) (top + i), (float) (right - i), (float) top);
            if (topRight != null) {
                break;
            }
        }
        if (topRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint bottomRight = null;
        for (int i = 1; i < maxSize; i++) {
            bottomRight = this.findBlackOnSegment((float) right, (float) (bottom - i), (float) (right - i), (float) bottom);
            if (bottomRight != null) {
                break;
            }
        }
        if (bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        float bottomRightX = bottomRight.getX();
        float bottomLeftX = bottomLeft.getX();
        float topRightX = topRight.getX();
        float topLeftX = topLeft.getX();
        float bottomRightY = bottomRight.getY();
        float bottomLeftY = bottomLeft.getY();
        float topRightY = topRight.getY();
        float topLeftY = topLeft.getY();
        // When the bottom-right hit lies in the left half of the image, each point gets its own
        // mixed one-pixel shift; otherwise every point moves one pixel toward the box interior,
        // e.g. top-left (+1,+1) and bottom-right (-1,-1).
        return bottomRightX < (float) this.width / 2.0F
                ? new ResultPoint[]{new ResultPoint(topLeftX - 1.0F, topLeftY + 1.0F), new ResultPoint(bottomLeftX + 1.0F, bottomLeftY + 1.0F), new ResultPoint(topRightX - 1.0F, topRightY - 1.0F), new ResultPoint(bottomRightX + 1.0F, bottomRightY - 1.0F)}
                : new ResultPoint[]{new ResultPoint(topLeftX + 1.0F, topLeftY + 1.0F), new ResultPoint(bottomLeftX + 1.0F, bottomLeftY - 1.0F), new ResultPoint(topRightX - 1.0F, topRightY + 1.0F), new ResultPoint(bottomRightX - 1.0F, bottomRightY - 1.0F)};
    }
}
