/*
 * Request body that names a group and a customer together with a list of email addresses, each
 * keyed for Gson. customerId is a boxed Integer, so unlike the int ids in the other group requests
 * it can be left null, and the setters store any value, null included.
 */
package com.norlevio.enlightmobile.networking.models.groups.requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmailGroupRequestModel {

    @SerializedName("customerId")
    private Integer customerId;
    @SerializedName("emailAddresses")
    private List<String> emailAddresses;
    @SerializedName("groupName")
    private String groupName;


    public Integer getCustomerId() {
        return customerId;
    }

    public List<String> getEmailAddresses() {
        return emailAddresses;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setEmailAddresses(List<String> emailAddresses) {
        this.emailAddresses = emailAddresses;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
