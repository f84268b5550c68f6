/*
 * Reads MaxiCode symbols only when the PURE_BARCODE hint is present; otherwise it throws
 * NotFoundException. It finds the bounding box of all black pixels and samples it into a 30×33
 * module grid, shifting odd rows by half a module. The grid goes to ZXing's MaxiCode Decoder, and
 * the text, raw bytes and any error-correction level are wrapped in a Result with no points.
 */
package barcode.maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import com.google.zxing.maxicode.decoder.Decoder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;

import java.util.Map;

public final class MaxiCodeReader implements Reader {
    /**
     * Shared empty array, since the sampled grid gives no corner or finder positions to report.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final Decoder decoder = new Decoder();

    @Override
    public final Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map hints) throws NotFoundException, ChecksumException, FormatException {
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = image.getBlackMatrix();
            int left = bits.getWidth();
            int right = -1;
            int height = bits.getHeight();
            int bottom = -1;
            int top = height;
            // Find the bounding box of all set bits
            for (int y = 0; y < height; y++) {
                // Each int holds 32 pixels; bit n of word x32 is pixel x32*32+n.
                int[] row = bits.getRow(y, null).getBitArray();
                for (int x32 = 0; x32 < bits.getRowSize(); x32++) {
                    int theBits = row[x32];
                    if (theBits != 0) {
                        if (y < top) {
                            top = y;
                        }
                        if (y > bottom) {
                            bottom = y;
                        }
                        int x32a = x32 * 32;
                        if (x32a < left) {
                            int bit = 0;
                            // Finds the lowest set bit. For theBits 0b1000, shifts by 31, 30 and
                            // 29 overflow to zero, and the shift by 28 leaves bit 31 set, so the
                            // loop stops at bit 3. It ends because theBits is nonzero.
                            while ((theBits << (31 - bit)) == 0) {
                                bit++;
                            }
                            if ((x32a + bit) < left) {
                                left = x32a + bit;
                            }
                        }
                        if (x32a + 31 > right) {
                            int bit = 31;
                            // The unsigned shift is nonzero first at the highest set bit, giving
                            // the rightmost black pixel in this word.
                            while ((theBits >>> bit) == 0) {
                                bit--;
                            }
                            if ((x32a + bit) > right) {
                                right = x32a + bit;
                            }
                        }
                    }
                }
            }
            // Bounds are inclusive pixel indices, so the width is one less than the span. For left
            // 10 and right 99 it is 89. An all-white image leaves right -1 and left at the width,
            // so the value is negative and NotFoundException follows.
            int width = right - left;
            int boundsHeight = bottom - top;
            int[] bounds = (width < 0 || boundsHeight < 0) ? null : new int[]{left, top, width, boundsHeight};
            if (bounds == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            int left3 = bounds[0];
            int top2 = bounds[1];
            int width2 = bounds[2];
            int height2 = bounds[3];
            BitMatrix bits2 = new BitMatrix(30, 33);
            for (int y2 = 0; y2 < 33; y2++) {
                // Samples the centre of each of 33 rows. With a height of 330, row 0 maps to top+5
                // and row 1 to top+15.
                int iy = top2 + (((y2 * height2) + (height2 / 2)) / 33);
                for (int x2 = 0; x2 < 30; x2++) {
                    // On odd rows, width2/2 is added before dividing by 30, a half-module shift.
                    // With a width of 300, column 0 reads x+5 on even rows and x+10 on odd rows.
                    if (bits.get(((((x2 * width2) + (width2 / 2)) + (((y2 & 1) * width2) / 2)) / 30) + left3, iy)) {
                        bits2.set(x2, y2);
                    }
                }
            }
            // ChecksumException or FormatException from the decoder passes straight to the caller.
            DecoderResult decoderResult = this.decoder.decode(bits2, hints);
            Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), NO_POINTS, BarcodeFormat.MAXICODE);
            String ecLevel = decoderResult.getECLevel();
            if (ecLevel != null) {
                result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
            }
            return result;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public final void reset() {
    }
}
