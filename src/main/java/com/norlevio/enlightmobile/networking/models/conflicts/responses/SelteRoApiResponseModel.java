/*
 * Top-level reply for the conflicts call: a response code, errorDetail and message strings, and
 * the list of ConflictResponseModel records Gson reads from "conflicts".
 */
package com.norlevio.enlightmobile.networking.models.conflicts.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SelteRoApiResponseModel {

   @SerializedName("conflicts")
   private List<ConflictResponseModel> conflicts;

   @SerializedName("errorDetail")
   private final String errorDetail;

   @SerializedName("message")
   private final String message;
   @SerializedName("responseCode")
   private int responseCode;

   /**
    * Sets both final strings to "" so a reply without them reads as empty. responseCode keeps the
    * int default 0, and conflicts stays null when absent.
    */
   public SelteRoApiResponseModel() {

      errorDetail = "";
      message = "";
   }

   public final List<ConflictResponseModel> getConflicts() {
      return conflicts;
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

   public final void setConflicts(List<ConflictResponseModel> conflicts) {
      this.conflicts = conflicts;
   }

   public final void setResponseCode(int responseCode) {
      this.responseCode = responseCode;
   }

}
