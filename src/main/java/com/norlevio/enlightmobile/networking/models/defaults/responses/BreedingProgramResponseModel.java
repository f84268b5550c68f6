/*
 * Holds a breeding program's name and id as strings.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

public final class BreedingProgramResponseModel {
   /**
    * Defaults come from field initializers instead of a constructor. They run when Gson builds the
    * object through the implicit no-arg constructor, so a missing key reads as "".
    */
   @SerializedName("breedingProgram")
   private String breedingProgram = "";
   @SerializedName("breedingProgramId")
   private String breedingProgramId = "";

   public final String getBreedingProgram() {
      return this.breedingProgram;
   }

   public final String getBreedingProgramId() {
      return this.breedingProgramId;
   }

   public final void setBreedingProgram(String breedingProgram) {
      this.breedingProgram = breedingProgram;
   }

   public final void setBreedingProgramId(String breedingProgramId) {
      this.breedingProgramId = breedingProgramId;
   }
}
