/*
 * Holds standalone helpers that share no state with one another. They clamp numbers and
 * comparables into bounds, build integer progressions, attach layout measurables to references in
 * a state object, copy value parameters onto a new parent, load a module class by reflection, and
 * turn reflection lookup failures into a logged false. Before comparing, the clamping helpers
 * check for an empty range, except the nullable-bound Int version, which checks only when both
 * bounds are given.
 */
package coercion

import android.util.Log

import gl.i_2

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import jl.t_2

import ml.s0_2

import q6.k_2

import s2.q0_2

import tk.u_2

import wl.d0_2

import x.l1_2

import y3.m_2

import zm.v_2

import al.f0_2

var cacheA: c2.f_2? = null

var cacheB: c2.b_2? = null
var cacheC: e2.b_2? = null

/**
 * Each measurable is keyed by its layout id, or by the string form of a new k_2 when it has none.
 * The measurable is then written into f0 of the reference that state.b returns for that key, and
 * into that reference's g0 if present. Keys for which state.b returns null are skipped.
 */
fun attachMeasurables(state: m_2, measurables: List<q0_2>) {
    val size = measurables.size
    for (i in 0 until size) {
        val nodeMeasurable = measurables[i]
        var layoutId: Any? = androidx.compose.ui.layout.a_2.a(nodeMeasurable)
        if (layoutId == null) {
            nodeMeasurable.x()
            layoutId = k_2()
        }
        val reference = state.b(layoutId.toString())
        if (reference != null) {
            reference.f0 = nodeMeasurable
            reference.g0?.g0 = nodeMeasurable
        }
        nodeMeasurable.x()
    }
}
/**
 * Clamps inclusively and allows equal bounds: 7.5.coerceIn(1.0, 3.0) is 3.0 and 2.0 stays 2.0. A
 * NaN receiver fails both comparisons and comes back unchanged.
 */
fun Double.coerceIn(minimumValue: Double, maximumValue: Double): Double {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}
fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}
/**
 * Example: 5.coerceIn(1, 3) gives 3 and 0.coerceIn(1, 3) gives 1, while coerceIn(3, 1) throws
 * instead of picking a bound.
 */
fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}
/**
 * Clamps against C below and D above once the range is known to be non-empty, so with C = 2 and D
 * = 4 a value of 9 becomes 4.
 */
fun Int.coerceIn(range: zk.d_2) =
    if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    else if (this < range.C) range.C
    else if (this > range.D) range.D
    else this


fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}
/**
 * Start is returned when d holds from the receiver to start but not back, and end when d holds
 * from end to the receiver but not back. Otherwise the receiver itself is returned. When range.c()
 * is true, the call throws before any d check.
 */
fun Comparable<*>.coerceIn(range: zk.a_2): Comparable<*> {
    val endValue = range.b
    val startValue = range.a
    return when {
        range.c() -> throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        zk.a_2.d(this, startValue) && !zk.a_2.d(startValue, this) -> startValue
        zk.a_2.d(endValue, this) && !zk.a_2.d(this, endValue) -> endValue
        else -> this
    }
}

/**
 * A null bound leaves that side open: 7.coerceIn(null, 5) is 5, 7.coerceIn(10, null) is 10, and
 * with both null the value is returned untouched.
 */
fun Int.coerceIn(minimumValue: Int?, maximumValue: Int?): Int {
    if (minimumValue != null && maximumValue != null) {
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (this < minimumValue) return minimumValue
        if (this > maximumValue) return maximumValue
    } else {
        if (minimumValue != null && this < minimumValue) return minimumValue
        if (maximumValue != null && this > maximumValue) return maximumValue
    }
    return this
}
/**
 * Pairs each new type with the old parameter at the same position. zip stops at the shorter list,
 * so surplus entries on either side are dropped. Each copy belongs to targetParent and takes the
 * new type, with its other fields taken from the old parameter.
 */
fun copyValueParameters(
    newValueParameterTypes: ArrayList<v_2>,
    oldValueParameters: List<s0_2>,
    targetParent: t_2,
): ArrayList<s0_2> {
    val packed = newValueParameterTypes.zip(oldValueParameters)
    val result = ArrayList<s0_2>(packed.size)

    for ((newType, oldParameter) in packed) {
        // Only vararg parameters get a new element type.
        val newVarargType = if (oldParameter.M != null) pm.d_2.j(targetParent).l().f(newType) else null

        result.add(
            s0_2(
                targetParent,
                null,
                oldParameter.I,
                oldParameter.annotations,
                oldParameter.name,
                newType,
                oldParameter.w1(),
                oldParameter.K,
                oldParameter.L,
                newVarargType,
                oldParameter.c(),
            )
        )
    }
    return result
}
/**
 * True only when the method's reflected return type equals the Class that f0_2.A yields for clazz.
 */
