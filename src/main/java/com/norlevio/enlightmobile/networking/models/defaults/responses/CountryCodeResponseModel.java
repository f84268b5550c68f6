/*
 * Describes one country from JSON: a numeric countryId, its name, two code strings named alpha2
 * and alpha3, a marketId and a last-updated string. CountryCodesResponseModel holds a list of
 * these.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

public final class CountryCodeResponseModel {

   @SerializedName("alpha2")
   private String alpha2;

   @SerializedName("alpha3")
   private String alpha3;

   /**
    * An int, so a missing id reads as 0.
    */
   @SerializedName("countryId")
   private int countryId;

   @SerializedName("countryName")
   private String countryName;

   /**
    * Kept as the raw JSON string; nothing here parses it as a date.
    */
   @SerializedName("lastUpdated")
   private String lastUpdated;

   @SerializedName("marketId")
   private String marketId;

   /**
    * Unlike the list wrappers, these strings are not final, and every field has a setter. The ""
    * defaults last only until Gson or a caller writes a different value, null included.
    */
   public CountryCodeResponseModel() {
      countryName = "";
      marketId = "";
      lastUpdated = "";
      alpha2 = "";
      alpha3 = "";
   }

   public final String getAlpha2() {
      return alpha2;
   }

   public final String getAlpha3() {
      return alpha3;
   }

   public final int getCountryId() {
      return countryId;
   }

   public final String getCountryName() {
      return countryName;
   }

   public final String getLastUpdated() {
      return lastUpdated;
   }

   public final String getMarketId() {
      return marketId;
   }

   public final void setAlpha2(String alpha2) {
      this.alpha2 = alpha2;
   }

   public final void setAlpha3(String alpha3) {
      this.alpha3 = alpha3;
   }

   public final void setCountryId(int countryId) {
      this.countryId = countryId;
   }

   public final void setCountryName(String countryName) {
      this.countryName = countryName;
   }

   public final void setLastUpdated(String lastUpdated) {
      this.lastUpdated = lastUpdated;
   }

   public final void setMarketId(String marketId) {
      this.marketId = marketId;
   }

}
