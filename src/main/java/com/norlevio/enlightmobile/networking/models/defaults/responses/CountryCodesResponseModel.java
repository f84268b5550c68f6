/*
 * Wraps the country-codes reply: a response code, errorDetail and message strings, and the
 * CountryCodeResponseModel list under "countryCodes".
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CountryCodesResponseModel {

   /**
    * Null when absent. The getter returns this same list, so callers that modify it change this
    * object's data.
    */
   @SerializedName("countryCodes")
   private List<CountryCodeResponseModel> countryCodes;

   @SerializedName("errorDetail")
   private final String errorDetail;

   @SerializedName("message")
   private final String message;

   @SerializedName("responseCode")
   private int responseCode;

   /**
    * Gives the two final strings "" so they read as empty, not null, when the reply omits them.
    */
   public CountryCodesResponseModel() {
      errorDetail = "";
      message = "";
   }

   public final List<CountryCodeResponseModel> getCountryCodes() {
      return countryCodes;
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

   public final void setCountryCodes(List<CountryCodeResponseModel> countryCodes) {
      this.countryCodes = countryCodes;
   }

   public final void setResponseCode(int responseCode) {
      this.responseCode = responseCode;
   }

}
