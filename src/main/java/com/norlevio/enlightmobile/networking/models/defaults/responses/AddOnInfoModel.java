/*
 * Pairs a language with a value string; Gson reads both, and both can be changed through setters.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

public final class AddOnInfoModel {

   /**
    * No defaults are set, so either field is null when its key is missing.
    */
   @SerializedName("language")
   private String language;

   @SerializedName("value")
   private String value;

   public final String getLanguage() {
      return language;
   }

   public final String getValue() {
      return value;
   }

   public final void setLanguage(String language) {
      this.language = language;
   }

   public final void setValue(String value) {
      this.value = value;
   }

}
