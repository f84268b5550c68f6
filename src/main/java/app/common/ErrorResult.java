/*
 * An ApiResponse carrying a failure message and a numeric code, with value equality over both
 * fields.
 */
package app.common;

public final class ErrorResult extends ApiResponse {
    public final String message;
    public final int code;

    public ErrorResult(String str, int i2) {
        this.message = str;
        this.code = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        return Checks.areEqual(this.message, errorResult.message) && this.code == errorResult.code;
    }

    @Override
    public final int hashCode() {
        // Multiplies the message hash by 31 and adds the code, so equal results hash alike. For
        // example, message "x" (hash 120) with code 404 gives 120*31+404 = 4124.
        return (this.message.hashCode() * 31) + this.code;
    }

    @Override
    public final String toString() {
        return androidx.browser.trusted.d_2.q(new StringBuilder("Error(message=").append(this.message).append(", code="), this.code, ')');
    }
}
