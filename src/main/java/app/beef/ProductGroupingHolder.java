/*
 * Keeps the radio button, Material check box and info icon of one inflated check-box row, so that
 * SettingsDataSourceAdapter can bind them and DialogAsyncClickListener can pass this holder to its
 * non-zero action.
 */
package app.beef;

import app.binding.CheckBoxItemBindingBase;

import app.common.Intrinsics;

import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ProductGroupingHolder extends RecyclerView.ViewHolder {
    public final RadioButton radioButton;
    public final MaterialCheckBox checkBox;
    public final ImageView infoIcon;

    /**
     * Each view is read from the binding once and passed through an Intrinsics not-null check,
     * labelled with its layout name, before it is stored.
     */
    public ProductGroupingHolder(@NonNull CheckBoxItemBindingBase binding) {
        super(binding.getRoot());
        RadioButton radioButton = binding.radioButton;
        Intrinsics.checkNotNullExpressionValue(radioButton, "radioBeefProduct");
        this.radioButton = radioButton;
        MaterialCheckBox checkBox = binding.checkBox;
        Intrinsics.checkNotNullExpressionValue(checkBox, "cbBeefProduct");
        this.checkBox = checkBox;
        ImageView infoIcon = binding.icon;
        Intrinsics.checkNotNullExpressionValue(infoIcon, "ivInfo");
        this.infoIcon = infoIcon;
    }
}