fun Method.returnsType(clazz: al.d_2): Boolean {
    return returnType == f0_2.A(clazz)
}
/**
 * Skips entries of o().v0().b() that i_2.x accepts, maps the rest through v0().a(), and takes the
 * first that lm.e_2.n accepts with 1 or 3. If nothing matches it returns null, and a match that is
 * not a jl.e_2 throws ClassCastException. It returns the match's R() when that is a d0_2;
 * otherwise it repeats the search from the match.
 */
fun jl.e_2.findOwningPackage(): d0_2? {
    val superClass = (
            o()
                .v0()
                .b()
                .asSequence()
                .filterNot { i_2.x(it) }
                .map { it.v0().a() }
                .firstOrNull {
                    lm.e_2.n(it, 1)
                            || lm.e_2.n(it, 3)
                } ?: return null) as jl.e_2

    val scope = superClass.R()
    return scope as? d0_2 ?: superClass.findOwningPackage()
}
/**
 * A missing class becomes IllegalArgumentException. Each reflective construction failure is passed
 * to throwModuleInstantiationError with its cause.
 */
fun loadGlideModule(className: String) {
    val clazz: Class<*>
    try {
        clazz = Class.forName(className)
    } catch (e: ClassNotFoundException) {
        throw IllegalArgumentException("Unable to find GlideModule implementation", e)
    }
    var module: Any? = null
    try {
        // A constructor that throws surfaces as InvocationTargetException, and a class without a
        // no-argument constructor as NoSuchMethodException.
        module = clazz.getDeclaredConstructor().newInstance()
    } catch (e: InstantiationException) {
        throwModuleInstantiationError(clazz, e)
    } catch (e: IllegalAccessException) {
        throwModuleInstantiationError(clazz, e)
    } catch (e: NoSuchMethodException) {
        throwModuleInstantiationError(clazz, e)
    } catch (e: InvocationTargetException) {
        throwModuleInstantiationError(clazz, e)
    }
    throw RuntimeException("Expected instanceof GlideModule, but found: $module")
}

/**
 * Returning Nothing lets each catch branch above end here without assigning module.
 */
fun throwModuleInstantiationError(clazz: Class<*>, throwable: ReflectiveOperationException): Nothing {
    throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", throwable)
}
/**
 * consumed goes into the kj.d_2 block passed to b, and its C field is read only after the
 * suspending b call returns.
 */
suspend fun l1_2.animateFloat(f: Float): Float {
    val consumed = u_2()
    b(x.s0_2.Default, kj.d_2(consumed, f, null))
    return consumed.C
}

/**
 * The step sign follows E: a d_2 with E = -1 and step 2 gives a b_2 over the same C and D with
 * step -2.
 */
infix fun zk.d_2.step(step: Int): zk.b_2 {
    if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
    return zk.b_2(C, D, if (E > 0) step else -step)
}
/**
 * When to is Int.MIN_VALUE, to - 1 would wrap to Int.MAX_VALUE, so that case returns F instead.
 * Otherwise 0 until 3 becomes d_2(0, 2, 1).
 */
infix fun Int.until(to: Int): zk.d_2 {
    if (to <= Int.MIN_VALUE) {
        return zk.d_2.F
    }
    return zk.d_2(this, to - 1, 1)
}
/**
 * A false result is logged only when a tag is given. ClassNotFoundException and
 * NoSuchMethodException are logged and become false, while any other exception propagates to the
 * caller.
 */
inline fun reflectionGuard(tag: String?, action: () -> Boolean): Boolean {
    return try {
        val ok = action()
        if (!ok && tag != null) Log.e("ReflectionGuard", tag)
        ok
    } catch (e: ClassNotFoundException) {
        Log.e("ReflectionGuard", "ClassNotFound: ${tag ?: ""}")
        false
    } catch (e: NoSuchMethodException) {
        Log.e("ReflectionGuard", "NoSuchMethod: ${tag ?: ""}")
        false
    }
}
