/*
 * Holds one breedSocietyTbl row as a Room entity: four non-null strings and an int sequenceId. The
 * constructor takes sequenceId first, while equals, hashCode and toString handle it last, after
 * the strings in declaration order. All five fields decide equality.
 */
package com.norlevio.enlightmobile.rooms.masterData.breedSocieties;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "breedSocietyTbl")
public final class BreedSocietyEntity {

  public final java.lang.String breedAssociationKey;

  public final java.lang.String societyId;

  public final java.lang.String productId;

  public final java.lang.String societyName;

  public final int sequenceId;

  /**
   * sequenceId is the only int parameter and leads the list; the four strings follow in field
   * order and, being all String, can be swapped without a compile error.
   */
  public BreedSocietyEntity(int sequenceId, java.lang.String breedAssociationKey,
      java.lang.String societyId, java.lang.String productId, java.lang.String societyName) {
    // Rejects a null string argument with its label before assignment, which hashCode relies on
    // when it calls hashCode on each string directly.
    Intrinsics.checkNotNullParameter(breedAssociationKey, "BreedAssociationKey");
    Intrinsics.checkNotNullParameter(societyId, "SocietyId");
    Intrinsics.checkNotNullParameter(productId, "ProductId");
    Intrinsics.checkNotNullParameter(societyName, "SocietyName");
    this.breedAssociationKey = breedAssociationKey;
    this.societyId = societyId;
    this.productId = productId;
    this.societyName = societyName;
    this.sequenceId = sequenceId;
  }
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BreedSocietyEntity)) {
      return false;
    }
    BreedSocietyEntity that = (BreedSocietyEntity) other;
    if (!Intrinsics.areEqual(this.breedAssociationKey, that.breedAssociationKey)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.societyId, that.societyId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.productId, that.productId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.societyName, that.societyName)) {
      return false;
    }
    if (this.sequenceId  != that.sequenceId) {
      return false;
    }
    return true;
  }
  @Override
  public int hashCode() {
    // Starting from 0, each step computes result*31 plus the next value. sequenceId comes last and
    // is added unscaled, so two rows differing only by sequenceId 1 and 2 get hashes one apart.
    int result = 0;
    result = (result*31) + this.breedAssociationKey.hashCode();
    result = (result*31) + this.societyId.hashCode();
    result = (result*31) + this.productId.hashCode();
    result = (result*31) + this.societyName.hashCode();
    result = (result*31) + this.sequenceId;
    return result;
  }
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("BreedSocietyEntity(");
    builder.append("BreedAssociationKey=");
    builder.append(this.breedAssociationKey);
    builder.append(", ");
    builder.append("SocietyId=");
    builder.append(this.societyId);
    builder.append(", ");
    builder.append("ProductId=");
    builder.append(this.productId);
    builder.append(", ");
    builder.append("SocietyName=");
    builder.append(this.societyName);
    builder.append(", ");
    builder.append("SequenceId=");
    builder.append(this.sequenceId);
    builder.append(")");
    return builder.toString();
  }
}
