/*
 * A request body naming a list of email addresses for a customer, serialized by Gson under the
 * keys customerId, emailAddresses and listName.
 */
package com.norlevio.enlightmobile.networking.models.animals.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmailListRequestModel {
    @SerializedName("customerId")
    private Integer customerId;

    @SerializedName("emailAddresses")
    private List<String> emailAddresses;

    @SerializedName("listName")
    private String listName;

    public Integer getCustomerId() {
        return customerId;
    }

    public List<String> getEmailAddresses() {
        return emailAddresses;
    }

    public String getListName() {
        return listName;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list appear in the body
     * when it is serialized.
     */
    public void setEmailAddresses(List<String> emailAddresses) {
        this.emailAddresses = emailAddresses;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }
}
