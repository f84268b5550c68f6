/*
 * Decodes variable-length text from a bit stream and, on another instance, reads and writes the
 * evreVioTbl table through Room. decodeSegment drives the decoding. It loops over three encodings:
 * numeric digit pairs, alphanumeric, and ISO/IEC 646 characters. The current encoding and index
 * live in the shared parsing state, and the decoded characters collect in the shared buffer.
 * readBits, isEndSequence and isPadding are the bit-level helpers it calls to look ahead and to
 * switch encodings. The database methods map rows to EvreVioEntity or run inserts and deletes in
 * transactions. Each read method closes its cursor and releases its query in a finally block.
 */
package app.evreVio.store;

import barcode.DecodeException;
import com.google.zxing.NotFoundException;

import bits.BitReader;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dialog2.AppHelper;
import parsing.ParsingState;
import app.rooms.queries.DeleteStatement;
import animals.query.MultiEntityInserter;

import com.norlevio.enlightmobile.rooms.masterData.bornTypes.EvreVioEntity;

import decoding.ActivityResultHandler;
import decoding.ButtonClickListener;
import decoding.DatePickerFormatListener;
import decoding.EncodingMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays one of two roles, chosen by constructor: a bit-field decoder over a BitReader, or a Room
 * access object for evreVioTbl. Each method casts the shared fields to the types its role needs.
 * Calling a decode method on a database-built instance, or the reverse, throws ClassCastException.
 */
public final class EvreVioDaoImpl {
    // Parsing state when decoding bits, insertion adapter when backed by a database.
    public final Object state;
    // Text buffer when decoding bits, delete statement when backed by a database.
    public final Object buffer;
    // Bit reader or database.
    public final Object source;

    /**
     * Bit-decoding constructor. It creates a fresh parsing state and text buffer, which
     * decodeSegment clears and reuses on every call, so one instance serves one decode at a time.
     * readBits, isEndSequence and isPadding reach the bit reader through source.
     */
    public EvreVioDaoImpl(BitReader bitReader) {
        state = new ParsingState();
        buffer = new StringBuilder();
        source = bitReader;
    }

    /**
     * Reads count bits starting at start, most significant first: the bit at start+offset lands at
     * weight 2^(count-offset-1). Example: bits 1,0,1 with count 3 give 4+0+1 = 5. A count of 0
     * returns 0 without touching the reader.
     */
    public static int readBitsFrom(int start, int count, BitReader bitReader) {
        int value = 0;
        for (int offset = 0; offset < count; offset++) {
            if (bitReader.bitAt(start + offset)) {
                value |= 1 << ((count - offset) - 1);
            }
        }
        return value;
    }

