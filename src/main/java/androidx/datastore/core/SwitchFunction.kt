/*
 * Bundles many unrelated single-argument functions into one class implementing (Any?) -> Any?,
 * with the constructor's kind fixing which branch invoke runs on every call. Several branches take
 * a list of saved values and rebuild an object from it. In those branches false or null marks an
 * absent entry, and the object is then built without it. Other branches fill in a builder or
 * configuration object passed to them and return Unit.
 */
package androidx.datastore.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt
import androidx.datastore.preferences.core.MutablePreferences

import c2.i0_2
import c2.l0_2

import c3.k_2
import c3.t_2
import c3.v_2

import co.i_2
import co.l_2

import app.stream.reader.s_2

import app.ui.lazy.y_2

import f3.d0_2
import f3.f0_2
import f3.g0_2
import f3.g_2
import f3.m0_2
import f3.o0_2
import f3.r
import f3.u_2

import h0.r0_2

import i1.w_2

import j1.p1_2

import java.io.File
import java.util.Locale

import q3.q

import s2.c1

import s3.o_2
import s3.p_2

import v.h0_2

import zn.a_2

/** Several single-argument functions in one class; [kind] selects which one [invoke] runs. */
class SwitchFunction(@JvmField val kind: Int) : (Any?) -> Any? {

