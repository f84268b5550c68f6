/*
 * Shows a camera preview with a color-cycling scan line and runs barcode detection on it. onCreate
 * builds the views, wires the back icon and starts an endless animation. Each onResume builds a
 * new BarcodeDetector and CameraSource, registers a CameraSurfaceCallback on the surface holder
 * and a BarcodeProcessor on the detector, passing each this activity. onPause releases the camera
 * source, so the next onResume has to build everything again.
 */
package com.norlevio.enlightmobile.postLogin.activity

import app.addanimal.DismissDialogListener
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.graphics.Color
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.binding.VideoControlsBindingBase
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.norlevio.enlightmobile.R
import app.sync.BarcodeProcessor
import app.sync.ClickHandler
import app.sync.CameraSurfaceCallback

class QRScannerActivity : AppCompatActivity() {

    @JvmField
    var cameraSource: CameraSource? = null
    @JvmField
    var textView: TextView? = null
    @JvmField
    var surfaceView: SurfaceView? = null
    var barcodeDetector: BarcodeDetector? = null
    @JvmField
    var scannedValue = ""
    var camera: Camera? = null
    var iconView: ImageView? = null
    var scanLine: View? = null
    var scanEnabled = false

    companion object {
        /**
         * Used as the Toast duration, and 0 equals Toast.LENGTH_SHORT.
         */
        const val defaultValue: Int = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = VideoControlsBindingBase.inflate(
            this.layoutInflater
        )
        setContentView(binding.root)

        textView = findViewById(R.id.qrText)
        surfaceView = findViewById(R.id.surface_view)

        iconView = findViewById<View>(R.id.backToSyncInventoryAddAnimal) as ImageView
        iconView!!.setOnClickListener(ClickHandler(this, 1))

        scanLine = findViewById<View>(R.id.scanLineView) as View

        // ofInt sets backgroundColor through setBackgroundColor by property name. Without the
        // ArgbEvaluator below, the packed ARGB ints would be interpolated as plain numbers and
        // pass through unrelated colors.
        val colorAnimator = ObjectAnimator.ofInt(
            scanLine,
            "backgroundColor",
            Color.BLUE,
            Color.RED, Color.GREEN,// Cycle background color through blue, red and green
        )
        colorAnimator.duration = 500  // Duration of one animation cycle
        colorAnimator.setEvaluator(ArgbEvaluator()) // Smooth transition between colors
        colorAnimator.repeatCount = 2  // Repeat the animation twice
        colorAnimator.repeatCount = ValueAnimator.INFINITE // Infinite loop

        colorAnimator.start()

    }


    /**
     * On low memory, shows a cancelable alert with an OK button whose clicks go to
     * DismissDialogListener(28).
     */
    override fun onLowMemory() {
        super.onLowMemory()
        val lowMemoryErrorMessage = resources.getString(R.string.lowMemoryErrorMessage)
        AlertDialog.Builder(this)
            .setMessage(lowMemoryErrorMessage)
            .setCancelable(true)
            .setPositiveButton(resources.getString(R.string.okText), DismissDialogListener(28))
            .create().show()
    }


    /**
     * The previous CameraSource was released in onPause, so the detector and camera source are
     * rebuilt on every resume instead of once in onCreate.
     */
    public override fun onResume() {
        super.onResume()
        val toast = Toast.makeText(applicationContext, "Barcode scanner started", defaultValue)
        toast.show()

        //Create the BarcodeDetector
        barcodeDetector = BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.ALL_FORMATS).build()

        //Create camera source for the detector
        cameraSource =  CameraSource.Builder(this, barcodeDetector).setRequestedPreviewSize(1920, 1080).setAutoFocusEnabled(true).build();

        //Register the surface holder callback
        surfaceView!!.holder.addCallback(CameraSurfaceCallback(this))


        //Set Processor
        barcodeDetector!!.setProcessor(BarcodeProcessor(this))
    }

    public override fun onPause() {
        super.onPause()
        // The !! relies on onResume always running before onPause, since onResume is what assigns
        // cameraSource.
        cameraSource!!.release()
    }

}