    /**
     * Decodes from startIndex, seeding the buffer with prefix when it is non-null. It returns the
     * index reached, the text and optionally one trailing digit. Each pass of the outer loop
     * decodes in the state's current encoding until that encoding stops. A stop that only switches
     * encoding gives an unfinished result, so another pass follows as long as the index moved. A
     * finished result, or a pass that consumed nothing, ends the loop.
     */
    public final ButtonClickListener decodeSegment(int startIndex, String prefix) throws DecodeException {
        StringBuilder text = (StringBuilder) this.buffer;
        int alphaMode = 0;
        // The buffer is shared by every call on this instance, so text from a previous decode must
        // be dropped first.
        text.setLength(0);
        if (prefix != null) {
            text.append(prefix);
        }
        ParsingState parsingState = (ParsingState) this.state;
        // Only the index is reset; the encoding is left as the state holds it, so a call starts in
        // whatever encoding the previous one ended in.
        parsingState.index = startIndex;
        int progressed;
        com.google.android.material.bottomsheet.b result;
        boolean finished;
        int position;
        do {
            // Kept so that the end of the pass can tell whether any bits were consumed or skipped.
            int startPosition = parsingState.index;
            EncodingMode encoding = (EncodingMode) parsingState.encoding;
            EncodingMode alpha = EncodingMode.ALPHA;
            if (encoding == alpha) {
                alphaMode = 1;
            }
            EncodingMode numeric = EncodingMode.NUMERIC;
            EncodingMode isoIec646 = EncodingMode.ISO_IEC_646;
            Object bitSource = source;
            block: {
                if (alphaMode == 0) {
                    if ((encoding == isoIec646 ? 1 : 0) == 0) {
                        // Numeric encoding: two digits per block.
                        while (true) {
                            int index = parsingState.index;
                            BitReader bits = (BitReader) bitSource;
                            int size = bits.size;
                            boolean numericAhead;
                            check: {
                                // Numeric lookahead. With at least 7 bits left, numeric data
                                // continues unless the four bits at index..index+3 are all zero.
                                // With fewer than 7 bits left, it continues only if at least 4
                                // bits remain. The += 4 changes only the local copy, not the
                                // state.
                                if (index + 7 <= size) {
                                    int bitIndex = index;
                                    while (true) {
                                        int limit = index + 3;
                                        if (bitIndex >= limit) {
                                            numericAhead = bits.bitAt(limit);
                                            break check;
                                        }
                                        if (bits.bitAt(bitIndex)) {
                                            break;
                                        }
                                        bitIndex++;
                                    }
                                    numericAhead = true;
                                } else {
                                    index += 4;
                                    if (index > size) {
                                        numericAhead = false;
                                    } else {
                                        numericAhead = true;
                                    }
                                }
                            }
                            int currentSize = bits.size;
                            // When numeric data stops, up to four bits from the current index are
                            // checked. If at least one bit remains and every checked bit is zero,
                            // the state latches to alphanumeric and skips four bits. Either way
                            // the pass ends unfinished, so the outer loop can resume in the new
                            // encoding.
                            if (!numericAhead) {
                                int current = parsingState.index;
                                int latch;
                                latchCheck: {
                                    if (current + 1 <= currentSize) {
                                        int offset = 0;
                                        while (true) {
                                            if (offset < 4) {
                                                int bitIndex = offset + current;
                                                if (bitIndex < currentSize) {
                                                    if (bits.bitAt(bitIndex)) {
                                                        break;
                                                    }
                                                    offset++;
                                                    continue;
                                                }
                                            }
                                            latch = 1;
                                            break latchCheck;
                                        }
                                    }
                                    latch = 0;
                                }
                                if (latch != 0) {
                                    parsingState.encoding = alpha;
                                    parsingState.index += 4;
                                }
                                result = new com.google.android.material.bottomsheet.b(null, false);
                                break;
                            }
                            int current = parsingState.index;
                            int next = current + 7;
                            DatePickerFormatListener digits;
                            // Fewer than 7 bits left: a 4-bit value v is read instead. A v of 0
                            // means both digits are the terminator 10; otherwise the digits are
                            // v-1 and 10. Either way the index jumps to the end of the data.
                            // Example: v = 6 yields digit 5 followed by the terminator.
                            if (next > currentSize) {
                                int value = readBits(current, 4);
                                if (value == 0) {
                                    digits = new DatePickerFormatListener(currentSize, 10, 10);
                                } else {
                                    digits = new DatePickerFormatListener(currentSize, --value, 10);
                                }
                            } else {
                                // The 7-bit value minus 8 packs two digits as first*11 + second,
                                // each in 0..10, where 10 is the terminator. Example: 7-bit value
                                // 45 gives 37, so first is 3, second is 4, and the index advances
                                // by 7.
                                int value = readBits(current, 7) - 8;
                                int first = value / 11;
                                int second = value % 11;
                                digits = new DatePickerFormatListener(next, first, second);
                            }
                            int nextIndex = digits.nextIndex;
                            parsingState.index = nextIndex;
                            int high = digits.high;
                            int highIsEnd = high == 10 ? 1 : 0;
                            int low = digits.low;
                            // A terminator in the first digit ends the segment. A second digit
                            // other than 10 is then returned as the trailing value rather than
                            // appended to the text.
                            if (highIsEnd != 0) {
                                ButtonClickListener information = (low == 10 ? 1 : 0) != 0
                                        ? new ButtonClickListener(nextIndex, text.toString())
                                        : new ButtonClickListener(nextIndex, text.toString(), low);
                                result = new com.google.android.material.bottomsheet.b(information, true);
                                break;
                            }
                            // The first digit is real and always appended. A terminator in the
                            // second digit then ends the segment with only the first digit added.
                            text.append(high);
                            if ((digits.low == 10 ? 1 : 0) != 0) {
                                ButtonClickListener information = new ButtonClickListener(parsingState.index, text.toString());
                                result = new com.google.android.material.bottomsheet.b(information, true);
                                break;
                            }
                            text.append(low);
                        }
                        // The numeric loop leaves only through a break that sets result. The
                        // progressed flag is provisional, because the index comparison after the
                        // block clears it when nothing was consumed.
                        finished = result.a;
                        alphaMode = 0;
                        progressed = 1;
                        break block;
                    }
                    // ISO/IEC 646 encoding.
                    while (true) {
                        int index = parsingState.index;
                        int size = ((BitReader) bitSource).size;
                        int isoAhead;
                        // ISO/IEC 646 lookahead. A character starts here if 5 bits give 5..15, or
                        // else 7 bits give 64..115, or else 8 bits give 232..252. Each wider read
                        // happens only when that many bits remain.
                        if (index + 5 <= size) {
                            int fiveBits = readBits(index, 5);
                            if (fiveBits < 5 || fiveBits >= 16) {
                                if (index + 7 > size) {
                                    isoAhead = 0;
                                } else {
                                    int sevenBits = readBits(index, 7);
                                    if (sevenBits < 64 || sevenBits >= 116) {
                                        if (index + 8 > size) {
                                            isoAhead = 0;
                                        } else {
                                            int eightBits = readBits(index, 8);
                                            if (eightBits < 232 || eightBits >= 253) {
                                                isoAhead = 0;
                                            } else {
                                                isoAhead = 1;
                                            }
                                        }
                                    } else {
                                        isoAhead = 1;
                                    }
                                }
                            } else {
                                isoAhead = 1;
                            }
                        } else {
                            isoAhead = 0;
                        }
                        if (isoAhead == 0) {
                            // When no character fits here, three zero bits are skipped and the
                            // state switches to numeric. A padding pattern instead skips five
                            // bits, or moves to the end when no more than five remain, and
                            // switches to alphanumeric. Otherwise the index and encoding stay
                            // unchanged, so the outer loop stops for lack of progress.
                            if (isEndSequence(parsingState.index)) {
                                parsingState.index += 3;
                                parsingState.encoding = numeric;
                            } else if (isPadding(parsingState.index)) {
                                int current = parsingState.index;
                                if (current + 5 < size) {
                                    current += 5;
                                    parsingState.index = current;
                                } else {
                                    parsingState.index = size;
                                }
                                parsingState.encoding = alpha;
                            }
                            result = new com.google.android.material.bottomsheet.b(null, false);
                            break;
                        }
                        int current = parsingState.index;
                        int fiveBits = readBits(current, 5);
                        ActivityResultHandler decoded;
                        // The 5-bit value 15 is '$', which ends the segment. Values 5..14 map to
                        // chars 48..57, the digits '0'..'9'; for example, 7 gives '2'.
                        if (fiveBits == 15) {
                            decoded = new ActivityResultHandler('$', current += 5);
                        } else if (fiveBits >= 5 && fiveBits < 15) {
                            decoded = new ActivityResultHandler((char) ((fiveBits += 48) - 5), current += 5);
                        } else {
                            // 7-bit values 64..89 plus one give 65..90, the letters 'A'..'Z'.
                            // Values 90..115 plus seven give 97..122, the letters 'a'..'z'.
                            // Example: 64 gives 'A' and 90 gives 'a'.
                            int sevenBits = readBits(current, 7);
                            if (sevenBits >= 64 && sevenBits < 90) {
                                decoded = new ActivityResultHandler((char) ++sevenBits, current += 7);
                            } else if (sevenBits >= 90 && sevenBits < 116) {
                                decoded = new ActivityResultHandler((char) (sevenBits += 7), current += 7);
                            } else {
                                int character;
                                // The 8-bit values 232..252 each map to one fixed character. Any
                                // other value throws DecodeException out of decodeSegment.
                                switch (readBits(current, 8)) {
                                    case 232:
                                        character = 33;
                                        break;
                                    case 233:
                                        character = 34;
                                        break;
                                    case 234:
                                        character = 37;
                                        break;
                                    case 235:
                                        character = 38;
                                        break;
                                    case 236:
                                        character = 39;
                                        break;
                                    case 237:
                                        character = 40;
                                        break;
                                    case 238:
                                        character = 41;
                                        break;
                                    case 239:
                                        character = 42;
                                        break;
                                    case 240:
                                        character = 43;
                                        break;
                                    case 241:
                                        character = 44;
                                        break;
                                    case 242:
                                        character = 45;
                                        break;
                                    case 243:
                                        character = 46;
                                        break;
                                    case 244:
                                        character = 47;
                                        break;
                                    case 245:
                                        character = 58;
                                        break;
                                    case 246:
                                        character = 59;
                                        break;
                                    case 247:
                                        character = 60;
                                        break;
                                    case 248:
                                        character = 61;
                                        break;
                                    case 249:
                                        character = 62;
                                        break;
                                    case 250:
                                        character = 63;
                                        break;
                                    case 251:
                                        character = 95;
                                        break;
                                    case 252:
                                        character = 32;
                                        break;
                                    default:
                                        throw DecodeException.create();
                                }
                                decoded = new ActivityResultHandler((char) character, current += 8);
                            }
                        }
                        // The index moves past the consumed bits before the '$' check, so the
                        // returned index lies after the '$'. The '$' itself is never appended.
                        int nextIndex = parsingState.index = decoded.nextIndex;
                        char value = decoded.value;
                        if ((value == '$' ? 1 : 0) != 0) {
                            ButtonClickListener information = new ButtonClickListener(nextIndex, text.toString());
                            result = new com.google.android.material.bottomsheet.b(information, true);
                            break;
                        }
                        text.append(value);
                    }
                } else {
                    // Alphanumeric encoding.
                    while (true) {
                        int index = parsingState.index;
                        int size = ((BitReader) bitSource).size;
                        int alphaAhead;
                        // Alphanumeric lookahead. A character starts here if 5 bits give 5..15, or
                        // else, when 6 bits remain, 6 bits give 16..62.
                        if (index + 5 <= size) {
                            int fiveBits = readBits(index, 5);
                            if (fiveBits < 5 || fiveBits >= 16) {
                                if (index + 6 > size) {
                                    alphaAhead = 0;
                                } else {
                                    int sixBits = readBits(index, 6);
                                    if (sixBits < 16 || sixBits >= 63) {
                                        alphaAhead = 0;
                                    } else {
                                        alphaAhead = 1;
                                    }
                                }
                            } else {
                                alphaAhead = 1;
                            }
                        } else {
                            alphaAhead = 0;
                        }
                        if (alphaAhead == 0) {
                            // Same stop handling as ISO/IEC 646: three zero bits switch to
                            // numeric. Here, though, the padding pattern switches to ISO/IEC 646
                            // instead of alphanumeric.
                            if (isEndSequence(parsingState.index)) {
                                parsingState.index += 3;
                                parsingState.encoding = numeric;
                            } else if (isPadding(parsingState.index)) {
                                int current = parsingState.index;
                                if (current + 5 < size) {
                                    current += 5;
                                    parsingState.index = current;
                                } else {
                                    parsingState.index = size;
                                }
                                parsingState.encoding = isoIec646;
                            }
                            result = new com.google.android.material.bottomsheet.b(null, false);
                            break;
                        }
                        int current = parsingState.index;
                        int fiveBits = readBits(current, 5);
                        ActivityResultHandler decoded;
                        if (fiveBits == 15) {
                            decoded = new ActivityResultHandler('$', current += 5);
                        } else if (fiveBits >= 5 && fiveBits < 15) {
                            decoded = new ActivityResultHandler((char) ((fiveBits += 48) - 5), current += 5);
                        } else {
                            // 6-bit values 32..57 plus 33 give 65..90, the letters 'A'..'Z'.
                            // Values 58..62 map to five fixed characters. Any other value throws
                            // IllegalStateException naming it.
                            int sixBits = readBits(current, 6);
                            if (sixBits >= 32 && sixBits < 58) {
                                decoded = new ActivityResultHandler((char) (sixBits += 33), current += 6);
                            } else {
                                int character;
                                switch (sixBits) {
                                    case 58:
                                        character = 42;
                                        break;
                                    case 59:
                                        character = 44;
                                        break;
                                    case 60:
                                        character = 45;
                                        break;
                                    case 61:
                                        character = 46;
                                        break;
                                    case 62:
                                        character = 47;
                                        break;
                                    default:
                                        throw new IllegalStateException(AppHelper.concat("Decoding invalid alphanumeric value: ",
                                                sixBits));
                                }
                                decoded = new ActivityResultHandler((char) character, current += 6);
                            }
                        }
                        int nextIndex = parsingState.index = decoded.nextIndex;
                        char value = decoded.value;
                        if ((value == '$' ? 1 : 0) != 0) {
                            ButtonClickListener information = new ButtonClickListener(nextIndex, text.toString());
                            result = new com.google.android.material.bottomsheet.b(information, true);
                            break;
                        }
                        text.append(value);
                    }
                }
                finished = result.a;
                progressed = 1;
                alphaMode = 0;
            }
            // If this pass neither consumed bits nor skipped a latch or padding, the index still
            // equals startPosition. That clears progressed, so the loop ends instead of repeating
            // the same pass.
            position = parsingState.index;
            if (startPosition == position) {
                progressed = 0;
            }
        } while ((progressed != 0 || finished) && !finished);
        // The last pass's result carries the optional trailing digit. An unfinished result holds
        // null information, so only the text and final position are returned.
        ButtonClickListener information = (ButtonClickListener) result.b;
        if (information != null && information.hasValue) {
            return new ButtonClickListener(position, text.toString(), information.value);
        }
        return new ButtonClickListener(position, text.toString());
    }

