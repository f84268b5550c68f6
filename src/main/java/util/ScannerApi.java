/*
 * Sends Android broadcast intents whose actions name barcode/RFID scanner settings, and also
 * carries static helpers for URL percent-decoding, query strings and canonical encoding, HTTP
 * cacheability, protocol and TLS-version names, a byte-segment pool and DNS lookup. Each broadcast
 * method is synchronized on the instance and returns without sending when its Context or
 * MainActivity is null; most put fixed extra values, and enableFunction and disableFunction then
 * block for 100 ms. parseQueryPairs yields alternating names and values that appendQueryString
 * joins back, and canonicalize and percentDecode both return a plain substring unless some
 * character needs work. The segment pool lives in static fields guarded by the ScannerApi class
 * lock, so take and recycle share one pool across all instances, and getCipherSuite and register
 * both fill the shared AnimalsFragment.instances map.
 */
package util;

import okio.Buffer;
import okio.Segment;

import app.common.KotlinRuntime;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.coroutines.context.ConfirmNeutralListener;

import okhttp3.internal.Util;

import okhttp3.internal.platform.Platform;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.norlevio.enlightmobile.postLogin.activity.MainActivity;

import com.google.android.datatransport.cct.internal.AutoBatchedLogRequestEncoder;

import app.text.StringUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.CacheControl;
import net.jalvovia.RequestHolder;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;
import net.jalvovia.AnimalsFragment;
import net.jalvovia.DialogCallback;
import net.jalvovia.ActionCallback;
import okhttp3.Dns;

import okhttp3.logging.HttpLoggingInterceptor;

import scan.ScanCallback;

import kotlin.ranges.IntProgression;

/**
 * One class serves several interfaces: lookup answers Dns, log answers
 * HttpLoggingInterceptor.Logger and configure answers Configurator, while the broadcast methods
 * and static helpers stand on their own.
 */
public final class ScannerApi implements HttpLoggingInterceptor.Logger, ConfirmNeutralListener, Configurator, Dns, DialogCallback, ActionCallback, ScanCallback {

    /**
     * Filled on the first getInstance call; no shown code resets it.
     */
    public static ScannerApi instance;
    /**
     * Head of a singly linked list of spare segments chained through Segment.next; take pops from
     * it and recycle pushes onto it, both under the ScannerApi class lock.
     */
    public static Segment segmentPool;
    /**
     * Bytes held by the pool, counted as 8192 per segment; recycle refuses a segment that would
     * push it past 65536, so at most eight segments are pooled.
     */
    public static long poolByteCount;
    public static final ScannerApi DEFAULT = new ScannerApi();
    public static final ScannerApi SHARED = new ScannerApi();
    public static final ScannerApi COMMON = new ScannerApi();
    public static final ScannerApi GLOBAL = new ScannerApi();
    public static final ScannerApi PRIMARY = new ScannerApi();
    public static final ScannerApi STANDARD = new ScannerApi();
    public static final ScannerApi SYSTEM = new ScannerApi();
    /** The value of a lazy holder that was not computed yet (LazyImpl). */
    public static final ScannerApi placeholderM = new ScannerApi();

    public ScannerApi() {}

    /**
     * Being static synchronized, the method already holds the ScannerApi class lock, the same lock
     * the inner block takes, so the first caller creates the instance and every later caller gets
     * that same object.
     */
    public static synchronized ScannerApi getInstance() {
        if (instance == null) {
            synchronized (ScannerApi.class) {
                if (instance == null) {
                    instance = new ScannerApi();
                }
            }
        }
        return instance;
    }


    /**
     * The function extra is mapCode(2), which is 2; a null context sends nothing and raises no
     * error.
     */
    public synchronized void startBarcodeRfid(Context context) {
        if (context == null) return;
        Intent intent = new Intent("android.intent.action.START_BARCODE_RFID");
        intent.putExtra("function", IntArrays.mapCode(2));
        context.sendBroadcast(intent);
    }

