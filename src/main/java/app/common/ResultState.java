package app.common;

/**
 * The state of a load the screens observe: LoadingState, SuccessState or ErrorState.
 */
public abstract class ResultState {
}
