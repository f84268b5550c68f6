package com.norlevio.enlightmobile.rooms.masterData.providerMarkets;

import kotlin.jvm.internal.Intrinsics;

import androidx.browser.trusted.CommonHelpers;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(
        tableName = "providerMarketTbl"
)
public final class ProviderMarketEntity {
   @PrimaryKey(autoGenerate = true)
   public final int id;
   public final String providerId;
   public final String speciesId;
   public final String marketsId;
   public final String marketName;
   public final int isDefault;

   /**
    * Arguments arrive as providerId, speciesId, marketsId, name, isDefault but are forwarded as 0,
    * isDefault, then the strings, matching the full constructor's order.
    */
   public ProviderMarketEntity(String providerId, String speciesId, String marketsId, String name, int isDefault) {
      this(0, isDefault, providerId, speciesId, marketsId, name);
   }

   public ProviderMarketEntity(int id, int isDefault, String providerId, String speciesId, String marketsId, String name) {
      Intrinsics.checkNotNullParameter(providerId, "ProviderId");
      Intrinsics.checkNotNullParameter(speciesId, "SpeciesId");
      Intrinsics.checkNotNullParameter(marketsId, "marketsId");
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.providerId = providerId;
      this.speciesId = speciesId;
      this.marketsId = marketsId;
      this.marketName = name;
      this.isDefault = isDefault;
   }

   @Override
   public final int hashCode() {
      // For id 5 the seed is 155; the four strings are folded through CommonHelpers.hashTimes with
      // factor 31, and isDefault is added unscaled.
      int result = this.id * 31;
      result = CommonHelpers.hashTimes(this.providerId, result, 31);
      result = CommonHelpers.hashTimes(this.speciesId, result, 31);
      result = CommonHelpers.hashTimes(this.marketsId, result, 31);
      result = CommonHelpers.hashTimes(this.marketName, result, 31);
      return result + this.isDefault;
   }

   @Override
   public final String toString() {
      return CommonHelpers.appendIntChar((new StringBuilder()).append("ProviderMarketEntity(id=").append(this.id).append(", ProviderId=") .append(this.providerId).append(", SpeciesId=").append(this.speciesId) .append(", marketsId=").append(this.marketsId).append(", name=").append(this.marketName) .append(", isDefault="), this.isDefault, ')');
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ProviderMarketEntity)) {
            return false;
         } else {
            ProviderMarketEntity entity = (ProviderMarketEntity)other;
            if (this.id != entity.id) {
               return false;
            } else if (!Intrinsics.areEqual(this.providerId, entity.providerId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.speciesId, entity.speciesId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.marketsId, entity.marketsId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.marketName, entity.marketName)) {
               return false;
            } else {
               return this.isDefault == entity.isDefault;
            }
         }
      } else {
         return true;
      }
   }

}
