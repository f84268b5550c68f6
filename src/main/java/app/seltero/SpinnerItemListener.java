/*
 * Reacts to a sort or customer spinner selection by turning the selected position into a sort
 * label, storing it on the owning screen and, for most positions, persisting it with a numeric
 * sort id. target is cast according to kind. The label comes from a string resource read through
 * the fragment's activity, so the fragment must be attached. Two screens read a providerid setting
 * and use a different position layout when it is "4". Positions outside a screen's list are
 * ignored, except on kind 5, which still runs its keyboard and icon steps.
 */
package app.seltero;

import adapters.AnimalAdapter;
import app.animals.AnimalListFragment;
import app.binding.DairyBinding;
import app.binding.SearchListBinding;
import databinding.FragmentAnimalListBinding;
import app.common.Checks;
import app.dialog2.AppHelper;
import app.dairy.callbacks.OrderFragment;
import app.dairy.tasks.ActionDispatcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.norlevio.enlightmobile.rooms.usersData.customers.CustomersEntity;

import java.util.ArrayList;
import java.util.Collection;

/**
 * One selection listener for six screens. kind picks the target: 0 SelteRoFragment, 1
 * HostFragment, 2 TrackSamplesFragment, 3 a list of CustomersEntity, 4 animallist.AnimalListFragment,
 * 5 AnimalListFragment, anything else OrderFragment.
 */
