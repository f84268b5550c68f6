/*
 * Holds one breedTbl row as a Room entity made of eight non-null strings: key, id, two names,
 * provider, species and product ids, and a short code. The single constructor checks every
 * argument for null before assigning. equals, hashCode and toString then walk the same eight
 * fields in declaration order, so two rows are equal only when all eight strings match, key
 * included.
 */
package com.norlevio.enlightmobile.rooms.masterData.breed;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "breedTbl")
public final class BreedEntity {

  public final java.lang.String breedKey;

  public final java.lang.String breedId;

  public final java.lang.String breedName;

  public final java.lang.String breedDisplayName;

  public final java.lang.String providerId;

  public final java.lang.String speciesId;

  public final java.lang.String productId;

  public final java.lang.String threeCharCode;

  /**
   * All eight parameters are Strings, so the compiler cannot catch arguments passed out of order;
   * the order here matches the field order.
   */
  public BreedEntity(java.lang.String breedKey, java.lang.String breedId, java.lang.String breedName,
      java.lang.String breedDisplayName, java.lang.String providerId, java.lang.String speciesId,
      java.lang.String productId, java.lang.String threeCharCode) {
    // A null for any argument fails here with its label, before any field is assigned, so no
    // partly filled instance is returned.
    Intrinsics.checkNotNullParameter(breedKey, "BreedKey");
    Intrinsics.checkNotNullParameter(breedId, "BreedId");
    Intrinsics.checkNotNullParameter(breedName, "BreedName");
    Intrinsics.checkNotNullParameter(breedDisplayName, "BreedDisplayName");
    Intrinsics.checkNotNullParameter(providerId, "ProviderId");
    Intrinsics.checkNotNullParameter(speciesId, "SpeciesId");
    Intrinsics.checkNotNullParameter(productId, "ProductId");
    Intrinsics.checkNotNullParameter(threeCharCode, "ThreeCharCode");
    this.breedKey = breedKey;
    this.breedId = breedId;
    this.breedName = breedName;
    this.breedDisplayName = breedDisplayName;
    this.providerId = providerId;
    this.speciesId = speciesId;
    this.productId = productId;
    this.threeCharCode = threeCharCode;
  }
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BreedEntity)) {
      return false;
    }
    BreedEntity that = (BreedEntity) other;
    // Comparison stops at the first differing field; Intrinsics.areEqual is a null-tolerant
    // equals, though the constructor already rules out nulls.
    if (!Intrinsics.areEqual(this.breedKey, that.breedKey)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.breedId, that.breedId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.breedName, that.breedName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.breedDisplayName, that.breedDisplayName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.providerId, that.providerId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.speciesId, that.speciesId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.productId, that.productId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.threeCharCode, that.threeCharCode)) {
      return false;
    }
    return true;
  }
  @Override
  public int hashCode() {
    // After the first two steps the value is hash(breedKey)*31 + hash(breedId); e.g. "A" and "B"
    // (hashes 65 and 66) give 65*31+66 = 2081, and six more steps of the same form follow,
    // wrapping on int overflow.
    int result = 0;
    result = (result*31) + this.breedKey.hashCode();
    result = (result*31) + this.breedId.hashCode();
    result = (result*31) + this.breedName.hashCode();
    result = (result*31) + this.breedDisplayName.hashCode();
    result = (result*31) + this.providerId.hashCode();
    result = (result*31) + this.speciesId.hashCode();
    result = (result*31) + this.productId.hashCode();
    result = (result*31) + this.threeCharCode.hashCode();
    return result;
  }
  @Override
  public String toString() {
    // Labels start with a capital letter and are written out by hand, so renaming a field does not
    // change the text produced.
    StringBuilder builder = new StringBuilder();
    builder.append("BreedEntity(");
    builder.append("BreedKey=");
    builder.append(this.breedKey);
    builder.append(", ");
    builder.append("BreedId=");
    builder.append(this.breedId);
    builder.append(", ");
    builder.append("BreedName=");
    builder.append(this.breedName);
    builder.append(", ");
    builder.append("BreedDisplayName=");
    builder.append(this.breedDisplayName);
    builder.append(", ");
    builder.append("ProviderId=");
    builder.append(this.providerId);
    builder.append(", ");
    builder.append("SpeciesId=");
    builder.append(this.speciesId);
    builder.append(", ");
    builder.append("ProductId=");
    builder.append(this.productId);
    builder.append(", ");
    builder.append("ThreeCharCode=");
    builder.append(this.threeCharCode);
    builder.append(")");
    return builder.toString();
  }
}
