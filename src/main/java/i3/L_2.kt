package i3

/**
 * kotlinx.coroutines' dispatcher under another name (CommonLambdas kind 10 casts a context
 * element to it, as the dispatcher's context key does).
 */
typealias L_2 = kotlinx.coroutines.CoroutineDispatcher
