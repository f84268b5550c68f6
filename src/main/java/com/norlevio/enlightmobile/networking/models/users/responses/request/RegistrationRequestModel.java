/*
 * Outgoing registration payload that Gson serializes under the keys named in the annotations;
 * every field is final and set once by the constructor, with getters only.
 */
package com.norlevio.enlightmobile.networking.models.users.responses.request;

import app.common.NullChecks;

import com.google.gson.annotations.SerializedName;

public final class RegistrationRequestModel {
    @SerializedName("address")
    private final String address;

    /**
     * The annotation value, not the field name, sets the JSON key, so renaming the field still
     * leaves "address_two" on the wire.
     */
    @SerializedName("address_two")
    private final String address_two;

    @SerializedName("businessName")
    private final String businessName;

    @SerializedName("city")
    private final String city;

    /**
     * A long here, while CustomerResponseModel holds customerId as an int, so an int id widens
     * without loss when passed in.
     */
    @SerializedName("customerId")
    private final long customerId;

    @SerializedName("email")
    private final String email;

    @SerializedName("fullName")
    private final String fullName;

    @SerializedName("holsteinAccount")
    private final String holsteinAccount;

    @SerializedName("phone")
    private final String phone;

    @SerializedName("phoneType")
    private final String phoneType;

    @SerializedName("state")
    private final String state;

    @SerializedName("zipCode")
    private final String zipCode;

    /**
     * Parameters run alphabetically except address_two, which comes last after zipCode even though
     * its field is declared second. With eleven String parameters, swapped arguments compile
     * without complaint. customerId is the only primitive and the only argument not passed to
     * NullChecks.
     */
    public RegistrationRequestModel(String address, String businessName, String city, long customerId, String email, String fullName, String holsteinAccount, String phone, String phoneType, String state, String zipCode, String address_two) {
        NullChecks.checkNotNullParameter(address, "address");
        NullChecks.checkNotNullParameter(businessName, "businessName");
        NullChecks.checkNotNullParameter(city, "city");
        NullChecks.checkNotNullParameter(email, "email");
        NullChecks.checkNotNullParameter(fullName, "fullName");
        NullChecks.checkNotNullParameter(holsteinAccount, "holsteinAccount");
        NullChecks.checkNotNullParameter(phone, "phone");
        NullChecks.checkNotNullParameter(phoneType, "phoneType");
        NullChecks.checkNotNullParameter(state, "state");
        NullChecks.checkNotNullParameter(zipCode, "zipCode");
        NullChecks.checkNotNullParameter(address_two, "address_two");
        // The assignments store references only; the strings are immutable and the fields final,
        // so the payload cannot change after construction.
        this.address = address;
        this.businessName = businessName;
        this.city = city;
        this.customerId = customerId;
        this.email = email;
        this.fullName = fullName;
        this.holsteinAccount = holsteinAccount;
        this.phone = phone;
        this.phoneType = phoneType;
        this.state = state;
        this.zipCode = zipCode;
        this.address_two = address_two;
    }

    /**
     * Getters return the stored strings directly; Gson reads the fields themselves when
     * serializing, not these methods.
     */
    public final String getAddress() {
        return this.address;
    }

    public final String getAddress_two() {
        return this.address_two;
    }

    public final String getBusinessName() {
        return this.businessName;
    }

    public final String getCity() {
        return this.city;
    }

    public final long getCustomerId() {
        return this.customerId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getHolsteinAccount() {
        return this.holsteinAccount;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPhoneType() {
        return this.phoneType;
    }

    public final String getState() {
        return this.state;
    }

    public final String getZipCode() {
        return this.zipCode;
    }
}