public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    /** Selects the screen this listener serves. */
    public final int kind;
    /**
     * Either a fragment or, for kind 3, an ArrayList of CustomersEntity. The constructor takes it
     * before kind.
     */
    public final Object target;

    public SpinnerItemListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // Sort id for the kind 0 and 1 branches that reach the shared save. It stays 2 for
        // position 1 and is overwritten for position 3 and, in kind 1, for position 0.
        int sortId = 2;
        switch (this.kind) {
            // Kind 0 maps positions to saves: 0 saves id 1, 1 saves id 2, and 3 saves id 3.
            // Position 2 only sets selectedSort. Position 4 takes its own path instead of
            // saveSortSelection, and higher positions do nothing.
            case 0:
                if (i != 0) {
                    SelteRoFragment selteRoFragment;
                    if (i != 1) {
                        if (i == 2) {
                            SelteRoFragment selteRoFragment5 = (SelteRoFragment) this.target;
                            String string5 = selteRoFragment5.requireActivity().getResources().getString(2131886375);
                            Checks.checkExpressionNotNull(string5, "getString(...)");
                            selteRoFragment5.selectedSort = string5;
                            return;
                        }
                        if (i != 3) {
                            if (i != 4) {
                                return;
                            }
                            // Position 4 runs an ActionDispatcher with code 1 through
                            // Checks.runInFragment, then writes the label under spinnerOrderSortId
                            // in the "spinner" preferences file.
                            SelteRoFragment selteRoFragment2 = (SelteRoFragment) this.target;
                            String string2 = selteRoFragment2.requireActivity().getResources().getString(2131886764);
                            Checks.checkExpressionNotNull(string2, "getString(...)");
                            selteRoFragment2.selectedSort = string2;
                            Checks.runInFragment(selteRoFragment2, new ActionDispatcher(selteRoFragment2, 1));
                            Context requireActivity = selteRoFragment2.requireActivity();
                            Checks.checkExpressionNotNull(requireActivity, "requireActivity(...)");
                            SharedPreferences sharedPreferences = requireActivity.getSharedPreferences("spinner", 0);
                            Checks.checkExpressionNotNull(sharedPreferences, "getSharedPreferences(...)");
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            Checks.checkExpressionNotNull(edit, "edit(...)");
                            edit.putString("spinnerOrderSortId", string2);
                            edit.apply();
                            edit.commit();
                            return;
                        }
                        selteRoFragment = (SelteRoFragment) this.target;
                        String string3 = selteRoFragment.requireActivity().getResources().getString(2131886176);
                        Checks.checkExpressionNotNull(string3, "getString(...)");
                        selteRoFragment.selectedSort = string3;
                        sortId = 3;
                    } else {
                        selteRoFragment = (SelteRoFragment) this.target;
                        String string = selteRoFragment.requireActivity().getResources().getString(2131886747);
                        Checks.checkExpressionNotNull(string, "getString(...)");
                        selteRoFragment.selectedSort = string;
                    }
                    // Reached only for positions 1 and 3. Positions 2 and 4 returned earlier, and
                    // position 0 saves in its own branch with id 1.
                    SelteRoFragment.saveSortSelection(selteRoFragment, selteRoFragment.selectedSort, sortId);
                } else {
                    SelteRoFragment selteRoFragment4 = (SelteRoFragment) this.target;
                    String string4 = selteRoFragment4.requireActivity().getResources().getString(2131886761);
                    Checks.checkExpressionNotNull(string4, "getString(...)");
                    selteRoFragment4.selectedSort = string4;
                    SelteRoFragment.saveSortSelection(selteRoFragment4, string4, 1);
                }
                return;
            // Kind 1 follows kind 0 for HostFragment but has no position 4: 0 saves id 1, 1 saves
            // id 2, and 3 saves id 3. Position 2 sets selectedSort only, and any other position
            // returns.
            case 1: {
                HostFragment hostFragment;
                String sortText;
                if (i != 0) {
                    if (i == 1) {
                        hostFragment = (HostFragment) this.target;
                        sortText = hostFragment.requireActivity().getResources().getString(2131886747);
                        Checks.checkExpressionNotNull(sortText, "getString(...)");
                        hostFragment.selectedSort = sortText;
                    } else {
                        if (i == 2) {
                            HostFragment hostFragment3 = (HostFragment) this.target;
                            String string7 = hostFragment3.requireActivity().getResources().getString(2131886375);
                            Checks.checkExpressionNotNull(string7, "getString(...)");
                            hostFragment3.selectedSort = string7;
                            return;
                        }
                        if (i != 3) {
                            return;
                        }
                        hostFragment = (HostFragment) this.target;
                        String string8 = hostFragment.requireActivity().getResources().getString(2131886176);
                        Checks.checkExpressionNotNull(string8, "getString(...)");
                        hostFragment.selectedSort = string8;
                        sortId = 3;
                        sortText = hostFragment.selectedSort;
                    }
                } else {
                    hostFragment = (HostFragment) this.target;
                    String string5 = hostFragment.requireActivity().getResources().getString(2131886761);
                    Checks.checkExpressionNotNull(string5, "getString(...)");
                    hostFragment.selectedSort = string5;
                    sortId = 1;
                    sortText = hostFragment.selectedSort;
                }
                // All three saving positions meet here with sortText equal to the label just
                // stored in selectedSort.
                HostFragment.saveSortId(hostFragment, sortText, sortId);
                return;
            }
            // Kind 2 has two positions on TrackSamplesFragment: 0 saves id 1 and 1 saves id 2. Any
            // other position changes nothing.
            case 2:
                if (i != 0) {
                    if (i == 1) {
                        TrackSamplesFragment trackSamplesFragment = (TrackSamplesFragment) this.target;
                        String string9 = trackSamplesFragment.requireActivity().getResources().getString(2131886764);
                        Checks.checkExpressionNotNull(string9, "getString(...)");
                        trackSamplesFragment.sortOption = string9;
                        TrackSamplesFragment.saveSortSelection(trackSamplesFragment, string9, 2);
                    }
                } else {
                    TrackSamplesFragment trackSamplesFragment2 = (TrackSamplesFragment) this.target;
                    String string10 = trackSamplesFragment2.requireActivity().getResources().getString(2131886343);
                    Checks.checkExpressionNotNull(string10, "getString(...)");
                    trackSamplesFragment2.sortOption = string10;
                    TrackSamplesFragment.saveSortSelection(trackSamplesFragment2, string10, 1);
                }
                return;
            // Kind 3 treats target as a list and logs the customer name at the selected index. -1,
            // AdapterView's value for no position, is skipped.
            case 3:
                if (i != -1) {
                    Log.e("selectedCustomer", ((CustomersEntity) ((ArrayList) this.target).get(i)).customerName);
                }
                return;
            // Kind 4 reads providerid from the "settings" preferences file, which defaults to "0"
            // when absent, so a missing value follows the non-"4" layout.
            case 4: {
                animallist.AnimalListFragment sortedAnimalsFragment = (animallist.AnimalListFragment) this.target;
                Context requireActivity2 = sortedAnimalsFragment.requireActivity();
                Checks.checkExpressionNotNull(requireActivity2, "requireActivity(...)");
                SharedPreferences sharedPreferences2 = requireActivity2.getSharedPreferences("settings", 0);
                Checks.checkExpressionNotNull(sharedPreferences2, "getSharedPreferences(...)");
                String providerId = sharedPreferences2.getString("providerid", "0");
                Checks.checkNotNull(providerId);
                SearchListBinding sortedAnimalsBinding;
                // Provider "4" offers a shorter sort list and does not persist the choice
                if (!Checks.areEqual(providerId, "4")) {
                    // For other providers, positions 0, 1 and 2 save ids 1, 2 and 3. Position 2
                    // here uses the same label as position 1 under provider "4", and provider "4"
                    // position 0 uses the label that kinds 0 and 1 set unsaved at position 2.
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                return;
                            }
                            String string15 = sortedAnimalsFragment.requireActivity().getResources().getString(2131886176);
                            Checks.checkExpressionNotNull(string15, "getString(...)");
                            sortedAnimalsFragment.sortOption = string15;
                            sortedAnimalsFragment.saveSortSelection(string15, 3);
                            sortedAnimalsBinding = sortedAnimalsFragment.binding;
                            if (sortedAnimalsBinding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            String string14 = sortedAnimalsFragment.requireActivity().getResources().getString(2131886747);
                            Checks.checkExpressionNotNull(string14, "getString(...)");
                            sortedAnimalsFragment.sortOption = string14;
                            sortedAnimalsFragment.saveSortSelection(string14, 2);
                            sortedAnimalsBinding = sortedAnimalsFragment.binding;
                            if (sortedAnimalsBinding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                        }
                    } else {
                        String string13 = sortedAnimalsFragment.requireActivity().getResources().getString(2131886761);
                        Checks.checkExpressionNotNull(string13, "getString(...)");
                        sortedAnimalsFragment.sortOption = string13;
                        sortedAnimalsFragment.saveSortSelection(string13, 1);
                        sortedAnimalsBinding = sortedAnimalsFragment.binding;
                        if (sortedAnimalsBinding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                    }
                } else if (i != 0) {
                    if (i != 1) {
                        return;
                    }
                    String string12 = sortedAnimalsFragment.requireActivity().getResources().getString(2131886176);
                    Checks.checkExpressionNotNull(string12, "getString(...)");
                    sortedAnimalsFragment.sortOption = string12;
                    sortedAnimalsBinding = sortedAnimalsFragment.binding;
                    if (sortedAnimalsBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    String string11 = sortedAnimalsFragment.requireActivity().getResources().getString(2131886375);
                    Checks.checkExpressionNotNull(string11, "getString(...)");
                    sortedAnimalsFragment.sortOption = string11;
                    sortedAnimalsBinding = sortedAnimalsFragment.binding;
                    if (sortedAnimalsBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                }
                // Every handled position, saved or not, ends here and sets searchHeaderClose to
                // one fixed drawable. Unhandled positions returned before this step.
                Drawable drawable = sortedAnimalsFragment.getResources().getDrawable(2131231228);
                sortedAnimalsBinding.searchHeaderClose.setImageDrawable(drawable);
                return;
            }
            // Kind 5: positions 0 and 1 set the heading and call saveSortPreference with the id
            // first and the label second (ids 1 and 2). Other positions skip directly to the
            // shared steps below.
            case 5: {
                if (i != 0) {
                    if (i == 1) {
                        AnimalListFragment animalListFragment2 = (AnimalListFragment) this.target;
                        String string16 = animalListFragment2.requireActivity().getResources().getString(com.norlevio.enlightmobile.R.string.sort_by_tag_number);
                        Checks.checkExpressionNotNull(string16, "getString(...)");
                        animalListFragment2.setSortHeading(string16);
                        animalListFragment2.saveSortPreference(2, string16);
                    }
                } else {
                    AnimalListFragment animalListFragment4 = (AnimalListFragment) this.target;
                    String string17 = animalListFragment4.requireActivity().getResources().getString(com.norlevio.enlightmobile.R.string.sort_by_alert);
                    Checks.checkExpressionNotNull(string17, "getString(...)");
                    animalListFragment4.setSortHeading(string17);
                    animalListFragment4.saveSortPreference(1, string17);
                }
                AnimalListFragment animalListFragment3 = (AnimalListFragment) this.target;
                FragmentAnimalListBinding fragmentOrderBinding = animalListFragment3.binding;
                if (fragmentOrderBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // The binding is checked here because every position reaches this point, including
                // positions that stored nothing.
                ImageView imageView = fragmentOrderBinding.spinnerImgAdh;
                Checks.checkExpressionNotNull(imageView, "spinnerImgAdh");
                animalListFragment3.hideKeyboard(imageView);
                // spinnerOpenState is set to 1 on every selection, before the list is checked.
                animalListFragment3.setSpinnerOpenState(1);
                AnimalAdapter animalListAdapter = animalListFragment3.getMAnimalAdapter();
                // With a null adapter or no items, the icon and list stay unchanged. Otherwise the
                // icon is swapped and applyCurrentSort runs.
                if (animalListAdapter != null && !((Collection) animalListAdapter.getItems()).isEmpty()) {
                    FragmentAnimalListBinding fragmentOrderBinding2 = animalListFragment3.binding;
                    if (fragmentOrderBinding2 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    Drawable drawable2 = animalListFragment3.getResources().getDrawable(2131231230);
                    fragmentOrderBinding2.spinnerImgAdh.setImageDrawable(drawable2);
                    animalListFragment3.applyCurrentSort();
                }
                return;
            }
            // The default branch mirrors kind 4 for OrderFragment: it compares the value AppHelper
            // returns for these providerid arguments with "4" and stores the label in
            // spinnerSelection.
            default: {
                OrderFragment orderFragment = (OrderFragment) this.target;
                DairyBinding orderBinding;
                // Provider "4" offers a shorter sort list and does not persist the choice
                if (!Checks.areEqual(AppHelper.getStringPrefFromFragment(orderFragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)",
                        "providerid", "0"), "4")) {
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                return;
                            }
                            String string22 = orderFragment.requireActivity().getResources().getString(2131886176);
                            Checks.checkExpressionNotNull(string22, "getString(...)");
                            orderFragment.spinnerSelection = string22;
                            OrderFragment.saveSortSelection(orderFragment, string22, 3);
                            orderBinding = orderFragment.binding;
                            if (orderBinding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            String string21 = orderFragment.requireActivity().getResources().getString(2131886747);
                            Checks.checkExpressionNotNull(string21, "getString(...)");
                            orderFragment.spinnerSelection = string21;
                            OrderFragment.saveSortSelection(orderFragment, string21, 2);
                            orderBinding = orderFragment.binding;
                            if (orderBinding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                        }
                    } else {
                        String string20 = orderFragment.requireActivity().getResources().getString(2131886761);
                        Checks.checkExpressionNotNull(string20, "getString(...)");
                        orderFragment.spinnerSelection = string20;
                        OrderFragment.saveSortSelection(orderFragment, string20, 1);
                        orderBinding = orderFragment.binding;
                        if (orderBinding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                    }
                } else if (i != 0) {
                    if (i != 1) {
                        return;
                    }
                    String string19 = orderFragment.requireActivity().getResources().getString(2131886176);
                    Checks.checkExpressionNotNull(string19, "getString(...)");
                    orderFragment.spinnerSelection = string19;
                    orderBinding = orderFragment.binding;
                    if (orderBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    String string18 = orderFragment.requireActivity().getResources().getString(2131886375);
                    Checks.checkExpressionNotNull(string18, "getString(...)");
                    orderFragment.spinnerSelection = string18;
                    orderBinding = orderFragment.binding;
                    if (orderBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                }
                // As in kind 4, each handled position sets spinnerImg to one fixed drawable. The
                // list itself is not re-sorted in this method.
                Drawable drawable3 = orderFragment.getResources().getDrawable(2131231228);
                orderBinding.spinnerImg.setImageDrawable(drawable3);
                return;
            }
        }
    }

    /**
     * Only kind 2 reacts, by writing an info log entry with an empty tag and message. Every other
     * kind ignores the event.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        switch (this.kind) {
            case 2:
                Log.i("", "");
                return;
            default:
                return;
        }
    }
}
