package app.common;

/**
 * The outcome of a server call: LoadingResult, SuccessResult or ErrorResult.
 */
public abstract class ApiResponse {
}
