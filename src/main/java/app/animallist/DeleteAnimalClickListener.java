/*
 * Runs when a dialog that removes a dairy animal from the current list in AnimalListFragment is
 * clicked. The list ID is read from the "list" shared preferences under "listId", 0 if absent, and
 * is passed with the animal's animalId to listAnimalDao.updateGroup. The animal is then logged
 * through saveAnimalToLog and a removed-from-list toast is shown. Mode 0 then calls deleteList and
 * showFragment on the same fragment, while any other mode puts a fresh AnimalListFragment into
 * R.id.content.
 */
package app.animallist;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;
import app.database.helper.ServiceLocator;
import app.animals.batch.AppHelpers;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import kotlinx.coroutines.scheduling.i_2;

public final class DeleteAnimalClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 picks the in-place path and any other value picks the replace path.
     */
    public final int mode;
    public final AnimalListFragment fragment;
    /**
     * The animal to remove: only its animalId goes to updateGroup, and the whole entity goes to
     * saveAnimalToLog.
     */
    public final DairyAnimalEntity dairyAnimalEntity;

    public DeleteAnimalClickListener(AnimalListFragment animalListFragment, DairyAnimalEntity dairyAnimalEntity, int i) {
        this.mode = i;
        this.fragment = animalListFragment;
        this.dairyAnimalEntity = dairyAnimalEntity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Mode 0 refreshes the current fragment in place; any other mode replaces it with a new one.
        switch (this.mode) {
            case 0:
                // The dialog is dismissed before the database work, so it closes even if a later
                // step throws.
                dialog.dismiss();
                ServiceLocator serviceLocatorH = i_2.h();
                Context contextRequireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(contextRequireActivity, "requireActivity(...)");
                SharedPreferences sharedPreferences = contextRequireActivity.getSharedPreferences("list", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // A missing listId preference yields 0, which is passed to updateGroup unchanged.
                serviceLocatorH.listAnimalDao.updateGroup(sharedPreferences.getInt("listId", 0), this.dairyAnimalEntity.animalId);
                this.fragment.saveAnimalToLog(this.dairyAnimalEntity);
                // Only this mode calls deleteList, and it does so after the log entry is saved.
                this.fragment.deleteList();
                FragmentActivity fragmentActivityRequireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
                String string = this.fragment.requireActivity().getResources().getString(R.string.animal_removed_from_list);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppHelpers.showToast(fragmentActivityRequireActivity, string);
                this.fragment.showFragment();
                break;
            default:
                dialog.dismiss();
                ServiceLocator serviceLocatorH2 = i_2.h();
                Context contextRequireActivity2 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(contextRequireActivity2, "requireActivity(...)");
                SharedPreferences sharedPreferences2 = contextRequireActivity2.getSharedPreferences("list", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                serviceLocatorH2.listAnimalDao.updateGroup(sharedPreferences2.getInt("listId", 0), this.dairyAnimalEntity.animalId);
                this.fragment.saveAnimalToLog(this.dairyAnimalEntity);
                FragmentActivity fragmentActivityRequireActivity2 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity2, "requireActivity(...)");
                String string2 = this.fragment.requireActivity().getResources().getString(R.string.animal_removed_from_list);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                AppHelpers.showToast(fragmentActivityRequireActivity2, string2);
                // The parent fragment manager is used because this fragment is the one being
                // replaced; no addToBackStack call is made, and commit schedules the swap rather
                // than running it at once.
                FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                FragmentTransaction fragmentTransactionBeginTransaction = parentFragmentManager.beginTransaction();
                Intrinsics.checkNotNullExpressionValue(fragmentTransactionBeginTransaction, "beginTransaction(...)");
                // A new AnimalListFragment is built rather than reusing this one, so the list view
                // starts from fresh state.
                fragmentTransactionBeginTransaction.replace(R.id.content, new AnimalListFragment());
                fragmentTransactionBeginTransaction.commit();
                break;
        }
    }
}
