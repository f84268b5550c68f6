/*
 * Mutable result holder carrying a status flag, a response string, a gender, a breed code and an
 * IdType. The constructor and each setter of a reference field reject null, so the getters never
 * return null. Unlike the entity classes, it overrides neither equals nor hashCode, so instances
 * compare by identity.
 */
package com.norlevio.enlightmobile.validation;

import kotlin.jvm.internal.Intrinsics;
public final class Id17Response {
    private String breedCode;
    private String gender;
    private IdType idType;
    private String responseString;
    private boolean status;

    /**
     * All four reference arguments are checked before any field is written, so a null one leaves
     * no partly built object.
     */
    public Id17Response(boolean status, String responseString, String gender, String breedCode, IdType idType) {
        Intrinsics.checkNotNullParameter(responseString, "responseString");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(breedCode, "breedCode");
        Intrinsics.checkNotNullParameter(idType, "idType");
        this.status = status;
        this.responseString = responseString;
        this.gender = gender;
        this.breedCode = breedCode;
        this.idType = idType;
    }

    public final String getBreedCode() {
        return this.breedCode;
    }

    public final String getGender() {
        return this.gender;
    }

    public final IdType getIdType() {
        return this.idType;
    }

    public final String getResponseString() {
        return this.responseString;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setBreedCode(String breedCode) {
        // The "<set-?>" text only labels the null-check failure. A null argument throws and the
        // old value stays.
        Intrinsics.checkNotNullParameter(breedCode, "<set-?>");
        this.breedCode = breedCode;
    }

    public final void setGender(String gender) {
        Intrinsics.checkNotNullParameter(gender, "<set-?>");
        this.gender = gender;
    }

    public final void setIdType(IdType idType) {
        Intrinsics.checkNotNullParameter(idType, "<set-?>");
        this.idType = idType;
    }

    public final void setResponseString(String responseString) {
        Intrinsics.checkNotNullParameter(responseString, "<set-?>");
        this.responseString = responseString;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }
}
