/*
 * Wraps the bulls reply: a response code, errorDetail and message strings, and the
 * AustralianBullResponseModel list under "bulls".
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AustralianBullsResponseModel {

   @SerializedName("bulls")
   private List<AustralianBullResponseModel> bulls;

   /**
    * Final with no setter, so only the constructor's "" or deserialization gives it a value.
    */
   @SerializedName("errorDetail")
   private final String errorDetail;

   @SerializedName("message")
   private final String message;

   /**
    * A primitive int, so an absent code reads as 0. Apart from deserialization, only the setter
    * changes it.
    */
   @SerializedName("responseCode")
   private int responseCode;

   public AustralianBullsResponseModel() {
      errorDetail = "";
      message = "";
   }

   public final List<AustralianBullResponseModel> getBulls() {
      return bulls;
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

   public final void setBulls(List<AustralianBullResponseModel> bulls) {
      this.bulls = bulls;
   }

   public final void setResponseCode(int responseCode) {
      this.responseCode = responseCode;
   }

}
