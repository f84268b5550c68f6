/*
 * Wraps the born-types reply: a response code, errorDetail and message strings, plus a list of
 * ProviderEvreVioResponseModel entries.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BornTypesResponseModel {

   @SerializedName("errorDetail")
   private final String errorDetail;

   @SerializedName("message")
   private final String message;

   /**
    * The JSON key is "providerBornTypes" while the element type is ProviderEvreVioResponseModel.
    * Renaming the field is harmless, but changing the annotation breaks the mapping. The field is
    * null when the key is absent.
    */
   @SerializedName("providerBornTypes")
   private List<ProviderEvreVioResponseModel> providerBornTypes;

   @SerializedName("responseCode")
   private int responseCode;

   /**
    * Seeds the two final strings so they read as empty, not null, when the reply omits them.
    */
   public BornTypesResponseModel() {
      errorDetail = "";
      message = "";
   }

   public final String getErrorDetail() {
      return errorDetail;
   }

   public final String getMessage() {
      return message;
   }

   public final List<ProviderEvreVioResponseModel> getProviderBornTypes() {
      return providerBornTypes;
   }

   public final int getResponseCode() {
      return responseCode;
   }

   public final void setProviderBornTypes(List<ProviderEvreVioResponseModel> providerBornTypes) {
      this.providerBornTypes = providerBornTypes;
   }

   public final void setResponseCode(int responseCode) {
      this.responseCode = responseCode;
   }

}
