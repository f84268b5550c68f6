/*
 * Describes one product entry of a breed: productId and providerId as ints, and the provider name,
 * market name and marketId as strings. BreedResponseModel keeps a list of these under
 * "productIds".
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

public final class BreedProductInfoModel {

   @SerializedName("market")
   private String market;

   @SerializedName("marketId")
   private String marketId;

   /**
    * The two ids are ints and read as 0 when absent, while the three strings read as "" from the
    * constructor.
    */
   @SerializedName("productId")
   private int productId;

   @SerializedName("provider")
   private String provider;

   @SerializedName("providerId")
   private int providerId;

   public BreedProductInfoModel() {
      provider = "";
      marketId = "";
      market = "";
   }

   public final String getMarket() {
      return market;
   }

   public final String getMarketId() {
      return marketId;
   }

   public final int getProductId() {
      return productId;
   }

   public final String getProvider() {
      return provider;
   }

   public final int getProviderId() {
      return providerId;
   }

   public final void setMarket(String market) {
      this.market = market;
   }

   public final void setMarketId(String marketId) {
      this.marketId = marketId;
   }

   public final void setProductId(int productId) {
      this.productId = productId;
   }

   /**
    * The setters accept null, so the empty-string defaults hold only until a caller passes null.
    */
   public final void setProvider(String provider) {
      this.provider = provider;
   }

   public final void setProviderId(int providerId) {
      this.providerId = providerId;
   }

}
