/*
 * Room entity for loginTbl that keeps one immutable record of a signed-in user: the numeric user
 * id, token type and token, email and password, an expiry string, name, role and market code,
 * three account flags and the selected customer id. The constructor checks all nine strings and
 * then assigns all fourteen fields. hashCode and equals use every field, while toString prints all
 * of them except the token and password, which it masks.
 */
package com.norlevio.enlightmobile.rooms.usersData.login;

import app.common.Checks;

import androidx.room.Entity;

@Entity(tableName = "loginTbl")
public final class LoginEntity {
    public final int userId;
    public final String tokenType;
    public final String token;
    public final String email;
    public final String password;
    public final String expiresIn;
    public final String firstName;
    public final String lastName;
    public final String roleId;
    public final String marketCode;
    public final boolean termsAccepted;
    public final boolean mustRegisterDevice;
    public final boolean mustValidateDevice;
    public final int selectedCustomerId;

    public LoginEntity(int userId, String tokenType, String token, String email, String password, String expiresIn, String firstName, String lastName, String roleId, String marketCode, boolean termsAccepted, boolean mustRegisterDevice, boolean mustValidateDevice, int selectedCustomerId) {
        // The labels passed to Checks use different spellings from the parameter names, such as
        // token_type, expires_in and FirstName, and toString reuses those spellings; userId,
        // selectedCustomerId and the booleans are primitives and are not checked.
        Checks.checkNotNullParameter(tokenType, "token_type");
        Checks.checkNotNullParameter(token, "token");
        Checks.checkNotNullParameter(email, "email");
        Checks.checkNotNullParameter(password, "password");
        Checks.checkNotNullParameter(expiresIn, "expires_in");
        Checks.checkNotNullParameter(firstName, "FirstName");
        Checks.checkNotNullParameter(lastName, "LastName");
        Checks.checkNotNullParameter(roleId, "RoleId");
        Checks.checkNotNullParameter(marketCode, "MarketCode");
        this.userId = userId;
        this.tokenType = tokenType;
        this.token = token;
        this.email = email;
        this.password = password;
        this.expiresIn = expiresIn;
        this.firstName = firstName;
        this.lastName = lastName;
        this.roleId = roleId;
        this.marketCode = marketCode;
        this.termsAccepted = termsAccepted;
        this.mustRegisterDevice = mustRegisterDevice;
        this.mustValidateDevice = mustValidateDevice;
        this.selectedCustomerId = selectedCustomerId;
    }

    @Override
    public int hashCode() {
        // The hash is one chain split over several statements: userId starts it, then each further
        // field is added and the total multiplied by 31, ending with selectedCustomerId added
        // without a final multiply; booleans count as 1 or 0.
        int result = (((this.userId * 31) + this.tokenType.hashCode()) * 31 + this.token.hashCode()) * 31;
        result = ((result + this.email.hashCode()) * 31 + this.password.hashCode()) * 31;
        result = ((result + this.expiresIn.hashCode()) * 31 + this.firstName.hashCode()) * 31;
        result = ((result + this.lastName.hashCode()) * 31 + this.roleId.hashCode()) * 31;
        result = (result + this.marketCode.hashCode()) * 31;
        result = ((result + (this.termsAccepted ? 1 : 0)) * 31 + (this.mustRegisterDevice ? 1 : 0)) * 31;
        return ((result + (this.mustValidateDevice ? 1 : 0)) * 31) + this.selectedCustomerId;
    }

    @Override
    public String toString() {
        // Prints the literal **** in place of token and password, so logging the entity does not
        // show their values, while email and every other field appear as stored.
        return "LoginEntity(UserId=" + this.userId + ", token_type=" + this.tokenType + ", token=****, email=" + this.email + ", password=****, expires_in=" + this.expiresIn + ", FirstName=" + this.firstName + ", LastName=" + this.lastName + ", RoleId=" + this.roleId + ", MarketCode=" + this.marketCode + ", TermsAccepted=" + this.termsAccepted + ", mustRegisterDevice=" + this.mustRegisterDevice + ", mustValidateDevice=" + this.mustValidateDevice + ", selectedCustomerId=" + this.selectedCustomerId + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginEntity)) {
            return false;
        }
        LoginEntity loginEntity = (LoginEntity) other;
        // Unlike toString, equality does compare token and password, so two records for the same
        // user with different tokens are unequal.
        return this.userId == loginEntity.userId && Checks.areEqual(this.tokenType, loginEntity.tokenType) && Checks.areEqual(this.token, loginEntity.token) && Checks.areEqual(this.email, loginEntity.email) && Checks.areEqual(this.password, loginEntity.password) && Checks.areEqual(this.expiresIn, loginEntity.expiresIn) && Checks.areEqual(this.firstName, loginEntity.firstName) && Checks.areEqual(this.lastName, loginEntity.lastName) && Checks.areEqual(this.roleId, loginEntity.roleId) && Checks.areEqual(this.marketCode, loginEntity.marketCode) && this.termsAccepted == loginEntity.termsAccepted && this.mustRegisterDevice == loginEntity.mustRegisterDevice && this.mustValidateDevice == loginEntity.mustValidateDevice && this.selectedCustomerId == loginEntity.selectedCustomerId;
    }
}
