/*
 * Holds one includedProductsTbl row as a Room entity pairing a product id with an add-on string,
 * plus an int id. The only constructor sets id to 0, so among instances it builds, equals and
 * hashCode in effect depend on productId and addOn alone.
 */
package com.norlevio.enlightmobile.rooms.masterData.includedProducts;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "includedProductsTbl")
public final class IncludedProductsEntity {

  public final int id;

  public final java.lang.String productId;

  public final java.lang.String addOn;

  public IncludedProductsEntity(java.lang.String productId, java.lang.String addOn) {
    Intrinsics.checkNotNullParameter(productId, "productId");
    Intrinsics.checkNotNullParameter(addOn, "addOn");
    // id is fixed at 0 rather than taken as a parameter, so callers have no way to supply an id.
    this.id = 0;
    this.productId = productId;
    this.addOn = addOn;
  }
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof IncludedProductsEntity)) {
      return false;
    }
    IncludedProductsEntity that = (IncludedProductsEntity) other;
    if (this.id  != that.id) {
      return false;
    }
    if (!Intrinsics.areEqual(this.productId, that.productId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.addOn, that.addOn)) {
      return false;
    }
    return true;
  }
  @Override
  public int hashCode() {
    // With id 0 the first step leaves 0, so the result is hash(productId)*31 + hash(addOn); e.g.
    // "A" and "B" give 65*31+66 = 2081.
    int result = 0;
    result = (result*31) + this.id;
    result = (result*31) + this.productId.hashCode();
    result = (result*31) + this.addOn.hashCode();
    return result;
  }
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("IncludedProductsEntity(");
    builder.append("id=");
    builder.append(this.id);
    builder.append(", ");
    builder.append("productId=");
    builder.append(this.productId);
    builder.append(", ");
    builder.append("addOn=");
    builder.append(this.addOn);
    builder.append(")");
    return builder.toString();
  }
}
