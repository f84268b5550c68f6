/*
 * Holds one row of the fennoLioTbl Room table, pairing an int id with a required productId and
 * marketId, all fixed at construction. equals, hashCode and toString read the same three fields,
 * so equal values give equal objects with equal hashes.
 */
package com.norlevio.enlightmobile.rooms.masterData.fennoLio;

import kotlin.jvm.internal.Intrinsics;

import androidx.browser.trusted.CommonHelpers;
import androidx.room.Entity;

@Entity(tableName = "fennoLioTbl")
public final class FennoLioEntity {

  public FennoLioEntity(final int id, final String productId, final String marketId) {
    Intrinsics.checkNotNullParameter(productId, "productId");
    Intrinsics.checkNotNullParameter(marketId, "marketId");
    this.id = id;
    this.productId = productId;
    this.marketId = marketId;
  }

  @Override
  public final int hashCode() {
    // For id 3 the seed is 93; productId is folded in by CommonHelpers.hashTimes with factor 31,
    // and marketId's own hash is added last, which the constructor's null check keeps from being
    // called on null.
    int result = this.id * 31;
    result = CommonHelpers.hashTimes(this.productId, result, 31);
    return result + this.marketId.hashCode();
  }

  @Override
  public final String toString() {
    return CommonHelpers.appendStringChar((new StringBuilder() ).append("FennoLioEntity(Id=") .append(id).append(", productId=") .append(productId).append(", marketId="), this.marketId, ')');
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof FennoLioEntity)) {
        return false;
      } else {
        FennoLioEntity entity = (FennoLioEntity)other;
        if (this.id != entity.id) {
          return false;
        } else if (!Intrinsics.areEqual(this.productId, entity.productId)) {
          return false;
        } else if (!Intrinsics.areEqual(this.marketId,
                entity.marketId)) {
          return false;
        }
      }
    }

    return true;
  }

  public final int id;
  public final String productId;
  public final String marketId;
}
