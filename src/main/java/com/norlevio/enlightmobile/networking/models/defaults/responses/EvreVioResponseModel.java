/*
 * Holds one entry with a code, a name, a last-updated string and an int id. Gson reads each field,
 * and each can be changed through its own setter.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

/**
 * A born-type entry. evreVioId is an int, so when the key is missing it reads as 0.
 */
public final class EvreVioResponseModel {

   @SerializedName("evreVioCode")
   private String evreVioCode;

   @SerializedName("evreVioId")
   private int evreVioId;

   /**
    * Stored as the raw string from JSON, with no date parsing or format check here.
    */
   @SerializedName("lastUpdated")
   private String lastUpdated;

   @SerializedName("name")
   private String name;

   /**
    * Seeds the three strings with "" so absent keys read as empty. The setters accept null and can
    * undo that.
    */
   public EvreVioResponseModel() {
      name = "";
      evreVioCode = "";
      lastUpdated = "";
   }

   public final String getEvreVioCode() {
      return evreVioCode;
   }

   public final int getEvreVioId() {
      return evreVioId;
   }

   public final String getLastUpdated() {
      return lastUpdated;
   }

   public final String getName() {
      return name;
   }

   public final void setEvreVioCode(String evreVioCode) {
      this.evreVioCode = evreVioCode;
   }

   public final void setEvreVioId(int evreVioId) {
      this.evreVioId = evreVioId;
   }

   public final void setLastUpdated(String lastUpdated) {
      this.lastUpdated = lastUpdated;
   }

   public final void setName(String name) {
      this.name = name;
   }

}
