/*
 * Describes one bull entry from JSON: a bull id, a sire name, a sire national id and a source
 * line, all as strings. AustralianBullsResponseModel holds a list of these under "bulls".
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

public final class AustralianBullResponseModel {

   @SerializedName("bullID")
   private String bullID;

   @SerializedName("sireName")
   private String sireName;

   @SerializedName("sireNationalID")
   private String sireNationalID;

   @SerializedName("srcLine")
   private String srcLine;

   /**
    * Starts every field at "" so missing keys read as empty. The setters still accept null, so the
    * empty default holds only until a caller replaces it.
    */
   public AustralianBullResponseModel() {
      sireNationalID = "";
      sireName = "";
      bullID = "";
      srcLine = "";
   }

   public final String getBullID() {
      return bullID;
   }

   public final String getSireName() {
      return sireName;
   }

   public final String getSireNationalID() {
      return sireNationalID;
   }

   public final String getSrcLine() {
      return srcLine;
   }

   public final void setBullID(String bullID) {
      this.bullID = bullID;
   }

   public final void setSireName(String sireName) {
      this.sireName = sireName;
   }

   public final void setSireNationalID(String sireNationalID) {
      this.sireNationalID = sireNationalID;
   }

   public final void setSrcLine(String srcLine) {
      this.srcLine = srcLine;
   }

}
