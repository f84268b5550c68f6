/*
 * Finds and decodes a single QR code in a binarized image, returning its text, raw bytes, corner
 * points and metadata. With the PURE_BARCODE hint it assumes the image holds only an unrotated,
 * square code and samples modules directly from the outermost black pixels. Otherwise it scans
 * rows for finder patterns, keeps the three most consistent, estimates the symbol size and
 * version, looks for an alignment pattern and samples the grid through a perspective transform.
 * Both paths hand a module BitMatrix to the shared Decoder and copy its results into a Result.
 * Geometric failures throw NotFoundException, and an impossible size or version throws
 * FormatException.
 */
package barcode.qr;

import app.common.RuntimeHelpers;

import zxing.BarcodeFormat;
import zxing.DecodeHintType;
import zxing.FormatException;
import zxing.NotFoundException;
import zxing.Reader;
import zxing.Result;
import zxing.ResultMetadataType;
import zxing.ResultPoint;

import app.spec.Decoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import decoding.QRCodeDecoderMetaData;
import decoding.Version;

import imaging.BitMatrix;
import imaging.DecoderResult;
import imaging.PerspectiveTransform;

import dao.DaoHolder;

import app.breed.BreedDao;
import app.dialog2.AppHelper;
import app.animals.batch.AppHelpers;
import app.detector.FinderPattern;
import app.detector.FinderPatternFinder;
import app.detector.PatternComparator;

public final class QrCodeDecoder implements Reader {
    /**
     * Pure-barcode results carry no points, so this shared empty array is returned for them.
     */
    public static final ResultPoint[] EMPTY_RESULT_POINTS = new ResultPoint[0];
    public final Decoder decoder = new Decoder(2);

