/*
 * Builds a card-form screen that takes an image from the camera or gallery, can crop it, and hands
 * each outcome to OcrResultCallback. The constructor registers five result launchers, and each one
 * gets the same callback class with its own integer: 0 for crop, 1 for gallery, 2 for camera, 3
 * for permission and 4 for the media picker. The options menu opens showImageSourceDialog, whose
 * choices go to DialogActionListener. onCreate inflates the binding, posts a_2 onto the submit
 * button and gives that button a ClickHandler.
 */
package com.norlevio.enlightmobile.postLogin.activity;

import app.dialog2.DialogButtonListener;
import app.dialog2.DialogActionListener;

import app.binding.CardFormBindingBase;

import app.common.Intrinsics;

import app.sync.ClickHandler;
import app.sync.OcrResultCallback;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.helper.widget.a_2;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.norlevio.enlightmobile.R;

import app.addanimal.DismissDialogListener;

public final class OcrUpdated extends AppCompatActivity {

    public CardFormBindingBase binding;
    /**
     * openCamera sets this field before it starts the camera, so it holds the output location of
     * the most recent capture request.
     */
    public Uri imageUri;
    public boolean isCapturePending;

    public final ActivityResultLauncher<Intent> cropLauncher;
    public final ActivityResultLauncher<Intent> galleryLauncher;
    public final ActivityResultLauncher<Intent> cameraLauncher;
    public final ActivityResultLauncher<String> permissionLauncher;
    public final ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;

    /**
     * AndroidX requires registerForActivityResult to be called before the activity reaches
     * STARTED. Registering in the constructor meets that, and it lets all five launchers be final.
     */
    public OcrUpdated() {
        ActivityResultLauncher<Intent> registercropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OcrResultCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(registercropLauncher, "registerForActivityResult(...)");
        this.cropLauncher = registercropLauncher;

        ActivityResultLauncher<Intent> registerGalleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OcrResultCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(registerGalleryLauncher, "registerForActivityResult(...)");
        this.galleryLauncher = registerGalleryLauncher;

        ActivityResultLauncher<Intent>registerCameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OcrResultCallback(this, 2));
        Intrinsics.checkNotNullExpressionValue(registerCameraLauncher, "registerForActivityResult(...)");
        this.cameraLauncher = registerCameraLauncher;

        // This launcher takes a permission name string and returns only a granted or denied
        // boolean.
        ActivityResultLauncher<String> registerPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new OcrResultCallback(this, 3));
        Intrinsics.checkNotNullExpressionValue(registerPermissionLauncher, "registerForActivityResult(...)");
        this.permissionLauncher = registerPermissionLauncher;

        // PickVisualMedia is launched with a PickVisualMediaRequest. It returns the chosen item's
        // Uri, or null if the user backs out.
        ActivityResultLauncher<PickVisualMediaRequest> registerPickMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new OcrResultCallback(this, 4));
        Intrinsics.checkNotNullExpressionValue(registerPickMediaLauncher, "registerForActivityResult(...)");
        this.pickMediaLauncher = registerPickMediaLauncher;
    }




        public final void openCamera() {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "NewPick");
            values.put(MediaStore.Images.Media.DESCRIPTION, "Image To Text");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // The insert reserves an empty MediaStore image entry for the camera to fill. If the
            // insert returns null, the method returns before imageUri changes or anything
            // launches.
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return;
            }
            imageUri = uri;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With EXTRA_OUTPUT set, the camera writes the picture to imageUri. The picture is
            // then found through the field, not through the result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // If no installed activity can handle the capture intent, this check makes the method
            // end quietly without launching.
            if (intent.resolveActivity(getPackageManager()) != null) {
                cameraLauncher.launch(intent);
            }
        }

        /**
         * The cropper library builds the intent with guidelines shown. The crop result returns
         * through cropLauncher, which is callback selector 0.
         */
        public final void startCropImage(Uri uri) {
            Intent intent =  CropImage.activity(uri)
                    .setGuidelines(CropImageView.Guidelines.ON).getIntent(this);
            cropLauncher.launch(intent);
        }


      public final void showImageSourceDialog() {
        // The dialog's click listener receives a position in this array, so 0 means Camera and 1
        // means Gallery. Reordering the array changes what each position means.
        String[] options = {"Camera", "Gallery"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Image");
        builder.setItems(options, new DialogActionListener(this, 1));
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
         binding = CardFormBindingBase.inflate(layoutInflater);
        CardFormBindingBase cardFormBindingBase = binding;
        // If inflate returns null, this path reports binding as uninitialised. The throw null then
        // raises a NullPointerException even if the call above returns.
        if (cardFormBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        setContentView(cardFormBindingBase.getRoot());
        (binding.submitButton).post(new a_2(this,7));

        (binding.submitButton).setOnClickListener(new ClickHandler(this,0));

    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        String message = this.getResources().getString(R.string.memory_low_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog can be cancelled. Its only button is labelled with the ok string and uses
        // DismissDialogListener with argument 28.
        builder.setMessage(message) .setCancelable(true).setPositiveButton(
                this.getResources().getString(R.string.ok),
                new DismissDialogListener(28));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.cardform_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Every item, including ones not matched below, returns true, so this activity always
        // reports the menu selection as handled.
        switch (item.getItemId()) {
            case R.id.item_open :showImageSourceDialog();
                break;

            case  R.id.item_about :  new AlertDialog.Builder(this)
                    .setTitle("OCR/QR Scanner App")
                    .setMessage("QR Scanner and OCR Scanner developed by Example Studio")
                    .setPositiveButton("CLOSE", new DialogButtonListener(7))
                    .show();
                break;

        }
        return true;
    }

    public static final int defaultValue = 0;

}
