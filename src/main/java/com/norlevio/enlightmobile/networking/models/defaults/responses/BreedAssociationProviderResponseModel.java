/*
 * Groups breed associations under one product: a product name, a numeric productId and a list of
 * BreedAssociationResponseModel entries. BreedAssociationsResponseModel holds a list of these
 * groups.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BreedAssociationProviderResponseModel {

   @SerializedName("breedAssociations")
   private List<BreedAssociationResponseModel> breedAssociations;

   @SerializedName("product")
   private final String product;

   /**
    * An int, so a missing id reads as 0, which a caller cannot tell apart from a real id of 0.
    */
   @SerializedName("productId")
   private int productId;

   public BreedAssociationProviderResponseModel() {
      product = "";
   }

   public final List<BreedAssociationResponseModel> getBreedAssociations() {
      return breedAssociations;
   }

   public final String getProduct() {
      return product;
   }

   public final int getProductId() {
      return productId;
   }

   public final void setBreedAssociations(List<BreedAssociationResponseModel> breedAssociations) {
      this.breedAssociations = breedAssociations;
   }

   public final void setProductId(int productId) {
      this.productId = productId;
   }

}
