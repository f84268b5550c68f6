/*
 * Holds customer-support contact details read by Gson: market, email, phone, hours and free text.
 */
package com.norlevio.enlightmobile.networking.models.apps.responses;

import com.google.gson.annotations.SerializedName;

public final class CustomerSupportResponseModel {

   @SerializedName("email")
   private final String email;

   @SerializedName("hours")
   private final String hours;

   @SerializedName("market")
   private final String market;

   @SerializedName("phone")
   private final String phone;

   @SerializedName("text")
   private final String text;

   /**
    * All five fields are final and have no setters, so this class gives no way to change them once
    * Gson has filled them. A key the reply leaves out keeps this empty string.
    */
   public CustomerSupportResponseModel() {
      market = "";
      email = "";
      phone = "";
      hours = "";
      text = "";
   }

   public final String getEmail() {
      return email;
   }

   public final String getHours() {
      return hours;
   }

   public final String getMarket() {
      return market;
   }

   public final String getPhone() {
      return phone;
   }

   public final String getText() {
      return text;
   }

}