    /**
     * Runs the shared delete statement held in buffer inside its own transaction. Without
     * setTransactionSuccessful, endTransaction rolls the delete back. The statement is released in
     * finally even when the update throws. This works only on an instance built from a database.
     */
    public final void deleteAll() {
        RoomDatabase database = (RoomDatabase) source;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = (SharedSQLiteStatement) this.buffer;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    /**
     * Reads from the bit source through readBitsFrom, so it works only on an instance built from a
     * BitReader.
     */
    public final int readBits(int start, int count) {
        return readBitsFrom(start, count, (BitReader) source);
    }

    /**
     * Returns the rows whose ProviderId equals str, each mapped to an EvreVioEntity. Column
     * indexes are looked up once by name before the loop, and null text columns stay null. The
     * entity constructor takes name, code, key, id and provider in that order, unlike the column
     * order. The cursor and query are released in finally even if mapping throws.
     */
    public final ArrayList loadByProvider(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM evreVioTbl WHERE ProviderId=?", 1);
        query.bindString(1, str);
        RoomDatabase database = (RoomDatabase) source;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList arrayList;
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "EvreVioKey");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "EvreVioId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "EvreVioName");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "EvreVioCode");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "ProviderId");
            // The list is presized to the row count, so adding rows never grows it.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int key = cursor.getInt(columnIndexOrThrow);
                int id = cursor.getInt(columnIndexOrThrow2);
                String string = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                String string2 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                String string3 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                arrayList.add(new EvreVioEntity(string, string2, key, id, string3));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    /**
     * The code of born type evreVioId under the provider (the multiple-birth code a list upload
     * sends), or null when the provider has no such type.
     */
    public final String getMbc(int evreVioId, String providerId) {
        // Here parameter 1 is the id and parameter 2 the provider, the reverse of the order in
        // EvreVioNameTask.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EvreVioCode FROM evreVioTbl WHERE EvreVioId=? AND ProviderId=?", 2);
        query.bindLong(1, evreVioId);
        // A null provider binds NULL. Since ProviderId = NULL is never true in SQL, the method
        // then returns null.
        if (providerId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, providerId);
        }
        RoomDatabase database = (RoomDatabase) source;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Only the first row is read. A missing row and a NULL code both give null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Loads every row of every provider, in the form of loadByProvider.
     */
    public final ArrayList getAll() {
        // The query has no parameters, hence 0 bindings, and no ORDER BY, so rows come back in
        // whatever order SQLite returns them.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM evreVioTbl", 0);
        RoomDatabase database = (RoomDatabase) source;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList arrayList;
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "EvreVioKey");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "EvreVioId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "EvreVioName");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "EvreVioCode");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "ProviderId");
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int key = cursor.getInt(columnIndexOrThrow);
                int id = cursor.getInt(columnIndexOrThrow2);
                String string = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                String string2 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                String string3 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                arrayList.add(new EvreVioEntity(string, string2, key, id, string3));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    /**
     * Inserts the whole list through the insertion adapter held in state, inside one transaction.
     * If insert throws, endTransaction without success rolls back every row of the batch. When
     * called inside an outer transaction, as EvreVioWriteRunnable does, this one nests and commits
     * only with the outer one.
     */
    public final void insertAll(List list) {
        RoomDatabase database = (RoomDatabase) source;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter) state).insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * True only when three bits exist from position and all three are zero. Fewer than three
     * remaining bits gives false. Example: 000 gives true and 001 gives false.
     */
    public final boolean isEndSequence(int position) {
        int end = position + 3;
        BitReader bitReader = (BitReader) source;
        if (end > bitReader.size) {
            return false;
        }
        while (position < end) {
            if (bitReader.bitAt(position)) {
                return false;
            }
            position++;
        }
        return true;
    }

    /**
     * Matches up to five bits against the pattern 0,0,1,0,0: the bit at offset 2 must be set and
     * every other checked bit clear. Bits past the end are not checked, so a truncated pattern
     * still matches, such as a single trailing 0. At least one bit must remain.
     */
    public final boolean isPadding(int position) {
        BitReader bitReader = (BitReader) source;
        if (position + 1 > bitReader.size) {
            return false;
        }
        for (int offset = 0; offset < 5; offset++) {
            int bitIndex = offset + position;
            if (bitIndex >= bitReader.size) {
                break;
            }
            if (offset == 2) {
                if (!bitReader.bitAt(position + 2)) {
                    return false;
                }
            } else if (bitReader.bitAt(bitIndex)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Database constructor. Source becomes the database, state the insertion adapter that
     * insertAll casts, and buffer the delete statement that deleteAll casts. Both helpers receive
     * this instance and the database.
     */
    public EvreVioDaoImpl(RoomDatabase database) {
        source = database;
        state = new MultiEntityInserter(this, database, 6);
        buffer = new DeleteStatement(this, database, 4);
    }
}
