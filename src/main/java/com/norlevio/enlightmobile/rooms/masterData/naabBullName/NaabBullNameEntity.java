/*
 * Holds one naabBullNameTbl row as a Room entity: an int id and four non-null strings for sire
 * name, sire national id, bull id and a source line. The four-argument constructor passes id 0 to
 * the five-argument one, which checks nulls and assigns. equals, hashCode and toString then cover
 * all five fields in declaration order.
 */
package com.norlevio.enlightmobile.rooms.masterData.naabBullName;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "naabBullNameTbl")
public final class NaabBullNameEntity {

  public final int id;

  public final java.lang.String sireName;

  public final java.lang.String sireNationalId;

  public final java.lang.String bullId;

  public final java.lang.String srcLine;

  public NaabBullNameEntity(java.lang.String sireName, java.lang.String sireNationalId,
      java.lang.String bullId, java.lang.String srcLine) {
    // Rows built here get id 0 and therefore differ under equals from an otherwise identical row
    // whose id is set.
    this(0, sireName, sireNationalId, bullId, srcLine);
  }
  public NaabBullNameEntity(int id, java.lang.String sireName, java.lang.String sireNationalId,
      java.lang.String bullId, java.lang.String srcLine) {
    // The null-check labels and the toString labels spell ID where the fields spell Id, so
    // messages and printed text do not match the field names exactly.
    Intrinsics.checkNotNullParameter(sireName, "sireName");
    Intrinsics.checkNotNullParameter(sireNationalId, "sireNationalID");
    Intrinsics.checkNotNullParameter(bullId, "bullID");
    Intrinsics.checkNotNullParameter(srcLine, "srcLine");
    this.id = id;
    this.sireName = sireName;
    this.sireNationalId = sireNationalId;
    this.bullId = bullId;
    this.srcLine = srcLine;
  }
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NaabBullNameEntity)) {
      return false;
    }
    NaabBullNameEntity that = (NaabBullNameEntity) other;
    if (this.id  != that.id) {
      return false;
    }
    if (!Intrinsics.areEqual(this.sireName, that.sireName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.sireNationalId, that.sireNationalId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.bullId, that.bullId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.srcLine, that.srcLine)) {
      return false;
    }
    return true;
  }
  @Override
  public int hashCode() {
    // Folds as result*31 + next field; id 3 gives 3, then 3*31 = 93 plus the sire name's hash, and
    // so on for the three remaining strings.
    int result = 0;
    result = (result*31) + this.id;
    result = (result*31) + this.sireName.hashCode();
    result = (result*31) + this.sireNationalId.hashCode();
    result = (result*31) + this.bullId.hashCode();
    result = (result*31) + this.srcLine.hashCode();
    return result;
  }
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("NaabBullNameEntity(");
    builder.append("Id=");
    builder.append(this.id);
    builder.append(", ");
    builder.append("sireName=");
    builder.append(this.sireName);
    builder.append(", ");
    builder.append("sireNationalID=");
    builder.append(this.sireNationalId);
    builder.append(", ");
    builder.append("bullID=");
    builder.append(this.bullId);
    builder.append(", ");
    builder.append("srcLine=");
    builder.append(this.srcLine);
    builder.append(")");
    return builder.toString();
  }
}
