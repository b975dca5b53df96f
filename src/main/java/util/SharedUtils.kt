/*
 * Holds shared values and helpers exposed to Java through JvmField and JvmStatic: attribute id
 * arrays for a flex container and its items, an empty array, three coroutine Symbol markers, two
 * collection-to-array copies and an HTTP method check. The file-level suppressions let it
 * reference the library-internal Symbol class. Both copy helpers treat the collection's size only
 * as a first guess, growing or trimming the array when the iterator yields more or fewer elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package util

import android.view.View
import com.medlinks.lantedex.R
import kotlinx.coroutines.internal.Symbol

class SharedUtils(view: View) {
    companion object {
        @JvmField
        val FLEX_CONTAINER_ATTRS = intArrayOf(
            R.attr.alignContent,
            R.attr.alignItems,
            R.attr.dividerDrawable,
            R.attr.dividerDrawableHorizontal,
            R.attr.dividerDrawableVertical,
            R.attr.flexDirection,
            R.attr.flexWrap,
            R.attr.justifyContent,
            R.attr.maxLine,
            R.attr.showDivider,
            R.attr.showDividerHorizontal,
            R.attr.showDividerVertical
        )

        @JvmField
        val FLEX_ITEM_ATTRS = intArrayOf(
            R.attr.layout_alignSelf,
            R.attr.layout_flexBasisPercent,
            R.attr.layout_flexGrow,
            R.attr.layout_flexShrink,
            R.attr.layout_maxHeight,
            R.attr.layout_maxWidth,
            R.attr.layout_minHeight,
            R.attr.layout_minWidth,
            R.attr.layout_order,
            R.attr.layout_wrapBefore
        )

        /**
         * One shared zero-length instance, returned by copyToArray for every empty collection.
         */
        @JvmField
        val EMPTY_ARRAY = arrayOf<Any?>()

        @JvmField
        val NULL_SYMBOL: Symbol = Symbol("NULL")

        @JvmField
        val UNINITIALIZED_SYMBOL: Symbol = Symbol("UNINITIALIZED")

        @JvmField
        val DONE_SYMBOL = Symbol("DONE")

        @JvmStatic
        fun copyToArray(collection: Collection<*>): kotlin.Array<Any?> {
            val size = collection.size
            if (size == 0) {
                return EMPTY_ARRAY
            }
            val it = collection.iterator()
            // Size and iterator can disagree if the collection changes between the two calls; an
            // iterator with nothing left also gives the empty array.
            if (!it.hasNext()) {
                return EMPTY_ARRAY
            }
            var result = kotlin.arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                result[i++] = it.next()
                if (i >= result.size) {
                    if (!it.hasNext()) {
                        return result
                    }
                    // grows by about half, capped just below Int.MAX_VALUE
                    var newSize = (i * 3 + 1) ushr 1
                    // Without wrap-around newSize is about 1.5 i, e.g. i = 10 gives 31 ushr 1 =
                    // 15; from i = 1431655765 on, 3 i + 1 passes 32 bits, the shifted value falls
                    // to i or below, and the fixed cap is used unless i has already reached it.
                    if (newSize <= i) {
                        newSize = 2147483645
                        if (i >= 2147483645) {
                            throw java.lang.OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!it.hasNext()) {
                    // The iterator ran out early, so the array is trimmed to the i elements
                    // actually read.
                    return result.copyOf(i)
                }
            }
        }

        @JvmStatic
        fun copyToTypedArray(collection: Collection<*>, a: kotlin.Array<Any?>): kotlin.Array<Any?> {
            val size = collection.size
            if (size == 0) {
                // With no elements, a null in slot 0 marks where the contents end.
                if (a.isNotEmpty()) {
                    a[0] = null
                }
                return a
            }
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (a.isNotEmpty()) {
                    a[0] = null
                }
                return a
            }
            var result: kotlin.Array<Any?> = if (size <= a.size) a else java.lang.reflect.Array.newInstance(
                a.javaClass.getComponentType(), size
            ) as kotlin.Array<Any?>
            var i = 0
            while (true) {
                result[i++] = it.next()
                if (i >= result.size) {
                    if (!it.hasNext()) {
                        return result
                    }
                    // grows by about half, capped just below Int.MAX_VALUE
                    var newSize = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        newSize = 2147483645
                        if (i >= 2147483645) {
                            throw java.lang.OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!it.hasNext()) {
                    // Filling a in place marks the end with a null, e.g. 3 elements in a length-5
                    // array set a[3] to null and leave a[4] as it was; a grown array is trimmed
                    // instead.
                    return if (result === a) {
                        a[i] = null
                        a
                    } else {
                        result.copyOf(i)
                    }
                }
            }
        }


        /**
         * Matching is exact and case-sensitive: only "GET" and "HEAD" give false, so "get" gives
         * true.
         */
        @JvmStatic
        fun allowsRequestBody(method: String): Boolean = (method != "GET") && (method != "HEAD")


    }

}
