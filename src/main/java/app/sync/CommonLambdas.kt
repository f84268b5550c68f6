/*
 * Provides shared single-argument callbacks whose behaviour is chosen by the integer kind fixed at
 * construction; the companion exposes preset instances as static fields that Java callers can
 * read. invoke branches on that kind: some branches cast or test the argument and return it, one
 * prints a Throwable, one clears the cache table and then posts a UI-thread no-op, and the rest do
 * nothing.
 */
package app.sync

import app.common.ErrorState
import app.common.LoadingState
import app.common.ResultState
import app.common.SuccessState
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass

class CommonLambdas(
    private val kind: Int
) : app.functions.Callback1 {

    companion object {
        @JvmField val CONSUME_ERROR_KIT = CommonLambdas(5)
        @JvmField val CONSUME_ERROR_KIT_ALT = CommonLambdas(6)
        @JvmField val PASS_LINE = CommonLambdas(8)
        @JvmField val RESULT_IGNORE = CommonLambdas(2)
        @JvmField val IS_NULL_CHECK = CommonLambdas(7)
        @JvmField val CAST_NUMBER = CommonLambdas(3)
        @JvmField val CAST_NUMBER_ALT = CommonLambdas(4)
        @JvmField val ACTIVITY_NOOP = CommonLambdas(0)
        @JvmField val ACTIVITY_NOOP_ALT = CommonLambdas(1)
        @JvmField val LOG_THROWABLE = CommonLambdas(12)
        @JvmField val CAST_SAFE_SUBTYPE = CommonLambdas(9)
    }

    @Override
    override fun invoke(p1: Any?): Any? {
        // Branches that do not return fall through to Unit, so no-op kinds and any unlisted kind
        // give Unit to the caller.
        when (kind) {
            0 -> {}
            12 -> {
                val e: Throwable = p1 as Throwable
                e.printStackTrace()
            }
            6, 5 -> {}
            11 -> {
                val e: Throwable = p1 as Throwable
                return null
            }
            // as? gives null instead of throwing on a type mismatch; for example, a plain
            // CoroutineDispatcher passed to kind 9 returns null.
            10 -> return p1 as? kotlinx.coroutines.CoroutineDispatcher
            9 -> return p1 as? kotlinx.coroutines.ExecutorCoroutineDispatcher
            1 -> {
                val asyncContext: WeakRefHolder = p1 as WeakRefHolder
                val database = ApplicationClass.roomSingleton
                kotlinx.coroutines.scheduling.i_2.i().cacheDao().deleteAll()
                // This is queued only after deleteAll returns, through the same holder, with the
                // no-op preset as the callback.
                app.common.Intrinsics.uiThread(asyncContext, ACTIVITY_NOOP)
            }
            2 -> {
                val state: ResultState = p1 as ResultState
                if (state !is SuccessState && state !is ErrorState) {
                    state == LoadingState.instance
                }
            }
            3, 4 -> { p1 as Number; p1.toInt() }
            // Returns a Boolean rather than Unit.
            7 -> return p1 == null
            // A null or non-String argument throws ClassCastException, because the cast target is
            // a non-null String.
            8 -> return p1 as String
        }
        return Unit
    }
}
