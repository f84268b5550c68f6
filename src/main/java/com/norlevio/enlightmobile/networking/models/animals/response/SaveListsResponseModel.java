/*
 * Holds a save-lists reply that Gson fills from the @SerializedName keys: a response code, two
 * message strings and the saved customer lists. The constructor seeds both strings with "" so an
 * omitted key reads as empty rather than null.
 */
package com.norlevio.enlightmobile.networking.models.animals.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SaveListsResponseModel {

   /**
    * No default is set, so this is null when the key is missing from the reply.
    */
   @SerializedName("customerLists")
   private List<CustomerListsResponseModel> customerLists;

   @SerializedName("errorDetail")
   private final String errorDetail;

   @SerializedName("message")
   private final String message;

   @SerializedName("responseCode")
   private int responseCode;

   public SaveListsResponseModel() {
      errorDetail = "";
      message = "";
   }

   public final List<CustomerListsResponseModel> getCustomerLists() {
      return customerLists;
   }

   public final String getErrorDetail() {
      return errorDetail;
   }

   public final String getMessage() {
      return message;
   }

   public final int getResponseCode() {
      return responseCode;
   }

   public final void setCustomerLists(List<CustomerListsResponseModel> customerLists) {
      this.customerLists = customerLists;
   }

   public final void setResponseCode(int responseCode) {
      this.responseCode = responseCode;
   }

}
