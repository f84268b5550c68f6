package i3

/**
 * kotlinx.coroutines' executor-backed dispatcher under another name (CommonLambdas kind 9 casts a
 * dispatcher to it, as that dispatcher's context key does).
 */
typealias s_2 = kotlinx.coroutines.ExecutorCoroutineDispatcher
