/*
 * Holds one countryCodeTbl row as a Room entity: an int id, an int numeric code and three non-null
 * strings. The four-argument constructor passes id 0 to the five-argument one, where the null
 * checks run. equals, hashCode and toString then use all five fields in the same order, id
 * included.
 */
package com.norlevio.enlightmobile.rooms.masterData.countryCode;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "countryCodeTbl")
public final class CountryCodeEntity {

  public final int id;

  public final int numericCode;

  public final java.lang.String countryName;

  public final java.lang.String alphaCode;

  public final java.lang.String marketId;

  public CountryCodeEntity(int numericCode, java.lang.String countryName, java.lang.String alphaCode,
      java.lang.String marketId) {
    // Builds with id 0, so such an instance never equals a row whose id is non-zero, even if every
    // other field matches.
    this(countryName, alphaCode, 0, numericCode, marketId);
  }
  /**
   * Strings come before the ints here, the reverse of the four-argument form. id and numericCode
   * are adjacent ints, so passing them swapped compiles silently.
   */
  public CountryCodeEntity(java.lang.String countryName, java.lang.String alphaCode,
      int id, int numericCode, java.lang.String marketId) {
    Intrinsics.checkNotNullParameter(countryName, "CountryName");
    Intrinsics.checkNotNullParameter(alphaCode, "AlphaCode");
    Intrinsics.checkNotNullParameter(marketId, "marketId");
    this.id = id;
    this.numericCode = numericCode;
    this.countryName = countryName;
    this.alphaCode = alphaCode;
    this.marketId = marketId;
  }
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CountryCodeEntity)) {
      return false;
    }
    CountryCodeEntity that = (CountryCodeEntity) other;
    if (this.id  != that.id) {
      return false;
    }
    if (this.numericCode  != that.numericCode) {
      return false;
    }
    if (!Intrinsics.areEqual(this.countryName, that.countryName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.alphaCode, that.alphaCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.marketId, that.marketId)) {
      return false;
    }
    return true;
  }
  @Override
  public int hashCode() {
    // Folds as result*31 + next field; id 0 and numericCode 4 give 0 then 4, and the country
    // name's hash is then added to 4*31 = 124.
    int result = 0;
    result = (result*31) + this.id;
    result = (result*31) + this.numericCode;
    result = (result*31) + this.countryName.hashCode();
    result = (result*31) + this.alphaCode.hashCode();
    result = (result*31) + this.marketId.hashCode();
    return result;
  }
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("CountryCodeEntity(");
    builder.append("Id=");
    builder.append(this.id);
    builder.append(", ");
    builder.append("NumericCode=");
    builder.append(this.numericCode);
    builder.append(", ");
    builder.append("CountryName=");
    builder.append(this.countryName);
    builder.append(", ");
    builder.append("AlphaCode=");
    builder.append(this.alphaCode);
    builder.append(", ");
    builder.append("marketId=");
    builder.append(this.marketId);
    builder.append(")");
    return builder.toString();
  }
}