    @Override
    public final Result decode(DaoHolder daoHolder, Map map) throws FormatException, NotFoundException {
        DecoderResult decoderResult;
        ResultPoint[] resultPoints;
        if (map != null && map.containsKey(DecodeHintType.PURE_BARCODE)) {
            // Pure barcode: sample the module grid straight from the black bounds of the image.
            BitMatrix blackMatrix = daoHolder.getBlackMatrix();
            // Each is an {x, y} pair, or null when the image has no black pixel, which ends in
            // NotFoundException.
            int[] leftTopBlack = blackMatrix.getTopLeftOnBit();
            int[] rightBottomBlack = blackMatrix.getBottomRightOnBit();
            int transitions = 0;
            if (leftTopBlack != null && rightBottomBlack != null) {
                int x = leftTopBlack[0];
                int y = leftTopBlack[1];
                boolean inBlack = true;
                // Walks down the diagonal from the top-left black pixel through the top-left
                // finder pattern. The fifth colour change comes where its
                // black-white-black-white-black rings end, seven modules in.
                while (x < blackMatrix.width && y < blackMatrix.height) {
                    if (inBlack != blackMatrix.get(x, y)) {
                        transitions++;
                        if (transitions != 5) {
                            inBlack = !inBlack;
                        } else {
                            break;
                        }
                    }
                    x++;
                    y++;
                }
                // Reaching an edge first means no complete finder pattern was crossed.
                if (x != blackMatrix.width && y != blackMatrix.height) {
                    // Example: with 4-pixel modules the walk stops 28 pixels right of left, giving
                    // 28 / 7 = 4.0.
                    float moduleSize = (x - leftTopBlack[0]) / 7.0f;
                    int top = leftTopBlack[1];
                    int bottom = rightBottomBlack[1];
                    int left = leftTopBlack[0];
                    int right = rightBottomBlack[0];
                    if (left >= right || top >= bottom) {
                        throw NotFoundException.INSTANCE;
                    }
                    int height = bottom - top;
                    // A QR symbol is square, so a mismatched width is replaced by the height
                    // before sizing.
                    if (height != right - left) {
                        right = left + height;
                        if (right >= blackMatrix.width) {
                            throw NotFoundException.INSTANCE;
                        }
                    }
                    // The +1 makes the bounds inclusive. A 21-module code with 4-pixel modules
                    // spans 84 pixels, and 84 / 4.0 rounds to 21.
                    int matrixWidth = Math.round(((right - left) + 1) / moduleSize);
                    int matrixHeight = Math.round((height + 1) / moduleSize);
                    if (matrixWidth <= 0 || matrixHeight <= 0) {
                        throw NotFoundException.INSTANCE;
                    }
                    // Unequal counts mean the region is not a square code.
                    if (matrixHeight == matrixWidth) {
                        // Sampling half a module in from each edge reads module centres rather
                        // than borders. With moduleSize 4 the first row is read at top + 2.
                        int nudge = (int) (moduleSize / 2.0f);
                        int nudgedTop = top + nudge;
                        int nudgedLeft = left + nudge;
                        // This is how far past right the last sample column would land. With left
                        // 10, right 93 and 21 modules of size 4, 80 + 12 - 93 = -1, so no shift is
                        // needed. A shift is allowed only up to the nudge itself.
                        int nudgedTooFarRight = (((int) ((matrixWidth - 1) * moduleSize)) + nudgedLeft) - right;
                        if (nudgedTooFarRight > 0) {
                            if (nudgedTooFarRight > nudge) {
                                throw NotFoundException.INSTANCE;
                            }
                            nudgedLeft -= nudgedTooFarRight;
                        }
                        int nudgedTooFarDown = (((int) ((matrixHeight - 1) * moduleSize)) + nudgedTop) - bottom;
                        if (nudgedTooFarDown > 0) {
                            if (nudgedTooFarDown > nudge) {
                                throw NotFoundException.INSTANCE;
                            }
                            nudgedTop -= nudgedTooFarDown;
                        }
                        BitMatrix bitMatrix = new BitMatrix(matrixWidth, matrixHeight);
                        for (int row = 0; row < matrixHeight; row++) {
                            int rowOffset = ((int) (row * moduleSize)) + nudgedTop;
                            for (int column = 0; column < matrixWidth; column++) {
                                // Each module is read from a single pixel, so one wrong pixel
                                // flips that module.
                                if (blackMatrix.get(((int) (column * moduleSize)) + nudgedLeft, rowOffset)) {
                                    bitMatrix.set(column, row);
                                }
                            }
                        }
                        // Both paths end at the same Decoder, which receives the caller's hints.
                        decoderResult = this.decoder.decode(bitMatrix, map);
                        resultPoints = EMPTY_RESULT_POINTS;
                    } else {
                        throw NotFoundException.INSTANCE;
                    }
                } else {
                    throw NotFoundException.INSTANCE;
                }
            } else {
                throw NotFoundException.INSTANCE;
            }
        } else {
            // Locate the finder patterns, then sample the grid through a perspective transform.
            BitMatrix blackMatrix = daoHolder.getBlackMatrix();
            DaoHolder detector = new DaoHolder(blackMatrix, 20);
            if (map != null) {
                AppHelper.checkResultPointCallback(map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK));
            }
            detector.extra = null;
            BitMatrix image = (BitMatrix) detector.matrix;
            FinderPatternFinder finder = new FinderPatternFinder(image);
            // TRY_HARDER forces the tightest row spacing. PURE_BARCODE is passed on to the centre
            // check.
            boolean tryHarder = map != null && map.containsKey(DecodeHintType.TRY_HARDER);
            boolean pureBarcode = map != null && map.containsKey(DecodeHintType.PURE_BARCODE);
            int maxRow = image.height;
            // Rows are sampled sparsely at first: an image 1000 pixels high gives 3000 / 228 = 13.
            // The step is never less than 3.
            int rowStep = (maxRow * 3) / 228;
            if (rowStep < 3 || tryHarder) {
                rowStep = 3;
            }
            boolean done = false;
            // These are the run lengths of the current black, white, black, white, black sequence
            // along a row. currentState indexes the run being extended: even for black, odd for
            // white.
            int[] stateCount = new int[5];
            int row = rowStep - 1;
            int column = 0;
            ArrayList possibleCenters;
            while (true) {
                possibleCenters = finder.possibleCenters;
                if (row >= maxRow || done) {
                    break;
                }
                stateCount[0] = 0;
                stateCount[1] = 0;
                stateCount[2] = 0;
                stateCount[3] = 0;
                stateCount[4] = 0;
                int currentState = 0;
                int maxColumn;
                while (true) {
                    maxColumn = image.width;
                    if (column >= maxColumn) {
                        break;
                    }
                    boolean black = image.get(column, row);
                    // A black pixel after a white run opens the next black run. A white pixel
                    // after a black run either opens a white run or, after the fifth run, ends a
                    // candidate pattern.
                    int parity = currentState & 1;
                    if (black) {
                        if (parity == 1) {
                            currentState++;
                        }
                        stateCount[currentState]++;
                    } else if (parity == 0) {
                        if (currentState == 4) {
                            if (FinderPatternFinder.foundPatternCross(stateCount)) {
                                // An accepted centre changes the scan. Before the first skip, rows
                                // may be jumped; after it, scanning ends once the finder reports
                                // enough confirmed centres.
                                if (finder.handlePossibleCenter(stateCount, row, column, pureBarcode)) {
                                    if (finder.hasSkipped) {
                                        done = finder.haveMultiplyConfirmedCenters();
                                    } else {
                                        int rowSkip;
                                        findRowSkip: {
                                            // rowSkip is half the difference between two
                                            // twice-seen centres' x and y separations, and
                                            // hasSkipped makes it run only once. Example: centres
                                            // at (100,100) and (300,110) give (200 - 10) / 2 = 95.
                                            if (possibleCenters.size() > 1) {
                                                ResultPoint firstConfirmedCenter = null;
                                                for (FinderPattern center : (ArrayList<FinderPattern>) possibleCenters) {
                                                    if (center.count >= 2) {
                                                        if (firstConfirmedCenter != null) {
                                                            finder.hasSkipped = true;
                                                            rowSkip = (int) (Math.abs(firstConfirmedCenter.x - center.x) - Math.abs(firstConfirmedCenter.y - center.y)) / 2;
                                                            break findRowSkip;
                                                        }
                                                        firstConfirmedCenter = center;
                                                    }
                                                }
                                            }
                                            rowSkip = 0;
                                        }
                                        int centerCount = stateCount[2];
                                        if (rowSkip > centerCount) {
                                            // Setting column to the last index ends this row
                                            // early. With rowSkip 95 and a 7-pixel centre run, row
                                            // moves 95 - 7 - 2 = 86, plus the step of 2 set below.
                                            row += (rowSkip - centerCount) - 2;
                                            column = maxColumn - 1;
                                        }
                                    }
                                    currentState = 0;
                                    stateCount[0] = 0;
                                    stateCount[1] = 0;
                                    // After any accepted centre, rowStep is 2 unless the
                                    // end-of-row check changes it.
                                    rowStep = 2;
                                    stateCount[2] = 0;
                                    stateCount[3] = 0;
                                    stateCount[4] = 0;
                                } else {
                                    // On rejection, the last black-white-black runs become the
                                    // first three of a new candidate and the current white pixel
                                    // starts run four, so overlapping patterns are still found.
                                    stateCount[0] = stateCount[2];
                                    stateCount[1] = stateCount[3];
                                    stateCount[2] = stateCount[4];
                                    stateCount[3] = 1;
                                    stateCount[4] = 0;
                                    currentState = 3;
                                }
                            } else {
                                stateCount[0] = stateCount[2];
                                stateCount[1] = stateCount[3];
                                stateCount[2] = stateCount[4];
                                stateCount[3] = 1;
                                stateCount[4] = 0;
                                currentState = 3;
                            }
                        } else {
                            currentState++;
                            stateCount[currentState]++;
                        }
                    } else {
                        stateCount[currentState]++;
                    }
                    column++;
                }
                // A pattern whose last black run touches the right edge never sees a closing white
                // pixel, so it is checked here with maxColumn as its end. An accepted one sets the
                // next row step to its first run length.
                if (FinderPatternFinder.foundPatternCross(stateCount) && finder.handlePossibleCenter(stateCount, row, maxColumn, pureBarcode)) {
                    rowStep = stateCount[0];
                    if (finder.hasSkipped) {
                        done = finder.haveMultiplyConfirmedCenters();
                    }
                }
                row += rowStep;
                column = 0;
            }
            // Fewer than three candidates cannot form a code.
            int size = possibleCenters.size();
            if (size >= 3) {
                float totalModuleSize = 0.0f;
                // Example: sizes 4, 4, 4 and 8 give average 5, mean square 28, deviation √3 ≈ 1.73
                // and limit max(1.0, 1.73) = 1.73. Only the 8 lies further out, so only it is
                // removed.
                if (size > 3) {
                    float total = 0.0f;
                    float square = 0.0f;
                    for (FinderPattern center : (ArrayList<FinderPattern>) possibleCenters) {
                        float centerSize = center.estimatedModuleSize;
                        total += centerSize;
                        square += centerSize * centerSize;
                    }
                    float count = size;
                    float average = total / count;
                    float stdDev = (float) Math.sqrt((square / count) - (average * average));
                    Collections.sort(possibleCenters, new PatternComparator(average, 1, 0));
                    float limit = Math.max(0.2f * average, stdDev);
                    // Removal stops as soon as three remain, and index-- re-examines the element
                    // that slid into the removed slot.
                    for (int index = 0; index < possibleCenters.size() && possibleCenters.size() > 3; index++) {
                        if (Math.abs(((FinderPattern) possibleCenters.get(index)).estimatedModuleSize - average) > limit) {
                            possibleCenters.remove(index);
                            index--;
                        }
                    }
                }
                // If more than three remain, the list is sorted with a comparator built from the
                // new average and only the first three are kept.
                if (possibleCenters.size() > 3) {
                    for (FinderPattern center : (ArrayList<FinderPattern>) possibleCenters) {
                        totalModuleSize += center.estimatedModuleSize;
                    }
                    float averageModuleSize = totalModuleSize / possibleCenters.size();
                    Collections.sort(possibleCenters, new PatternComparator(averageModuleSize, 0, 0));
                    possibleCenters.subList(3, possibleCenters.size()).clear();
                }
                FinderPattern[] patternCenters = {(FinderPattern) possibleCenters.get(0), (FinderPattern) possibleCenters.get(1), (FinderPattern) possibleCenters.get(2)};
                // This ordering decides which centre the wrapper's first, second and third read
                // back as bottom-left, top-left and top-right.
                ResultPoint.orderBestPatterns(patternCenters);
                BreedDao patternInfo = new BreedDao(patternCenters);
                FinderPattern topLeft = (FinderPattern) patternInfo.second;
                FinderPattern topRight = (FinderPattern) patternInfo.third;
                FinderPattern bottomLeft = (FinderPattern) patternInfo.first;
                float topRightModuleSize = detector.calculateModuleSize(topLeft, topRight);
                // Averages the estimates along both edges. Below one pixel per module the code is
                // rejected.
                float moduleSize = (detector.calculateModuleSize(topLeft, bottomLeft) + topRightModuleSize) / 2.0f;
                if (moduleSize >= 1.0f) {
                    int topRightDimension = AppHelpers.roundToNearest(ResultPoint.distance(topLeft, topRight) / moduleSize);
                    // Centres sit 3.5 modules inside each edge, so the side is the centre distance
                    // in modules plus 7. Centres 56 pixels apart with 4-pixel modules give 14 + 7
                    // = 21.
                    int dimension = (AppHelpers.roundToNearest(ResultPoint.distance(topLeft, bottomLeft) / moduleSize) + topRightDimension) / 2 + 7;
                    // Valid sizes are 17 + 4 × version, always 1 modulo 4. An estimate of 20 or 22
                    // moves to 21, and 23 is rejected.
                    int remainder = dimension & 3;
                    if (remainder != 0) {
                        if (remainder != 2) {
                            if (remainder == 3) {
                                throw NotFoundException.INSTANCE;
                            }
                        } else {
                            dimension--;
                        }
                    } else {
                        dimension++;
                    }
                    int[] versionDecodeInfo = Version.VERSION_DECODE_INFO;
                    if (dimension % 4 != 1) {
                        throw FormatException.getFormatInstance();
                    }
                    Version provisionalVersion;
                    try {
                        // 21 gives version 1 and 25 gives version 2. A number outside the table
                        // turns the IllegalArgumentException into a FormatException.
                        provisionalVersion = Version.getVersionForNumber((dimension - 17) / 4);
                    } catch (IllegalArgumentException e) {
                        throw FormatException.getFormatInstance();
                    }
                    // This is the number of modules between finder centres along an edge; version
                    // 2 gives 25 - 7 = 18.
                    int modulesBetweenCenters = provisionalVersion.versionNumber * 4 + 17 - 7;
                    int alignmentCount = provisionalVersion.alignmentPatternCenters.length;
                    float topRightY = topRight.y;
                    float bottomLeftY = bottomLeft.y;
                    float topRightX = topRight.x;
                    float bottomLeftX = bottomLeft.x;
                    float topLeftY = topLeft.y;
                    float topLeftX = topLeft.x;
                    ResultPoint alignmentPattern;
                    findAlignment: {
                        // QR version 1 has no alignment pattern, so the search is skipped there.
                        if (alignmentCount > 0) {
                            // The alignment pattern sits three modules in from the parallelogram's
                            // fourth corner. Its estimate is interpolated between top-left and
                            // that corner by this fraction; for version 2 that is 1 - 3/18 ≈ 0.83.
                            float correctionToTopLeft = 1.0f - 3.0f / modulesBetweenCenters;
                            int estimatedX = (int) AppHelper.interpolate(topRightX - topLeftX + bottomLeftX, topLeftX, correctionToTopLeft, topLeftX);
                            int estimatedY = (int) AppHelper.interpolate(topRightY - topLeftY + bottomLeftY, topLeftY, correctionToTopLeft, topLeftY);
                            int allowanceFactor = 4;
                            // The search window grows through 4, 8 and 16. If all three fail,
                            // detection continues without the alignment pattern.
                            while (allowanceFactor <= 16) {
                                float allowance = allowanceFactor;
                                try {
                                    alignmentPattern = detector.findAlignmentInRegion(moduleSize, allowance, estimatedX, estimatedY);
                                    break findAlignment;
                                } catch (NotFoundException e) {
                                    allowanceFactor <<= 1;
                                }
                            }
                        }
                        alignmentPattern = null;
                    }
                    // In module coordinates the finder centres sit at 3.5 and dimension - 3.5. For
                    // 25 that is 21.5, and the alignment centre lies three modules further in, at
                    // 18.5.
                    float dimMinusThree = dimension - 3.5f;
                    float sourceBottomRight;
                    float bottomRightX;
                    float bottomRightY;
                    if (alignmentPattern != null) {
                        bottomRightX = alignmentPattern.x;
                        bottomRightY = alignmentPattern.y;
                        sourceBottomRight = dimMinusThree - 3.0f;
                    } else {
                        // Without an alignment pattern, the fourth corner is completed as a
                        // parallelogram from the three finder centres, which ignores perspective.
                        bottomRightY = topRightY - topLeftY + bottomLeftY;
                        bottomRightX = topRightX - topLeftX + bottomLeftX;
                        sourceBottomRight = dimMinusThree;
                    }
                    // Maps the ideal module coordinates of top-left, top-right, bottom-right and
                    // bottom-left, in that order, onto their measured image positions.
                    PerspectiveTransform transform = PerspectiveTransform.quadrilateralToQuadrilateral(3.5f, 3.5f, dimMinusThree, 3.5f, sourceBottomRight, sourceBottomRight, 3.5f, dimMinusThree, topLeft.x, topLeft.y, topRight.x, topRight.y, bottomRightX, bottomRightY, bottomLeft.x, bottomLeft.y);
                    // Produces a dimension × dimension grid of module values read through the
                    // transform.
                    BitMatrix sampleGrid = RuntimeHelpers.sampleGrid((BitMatrix) detector.matrix, dimension, dimension, transform);
                    ResultPoint[] points;
                    if (alignmentPattern == null) {
                        points = new ResultPoint[]{bottomLeft, topLeft, topRight};
                    } else {
                        points = new ResultPoint[]{bottomLeft, topLeft, topRight, alignmentPattern};
                    }
                    // Points are ordered bottom-left, top-left, top-right, then the alignment
                    // pattern when found. The wrapper keeps them in extra, which is read back
                    // below.
                    DaoHolder detectorResult = new DaoHolder(sampleGrid, points, 12);
                    decoderResult = this.decoder.decode(detectorResult.getBits(), map);
                    resultPoints = (ResultPoint[]) detectorResult.extra;
                } else {
                    throw NotFoundException.INSTANCE;
                }
            } else {
                throw NotFoundException.INSTANCE;
            }
        }
        Object other = decoderResult.other;
        // Pure-barcode results have an empty point array, so only the finder path can swap.
        if ((other instanceof QRCodeDecoderMetaData) && resultPoints != null && resultPoints.length >= 3) {
            // Mirrored code: swap the bottom-left and top-right points.
            ResultPoint resultPoint = resultPoints[0];
            resultPoints[0] = resultPoints[2];
            resultPoints[2] = resultPoint;
        }
        Result result = new Result(decoderResult.text, decoderResult.rawBytes, resultPoints, BarcodeFormat.QR_CODE);
        // Each optional metadata entry is added only when the decoder supplied it.
        List<byte[]> list = decoderResult.byteSegments;
        if (list != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, list);
        }
        String str = decoderResult.ecLevel;
        if (str != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
        }
        int sequenceNumber = decoderResult.structuredAppendSequenceNumber;
        int parity = decoderResult.structuredAppendParity;
        // A negative sequence number or parity means the code is not part of a structured append
        // series.
        if (parity >= 0 && sequenceNumber >= 0) {
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, Integer.valueOf(sequenceNumber));
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, Integer.valueOf(parity));
        }
        return result;
    }

    /**
     * This class keeps no per-call fields of its own, so there is nothing to reset.
     */
    @Override
    public final void reset() {
    }
}
