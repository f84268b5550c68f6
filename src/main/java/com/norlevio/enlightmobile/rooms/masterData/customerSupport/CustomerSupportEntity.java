/*
 * Holds one customerSupportTbl row as a Room entity of five non-null strings: phone, country,
 * email, hours and a text field. None of its fields is numeric, so equals and hashCode compare
 * only these five strings, field by field in declaration order. toString prints them in that same
 * order.
 */
package com.norlevio.enlightmobile.rooms.masterData.customerSupport;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "customerSupportTbl")
public final class CustomerSupportEntity {

  public final java.lang.String phone;

  public final java.lang.String country;

  public final java.lang.String email;

  public final java.lang.String hoursOfOperation;

  public final java.lang.String text;

  /**
   * All five parameters are Strings in field order; a caller that swaps, say, phone and email gets
   * no compile error and an entity that compares unequal to the intended one.
   */
  public CustomerSupportEntity(java.lang.String phone, java.lang.String country, java.lang.String email,
      java.lang.String hoursOfOperation, java.lang.String text) {
    // These checks let hashCode call hashCode on each string without a null guard; the label for
    // text is lowercase, unlike the others, and appears as given in the failure message.
    Intrinsics.checkNotNullParameter(phone, "Phone");
    Intrinsics.checkNotNullParameter(country, "Country");
    Intrinsics.checkNotNullParameter(email, "Email");
    Intrinsics.checkNotNullParameter(hoursOfOperation, "HoursOfOperation");
    Intrinsics.checkNotNullParameter(text, "text");
    this.phone = phone;
    this.country = country;
    this.email = email;
    this.hoursOfOperation = hoursOfOperation;
    this.text = text;
  }
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CustomerSupportEntity)) {
      return false;
    }
    CustomerSupportEntity that = (CustomerSupportEntity) other;
    if (!Intrinsics.areEqual(this.phone, that.phone)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.country, that.country)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.email, that.email)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.hoursOfOperation, that.hoursOfOperation)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.text, that.text)) {
      return false;
    }
    return true;
  }
  @Override
  public int hashCode() {
    int result = 0;
    // Five steps of result*31 + hash leave phone's hash multiplied by 31 four times, that is by
    // 923521, with int wrap-around on overflow.
    result = (result*31) + this.phone.hashCode();
    result = (result*31) + this.country.hashCode();
    result = (result*31) + this.email.hashCode();
    result = (result*31) + this.hoursOfOperation.hashCode();
    result = (result*31) + this.text.hashCode();
    return result;
  }
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("CustomerSupportEntity(");
    builder.append("Phone=");
    builder.append(this.phone);
    builder.append(", ");
    builder.append("Country=");
    builder.append(this.country);
    builder.append(", ");
    builder.append("Email=");
    builder.append(this.email);
    builder.append(", ");
    builder.append("HoursOfOperation=");
    builder.append(this.hoursOfOperation);
    builder.append(", ");
    builder.append("text=");
    builder.append(this.text);
    builder.append(")");
    return builder.toString();
  }
}
