package repository

import app.result.DateInfo
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation

/**
 * An interface whose calls go to answer(name, args) (suspend calls answer at once); calls the test
 * does not answer give null, false or 0.
 */
inline fun <reified T> fake(noinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        val plain = args.orEmpty().filterNot { it is Continuation<*> }
        when (method.name) {
            "equals" -> proxy === plain[0]
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> T::class.java.simpleName
            else -> answer(method.name, plain).takeUnless { it === Unit } ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                java.lang.Float.TYPE -> 0f
                else -> null
            }
        }
    } as T

/** The clock at a fixed instant. */
fun fixedDate(now: OffsetDateTime): DateInfo = fake { name, _ ->
    when (name) {
        "getDate" -> now.toLocalDate()
        "getZone" -> now
        "getOffset" -> now.offset
        "getEpochMillis" -> now.toInstant().toEpochMilli()
        else -> null
    }
}

fun morningOf(date: LocalDate): OffsetDateTime = date.atTime(10, 0).atOffset(ZoneOffset.ofHours(3))
