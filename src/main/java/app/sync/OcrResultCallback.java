/*
 * Handles every activity result the OCR screen receives, with mode telling which launcher it is
 * serving. Picking, capturing or receiving an image sets the activity's imageUri and starts
 * cropping. Mode 0 handles the crop result: it runs text recognition on the cropped image, checks
 * the code it finds and sends the result out as a local SENDOCRTEXT broadcast. Mode 3 handles the
 * permission answer and chooses between the camera and the document picker. Every mode reads or
 * writes state on the shared OcrUpdated instance, chiefly imageUri and binding.
 */
package app.sync;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.animals.batch.AppHelpers;
import app.barcode.SymbologyConfig2;
import app.binding.CardFormBindingBase;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.norlevio.enlightmobile.postLogin.activity.OcrUpdated;

import java.util.regex.Pattern;

public final class OcrResultCallback implements ActivityResultCallback {
    public final int mode;
    public final OcrUpdated activity;

    /**
     * Each launcher the activity registers gets its own instance; the mode decides how the result
     * object is cast, so it must match the launcher's contract.
     */
    public OcrResultCallback(OcrUpdated ocrUpdated, int i) {
        this.mode = i;
        this.activity = ocrUpdated;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.mode;
        OcrUpdated ocrUpdated = this.activity;
        switch (i) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                int index = OcrUpdated.defaultValue;
                Intrinsics.checkNotNullParameter(ocrUpdated, "this$0");
                switch (result.getResultCode()) {
                    // -1 is Activity.RESULT_OK, meaning the crop finished.
                    case -1:
                        Uri imageUri = ocrUpdated.imageUri;
                        if (imageUri == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageUri");
                            throw null;
                        }
                        CardFormBindingBase binding = ocrUpdated.binding;
                        if (binding != null) {
                            // The image is first loaded into the icon view and then read back from
                            // it, so the OCR input is exactly the bitmap on screen.
                            binding.iconView.setImageURI(imageUri);
                            CardFormBindingBase imageBinding = ocrUpdated.binding;
                            if (imageBinding != null) {
                                Drawable drawable = imageBinding.iconView.getDrawable();
                                // Some URIs load into a drawable that is not a BitmapDrawable;
                                // such images are treated as missing and produce the toast below.
                                if (!(drawable instanceof BitmapDrawable)) {
                                    drawable = null;
                                }
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                                if (bitmapDrawable == null) {
                                    Toast.makeText(ocrUpdated, "No image found to perform OCR.", 0).show();
                                    return;
                                }
                                Bitmap bitmap = bitmapDrawable.getBitmap();
                                TextRecognizer recognizer = new TextRecognizer.Builder(ocrUpdated.getApplicationContext()).build();
                                // The recognizer is released on both the failure path and after
                                // detection, so every exit once it is built frees it.
                                if (!recognizer.isOperational()) {
                                    recognizer.release();
                                    Toast.makeText(ocrUpdated, "Text recognizer is not operational.", 0).show();
                                    return;
                                }
                                SparseArray<TextBlock> blocks = recognizer.detect(new Frame.Builder().setBitmap(bitmap).build());
                                recognizer.release();
                                StringBuilder sb = new StringBuilder();
                                int size = blocks.size();
                                // Every block's text is followed by a newline; two blocks reading
                                // "AB" and "123" give "AB\n123\n".
                                for (int blockIndex = 0; blockIndex < size; blockIndex++) {
                                    sb.append(blocks.valueAt(blockIndex).getValue());
                                    sb.append("\n");
                                }
                                String recognizedText = sb.toString();
                                Intrinsics.checkNotNullExpressionValue(recognizedText, "toString(...)");
                                SymbologyConfig2 normalizeRegistrationCode = AppHelpers.normalizeRegistrationCode(recognizedText);
                                CardFormBindingBase primaryBinding = ocrUpdated.binding;
                                if (primaryBinding != null) {
                                    // 0 is View.VISIBLE, so both cards are shown before the code
                                    // is checked, whatever the outcome.
                                    primaryBinding.primaryCard.setVisibility(0);
                                    CardFormBindingBase secondaryBinding = ocrUpdated.binding;
                                    if (secondaryBinding != null) {
                                        secondaryBinding.secondaryCard.setVisibility(0);
                                        boolean valid = normalizeRegistrationCode.enabled;
                                        // When the normalized result is not enabled, the user is
                                        // asked to capture again and nothing is broadcast, so
                                        // listeners see no result.
                                        if (valid) {
                                            String code = normalizeRegistrationCode.logTag;
                                            // A code containing letters is rejected.
                                            if (Pattern.compile(".*[a-zA-Z]+.*").matcher(code).matches()) {
                                                Toast.makeText(ocrUpdated, "Incorrect string format.", 0).show();
                                                Intent intent = new Intent("SENDOCRTEXT");
                                                intent.putExtra("OCR", "");
                                                intent.putExtra("isValid", false);
                                                LocalBroadcastManager.getInstance(ocrUpdated).sendBroadcast(intent);
                                                return;
                                            }
                                            Intent resultIntent = new Intent("SENDOCRTEXT");
                                            resultIntent.putExtra("OCR", code);
                                            resultIntent.putExtra("isValid", valid);
                                            // A letter-free code such as "12345" is broadcast with
                                            // isValid true, and the screen then closes through
                                            // onBackPressed.
                                            LocalBroadcastManager.getInstance(ocrUpdated).sendBroadcast(resultIntent);
                                            ocrUpdated.onBackPressed();
                                            return;
                                        }
                                        Toast.makeText(ocrUpdated, "Please capture the image correctly.", 0).show();
                                        return;
                                    }
                                    // Any missing binding throws the uninitialized-property
                                    // exception instead of quietly skipping the OCR step.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    // 204 is read as a crop error. The message comes from the crop result's error;
                    // when no error is found the string "null" is appended, as in "Crop failed:
                    // null".
                    case 204:
                        CropImageView.CropResult cropResult = CropImage.getActivityResult(result.getData());
                        Throwable error;
                        if (cropResult != null) {
                            error = cropResult.getError();
                        } else {
                            error = null;
                        }
                        Toast.makeText(ocrUpdated, "Crop failed: " + (error != null ? error.getLocalizedMessage() : null), 0).show();
                        return;
                    // Any other code, cancellation included, is reported as a failed capture.
                    default:
                        Toast.makeText(ocrUpdated, "Image capture failed", 0).show();
                        return;
                }
            }
            case 1: {
                ActivityResult result = (ActivityResult) obj;
                int index = OcrUpdated.defaultValue;
                Intrinsics.checkNotNullParameter(ocrUpdated, "this$0");
                // A picked document arrives as the result intent's data URI; it is stored as
                // imageUri before cropping, so later steps crop the same image.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    Uri uri;
                    if (data != null) {
                        uri = data.getData();
                    } else {
                        uri = null;
                    }
                    // A successful result with no data URI throws here.
                    Intrinsics.checkNotNull(uri);
                    ocrUpdated.imageUri = uri;
                    ocrUpdated.startCropImage(uri);
                    return;
                } else if (result.getResultCode() == 204) {
                    CropImageView.CropResult cropResult = CropImage.getActivityResult(result.getData());
                    Throwable error;
                    if (cropResult != null) {
                        error = cropResult.getError();
                    } else {
                        error = null;
                    }
                    Toast.makeText(ocrUpdated, "Crop failed: " + (error != null ? error.getLocalizedMessage() : null), 0).show();
                    return;
                } else {
                    // Other result codes, such as a cancelled pick, are ignored without a message.
                    return;
                }
            }
            case 2: {
                ActivityResult result = (ActivityResult) obj;
                int index = OcrUpdated.defaultValue;
                Intrinsics.checkNotNullParameter(ocrUpdated, "this$0");
                // The captured image was written to the URI already stored in imageUri, so that
                // field must be set before the capture is launched, or this throws.
                if (result.getResultCode() == -1) {
                    Uri imageUri = ocrUpdated.imageUri;
                    if (imageUri != null) {
                        ocrUpdated.startCropImage(imageUri);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imageUri");
                        throw null;
                    }
                } else {
                    return;
                }
            }
            case 3: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int index = OcrUpdated.defaultValue;
                Intrinsics.checkNotNullParameter(ocrUpdated, "this$0");
                // The isCapturePending flag set before the permission request decides whether a
                // grant opens the camera or the document picker.
                if (booleanValue) {
                    if (ocrUpdated.isCapturePending) {
                        ocrUpdated.openCamera();
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.setType("image/*");
                    intent.addCategory("android.intent.category.OPENABLE");
                    ocrUpdated.galleryLauncher.launch(intent);
                    return;
                }
                Toast.makeText(ocrUpdated, "Permission denied", 0).show();
                return;
            }
            default: {
                Uri uri = (Uri) obj;
                int index = OcrUpdated.defaultValue;
                Intrinsics.checkNotNullParameter(ocrUpdated, "this$0");
                // A null URI keeps the previous imageUri, so cropping falls back to the last
                // image; if none was ever set this throws.
                if (uri != null) {
                    ocrUpdated.imageUri = uri;
                }
                Uri imageUri = ocrUpdated.imageUri;
                if (imageUri != null) {
                    ocrUpdated.startCropImage(imageUri);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("imageUri");
                throw null;
            }
        }
    }
}
