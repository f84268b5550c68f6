/*
 * Mutable row model with the same fields and checks as TraitItem, plus an unchecked int
 * isShowTrait. Items compare by isHidden alone, in ascending order, so sorting a list of them
 * orders rows by that int.
 */
package com.norlevio.enlightmobile.data;

import app.common.Intrinsics;

/**
 * Same as TraitItem, plus the int isShowTrait, which is not checked. Rows sort by isHidden, the
 * trait's place in its header (the result detail sorts each tab's rows).
 */
public final class TraitValueItem implements Comparable<TraitValueItem> {
    private String traitId;
    private String traitLabel;
    private String traitValue;
    private int isHidden;
    private int isShowTrait;
    private boolean isGroupLayout;

    /**
     * Takes, in order, the label, id, value, isGroupLayout, isHidden and isShowTrait. The three
     * Strings go to Intrinsics.checkNotNullParameter with their names before any field is
     * assigned.
     */
    public TraitValueItem(String traitLabel, String traitId, String traitValue, boolean isGroupLayout, int isHidden, int isShowTrait) {
        Intrinsics.checkNotNullParameter(traitLabel, "traitLabel");
        Intrinsics.checkNotNullParameter(traitId, "traitId");
        Intrinsics.checkNotNullParameter(traitValue, "traitValue");
        this.traitLabel = traitLabel;
        this.traitId = traitId;
        this.traitValue = traitValue;
        this.isGroupLayout = isGroupLayout;
        this.isHidden = isHidden;
        this.isShowTrait = isShowTrait;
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

    public final int isShowTrait() {
        return this.isShowTrait;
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

    public final void setShowTrait(int showTrait) {
        this.isShowTrait = showTrait;
    }

    public final void setTraitId(String traitId) {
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

    @Override
    public int compareTo(TraitValueItem other) {
        // Integer.compare cannot overflow the way subtracting the two ints could. For example,
        // isHidden 2 against 5 gives a negative result, so the 2 sorts first. Equal values give 0,
        // and a stable sort such as Collections.sort keeps those items in their input order. A
        // null other throws NullPointerException at the field read.
        return Integer.compare(this.isHidden, other.isHidden);
    }
}
