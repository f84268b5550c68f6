/*
 * A request body pairing a customer id with a list name; both are set through the constructor and
 * can be changed afterwards by the setters.
 */
package com.norlevio.enlightmobile.networking.models.animals.request;

import com.google.gson.annotations.SerializedName;

public final class ListNameRequestModel {
   /**
    * customerId is a primitive int, so it is never null and always appears in the JSON.
    */
   @SerializedName("customerId")
   private int customerId;
   @SerializedName("listName")
   private String listName;

   public ListNameRequestModel(int customerId, String listName) {
      this.customerId = customerId;
      this.listName = listName;
   }

   public final int getCustomerId() {
      return this.customerId;
   }

   public final String getListName() {
      return this.listName;
   }

   public final void setCustomerId(int customerId) {
      this.customerId = customerId;
   }

   public final void setListName(String listName) {
      this.listName = listName;
   }
}
