/*
 * The loading ApiResponse, exposed as a shared instance; every LoadingResult equals every other
 * and hashes to one constant.
 */
package app.common;

public final class LoadingResult extends ApiResponse {
    public static final LoadingResult instance = new LoadingResult();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingResult);
    }

    @Override
    public final int hashCode() {
        return 982279154;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
