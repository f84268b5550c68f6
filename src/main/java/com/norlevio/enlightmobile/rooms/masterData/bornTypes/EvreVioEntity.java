/*
 * Holds one evreVioTbl row as a Room entity: an int key and id plus three non-null strings.
 * Hand-written equals, hashCode and toString walk the same five fields in the same order. Both
 * constructors end in the five-argument one, so the null checks run on every construction path.
 */
package com.norlevio.enlightmobile.rooms.masterData.bornTypes;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

/**
 * Immutable row of evreVioTbl. Every field takes part in equals, hashCode and toString, so two
 * instances are equal only when all five values match, the key included.
 */
@Entity(tableName = "evreVioTbl")
public final class EvreVioEntity {

  public final int evreVioKey;

  public final int evreVioId;

  public final java.lang.String evreVioName;

  public final java.lang.String evreVioCode;

  public final java.lang.String providerId;

  public EvreVioEntity(int evreVioId, java.lang.String evreVioName, java.lang.String evreVioCode,
      java.lang.String providerId) {
    // Passes 0 as evreVioKey, so rows built here all share key 0 and differ from a reloaded row
    // whose key is set.
    this(evreVioName, evreVioCode, 0, evreVioId, providerId);
  }
  /**
   * Parameter order differs from the field order: the two strings come first, then key and id,
   * then providerId. Key and id are both int, so passing them swapped compiles without complaint.
   */
  public EvreVioEntity(java.lang.String evreVioName, java.lang.String evreVioCode,
      int evreVioKey, int evreVioId, java.lang.String providerId) {
    // Each check fails at construction with the given label when a string argument is null, which
    // lets hashCode call hashCode on each string without a null guard.
    Intrinsics.checkNotNullParameter(evreVioName, "EvreVioName");
    Intrinsics.checkNotNullParameter(evreVioCode, "EvreVioCode");
    Intrinsics.checkNotNullParameter(providerId, "ProviderId");
    this.evreVioKey = evreVioKey;
    this.evreVioId = evreVioId;
    this.evreVioName = evreVioName;
    this.evreVioCode = evreVioCode;
    this.providerId = providerId;
  }
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof EvreVioEntity)) {
      return false;
    }
    EvreVioEntity that = (EvreVioEntity) other;
    if (this.evreVioKey  != that.evreVioKey) {
      return false;
    }
    if (this.evreVioId  != that.evreVioId) {
      return false;
    }
    if (!Intrinsics.areEqual(this.evreVioName, that.evreVioName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.evreVioCode, that.evreVioCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.providerId, that.providerId)) {
      return false;
    }
    return true;
  }
  @Override
  public int hashCode() {
    // Folds the fields in equals order as result*31 + next, with int overflow wrapping; e.g. key 0
    // and id 7 give 0 then 7, and a name whose hash is 65 then gives 7*31+65 = 282.
    int result = 0;
    result = (result*31) + this.evreVioKey;
    result = (result*31) + this.evreVioId;
    result = (result*31) + this.evreVioName.hashCode();
    result = (result*31) + this.evreVioCode.hashCode();
    result = (result*31) + this.providerId.hashCode();
    return result;
  }
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("EvreVioEntity(");
    builder.append("EvreVioKey=");
    builder.append(this.evreVioKey);
    builder.append(", ");
    builder.append("EvreVioId=");
    builder.append(this.evreVioId);
    builder.append(", ");
    builder.append("EvreVioName=");
    builder.append(this.evreVioName);
    builder.append(", ");
    builder.append("EvreVioCode=");
    builder.append(this.evreVioCode);
    builder.append(", ");
    builder.append("ProviderId=");
    builder.append(this.providerId);
    builder.append(")");
    return builder.toString();
  }
}
