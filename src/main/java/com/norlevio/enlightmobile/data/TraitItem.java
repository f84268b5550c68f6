/*
 * Mutable row model holding a trait's id, label and value strings, an int isHidden and a boolean
 * isGroupLayout. The constructor takes the label first, then the id, value, isGroupLayout and
 * isHidden, so its argument order differs from the field order.
 */
package com.norlevio.enlightmobile.data;

import app.common.Intrinsics;

/**
 * The constructor and the String setters check their arguments with Intrinsics.n; only the int and
 * boolean fields accept any value.
 */
public final class TraitItem {
    private String traitId;
    private String traitLabel;
    private String traitValue;
    /**
     * An int despite the boolean-style name; isHidden() returns it unchanged and setHidden accepts
     * any int.
     */
    private int isHidden;
    private boolean isGroupLayout;

    /**
     * Each String argument is passed to Intrinsics.checkNotNullParameter together with its own
     * parameter name before any field is assigned.
     */
    public TraitItem(String traitLabel, String traitId, String traitValue, boolean isGroupLayout, int isHidden) {
        Intrinsics.checkNotNullParameter(traitLabel, "traitLabel");
        Intrinsics.checkNotNullParameter(traitId, "traitId");
        Intrinsics.checkNotNullParameter(traitValue, "traitValue");
        this.traitLabel = traitLabel;
        this.traitId = traitId;
        this.traitValue = traitValue;
        this.isGroupLayout = isGroupLayout;
        this.isHidden = isHidden;
    }

    public final String getTraitId() {
        return this.traitId;
    }

    public final String getTraitLabel() {
        return this.traitLabel;
    }

    public final String getTraitValue() {
        return this.traitValue;
    }

    public final int isHidden() {
        return this.isHidden;
    }

    public final boolean isGroupLayout() {
        return this.isGroupLayout;
    }


    public final void setGroupLayout(boolean groupLayout) {
        this.isGroupLayout = groupLayout;
    }

    public final void setHidden(int hidden) {
        this.isHidden = hidden;
    }

    public final void setTraitId(String traitId) {
        // The setters pass the placeholder name "<set-?>" instead of the parameter name the
        // constructor uses.
        Intrinsics.checkNotNullParameter(traitId, "<set-?>");
        this.traitId = traitId;
    }

    public final void setTraitLabel(String traitLabel) {
        Intrinsics.checkNotNullParameter(traitLabel, "<set-?>");
        this.traitLabel = traitLabel;
    }

    public final void setTraitValue(String traitValue) {
        Intrinsics.checkNotNullParameter(traitValue, "<set-?>");
        this.traitValue = traitValue;
    }
}