	/** Always builds the function of kind 11; both arguments are ignored. */
	@Suppress("UNUSED_PARAMETER")
	constructor(kind: Int, state: f0.s_2) : this(11)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(it: Any?): Any? {

		// Any kind outside 0..28, including negative values, falls through to the else branch, so
		// a mistyped kind does not fail here but can fail on a cast.
		return when (kind) {
			0 -> {
				FileStorage.b(it as File)
			}
			1 -> {
				PreferenceDataStoreDelegateKt.a(it as Context)
			}
			2 -> {
				MutablePreferences.a(it as Map.Entry<*, *>)
			}
			3 -> {
				val builder = it as a_2
				// Registers five entries under fixed names on the same builder, each wrapping a
				// different numbered factory; their order follows the code as written.
				a_2.a(builder, "JsonPrimitive", l_2(unnamed.a_2(2)))
				a_2.a(builder, "JsonNull", l_2(unnamed.a_2(3)))
				a_2.a(builder, "JsonLiteral", l_2(unnamed.a_2(4)))
				a_2.a(builder, "JsonObject", l_2(unnamed.a_2(5)))
				a_2.a(builder, "JsonArray", l_2(unnamed.a_2(6)))
				Unit
			}
			4 -> {
				// Destructuring the entry gives its key and value. s_2.a writes the key into the
				// builder before the colon is appended.
				val (key, value) = it as Map.Entry<String, i_2>
				val builder = StringBuilder()
				s_2.a(key, builder)
				builder.append(':').append(value).toString()
			}
			5 -> {
				val locals = it as p1_2
				var activity: Activity? = null
				// Unwrap the local context until an Activity is found
				var context = j1.b_2.v(locals, AndroidCompositionLocals_androidKt.b) as Context?
				while (context is ContextWrapper) {
					if (context is Activity) {
						activity = context
						break
					}
					// Each step moves one wrapper inward. The loop stops with a null result at the
					// first context that is not a ContextWrapper.
					context = context.baseContext
				}
				activity
			}
			6 -> {
				it as c1
				Unit
			}
			7 -> {
				// Uses the US locale so the output does not depend on the device. A byte is
				// printed as unsigned, so 10 gives "0A" and -1 gives "FF".
				String.format(Locale.US, "%02X", it as Byte)
			}
			8 -> {
				String.format(Locale.US, "%02X", it as Byte)
			}
			9 -> {
				it as Int
				null
			}
			10 -> {
				val list = it as List<Int>
				// The list must hold at least two elements; a shorter list throws
				// IndexOutOfBoundsException.
				y_2(list[0], list[1])
			}
			11 -> {
				it as r0_2
				Unit
			}
			12 -> {
				v_2.c(it as k_2, 0)
				Unit
			}
			13 -> {
				v_2.c(it as k_2, 1)
				Unit
			}
			14 -> {
				v_2.c(it as k_2, 0)
				Unit
			}
			15 -> {
				v_2.c(it as k_2, 0)
				Unit
			}
			16 -> {
				val config = it as h0_2
				// Sets the total duration to 6000, matching the last keyframe. Angles hold in
				// pairs, for example 90 from 300 to 1500 and then 180 from 1800 to 3000.
				config.a = 6000
				config.a(300, 90.0f).b = w_2.b
				config.a(1500, 90.0f)
				config.a(1800, 180.0f)
				config.a(3000, 180.0f)
				config.a(3300, 270.0f)
				config.a(4500, 270.0f)
				config.a(4800, 360.0f)
				config.a(6000, 360.0f)
				Unit
			}
			17 -> {
				t_2.l.a(it as k_2, true)
				Unit
			}
			18 -> {
				(it as f3.b_2) !is u_2
			}
			19 -> {
				// Prints a half-open range, so b = 2 and c = 5 give "[2, 5)".
				it as f3.r
				"[${it.b}, ${it.c})"
			}
			20 -> {
				val list = it as List<Any?>
				// Each of the four list slots is restored on its own, so any subset of the styles
				// can be null.
				val restore = d0_2.h.E as (Any?) -> Any?
				val first = list[0]
				val style = if (first == false || first == null) null else restore.invoke(first) as g0_2?
				val second = list[1]
				val focusedStyle = if (second == false || second == null) null else restore.invoke(second) as g0_2?
				val third = list[2]
				val hoveredStyle = if (third == false || third == null) null else restore.invoke(third) as g0_2?
				val fourth = list[3]
				val pressedStyle = if (fourth == false || fourth == null) null else restore.invoke(fourth) as g0_2?
				m0_2(style, focusedStyle, hoveredStyle, pressedStyle)
			}
			21 -> {
				val list = it as List<Any?>
				val second = list[1]
				// A missing range list stays null, but a null text at index 0 throws at the !!
				// that follows.
				val ranges = if (second == false || second == null) null else (d0_2.a.E as (Any?) -> Any?).invoke(second) as List<Any?>?
				val text = list[0] as String?
				g_2(ranges, text!!)
			}
			22 -> {
				q3.l_2(it as Int)
			}
			23 -> {
				val list = it as List<Float>
				q3.p_2(list[0], list[1])
			}
			24 -> {
				val list = it as List<Any?>
				val restore = d0_2.q.D
				val first = list[0]
				// Both entries are required; a null in either slot throws NullPointerException.
				val firstLine = (if (first != null) restore.invoke(first) as o_2? else null)!!.a
				val second = list[1]
				val restLine = (if (second != null) restore.invoke(second) as o_2? else null)!!.a
				q(firstLine, restLine)
			}
			25 -> {
				j3.l_2(it as Int)
			}
			26 -> {
				q3.a_2(it as Float)
			}
			27 -> {
				val list = it as List<Any?>
				// Indices 0 and 1 are unboxed with !!, so both must be present.
				val start = (list[0] as Int?)!!
				val end = (list[1] as Int?)!!
				o0_2(f0_2.b(start, end))
			}
			28 -> {
				val list = it as List<Any?>
				val first = list[0]
				val color = if (first != null) {
					// false selects the fixed color c2.s_2.g, an Int is converted through i0_2.c,
					// and null fails at the !! below.
					if (first == false) c2.s_2(c2.s_2.g) else c2.s_2(i0_2.c(first as Int))
				} else {
					null
				}
				val colorValue = color!!.a
				val second = list[1]
				val offset = (if (second != null) d0_2.r.D.invoke(second) as b2.b_2? else null)!!.a
				val blurRadius = (list[2] as Float?)!!
				l0_2(blurRadius, colorValue, offset)
			}
			else -> {
				// A bare false yields o_2(o_2.c). Any other input must be a list holding a Float
				// and a p_2.
				if (it == false) {
					o_2(o_2.c)
				} else {
					val list = it as List<Any?>
					val value = (list[0] as Float?)!!
					val type = (list[1] as p_2?)!!
					o_2(qp.a_2.N(type.a, value))
				}
			}
		}
	}
}
