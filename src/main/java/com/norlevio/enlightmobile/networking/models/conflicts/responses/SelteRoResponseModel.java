/*
 * Holds one action string read from the key "action"; ConflictResponseModel keeps a list of these.
 */
package com.norlevio.enlightmobile.networking.models.conflicts.responses;

import com.google.gson.annotations.SerializedName;

public final class SelteRoResponseModel {

   @SerializedName("action")
   private String action;

   public final String getAction() {
      return action;
   }

}
