/*
 * Describes one market offered by an evaluation provider: its id, its name and a default flag.
 * There are no setters, so only deserialization fills it.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

public final class EvaluationProviderMarketResponseModel {

   @SerializedName("isDefault")
   private boolean isDefault;

   /**
    * The JSON key is the plural "marketsId", unlike the marketId keys in the other models here.
    */
   @SerializedName("marketsId")
   private final String marketsId;

   @SerializedName("name")
   private final String name;

   public EvaluationProviderMarketResponseModel() {
      marketsId = "";
      name = "";
   }

   public final String getMarketsId() {
      return marketsId;
   }

   public final String getName() {
      return name;
   }

   public final boolean isDefault() {
      return isDefault;
   }

}
