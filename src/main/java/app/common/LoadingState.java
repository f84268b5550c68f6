/*
 * The loading ResultState, exposed as a shared instance; every LoadingState equals every other and
 * hashes to one constant.
 */
package app.common;

public final class LoadingState extends ResultState {

    public static final LoadingState instance = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState);
    }

    @Override
    public final int hashCode() {
        return 2108855600;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
