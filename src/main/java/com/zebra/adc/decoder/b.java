/*
 * Holds one shared instance, obtained through e(), that drives a barcode scanner in one of two
 * ways chosen by API level. From API 24 up, open, close, scan, parameter and callback calls go to
 * the ScannerApi service in n. Below that they go to one of three back ends picked by
 * ScannerIdFile.sessionMode: 4 uses a ScanThread, 1 uses the Decoder with a BarcodeReader thread,
 * and any other value uses BarCodeReader. The calls are meant to run in this order: g() opens, j()
 * attaches a result callback, h() and k() start and stop scans, i() sets parameters and a()
 * closes. On the service path and in modes 1 and default, the AtomicBoolean b_2 gates scan starts:
 * h() triggers only while it is true and then clears it, and k() or a successful open sets it
 * again.
 */
package com.zebra.adc.decoder;

import app.barcode.BarcodeReader;
import app.barcode.ConnectivityReceiver;
import app.barcode.ResultNotifier;
import app.barcode.ScanThread;
import app.barcode.ScannerIdFile;
import barcode.Symbology;
import app.barcode.SymbologyConfig2;
import decoding.SymbologyConfigException;
import device.DeviceTypeUtil;
import util.ScannerApi;

import android.content.Context;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;

import com.hsm.barcode.Decoder;
import com.hsm.barcode.HalInterface;
import com.hsm.barcode.SymbologyConfig;
import com.norlevio.enlightmobile.postLogin.activity.MainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class b {
    /**
     * The single shared instance, created lazily by e().
     */
    public static b m;
    /**
     * Scanner service used by the API 24 branches; e() assigns it only when f() is true, so it
     * stays null on older devices, where those branches never run.
     */
    public static ScannerApi n;
    /**
     * Context stored by g(). Service calls, receiver registration in j() and the stop call in k()
     * all use it, and a() clears it on the service path.
     */
    public Context d;
    /**
     * Result callback kept by j() on the service path and in session modes 1 and 4.
     */
    public androidx.core.view.inputmethod.a_2 i;
    /**
     * Reader used when sessionMode is neither 1 nor 4; g() creates it and a() releases it.
     */
    public BarCodeReader a = null;
    /**
     * Scan-start gate: true means h() may trigger a scan. h() clears it after triggering, k() and
     * a successful g() set it, and a() clears it.
     */
    public final AtomicBoolean b_2 = new AtomicBoolean(true);
    /**
     * Open state; in mode 4, g() returns true at once when this is already set.
     */
    public boolean c = false;
    /**
     * Decoder used in session mode 1: g() connects it, a() disconnects it and d() exposes it below
     * API 24.
     */
    public final Decoder e_3 = new Decoder();
    /**
     * In mode 1, g() passes the package name and camera ID here, but only while
     * ScannerIdFile.enabled is true.
     */
    public final HalInterface f = new HalInterface();
    /**
     * Mode-1 reader thread, started once by g(), signalled by h() and stopped by a().
     */
    public BarcodeReader g = null;
    /**
     * Supplies the enabled switch and log tag that b() uses for its log output.
     */
    public final SymbologyConfig2 h = new SymbologyConfig2();
    /**
     * Mode-4 camera thread; g() starts it, and k() and a() stop it.
     */
    public ScanThread j = null;
    public final Object k = new Object();
    /**
     * Broadcast receiver for service results; j() sets it when registering and a() clears it after
     * unregistering, so j() never registers a second one.
     */
    public ConnectivityReceiver l = null;

    // Below API 24 the scanner hardware is detected and the matching native libraries are loaded.
    static {
        // Detection and loading run only below API 24; from 24 up the service handles scanning and
        // no library is loaded here.
        if (!f()) {
            try {
                if (DeviceTypeUtil.getDeviceType() == 1) {
                    Log.i("DeviceAPI_SoftCommon", "2D-------MTK----------");
                    // Only the first line of this file is read; if the file is missing, the mode
                    // keeps whatever value it already had.
                    if (new File("/proc/wtk_cameraInfo").exists()) {
                        FileInputStream inputStream = new FileInputStream("/proc/wtk_cameraInfo");
                        InputStreamReader streamReader = new InputStreamReader(inputStream);
                        BufferedReader bufferedReader = new BufferedReader(streamReader, 4096);
                        String cameraInfo = bufferedReader.readLine();
                        // The checks run in order, so a line holding both the 6603 and
                        // ialengmipiraw markers ends in mode 4. NoBackCamera together with 6603
                        // also sets retryCount to 0.
                        if (cameraInfo != null && cameraInfo.contains("6603")) {
                            if (cameraInfo.contains("NoBackCamera")) {
                                ScannerIdFile.retryCount = 0;
                            }
                            ScannerIdFile.sessionMode = 1;
                        }
                        if (cameraInfo != null && cameraInfo.contains("FrontCamera:ialengmipiraw")) {
                            ScannerIdFile.sessionMode = 4;
                        }
                        // This flag makes g() subtract one from the camera or reader count before
                        // choosing an ID.
                        if (cameraInfo != null && (cameraInfo.contains("BackIris:imx132") || cameraInfo.contains("FrontIris:imx132"))) {
                            ScannerIdFile.flag = true;
                        }
                        inputStream.close();
                        streamReader.close();
                        bufferedReader.close();
                    }
                } else {
                    Log.d("DeviceAPI_SoftCommon", "2D ------------qcomm----------------");
                    // With enabled false, g() skips passing the package name and camera ID to the
                    // HAL in mode 1.
                    ScannerIdFile.enabled = false;
                    int scannerId = ScannerIdFile.readIdFile();
                    Log.i("DeviceAPI_SoftCommon", "Qualcomm   scannerid=" + scannerId);
                    // Id 5 selects mode 1 and any other non-negative id selects mode 2. A negative
                    // id leaves the mode unchanged; g() writes the id file whenever reading it
                    // gives a negative value.
                    if (scannerId == 5) {
                        ScannerIdFile.sessionMode = 1;
                    } else if (scannerId >= 0) {
                        ScannerIdFile.sessionMode = 2;
                    }
                }
            } catch (IOException e) {
            }
            int sessionMode = ScannerIdFile.sessionMode;
            // Mode 4 loads no library and mode 1 loads the three decoder libraries. Every other
            // mode loads IAL, SDL and a reader library picked by SDK level: 26 and up uses 80,
            // below 24 uses 44, and 24 or 25 uses 70.
            if (sessionMode != 4) {
                if (sessionMode != 1) {
                    System.loadLibrary("IAL");
                    System.loadLibrary("SDL");
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 26) {
                        Log.d("DeviceAPI_Barcode2DS", "2D------------- library  barcodereader80 being");
                        System.loadLibrary("barcodereader80");
                        Log.d("DeviceAPI_Barcode2DS", "2D------------- library  barcodereader80 end");
                    } else if (sdkInt < 24) {
                        System.loadLibrary("barcodereader44");
                    } else {
                        Log.d("DeviceAPI_Barcode2DS", "2D------------- library  barcodereader70 being");
                        System.loadLibrary("barcodereader70");
                        Log.d("DeviceAPI_Barcode2DS", "2D------------- library  barcodereader70 end");
                    }
                } else {
                    System.loadLibrary("HsmKil");
                    System.loadLibrary("HHPScanInterface");
                    System.loadLibrary("HSMDecoderAPI");
                }
            }
        }
        m = null;
        n = null;
    }

    /**
     * Returns the shared instance, creating it on the first call. The static method already holds
     * the class lock, which the inner block takes again. On API 24 and up the service handle is
     * fetched together with the instance, so every f() branch finds n set.
     */
    public static synchronized b e() {
        if (m == null) {
            synchronized (b.class) {
                if (m == null) {
                    m = new b();
                    if (f()) {
                        n = ScannerApi.getInstance();
                    }
                }
            }
        }
        return m;
    }

    /**
     * Chooses the service path for the scanner operations; it is true from API 24.
     */
    public static boolean f() {
        return Build.VERSION.SDK_INT >= 24;
    }

    /**
     * Closes the scanner. On the service path it unregisters the receiver while the context is
     * still set, disables the service and then drops the context. Below API 24 each mode tears
     * down its own back end. In the default mode with no reader open, the method returns before
     * clearing c.
     */
    public final synchronized void a() {
        try {
            if (f()) {
                ConnectivityReceiver receiver = this.l;
                if (receiver != null) {
                    Context context = this.d;
                    if (context != null) {
                        context.unregisterReceiver(receiver);
                        this.l = null;
                    }
                }
                n.disableFunction(this.d);
                this.c = false;
                if (this.d != null) {
                    this.d = null;
                }
                this.b_2.set(false);
                return;
            }
            com.rscja.deviceapi.b.e().d();
            int sessionMode = ScannerIdFile.sessionMode;
            if (sessionMode == 4) {
                ScanThread scanThread = this.j;
                if (scanThread != null) {
                    // The camera is closed, the thread is released from waiting, and then the
                    // reference is dropped so the next g() builds a new thread.
                    scanThread.closeCamera2();
                    ScanThread.stopWaiting(this.j);
                    this.j = null;
                }
            } else if (sessionMode == 1) {
                BarcodeReader reader = this.g;
                if (reader != null) {
                    // After asking the reader to stop, this polls busy every 10 ms for at most 100
                    // rounds. So closing waits about one second at most, and the reader is dropped
                    // even if it is still busy.
                    BarcodeReader.stopReading(reader);
                    int waited = 0;
                    while (waited < 100 && this.g.busy) {
                        try {
                            Thread.sleep(10L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        waited++;
                    }
                    this.g = null;
                }
                if (this.e_3 != null) {
                    // Disconnection follows the wait above, and the next g() in mode 1 connects
                    // the decoder again.
                    this.e_3.disconnectDecoderLibrary();
                }
                this.b_2.set(false);
            } else {
                BarCodeReader reader = this.a;
                if (reader == null) {
                    return;
                }
                reader.a();
                this.a = null;
                this.b_2.set(false);
            }
            this.c = false;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates unchanged and unwrapped through rethrow().
            throw rethrow(thrown);
        }
    }

    /**
     * Writes one symbology's settings to the Decoder, and only in session mode 1; in any other
     * mode the call has no effect.
     */
    public final void b(Symbology symbology, SymbologyConfig config) throws SymbologyConfigException {
        if (ScannerIdFile.sessionMode == 1) {
            SymbologyConfig2 symbologyConfig2 = this.h;
            SymbologyConfig symConfig = new SymbologyConfig();
            // Turns ordinal+1 into the decoder's symbology id. Ids 5, 14, 16, 37, 41, 42 and 46
            // never appear, so for example case 5 gives 4, case 6 gives 6, case 14 gives 15 and
            // case 47 gives 100. Any value past 47 gives -1.
            int ordinal = symbology.ordinal() + 1;
            switch (ordinal) {
                case 1:
                    ordinal = 0;
                    break;
                case 2:
                    ordinal = 1;
                    break;
                case 3:
                    ordinal = 2;
                    break;
                case 4:
                    ordinal = 3;
                    break;
                case 5:
                    ordinal = 4;
                    break;
                case 6:
                    ordinal = 6;
                    break;
                case 7:
                    ordinal = 7;
                    break;
                case 8:
                    ordinal = 8;
                    break;
                case 9:
                    ordinal = 9;
                    break;
                case 10:
                    ordinal = 10;
                    break;
                case 11:
                    ordinal = 11;
                    break;
                case 12:
                    ordinal = 12;
                    break;
                case 13:
                    ordinal = 13;
                    break;
                case 14:
                    ordinal = 15;
                    break;
                case 15:
                    ordinal = 17;
                    break;
                case 16:
                    ordinal = 18;
                    break;
                case 17:
                    ordinal = 19;
                    break;
                case 18:
                    ordinal = 20;
                    break;
                case 19:
                    ordinal = 21;
                    break;
                case 20:
                    ordinal = 22;
                    break;
                case 21:
                    ordinal = 23;
                    break;
                case 22:
                    ordinal = 24;
                    break;
                case 23:
                    ordinal = 25;
                    break;
                case 24:
                    ordinal = 26;
                    break;
                case 25:
                    ordinal = 27;
                    break;
                case 26:
                    ordinal = 28;
                    break;
                case 27:
                    ordinal = 29;
                    break;
                case 28:
                    ordinal = 30;
                    break;
                case 29:
                    ordinal = 31;
                    break;
                case 30:
                    ordinal = 32;
                    break;
                case 31:
                    ordinal = 33;
                    break;
                case 32:
                    ordinal = 34;
                    break;
                case 33:
                    ordinal = 35;
                    break;
                case 34:
                    ordinal = 36;
                    break;
                case 35:
                    ordinal = 38;
                    break;
                case 36:
                    ordinal = 39;
                    break;
                case 37:
                    ordinal = 40;
                    break;
                case 38:
                    ordinal = 43;
                    break;
                case 39:
                    ordinal = 44;
                    break;
                case 40:
                    ordinal = 45;
                    break;
                case 41:
                    ordinal = 47;
                    break;
                case 42:
                    ordinal = 48;
                    break;
                case 43:
                    ordinal = 49;
                    break;
                case 44:
                    ordinal = 50;
                    break;
                case 45:
                    ordinal = 51;
                    break;
                case 46:
                    ordinal = 52;
                    break;
                case 47:
                    ordinal = 100;
                    break;
                default:
                    ordinal = -1;
                    break;
            }
            // Ids in the first group get kind 7 (lengths and flags), and their default min and max
            // ranges are only logged. Ids in the second group get kind 1 (flags only). Both groups
            // pass symConfig to getSymbologyConfig first. Ids 49, 50, 52, 100 and -1 match neither
            // group.
            switch (ordinal) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                case 7:
                case 8:
                case 11:
                case 12:
                case 13:
                case 15:
                case 17:
                case 18:
                case 26:
                case 27:
                case 31:
                case 35:
                case 36:
                case 38:
                case 39:
                case 40:
                case 47:
                case 48:
                    this.e_3.getSymbologyConfig(symConfig);
                    int symbologyMinRange = this.e_3.getSymbologyMinRange(ordinal);
                    int symbologyMaxRange = this.e_3.getSymbologyMaxRange(ordinal);
                    if (symbologyConfig2.enabled) {
                        Log.i(symbologyConfig2.logTag, "min_default=" + symbologyMinRange + "  max_default" + symbologyMaxRange);
                    }
                    symConfig.a = 7;
                    break;
                case 9:
                case 10:
                case 16:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 28:
                case 29:
                case 30:
                case 32:
                case 33:
                case 34:
                case 43:
                case 44:
                case 45:
                case 51:
                    this.e_3.getSymbologyConfig(symConfig);
                    symConfig.a = 1;
                    break;
            }
            if (ordinal == 16) {
                Log.d(symbologyConfig2.logTag, "Configure SYM_POSTNET");
            }
            // Lengths are copied only when positive, so a zero or negative value in config keeps
            // the value already in symConfig, while flags are always replaced. For example,
            // config.c of 4 and config.d of 0 change c to 4 and leave d as it was.
            if (symConfig.a == 7) {
                if (config.d > 0) {
                    symConfig.d = config.d;
                }
                if (config.c > 0) {
                    symConfig.c = config.c;
                }
                symConfig.b = config.b;
                if (symbologyConfig2.enabled) {
                    Log.i(symbologyConfig2.logTag, "111111111  symConfig.MinLength=" + symConfig.c + "  symConfig.MinLength" + symConfig.c + "    flags=" + symConfig.b);
                }
            } else if (symConfig.a == 1) {
                symConfig.b = config.b;
                if (symbologyConfig2.enabled) {
                    Log.i(symbologyConfig2.logTag, "222222222           flags=" + symConfig.b);
                }
            } else {
                if (symbologyConfig2.enabled) {
                    Log.d(symbologyConfig2.logTag, "未设置条码参数");
                }
                if (symbologyConfig2.enabled) {
                    Log.d(symbologyConfig2.logTag, "SetSymbologySettings--");
                    return;
                }
                return;
            }
            // Writes the merged settings back in a single call.
            this.e_3.setSymbologyConfig(symConfig);
            return;
        }
    }

    // Applies the default flags for a fixed set of symbologies.
    public final void c() throws SymbologyConfigException {
        // Runs only below API 24. Each entry gets a fresh config whose flags are picked by
        // ordinal+1: case 2 ORs in 9, cases 9, 10 and 29 OR in 5, and case 18 ORs in 69. Any other
        // value hits continue, which moves to the next list entry without calling b().
        if (!f()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(Symbology.SYM_EAN8);
            arrayList.add(Symbology.SYM_EAN13);
            arrayList.add(Symbology.SYM_MSI);
            arrayList.add(Symbology.SYM_CODABAR);
            arrayList.add(Symbology.SYM_UPCE0);
            for (int i = 0; i < arrayList.size(); i++) {
                Symbology symbology = (Symbology) arrayList.get(i);
                SymbologyConfig symbologyConfig = new SymbologyConfig();
                switch (symbology.ordinal() + 1) {
                    case 2:
                        symbologyConfig.b |= 1 | 8;
                        break;
                    case 9:
                    case 10:
                    case 29:
                        symbologyConfig.b |= (1 | 4);
                        break;
                    case 18:
                        symbologyConfig.b |= (1 | 4 | 64);
                        break;
                    default:
                        continue;
                }
                // Because b() writes only in session mode 1, this loop changes nothing in the
                // other modes.
                b(symbology, symbologyConfig);
            }
        }
    }

    /**
     * Returns the decoder below API 24 and null on the service path, which does not use one.
     */
    public final Decoder d() {
        if (f()) {
            return null;
        }
        return this.e_3 != null ? this.e_3 : null;
    }

    /**
     * Opens the scanner for the given activity and reports whether it succeeded. On the service
     * path a null activity fails at once; otherwise the service is enabled and set up before the
     * gate opens. Below API 24 the work depends on sessionMode, and every successful mode-1 or
     * default open sets both c and b_2.
     */
    public final synchronized boolean g(MainActivity mainActivity) {
        if (f()) {
            if (mainActivity == null) {
                return false;
            }
            n.enableFunction(mainActivity);
            this.c = true;
            this.d = mainActivity;
            // Configures the scanner service right after opening it.
            n.outputBarcodeRfid(mainActivity);
            n.setPrefixCharacter(mainActivity);
            n.setSuffixCharacter(mainActivity);
            n.enableEnter(mainActivity);
            n.enableTab(mainActivity);
            n.setSuccessSound(mainActivity);
            n.setFailureSound(mainActivity);
            n.setVibrate(mainActivity);
            n.continuousScan(mainActivity);
            n.setScanFailureBroadcast(mainActivity);
            n.formatBarcode(mainActivity);
            n.setFilterCharacters(mainActivity);
            n.trimLeft(mainActivity);
            n.trimRight(mainActivity);
            n.releaseScan(mainActivity);
            // The caller is blocked for one second. The gate opens only afterwards, and since h()
            // needs the same lock, no scan can start during the wait.
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.b_2.set(true);
            return true;
        }
        this.d = mainActivity;
        com.rscja.deviceapi.b.e().f();
        int sessionMode = ScannerIdFile.sessionMode;
        // Mode 4 starts the camera thread once. awaitOpen() then blocks until the thread reports,
        // and the thread's flag becomes the open state.
        if (sessionMode == 4) {
            Log.d("DeviceAPI_Barcode2DS", "open -------IA400S-------");
            if (this.c) {
                return true;
            }
            if (this.j == null) {
                this.j = new ScanThread(this, mainActivity);
                new Thread(this.j).start();
            }
            this.j.awaitOpen();
            this.c = this.j.flag;
            return this.c;
        }
        if (sessionMode == 1) {
            try {
                String packageName = mainActivity.getPackageName();
                // The camera count, minus one when the iris flag is set, picks the camera ID
                // stored in retryCount: more than 2 gives 2, exactly 2 gives 1, and anything else
                // gives 0. For example, 3 cameras with the flag set count as 2 and give ID 1.
                int numberOfCameras = Camera.getNumberOfCameras();
                if (ScannerIdFile.flag) {
                    numberOfCameras--;
                }
                if (numberOfCameras > 2) {
                    ScannerIdFile.retryCount = 2;
                } else if (numberOfCameras > 1) {
                    ScannerIdFile.retryCount = 1;
                } else {
                    ScannerIdFile.retryCount = 0;
                }
                Log.d("DeviceAPI_Barcode2DS", "open H_6003  Barcode2DSoftCommon.CameraID=" + ScannerIdFile.retryCount);
                if (ScannerIdFile.enabled) {
                    this.f.SetPackageName(packageName);
                    this.f.SetCamera_ID(ScannerIdFile.retryCount);
                }
                this.e_3.connectDecoderLibrary();
                // On this path the check leads to enableSymbology(100), and 100 is the id that b()
                // maps case 47 to.
                if (!f() && ScannerIdFile.sessionMode != 4) {
                    if (ScannerIdFile.sessionMode == 1) {
                        this.e_3.enableSymbology(100);
                    } else if (this.a != null) {
                        this.a.enableAllCodeTypes();
                    }
                }
                // Default flags are applied after the decoder is connected, because b() writes
                // through it. The reader thread is started afterwards, and only if none exists.
                c();
                if (this.g == null) {
                    this.g = new BarcodeReader(this, mainActivity);
                    new Thread(this.g).start();
                }
                this.c = true;
                this.b_2.set(true);
                return true;
            } catch (Exception e) {
                this.c = false;
                Log.e("DeviceAPI_Barcode2DS", String.valueOf(e.getMessage()));
                return false;
            }
        }
        try {
            // In the default mode, the reader count minus one when the iris flag is set picks the
            // reader index: more than 2 gives 2, 2 gives 1 and 1 gives 0. A count of zero or less
            // creates no reader, so on a first open the check below returns false.
            int numberOfReaders = BarCodeReader.getNumberOfReaders();
            if (ScannerIdFile.flag) {
                numberOfReaders--;
            }
            Log.d("DeviceAPI_Barcode2DS", "[open] all bcr Number=" + numberOfReaders);
            if (numberOfReaders > 2) {
                this.a = new BarCodeReader(2, mainActivity);
            } else if (numberOfReaders > 1) {
                this.a = new BarCodeReader(1, mainActivity);
            } else if (numberOfReaders == 1) {
                this.a = new BarCodeReader(0, mainActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (this.a == null) {
            return false;
        }
        // On device type 1, reader parameter 765 is set to 0 right after the reader is created.
        if (DeviceTypeUtil.getDeviceType() == 1) {
            this.a.setParameter(765, 0);
            Log.i("DeviceAPI_Barcode2DS", "bcr.setParameter(765, 0)");
        }
        Log.i("DeviceAPI_Barcode2DS", "open() succ");
        this.b_2.set(true);
        this.c = true;
        // The id file is written when reading it gives a negative id; the static block reads the
        // same file on devices that are not type 1.
        if (ScannerIdFile.readIdFile() < 0) {
            ScannerIdFile.writeIdFile();
        }
        return true;
    }

    /**
     * Starts one scan. On the service path and in modes 1 and default it triggers only while b_2
     * is true and then clears it, so repeated calls do nothing until k() or a new open resets the
     * gate. Mode 4 signals its thread regardless of the gate and leaves b_2 untouched.
     */
    public final synchronized void h() {
        if (f()) {
            if (this.b_2.get()) {
                n.startBarcodeRfid(this.d);
                this.b_2.set(false);
            }
            return;
        }
        int sessionMode = ScannerIdFile.sessionMode;
        if (sessionMode == 4) {
            if (this.j != null) {
                ScanThread.signalDecode(this.j);
            }
        } else {
            if (sessionMode == 1) {
                if (this.g == null || !this.b_2.get()) {
                    return;
                }
                BarcodeReader.signalRead(this.g);
            } else {
                if (this.a == null || !this.b_2.get()) {
                    return;
                }
                this.a.startDecode();
            }
            this.b_2.set(false);
        }
    }

    /**
     * Sets a reader parameter: through the service from API 24, or on the default-mode reader
     * below it. Modes 1 and 4 ignore the call, and so does the default mode when no reader is
     * open.
     */
    public final synchronized void i(int param, int value) {
        if (f()) {
            n.setScanParam(this.d, param, value);
            return;
        }
        int sessionMode = ScannerIdFile.sessionMode;
        if (sessionMode != 1 && sessionMode != 4) {
            if (this.a != null) {
                this.a.setParameter(param, value);
            }
        }
    }

    /**
     * Attaches the result callback. On the service path results arrive by broadcast, and the
     * receiver is registered only once g() has stored a context. Below API 24 the default mode
     * wraps the callback around the reader made in g(), so the call must follow g(). Modes 1 and 4
     * keep a non-null callback in i.
     */
    public final synchronized void j(androidx.core.view.inputmethod.a_2 inputCallback) {
        if (f()) {
            n.setScanResultBroadcast(this.d);
            if (this.d != null && this.l == null) {
                this.l = new ConnectivityReceiver(this, 0);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.scanner.broadcast");
                this.d.registerReceiver(this.l, intentFilter);
            }
            this.i = inputCallback;
            return;
        }
        int sessionMode = ScannerIdFile.sessionMode;
        if (sessionMode != 1 && sessionMode != 4) {
            if (this.a != null) {
                this.a.a = new ResultNotifier(this, inputCallback);
            }
        } else if (inputCallback != null) {
            this.i = inputCallback;
        }
    }

    /**
     * Stops the current scan. Outside mode 4, and in mode 1 only when its reader exists, it also
     * reopens the gate so h() can start again.
     */
    public final synchronized void k() {
        if (f()) {
            n.stopBarcodeRfid(this.d);
            this.b_2.set(true);
            return;
        }
        com.rscja.deviceapi.b.e().i(this.d);
        int sessionMode = ScannerIdFile.sessionMode;
        if (sessionMode == 4) {
            ScanThread scanThread = this.j;
            if (scanThread != null) {
                // The engine is stopped, and the handler gets message 3 only while the thread is
                // running. Scanning is then cleared; b_2 stays as it was in this mode.
                scanThread.scanEngine.stop();
                if (scanThread.running) {
                    scanThread.handler.sendEmptyMessage(3);
                }
                scanThread.scanning = false;
            }
        } else if (sessionMode == 1) {
            if (this.g != null) {
                // Clearing resultReady and reopening the gate happen only when the mode-1 reader
                // exists; the log line runs either way.
                this.g.resultReady = false;
                this.b_2.set(true);
            }
            Log.i("DeviceAPI_Barcode2DS", "stopScan ");
        } else if (this.a != null) {
            this.a.stopDecode();
            this.b_2.set(true);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(t), even though the method
        // never returns.
        throw (T) thrown;
    }
}