    /**
     * Same function extra as startBarcodeRfid; only the action differs.
     */
    public synchronized void stopBarcodeRfid(Context context) {
        if (context == null) return;
        Intent intent = new Intent("android.intent.action.STOP_BARCODE_RFID");
        intent.putExtra("function", IntArrays.mapCode(2));
        context.sendBroadcast(intent);
    }

    /**
     * Broadcasts, then sleeps 100 ms on the calling thread while still holding this instance's
     * monitor, so other synchronized calls on the same object wait behind it. A null activity
     * returns before the sleep. An interrupt during the sleep is printed and swallowed, and since
     * Thread.sleep clears the interrupt status when it throws, callers cannot see it.
     */
    public synchronized void enableFunction(MainActivity activity) {
        if (activity == null) {
            return;
        } else {
            Intent intent = new Intent("android.intent.action.ENABLE_FUNCTION_BARCODE_RFID");
            intent.putExtra("function", IntArrays.mapCode(2));
            activity.sendBroadcast(intent);
        }
        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty list for no addresses, a one-element list for exactly one, and the whole
     * array as a list otherwise. A NullPointerException from the resolver becomes an
     * UnknownHostException naming the host, with the original as its cause; the outer catch passes
     * that and any other throwable on unchanged through rethrow.
     */
    public List lookup(String hostname) {
        try {
            KotlinRuntime.checkNotNullParameter(hostname, "hostname");
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                KotlinRuntime.checkNotNullExpressionValue(allByName, "InetAddress.getAllByName(hostname)");
                int length = allByName.length;
                return length != 0 ? length != 1 ? ArraysKt.toList(allByName) : KotlinRuntime.listOf(allByName[0]) : CollectionsKt.emptyList();
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Forwards every message to the current Platform's log with level value 4 and no throwable.
     */
    public void log(String str) {
        KotlinRuntime.checkNotNullParameter(str, "message");
        Platform.Companion.get().log(str, 4, null);
    }

    // Bits of defaultsMask select the default value for startIndex, endIndex and plusAsSpace.
    public static String percentDecode(String str, int startIndex, int endIndex, boolean plusAsSpace, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            startIndex = 0;
        }
        if ((defaultsMask & 2) != 0) {
            endIndex = str.length();
        }
        if ((defaultsMask & 4) != 0) {
            plusAsSpace = false;
        }
        KotlinRuntime.checkNotNullParameter(str, "$this$percentDecode");
        // First pass only looks for a '%' or, with plusAsSpace, a '+'; if none occurs the range
        // comes back as a substring and no buffer is made.
        for (int pos = startIndex; pos < endIndex; pos++) {
            char charAt = str.charAt(pos);
            if (charAt == '%' || (charAt == '+' && plusAsSpace)) {
                // The untouched prefix before the first special character is copied once, then
                // decoding runs from pos to endIndex.
                Buffer buffer = new Buffer();
                buffer.writeUtf8(str, startIndex, pos);
                while (pos < endIndex) {
                    int codePointAt = str.codePointAt(pos);
                    int lowDigitIndex;
                    // A '%' decodes only when two more characters fit before endIndex and both are
                    // hex digits; otherwise it falls through and is written literally. Example: in
                    // "a%20b" the '%' at 1 has digits at 2 and 3, so byte 0x20, a space, is
                    // written and pos jumps to 4.
                    if (codePointAt == 37 && (lowDigitIndex = pos + 2) < endIndex) {
                        int high = Util.parseHexDigit(str.charAt(pos + 1));
                        int low = Util.parseHexDigit(str.charAt(lowDigitIndex));
                        if (high != -1 && low != -1) {
                            // Escapes go in as raw bytes and become text only at readUtf8, so a
                            // sequence such as %C3%A9 yields the single character é.
                            buffer.writeByte((high << 4) + low);
                            // The charCount of '%' is 1, so pos lands just past the low digit: 1 +
                            // (pos + 2).
                            pos = Character.charCount(codePointAt) + lowDigitIndex;
                            continue;
                        }
                    } else if (codePointAt == 43 && plusAsSpace) {
                        buffer.writeByte(32);
                        pos++;
                        continue;
                    }
                    // Any other code point, including a '%' with bad or missing digits, is copied
                    // as UTF-8, and pos steps by its char count so a surrogate pair moves as one.
                    buffer.writeUtf8CodePoint(codePointAt);
                    pos += Character.charCount(codePointAt);
                }
                return buffer.readUtf8();
            }
        }
        String substring = str.substring(startIndex, endIndex);
        KotlinRuntime.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return substring;
    }

    /**
     * Splits on '&' and each piece on its first '=', appending name then value, so the list always
     * has even length. A piece with no '=' gets a null value: "a=1&b" gives [a, 1, b, null].
     * Because the loop runs while pos <= length, an empty string gives ["", null] and a trailing
     * '&' adds one more ["", null] pair. Values are not percent-decoded.
     */
    public static ArrayList parseQueryPairs(String str) {
        ArrayList arrayList = new ArrayList();
        int pairEnd;
        for (int pos = 0; pos <= str.length(); pos = pairEnd + 1) {
            pairEnd = StringUtils.indexOf(str, '&', pos, false, 4);
            if (pairEnd == -1) {
                pairEnd = str.length();
            }
            int equalsIndex = StringUtils.indexOf(str, '=', pos, false, 4);
            // An '=' after pairEnd belongs to a later pair, so this pair has no value.
            if (equalsIndex == -1 || equalsIndex > pairEnd) {
                String substring = str.substring(pos, pairEnd);
                KotlinRuntime.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                arrayList.add(substring);
                arrayList.add(null);
            } else {
                String substring2 = str.substring(pos, equalsIndex);
                KotlinRuntime.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                arrayList.add(substring2);
                String substring3 = str.substring(equalsIndex + 1, pairEnd);
                KotlinRuntime.checkNotNullExpressionValue(substring3, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                arrayList.add(substring3);
            }
        }
        return arrayList;
    }

    /**
     * Rebuilds a query from alternating name/value entries, such as parseQueryPairs returns,
     * visiting index 0, 2, 4 and so on and writing '&' before every pair but the first. A null
     * value writes the name alone, so [a, 1, b, null] becomes "a=1&b". Nothing is encoded, and an
     * odd-sized list fails on list.get(index + 1) for its last name.
     */
    public static void appendQueryString(List list, StringBuilder sb) {
        KotlinRuntime.checkNotNullParameter(list, "$this$toQueryString");
        IntProgression progression = KotlinRuntime.step(KotlinRuntime.until(0, list.size()), 2);
        int index = progression.getFirst();
        int last = progression.getLast();
        int step = progression.getStep();
        // The loop runs only when first does not pass last in the step's direction; with first 0
        // and a positive step that needs last >= 0.
        if (step < 0 ? index >= last : index <= last) {
            while (true) {
                String str = (String) list.get(index);
                String str2 = (String) list.get(index + 1);
                if (index > 0) {
                    sb.append('&');
                }
                sb.append(str);
                if (str2 != null) {
                    sb.append('=');
                    sb.append(str2);
                }
                // last is the final index the progression reaches, so equality ends the loop
                // without stepping past the list.
                if (index == last) {
                    return;
                } else {
                    index += step;
                }
            }
        }
    }

    /**
     * Hash codes are compared first and equals confirms each, so only the exact lower-case "http"
     * (80) and "https" (443) get ports; any other scheme, including "HTTP", returns -1.
     */
    public static int defaultPort(String str) {
        KotlinRuntime.checkNotNullParameter(str, "scheme");
        int hashCode = str.hashCode();
        if (hashCode != 3213448) {
            if (hashCode == 99617003 && str.equals("https")) {
                return 443;
            }
        } else if (str.equals("http")) {
            return 80;
        }
        return -1;
    }

    // Lets a checked exception leave a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Type erasure leaves the cast to T unchecked at run time, so the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // rethrow(th).
        throw (T) th;
    }



    /**
     * Looks the name up in the shared AnimalsFragment.instances map; on a miss it retries with the
     * TLS_ and SSL_ prefixes swapped, reusing an entry found under the other prefix, else creating
     * a new one. Either way the result is stored under the requested name, so the next call hits
     * directly. Example: a first call for "TLS_X" finds "SSL_X" if present and maps "TLS_X" to
     * that same object.
     */
    public synchronized AnimalsFragment getCipherSuite(String str) {
        KotlinRuntime.checkNotNullParameter(str, "javaName");
        LinkedHashMap linkedHashMap = AnimalsFragment.instances;
        AnimalsFragment animalsFragment = (AnimalsFragment) linkedHashMap.get(str);
        if (animalsFragment == null) {
            String str2 = str;
            if (StringUtils.startsWith(str, "TLS_", false)) {
                String substring = str.substring(4);
                KotlinRuntime.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
                str2 = "SSL_".concat(substring);
            } else if (StringUtils.startsWith(str, "SSL_", false)) {
                String substring2 = str.substring(4);
                KotlinRuntime.checkNotNullExpressionValue(substring2, "(this as java.lang.String).substring(startIndex)");
                str2 = "TLS_".concat(substring2);
            }
            AnimalsFragment animalsFragment2 = (AnimalsFragment) linkedHashMap.get(str2);
            animalsFragment = animalsFragment2 != null ? animalsFragment2 : new AnimalsFragment(str);
            linkedHashMap.put(str, animalsFragment);
        }
        return animalsFragment;
    }

    /**
     * The one broadcast setter whose extras come from the caller; paramId and paramValue pass
     * through unchecked.
     */
    public synchronized void setScanParam(final Context context, final int paramId, final int paramValue) {
        if (context == null) {
            return;
        } else {
            final Intent intent = new Intent("android.intent.action.SCAN_ZEBRA_PARAM_SET");
            intent.putExtra("paramId", paramId);
            intent.putExtra("paramValue", paramValue);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Like the other MainActivity setters below, this sends a fixed extra value and gives the
     * caller no way to choose it.
     */
    public synchronized void enableTab(final MainActivity activity) {
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent("android.intent.action.ENABLE_TAB_BARCODE_RFID");
        intent.putExtra("tab", false);
        activity.sendBroadcast(intent);
    }

    public synchronized void setVibrate(final MainActivity activity) {
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent("android.intent.action.VIBRATE_BARCODE_RFID");
        intent.putExtra("vibrate", false);
        activity.sendBroadcast(intent);
    }

    public synchronized void setSuccessSound(final MainActivity activity) {
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent("android.intent.action.SUCCESS_SOUND_BARCODE_RFID");
        intent.putExtra("successSound", false);
        activity.sendBroadcast(intent);
    }

    public synchronized void setFailureSound(final MainActivity activity) {
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent("android.intent.action.FAIL_SOUND_BARCODE_RFID");
        intent.putExtra("failureSound", false);
        activity.sendBroadcast(intent);
    }

    /**
     * Unlike the neighbouring boolean setters, which all send false, this one sends true.
     */
    public synchronized void setScanFailureBroadcast(final MainActivity activity) {
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent("android.intent.action.SCAN_FAILURE_BROADCAST");
        intent.putExtra("enable", true);
        activity.sendBroadcast(intent);
    }

    /**
     * Takes a Context rather than a MainActivity and sends two fixed string extras, resultAction
     * and data.
     */
    public synchronized void setScanResultBroadcast(final Context context) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent("android.intent.action.SCAN_RESULT_BROADCAST");
        intent.putExtra("resultAction", "com.scanner.broadcast");
        intent.putExtra("data", "data");
        context.sendBroadcast(intent);
    }

    /**
     * trimLeft and trimRight both send num 0, each under its own action.
     */
    public synchronized void trimLeft(final MainActivity activity) {
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent("android.intent.action.TRIM_LEFT_CHARACTER_BARCODE_RFID");
        intent.putExtra("num", 0);
        activity.sendBroadcast(intent);
    }

    public synchronized void trimRight(final MainActivity activity) {
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent("android.intent.action.TRIM_RIGHT_CHARACTER_BARCODE_RFID");
        intent.putExtra("num", 0);
        activity.sendBroadcast(intent);
    }

    public synchronized void enableEnter(final MainActivity activity) {
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent("android.intent.action.ENABLE_ENTER_BARCODE_RFID");
        intent.putExtra("enter", false);
        activity.sendBroadcast(intent);
    }

    /**
     * The filter, prefix and suffix setters each send an empty string as their value.
     */
    public synchronized void setFilterCharacters(final MainActivity activity) {
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent("android.intent.action.FILTER_CHARACTER_BARCODE_RFID");
        intent.putExtra("chars", "");
        activity.sendBroadcast(intent);
    }

    public synchronized void setPrefixCharacter(final MainActivity activity) {
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent("android.intent.action.PREFIX_CHARACTER_BARCODE_RFID");
        intent.putExtra("prefix", "");
        activity.sendBroadcast(intent);
    }

    public synchronized void setSuffixCharacter(final MainActivity activity) {
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent("android.intent.action.SUFFIX_CHARACTER_BARCODE_RFID");
        intent.putExtra("suffix", "");
        activity.sendBroadcast(intent);
    }

    public synchronized void releaseScan(final MainActivity activity) {
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent("android.intent.action.SCAN_RELEASESCAN");
        intent.putExtra("enable", false);
        activity.sendBroadcast(intent);
    }

    public synchronized void continuousScan(final MainActivity activity) {
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent("android.intent.action.CONTINUOUS_SCAN_BARCODE_RFID");
        intent.putExtra("isContinuous", false);
        activity.sendBroadcast(intent);
    }

    public synchronized void formatBarcode(final MainActivity activity) {
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent("android.intent.action.FORMAT_BARCODE");
        intent.putExtra("format", 0);
        activity.sendBroadcast(intent);
    }

    public synchronized void outputBarcodeRfid(final MainActivity activity) {
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent("android.intent.action.OUTPUT_BARCODE_RFID");
        intent.putExtra("mode", 2);
        activity.sendBroadcast(intent);
    }

    /**
     * Mirror of enableFunction for any Context: same function extra, same 100 ms sleep under the
     * instance monitor and same swallowed interrupt; a null context skips both broadcast and
     * sleep.
     */
    public synchronized void disableFunction(final Context context) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent("android.intent.action.DISABLE_FUNCTION_BARCODE_RFID");
        intent.putExtra("function", IntArrays.mapCode(2));
        context.sendBroadcast(intent);
        try {
            Thread.sleep(100L);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pops the head segment under the class lock and unlinks it so the caller gets a detached
     * segment, with poolByteCount lowered by 8192 to match. An empty pool falls through to a fresh
     * Segment, built outside the lock.
     */
    public Segment take() {
        synchronized (ScannerApi.class) {
            Segment segment = segmentPool;
            if (segment != null) {
                segmentPool = segment.next;
                segment.next = null;
                poolByteCount -= 8192;
                return segment;
            }
        }
        return new Segment();
    }

    /**
     * Only detached segments are accepted, else IllegalArgumentException; shared ones are quietly
     * not pooled. Otherwise the segment is pushed with pos and limit reset to 0 so its next user
     * finds it empty, unless the pool is full: at 57344 bytes the sum is 65536 and it is kept, at
     * 65536 the sum 73728 exceeds the cap and it is dropped.
     */
    public void recycle(Segment segment) {
        if (!(segment.next == null && segment.prev == null)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!segment.shared) {
            synchronized (ScannerApi.class) {
                long j = poolByteCount + 8192;
                if (!(j > 65536)) {
                    poolByteCount = j;
                    segment.next = segmentPool;
                    segment.limit = 0;
                    segment.pos = 0;
                    segmentPool = segment;
                }
            }
        }
    }

    /**
     * A null response comes back null and one without a body comes back as the same object;
     * otherwise a copy with a null body is built and the original is left as it was.
     */
    public static Response stripResponseBody(Response response) {
        if ((response != null ? response.body() : null) != null) {
            response = response.newBuilder().body(null).build();
        }
        return response;
    }

    /**
     * Creates a fresh entry and puts it in the shared map, replacing any earlier one under
     * javaName, so later getCipherSuite calls for that name return this object.
     */
    public static final AnimalsFragment register(ScannerApi owner, String javaName) {
        AnimalsFragment animalsFragment = new AnimalsFragment(javaName);
        AnimalsFragment.instances.put(javaName, animalsFragment);
        return animalsFragment;
    }

    /**
     * Only the six listed strings map to a Protocol; anything else raises an IOException that
     * names the value.
     */
    public static Protocol protocolFor(String str) throws IOException {
        Protocol protocol;
        if (KotlinRuntime.areEqual(str, "http/1.0")) {
            protocol = Protocol.HTTP_1_0;
        } else if (KotlinRuntime.areEqual(str, "http/1.1")) {
            protocol = Protocol.HTTP_1_1;
        } else if (KotlinRuntime.areEqual(str, "h2_prior_knowledge")) {
            protocol = Protocol.H2_PRIOR_KNOWLEDGE;
        } else if (KotlinRuntime.areEqual(str, "h2")) {
            protocol = Protocol.HTTP_2;
        } else if (KotlinRuntime.areEqual(str, "spdy/3.1")) {
            protocol = Protocol.SPDY_3;
        } else if (KotlinRuntime.areEqual(str, "quic")) {
            protocol = Protocol.QUIC;
        } else {
            throw new IOException("Unexpected protocol: ".concat(str));
        }
        return protocol;
    }

    /**
     * Drops HTTP_1_0, keeps the rest in order and turns each into its toString form; [HTTP_1_0,
     * HTTP_1_1] gives one name, that of HTTP_1_1.
     */
    public static ArrayList toProtocolNames(List list) {
        KotlinRuntime.checkNotNullParameter(list, "protocols");
        Iterable iterable = (Iterable) list;
        Collection arrayList = new ArrayList();
        for (Object obj : iterable) {
            if ((Protocol) obj != Protocol.HTTP_1_0) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Protocol) it.next()).toString());
        }
        return arrayList2;
    }

    // Bits of defaultsMask select the default value for the matching earlier parameters.
    public static String canonicalize(final String str, int startIndex, int endIndex, final String encodeSet, boolean keepEncoded, boolean strictPercent, boolean plusAsSpace, final boolean allowUnicode, final int defaultsMask) throws IOException {
        // Bit 0x4 is never tested, so encodeSet is always used as given; with bit 0x40 set,
        // unicodeAllowed stays false and every code point of 128 or more is escaped.
        boolean unicodeAllowed = false;
        if ((defaultsMask & 0x1) != 0) {
            startIndex = 0;
        }
        if ((defaultsMask & 0x2) != 0) {
            endIndex = str.length();
        }
        if ((defaultsMask & 0x8) != 0) {
            keepEncoded = false;
        }
        if ((defaultsMask & 0x10) != 0) {
            strictPercent = false;
        }
        if ((defaultsMask & 0x20) != 0) {
            plusAsSpace = false;
        }
        if ((defaultsMask & 0x40) == 0) {
            unicodeAllowed = allowUnicode;
        }
        KotlinRuntime.checkNotNullParameter(str, "$this$canonicalize");
        int pos = startIndex;
        // Fast path: scans while each code point can stay as is, meaning at least 32, not 127,
        // ASCII unless unicode is allowed, not in encodeSet, a '%' only when keepEncoded and,
        // under strictPercent, starting a valid escape, and a '+' only when plusAsSpace is off. If
        // the whole range passes, the plain substring below is returned.
        while (pos < endIndex) {
            final int codePoint = str.codePointAt(pos);
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed) && !StringUtils.contains(encodeSet, (char) codePoint)
                    && (codePoint != 37 || keepEncoded && (!strictPercent || isPercentEncoded(pos, endIndex, str))) && (codePoint != 43 || !plusAsSpace)) {
                pos += Character.charCount(codePoint);
                continue;
            }
            // At the first code point needing work, the clean prefix is copied once and the rest
            // is rewritten code point by code point.
            final Buffer buffer = new Buffer();
            buffer.writeUtf8(str, startIndex, pos);
            Buffer utf8Buffer = null;
            int codePoint2;
            for (; pos < endIndex; pos += Character.charCount(codePoint2)) {
                codePoint2 = str.codePointAt(pos);
                // Tabs, line feeds, form feeds and carriage returns are dropped from already encoded input.
                if (!keepEncoded || codePoint2 != 9 && codePoint2 != 10 && codePoint2 != 12 && codePoint2 != 13) {
                    // With plusAsSpace a '+' stays '+' for already encoded input and is written as
                    // %2B for raw input.
                    if (codePoint2 == 43 && plusAsSpace) {
                        buffer.writeUtf8(keepEncoded ? "+" : "%2B");
                    } else if (codePoint2 >= 32 && codePoint2 != 127 && (codePoint2 < 128 || unicodeAllowed)
                            && !StringUtils.contains(encodeSet, (char) codePoint2) && (codePoint2 != 37 || keepEncoded && (!strictPercent || isPercentEncoded(pos, endIndex, str)))) {
                        buffer.writeUtf8CodePoint(codePoint2);
                    } else {
                        // utf8Buffer is made on first use and drained to empty each time, so one
                        // buffer serves every code point that needs escaping.
                        if (utf8Buffer == null) {
                            utf8Buffer = new Buffer();
                        }
                        utf8Buffer.writeUtf8CodePoint(codePoint2);
                        while (!utf8Buffer.exhausted()) {
                            // Each UTF-8 byte becomes '%' plus two entries of
                            // RequestHolder.HEX_DIGITS, indexed by its high and low nibble.
                            // Example: with keepEncoded off every '%' is escaped, so "100%" ends
                            // with '%', HEX_DIGITS[2] and HEX_DIGITS[5]; a tab on raw input is
                            // escaped the same way.
                            final int byteValue = utf8Buffer.readByte() & 0xFF;
                            buffer.writeByte(37);
                            final char[] hexDigits = RequestHolder.HEX_DIGITS;
                            buffer.writeByte(hexDigits[byteValue >> 4 & 0xF]);
                            buffer.writeByte(hexDigits[byteValue & 0xF]);
                        }
                    }
                }
            }
            return buffer.readUtf8();
        }
        final String substring = str.substring(startIndex, endIndex);
        KotlinRuntime.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return substring;
    }

    /**
     * Writes each name from toProtocolNames as one length byte followed by its UTF-8 text, so
     * HTTP_1_0 never appears; length() counts chars, which equals bytes for ASCII names. Example:
     * [HTTP_1_1, HTTP_2] gives 8, "http/1.1", 2, "h2".
     */
    public static byte[] encodeProtocols(List protocols) {
        KotlinRuntime.checkNotNullParameter(protocols, "protocols");
        Buffer buffer = new Buffer();
        Iterator it = toProtocolNames(protocols).iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            buffer.writeByte(name.length());
            buffer.writeUtf8(name);
        }
        return buffer.readByteArray();
    }

    /**
     * Switches on the hash code and confirms with equals; only SSLv3 and TLSv1 through TLSv1.3,
     * spelled exactly, are accepted, and any other name throws IllegalArgumentException.
     */
    public static TlsVersion tlsVersionFor(final String s) {
        KotlinRuntime.checkNotNullParameter(s, "javaName");
        switch (s.hashCode()) {
            case 79923350: {
                if (s.equals("TLSv1")) {
                    return TlsVersion.TLS_1_0;
                }
                break;
            }
            case 79201641: {
                if (s.equals("SSLv3")) {
                    return TlsVersion.SSL_3_0;
                }
                break;
            }
            case -503070501: {
                if (s.equals("TLSv1.3")) {
                    return TlsVersion.TLS_1_3;
                }
                break;
            }
            case -503070502: {
                if (s.equals("TLSv1.2")) {
                    return TlsVersion.TLS_1_2;
                }
                break;
            }
            case -503070503: {
                if (s.equals("TLSv1.1")) {
                    return TlsVersion.TLS_1_1;
                }
                break;
            }
        }
        throw new IllegalArgumentException("Unexpected TLS version: ".concat(s));
    }

    /**
     * Inserts str2 after the first eight characters: ("ABCDEFGHIJKLMNOP", "-") gives
     * "ABCDEFGH-IJKLMNOP". A null str or one under 16 characters gives an empty string, and a null
     * str2 is formatted as "null".
     */
    public static String insertAt8(String str, String str2) {
        if (str == null || str.length() < 16) {
            return "";
        }
        String substring = str.substring(0, 8);
        return String.format("%s%s%s", new Object[]{substring, str2, str.substring(8, str.length())});
    }

    /**
     * True only when the java.vm.name system property equals "Dalvik" exactly.
     */
    public static boolean isDalvik() {
        return KotlinRuntime.areEqual("Dalvik", System.getProperty("java.vm.name"));
    }

    /**
     * False for the eight connection-level names listed, compared ignoring case, so "keep-alive"
     * matches too; true for any other name.
     */
    public static boolean isEndToEndHeader(String str) {
        return !StringUtils.equalsIgnoreCase("Connection", str) && !StringUtils.equalsIgnoreCase("Keep-Alive", str) && !StringUtils.equalsIgnoreCase("Proxy-Authenticate", str) && !StringUtils.equalsIgnoreCase("Proxy-Authorization", str) && !StringUtils.equalsIgnoreCase("TE", str) && !StringUtils.equalsIgnoreCase("Trailers", str) && !StringUtils.equalsIgnoreCase("Transfer-Encoding", str) && !StringUtils.equalsIgnoreCase("Upgrade", str);
    }

    public static boolean isCacheable(Request request, Response response) {
        KotlinRuntime.checkNotNullParameter(response, "response");
        KotlinRuntime.checkNotNullParameter(request, "request");
        int code = response.code();
        // Codes that leave this block early are cacheable without explicit expiry information.
        expiryCheck: {
            // 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501 skip the expiry test; 302
            // and 307 must pass it; every other code returns false at once.
            if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
                if (code != 307) {
                    if (code == 308 || code == 404 || code == 405) {
                        break expiryCheck;
                    }
                    switch (code) {
                        case 300:
                        case 301:
                            break expiryCheck;
                        case 302:
                            break;
                        default:
                            return false;
                    }
                }
                // A 302 or 307 needs an Expires header, a max-age, or a public or private
                // directive: a 302 with max-age=60 goes on, a bare 302 returns false.
                if (response.header("Expires") == null && response.cacheControl().maxAgeSeconds() == -1 && !response.cacheControl().isPublic() && !response.cacheControl().isPrivate()) {
                    return false;
                }
            }
        }
        // Even cacheable codes are refused when the response or the request carries no-store; the
        // final XOR with true is a plain negation.
        if (response.cacheControl().noStore()) {
            return false;
        }
        CacheControl cachePolicy = request.cacheControl();
        return true ^ cachePolicy.noStore();
    }

    /**
     * The '%' and both digits must lie before limit: for "%2F" at pos 0 with limit 3 the low digit
     * index 2 is below 3 and it passes, with limit 2 it fails.
     */
    public static boolean isPercentEncoded(int pos, int limit, String str) {
        int lowDigitIndex = pos + 2;
        if (lowDigitIndex >= limit || str.charAt(pos) != '%' || Util.parseHexDigit(str.charAt(pos + 1)) == -1 || Util.parseHexDigit(str.charAt(lowDigitIndex)) == -1) {
            return false;
        }
        return true;
    }

    @Override
    public void configure(EncoderConfig encoderConfig) {
        // The log request models and their encoders are the transport library's own.
        AutoBatchedLogRequestEncoder.CONFIG.configure(encoderConfig);
    }

    public ScannerApi(int[] values, ValueAnimator animator) {}
}
