/*
 * Reacts to a button press in an alert dialog by running one of six actions against owner, chosen
 * by kind: finishing an activity, starting a camera capture or image pick, running a settings
 * action, clearing a list's data, confirming on a list screen, or popping the back stack. The
 * owner is cast inside each branch, so a wrong owner type fails only when the button is pressed.
 * Only kind 1 looks at which button was pressed; every branch returns as soon as its work is done.
 */
package app.dialog2;

import app.common.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.seltero.SettingsAction;
import app.seltero.SettingsFragment;
import app.animallist.AnimalLoader;
import app.animallist.AnimalListFragment;
import app.database.helper.ServiceLocator;
import app.datalist.dao.UpdateLastBreedTask;
import app.datalist.dao.UpdatePrimaryBreedsTask;
import resultconfig.db.ResultConfigDao;
import app.session.SessionUtils;
import app.animals.batch.AppHelpers;
import app.ui.AnimalResultsFragment;

import com.norlevio.enlightmobile.postLogin.activity.OcrUpdated;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.scheduling.i_2;

/**
 * What owner must be depends on kind: 0 needs an Activity, 1 OcrUpdated, 2 SettingsFragment, 3
 * app.animallist.AnimalListFragment, 4 animallist.AnimalListFragment, and any other value AnimalResultsFragment. A mismatch throws
 * ClassCastException at the cast.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
   /**
    * Fixed at construction. It selects the branch in onClick, and owner must match the type that
    * branch casts to.
    */
   public final int kind;

   /**
    * Held as Object and cast in each branch. The listener keeps it reachable for as long as the
    * dialog holds the listener.
    */
   public final Object owner;

   public DialogActionListener(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int kind = this.kind;
      Object owner = this.owner;
      switch (kind) {
         case 0: {
            Activity activity = (Activity) owner;
            Intrinsics.checkNotNullParameter(activity, "$activity");
            activity.finish();
            return;
         }
         case 1: {
            OcrUpdated updated = (OcrUpdated) owner;
            Intrinsics.checkNotNullParameter(updated, "this$0");
            // First option: take a photo with the camera
            if (which == 0) {
               // isCapturePending is set before checking the permission, so the result of the permission
               // request can tell that the camera was the option chosen.
               updated.isCapturePending = true;
               // checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) when the camera
               // permission is held. Any other result sends a request through permissionLauncher
               // instead of opening the camera.
               if (ContextCompat.checkSelfPermission(updated, "android.permission.CAMERA") != 0) {
                  updated.permissionLauncher.launch("android.permission.CAMERA");
               } else {
                  updated.openCamera();
               }
            }
            // Second option: pick an existing image
            if (which == 1) {
               // API level 33 and above uses the system photo picker limited to images. Older
               // versions use an OPEN_DOCUMENT picker for any image MIME type, restricted to
               // openable documents. A which other than 0 or 1 does nothing in this branch.
               if (Build.VERSION.SDK_INT >= 33) {
                  PickVisualMediaRequest request = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                  updated.pickMediaLauncher.launch(request);
               } else {
                  // Only the document path resets isCapturePending. The photo picker path leaves it as it
                  // was.
                  updated.isCapturePending = false;
                  Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                  intent.setType("image/*");
                  intent.addCategory("android.intent.category.OPENABLE");
                  updated.galleryLauncher.launch(intent);
               }
            }
            return;
         }
         case 2: {
            SettingsFragment settingsFragment = (SettingsFragment) owner;
            Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
            // The dialog is passed into the SettingsAction together with the fragment and the
            // value 1, and is not dismissed in this branch. The action goes to Intrinsics.doAsync
            // with the fragment as receiver.
            Intrinsics.doAsync(settingsFragment, new SettingsAction(settingsFragment, dialog, 1));
            return;
         }
         case 3: {
            AnimalListFragment listFragment = (AnimalListFragment) owner;
            Intrinsics.checkNotNullParameter(listFragment, "this$0");
            // The dialog is dismissed before any list data is read or changed.
            dialog.dismiss();
            FragmentActivity activity = listFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // Only two specific selected type ids reload the list's animals, passing variant 2 and
            // variant 1 to AnimalLoader respectively. Any other id skips straight to the clean-up
            // that follows.
            String typeId = SessionUtils.getSelectedTypeId(activity);
            if (Intrinsics.areEqual(typeId, "074dc82b-2b82-4ee6-99c6-f9691937394d")) {
               ServiceLocator locator = i_2.h();
               Context context = listFragment.requireActivity();
               Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
               SharedPreferences sharedPreferences = context.getSharedPreferences("list", 0);
               Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
               // The list id comes from the "list" preferences file and is 0 when unset. The
               // removals further down take their id from SessionUtils.getSelectedListId instead.
               int listId = sharedPreferences.getInt("listId", 0);
               List list = locator.listAnimalDao.getByListId(listId);
               Intrinsics.checkNotNull(list);
               // An empty result starts no loader. The list read here is fetched before
               // removeAnimals runs below.
               if (!((Collection) list).isEmpty()) {
                  ArrayList items = new ArrayList<>();
                  Intrinsics.doAsync(listFragment, new AnimalLoader(list, items, listFragment, 2));
               }
            } else if (Intrinsics.areEqual(typeId, "151e2230-9a01-4828-a105-d87a92b5be2f")) {
               ServiceLocator locator = i_2.h();
               Context context = listFragment.requireActivity();
               Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
               SharedPreferences sharedPreferences = context.getSharedPreferences("list", 0);
               Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
               int listId = sharedPreferences.getInt("listId", 0);
               List list = locator.listAnimalDao.getByListId(listId);
               Intrinsics.checkNotNull(list);
               if (!((Collection) list).isEmpty()) {
                  ArrayList items = new ArrayList<>();
                  Intrinsics.doAsync(listFragment, new AnimalLoader(list, items, listFragment, 1));
               }
            }
            // From here on the steps run for every type id. isExpanded in the "tapped" file is set
            // to false, two breed update tasks are queued, the list's animals are removed, a toast
            // is shown, and deleteList is called last.
            Context context = listFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
            SharedPreferences sharedPreferences = context.getSharedPreferences("tapped", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
            editor.putBoolean("isExpanded", false);
            editor.apply();
            editor.commit();
            // UpdateLastBreedTask, given two empty strings, and UpdatePrimaryBreedsTask are handed
            // to the RoomSingleton executor, so they may finish after this method returns.
            // removeAnimals below is called directly on the current thread.
            ServiceLocator locator = i_2.h();
            FragmentActivity activity1 = listFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity1, "requireActivity(...)");
            int userId = SessionUtils.getSelectedListId(activity1);
            ResultConfigDao holder = locator.billingRepository;
            ((RoomSingleton) holder.singleton).executor.execute(new UpdateLastBreedTask(holder, "", "", userId));
            ServiceLocator locator1 = i_2.h();
            FragmentActivity activity2 = listFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
            int userId1 = SessionUtils.getSelectedListId(activity2);
            ResultConfigDao holder1 = locator1.billingRepository;
            ((RoomSingleton) holder1.singleton).executor.execute(new UpdatePrimaryBreedsTask(holder1, userId1));
            ServiceLocator locator2 = i_2.h();
            FragmentActivity activity3 = listFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity(...)");
            int userId2 = SessionUtils.getSelectedListId(activity3);
            locator2.listAnimalDao.removeAnimals(userId2);
            FragmentActivity activity4 = listFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity4, "requireActivity(...)");
            // The toast text is the string resource with this numeric id. deleteList runs only
            // after the toast has been requested.
            String string = listFragment.requireActivity().getResources().getString(2131886254);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppHelpers.showToast(activity4, string);
            listFragment.deleteList();
            return;
         }
         case 4: {
            animallist.AnimalListFragment screen = (animallist.AnimalListFragment) owner;
            Intrinsics.checkNotNullParameter(screen, "this$0");
            dialog.dismiss();
            // The dialog is dismissed before onConfirmed runs.
            screen.onConfirmed();
            return;
         }
         default: {
            Fragment fragment = (AnimalResultsFragment) owner;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            dialog.dismiss();
            // popBackStack is asynchronous: the top back-stack entry is removed when the fragment
            // manager next runs its pending operations.
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
            return;
         }
      }
   }
}
