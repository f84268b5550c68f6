/*
 * One breed association with its name, an id string and an int sequence number. Gson reads all
 * three, and each can be changed through a setter.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

public final class BreedAssociationResponseModel {

   @SerializedName("association")
   private String association;

   @SerializedName("associationId")
   private String associationId;

   /**
    * Defaults to 0 when absent. Nothing in this class sorts entries by it or checks its range.
    */
   @SerializedName("sequenceId")
   private int sequenceId;

   public BreedAssociationResponseModel() {
      associationId = "";
      association = "";
   }

   public final String getAssociation() {
      return association;
   }

   public final String getAssociationId() {
      return associationId;
   }

   public final int getSequenceId() {
      return sequenceId;
   }

   public final void setAssociation(String association) {
      this.association = association;
   }

   public final void setAssociationId(String associationId) {
      this.associationId = associationId;
   }

   public final void setSequenceId(int sequenceId) {
      this.sequenceId = sequenceId;
   }

}
