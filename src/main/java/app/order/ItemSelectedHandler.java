/*
 * Reacts to a sort spinner selection in OrderDetailFragment by storing a sort label string and, in
 * most cases, re-sorting the list. The selected position picks the string resource. The positions
 * handled depend on the providerid setting: two with "4", three otherwise. Kind 0 serves the
 * animal list and writes billingSortId; other kinds serve the product list and write
 * productSortId. Positions outside the handled range return without changes.
 */
package app.order;

import app.binding.ScreenFilterBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

public final class ItemSelectedHandler implements AdapterView.OnItemSelectedListener {

    // 0: animal sort spinner, otherwise: product sort spinner
    public final int kind;
    public final OrderDetailFragment owner;

    public ItemSelectedHandler(OrderDetailFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int pos, long id) {
        OrderDetailFragment this$0 = this.owner;
        switch (this.kind) {
            case 0: {
                Drawable photoDrawable;
                Context context = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                // providerid is read from the private "settings" preferences on every selection,
                // with "0" as the default. A change to it therefore takes effect on the next pick
                // without recreating the listener.
                SharedPreferences settingsPref = context.getSharedPreferences("settings", 0);
                Intrinsics.checkNotNullExpressionValue(settingsPref, "getSharedPreferences(...)");
                String providerId = settingsPref.getString("providerid", "0");
                Intrinsics.checkNotNull(providerId);
                // With providerid "4" the animal list is not re-sorted here. Only billingSortId
                // and the photo image change, and positions other than 0 and 1 are ignored.
                if (Intrinsics.areEqual(providerId, "4")) {
                    if (pos != 0) {
                        if (pos != 1) {
                            return;
                        }
                        // Position 1 under provider "4" uses the same string resource as position
                        // 2 of the three-entry layout below.
                        String orderResources = this$0.requireActivity().getResources().getString(2131886176);
                        Intrinsics.checkNotNullExpressionValue(orderResources, "getString(...)");
                        // billingSortId is set before the binding check, so it is already updated
                        // when a null binding throws UninitializedPropertyAccessException.
                        this$0.billingSortId = orderResources;
                        ScreenFilterBaseBinding screenFilterBaseBinding = this$0.binding;
                        if (screenFilterBaseBinding != null) {
                            Resources resources = this$0.getResources();
                            // Every branch of this case sets the same drawable on photoImage.
                            // Passing a null theme to getDrawable loads it without theme
                            // attributes.
                            photoDrawable = resources.getDrawable(2131231228, null);
                            screenFilterBaseBinding.photoImage.setImageDrawable(photoDrawable);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // Position 0 under provider "4" uses its own string resource, not the one
                        // position 0 uses below.
                        String orderResources = this$0.requireActivity().getResources().getString(2131886375);
                        Intrinsics.checkNotNullExpressionValue(orderResources, "getString(...)");
                        this$0.billingSortId = orderResources;
                        ScreenFilterBaseBinding screenFilterBaseBinding = this$0.binding;
                        if (screenFilterBaseBinding != null) {
                            Resources resources = this$0.getResources();
                            photoDrawable = resources.getDrawable(2131231228, null);
                            screenFilterBaseBinding.photoImage.setImageDrawable(photoDrawable);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                // For other providers, positions 0, 1 and 2 each pick a string and pass 1, 2 and 3
                // as the last argument of sortAnimals. For example, position 1 stores the second
                // string in billingSortId and calls sortAnimals with it and 2.
                if (pos != 0) {
                    if (pos != 1) {
                        if (pos != 2) {
                            return;
                        }
                        String orderResources = this$0.requireActivity().getResources().getString(2131886176);
                        Intrinsics.checkNotNullExpressionValue(orderResources, "getString(...)");
                        this$0.billingSortId = orderResources;
                        // The list is sorted before the image is set, so the sort still runs if
                        // the binding check then throws.
                        OrderDetailFragment.sortAnimals(this$0, orderResources, 3);
                        ScreenFilterBaseBinding screenFilterBaseBinding = this$0.binding;
                        if (screenFilterBaseBinding != null) {
                            Resources resources = this$0.getResources();
                            photoDrawable = resources.getDrawable(2131231228, null);
                            screenFilterBaseBinding.photoImage.setImageDrawable(photoDrawable);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        String orderResources = this$0.requireActivity().getResources().getString(2131886747);
                        Intrinsics.checkNotNullExpressionValue(orderResources, "getString(...)");
                        this$0.billingSortId = orderResources;
                        OrderDetailFragment.sortAnimals(this$0, orderResources, 2);
                        ScreenFilterBaseBinding screenFilterBaseBinding = this$0.binding;
                        if (screenFilterBaseBinding != null) {
                            Resources resources = this$0.getResources();
                            photoDrawable = resources.getDrawable(2131231228, null);
                            screenFilterBaseBinding.photoImage.setImageDrawable(photoDrawable);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    String orderResources = this$0.requireActivity().getResources().getString(2131886761);
                    Intrinsics.checkNotNullExpressionValue(orderResources, "getString(...)");
                    this$0.billingSortId = orderResources;
                    OrderDetailFragment.sortAnimals(this$0, orderResources, 1);
                    ScreenFilterBaseBinding screenFilterBaseBinding = this$0.binding;
                    if (screenFilterBaseBinding != null) {
                        Resources resources = this$0.getResources();
                        photoDrawable = resources.getDrawable(2131231228, null);
                        screenFilterBaseBinding.photoImage.setImageDrawable(photoDrawable);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
            // The product case mirrors the animal case, but it re-sorts under provider "4" as well
            // and never touches photoImage.
            default: {
                Context context = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                SharedPreferences settingsPref = context.getSharedPreferences("settings", 0);
                Intrinsics.checkNotNullExpressionValue(settingsPref, "getSharedPreferences(...)");
                String providerId = settingsPref.getString("providerid", "0");
                Intrinsics.checkNotNull(providerId);
                if (Intrinsics.areEqual(providerId, "4")) {
                    if (pos != 0) {
                        if (pos != 1) {
                            return;
                        }
                        String orderResources2 = this$0.requireActivity().getResources().getString(2131886176);
                        Intrinsics.checkNotNullExpressionValue(orderResources2, "getString(...)");
                        this$0.productSortId = orderResources2;
                        // Under provider "4", position 1 passes 3 rather than 2, the same mode
                        // this string gets at position 2 below; position 0 passes 1.
                        OrderDetailFragment.sortProducts(this$0, orderResources2, 3);
                        return;
                    } else {
                        String orderResources2 = this$0.requireActivity().getResources().getString(2131886375);
                        Intrinsics.checkNotNullExpressionValue(orderResources2, "getString(...)");
                        this$0.productSortId = orderResources2;
                        OrderDetailFragment.sortProducts(this$0, orderResources2, 1);
                        return;
                    }
                }
                // This follows the same mapping as the animal list: positions 0, 1 and 2 pass 1, 2
                // and 3 with the same three string resources.
                if (pos != 0) {
                    if (pos != 1) {
                        if (pos != 2) {
                            return;
                        }
                        String orderResources2 = this$0.requireActivity().getResources().getString(2131886176);
                        Intrinsics.checkNotNullExpressionValue(orderResources2, "getString(...)");
                        this$0.productSortId = orderResources2;
                        OrderDetailFragment.sortProducts(this$0, orderResources2, 3);
                        return;
                    }
                    String orderResources2 = this$0.requireActivity().getResources().getString(2131886747);
                    Intrinsics.checkNotNullExpressionValue(orderResources2, "getString(...)");
                    this$0.productSortId = orderResources2;
                    OrderDetailFragment.sortProducts(this$0, orderResources2, 2);
                    return;
                }
                String orderResources2 = this$0.requireActivity().getResources().getString(2131886761);
                Intrinsics.checkNotNullExpressionValue(orderResources2, "getString(...)");
                this$0.productSortId = orderResources2;
                OrderDetailFragment.sortProducts(this$0, orderResources2, 1);
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
