/*
 * Wraps the breed-associations reply: a response code, errorDetail and message strings, and a list
 * of per-product groups under "breedAssociations". The data is two levels deep: each
 * BreedAssociationProviderResponseModel in this list carries its own BreedAssociationResponseModel
 * list under the same key name.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BreedAssociationsResponseModel {

   @SerializedName("breedAssociations")
   private List<BreedAssociationProviderResponseModel> breedAssociations;

   @SerializedName("errorDetail")
   private final String errorDetail;

   @SerializedName("message")
   private final String message;

   @SerializedName("responseCode")
   private int responseCode;

   /**
    * Seeds the read-only strings with "" so a reply lacking them reads as empty rather than null.
    */
   public BreedAssociationsResponseModel() {
      errorDetail = "";
      message = "";
   }

   public final List<BreedAssociationProviderResponseModel> getBreedAssociations() {
      return breedAssociations;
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

   public final void setBreedAssociations(List<BreedAssociationProviderResponseModel> breedAssociations) {
      this.breedAssociations = breedAssociations;
   }

   public final void setResponseCode(int responseCode) {
      this.responseCode = responseCode;
   }

}
