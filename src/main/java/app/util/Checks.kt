package app.util

import android.database.Cursor
import android.text.TextUtils
import android.util.Base64

import frames.FrameContinuation

import priority.Priorities

import record.Record

import review.ReviewClient

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.internal.j_2
import kotlinx.coroutines.internal.x_2

object Checks : Store.Function {
    /**
     * Ensure that condition is true
     *
     * @param condition The condition to evaluate
     * @param msg The message to show if condition is false
     */
    @JvmStatic
    fun require(condition : Boolean, msg : String) {
        if (!condition) {
            throw IllegalArgumentException(msg)
        }
    }

    /**
     * Ensure that a string is nonnull and nonempty.
     *
     * @param string the string to verify
     * @param errorMessage the exception message to use in the event that this precondition fails.
     */
    @JvmStatic
    fun checkNotEmpty(string: String?, errorMessage: String) {
        // A null string throws NullPointerException, while an empty one throws
        // IllegalArgumentException through require.
        if (string == null) {
            throw NullPointerException(errorMessage)
        }
        require(!TextUtils.isEmpty(string), errorMessage)
    }

    /**
     * Ensure that an object reference is not null.
     *
     * @param reference an object reference
     * @param errorMessage the exception message to use in the event the reference is null.
     */
    @JvmStatic
    fun checkNotNull(reference: Any?, errorMessage: String) {
        if (reference == null) {
            throw NullPointerException(errorMessage)
        }
    }

    /**
     * Ensure that a string is nonempty if nonnull.
     *
     * @param string the optional string to verify
     * @param errorMessage the exception message to use in the event that this precondition fails.
     */
    @JvmStatic
    fun checkNotEmptyIfPresent(errorMessage: String, string: String?) {
        // Null passes. Only a non-null empty string fails.
        if (string != null) {
            checkNotEmpty(string, errorMessage)
        }
    }

    /**
     * Compares two objects for equality. Uses [java.util.Arrays.equals] on them if they are both arrays
     * of the same primitive type, [java.util.Arrays.deepEquals] for object arrays, and [Object.equals]
     * otherwise. If either one is null, they are equal only when both are.
     */
    @JvmStatic
    fun deepEquals(o1: Any?, o2: Any?): Boolean {
        if (o1 == null || o2 == null) {
            return o1 === o2
        }
        // Object arrays are compared deeply, so nested arrays are compared by content. Arrays of
        // two different primitive types fall through to ==, which is false for arrays of different
        // classes.
        return if (o1 is Array<*> && o2 is Array<*>) {
            o1.contentDeepEquals(o2)
        } else if (o1 is BooleanArray && o2 is BooleanArray) {
            o1.contentEquals(o2)
        } else if (o1 is ByteArray && o2 is ByteArray) {
            o1.contentEquals(o2)
        } else if (o1 is CharArray && o2 is CharArray) {
            o1.contentEquals(o2)
        } else if (o1 is DoubleArray && o2 is DoubleArray) {
            o1.contentEquals(o2)
        } else if (o1 is FloatArray && o2 is FloatArray) {
            o1.contentEquals(o2)
        } else if (o1 is IntArray && o2 is IntArray) {
            o1.contentEquals(o2)
        } else if (o1 is LongArray && o2 is LongArray) {
            o1.contentEquals(o2)
        } else if (o1 is ShortArray && o2 is ShortArray) {
            o1.contentEquals(o2)
        } else {
            o1 == o2
        }
    }

    /**
     * Compares two objects for equality, regardless of either one being null.
     *
     * @return true if a is equal to b, with null values allowed.
     */
    @JvmStatic
    fun equalsNullable(a: Any?, b: Any?): Boolean {
        return if (a == null) {
            b == null
        } else {
            a == b
        }
    }

    @JvmStatic
    suspend fun requestReview(client: ReviewClient): Any =
        j_2.a(client.requestReviewFlow())

    /**
     * Runs [block] with [value] right away in the current thread, with the thread context of
     * [context] installed for the duration of the call.
     */
    @JvmStatic
    suspend fun <V, T> runUndispatched(
        context: CoroutineContext,
        value: V,
        countOrElement: Any?,
        block: suspend (V) -> T
    ): T =
        suspendCoroutineUninterceptedOrReturn { frame ->
            val handle = x_2.c(context, countOrElement)
            // If block suspends, this returns right away and the finally step still runs before
            // the coroutine resumes.
            try {
                block.startCoroutineUninterceptedOrReturn(value, FrameContinuation(frame, context))
            } finally {
                // Runs whether block returns, suspends or throws, paired with the handle taken
                // above.
                x_2.a(context, handle)
            }
        }

    /**
     * Reads columns 1 to 3 of each row and skips column 0. Rows are read from the cursor's current
     * position onward, and the cursor is left open. With no rows left, the list is empty.
     */
    override fun apply(t: Any?): Any? {
        val cursor = t as Cursor
        val entries = ArrayList<Any>()
        while (cursor.moveToNext()) {
            val builder = Record.builder()
            builder.setName(cursor.getString(1))
            builder.setPriority(Priorities.fromCode(cursor.getInt(2)))
            val extras = cursor.getString(3)
            // Extras are stored as Base64 text. A null column stays null rather than becoming an
            // empty array.
            builder.extras = if (extras == null) null else Base64.decode(extras, Base64.DEFAULT)
            entries.add(builder.build())
        }
        return entries
    }
}
