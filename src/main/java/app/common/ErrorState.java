/*
 * A ResultState carrying a failure message and a numeric code, with value equality over both
 * fields.
 */
package app.common;

public final class ErrorState extends ResultState {
    public final String message;
    public final int code;

    public ErrorState(String str, int i2) {
        this.message = str;
        this.code = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        return Checks.areEqual(this.message, errorState.message) && this.code == errorState.code;
    }

    @Override
    public final int hashCode() {
        // Multiplies the message hash by 31 and adds the code, so equal states hash alike. For
        // example, message "x" (hash 120) with code 500 gives 120*31+500 = 4220.
        return (this.message.hashCode() * 31) + this.code;
    }

    @Override
    public final String toString() {
        return androidx.browser.trusted.d_2.q(new StringBuilder("Error(message=").append(this.message).append(", code="), this.code, ')');
    }
}
