package com.bumptech.glide

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewPropertyAnimator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import c2.o0_2
import c2.s_2
import com.google.android.gms.internal.play_billing.r1_2
import com.ixvivan.hills.R
import d0.g1_2
import d0.k0_2
import app.player.MediaUtils
import app.player2.a0
import app.player2.p_2
import app.player2.x_2
import gk.e0_2
import app.compat.LeaseGate
import i2.h0_2
import i2.n_2
import i2.u_2
import i2.z_2
import j1.v0_2
import j1.v1_2
import kn.o_2
import kn.v_2
import player.MpvDiskCache
import player.MpvScope
import of.c0_2
import of.f0_2
import of.s0_2
import playback.LocalPlayableItem
import playback.SeasonEpisodeInfo
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.Signature
import java.security.SignatureException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject
import so.m_2
import x.a1
import kn.*
import so.*
import v4.*
import com.google.protobuf.b
import hm.*
import app.player2.*

abstract class d_2
{
	constructor()
	{
		// The map is created but not kept.
		ConcurrentHashMap<Any, Any>()
	}

	constructor(ignored: Int)

	abstract fun y(): Boolean;

	abstract fun K(): String?;

	abstract fun H(index: Int, items: ArrayList<*>?, flag: Boolean): String?;

	abstract fun B(view: View, layoutParams: ViewGroup.MarginLayoutParams): Int;

	abstract fun C(): Int;

	abstract fun D(index: Int, view: View): ViewPropertyAnimator?;

	abstract fun M(key: al.d_2?, value: Any?): d_2?;

	abstract fun x(key: al.d_2?): Any?;

	abstract fun n(context: Context?, entry: p4.e_2?, resources: Resources?, id: Int): Typeface?;

	abstract fun o(context: Context?, fonts: Array<out v4.g_2>?, style: Int): Typeface?;

	open fun p(context: Context?, fontsContract: List<*>?, style: Int): Typeface?
	{
		throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
	}

	open fun q(context: Context, resources: Resources, id: Int, path: String?, style: Int): Typeface?
	{
		// The temporary file is deleted in finally on every path, including a failed copy and a
		// RuntimeException from Typeface.
		var tempFile: File? = r1_2.t(context)
		if (tempFile == null)
		{
			return null
		}
		try
		{
			if (!r1_2.f(tempFile, resources, id))
			{
				return null
			}
			return Typeface.createFromFile(tempFile.getPath())
		}
		catch (e: RuntimeException)
		{
			return null
		}
		finally
		{
			tempFile?.delete()
		}
	}

	companion object
	{
		@JvmField
		var a: i2.f_2? = null
		@JvmField
		var b: i2.f_2? = null
		@JvmField
		var c: i2.f_2? = null
		@JvmField
		var d: i2.f_2? = null

		/** Returns the cached "Filled.PlayArrow" icon, building it on first use. */
		@JvmStatic
		fun A(): i2.f_2
		{
			// The icon is built once and then returned from a; the same holds for c in z.
			val cached = a
			if (cached != null)
			{
				return cached
			}

			val builder = i2.e_2("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)

			val fillType = h0_2.a
			val fillBrush = o0_2(s_2.b)
			val pathDataList = ArrayList<Any?>(32)
			pathDataList.add(n_2(8.0f, 5.0f))
			pathDataList.add(z_2(14.0f))
			pathDataList.add(u_2(11.0f, -7.0f))
			pathDataList.add(i2.j.c)
			i2.e_2.a(builder, pathDataList, fillBrush)

			// Build the icon and cache it
			val icon = builder.b()
			a = icon
			return icon
		}

		@JvmStatic
		fun E(s: String?): Boolean
		{
			// Returns false for the hop-by-hop header names, compared case-insensitively, and true
			// for all other names, including null.
			return !"Connection".equals(s, ignoreCase = true) && (!"Keep-Alive".equals(s, ignoreCase = true) && (!"Proxy-Authenticate".equals(s, ignoreCase = true) && (!"Proxy-Authorization".equals(s, ignoreCase = true) && (!"TE".equals(s, ignoreCase = true) && (!"Trailers".equals(s, ignoreCase = true) && (!"Transfer-Encoding".equals(s, ignoreCase = true) && !"Upgrade".equals(s, ignoreCase = true)))))))
		}

		/** Builds a token of the form base64url(payload) + "." + base64url(signature), signed with a key kept in the Android key store. */
		@Throws(
			IOException::class,
			InvalidAlgorithmParameterException::class,
			InvalidKeyException::class,
			KeyStoreException::class,
			NoSuchAlgorithmException::class,
			NoSuchProviderException::class,
			SignatureException::class,
			UnrecoverableEntryException::class,
			CertificateException::class,
			JSONException::class
		)
		@JvmStatic
		fun F(context: Context): String
		{
			// exp is three days after iat: 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms.
			val timeNow = System.currentTimeMillis()
			val payloadJson = JSONObject()
				.put("v", 1)
				.put("grant", "player_pro")
				.put("pkg", context.packageName)
				.put("iat", timeNow)
				.put("exp", timeNow + 3L * 24 * 60 * 60 * 1000)
			// 16 random bytes come out as 22 base64url characters with no padding.
			val nonceBytes = ByteArray(16)
			SecureRandom().nextBytes(nonceBytes)
			payloadJson.put("nonce", Base64.encodeToString(nonceBytes, Base64.URL_SAFE or Base64.NO_WRAP
				or Base64.NO_PADDING))
			val payload = payloadJson.toString().toByteArray(kn.a_2.a)
			val keyStore = KeyStore.getInstance("AndroidKeyStore")
			keyStore.load(null)
			val aliasCodes = intArrayOf(46, 109, 101, 100, 105, 97, 46, 114, 111, 117, 116, 101, 46, 105, 110, 100, 101, 120)
			val aliasSuffix = StringBuilder(18)
			for (i in 0 until 18)
			{
				aliasSuffix.append(aliasCodes[i].toChar())
			}
			// The key-store alias is the package name plus a fixed suffix, so each package has its
			// own key.
			val alias = context.packageName + aliasSuffix.toString()
			// The key pair is generated only on first use. Later calls sign with the same stored
			// key.
			if (!keyStore.containsAlias(alias))
			{
				KeyPairGenerator.getInstance(
					KeyProperties.KEY_ALGORITHM_RSA,
					"AndroidKeyStore"
				).apply {
					initialize(
						KeyGenParameterSpec.Builder(
							alias,
							KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
						)
							.setDigests(KeyProperties.DIGEST_SHA256)
							.setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
							.setKeySize(2048)
							.build()
					)
					generateKeyPair()
				}
			}
			// The cast throws ClassCastException if an entry under this alias is not a private-key
			// entry.
			val privateKey = keyStore.getEntry(alias, null) as KeyStore.PrivateKeyEntry
			val signatureBytes = Signature.getInstance("SHA256withRSA").run {
				initSign(privateKey.privateKey)
				update(payload)
				sign()
			}
			return Base64.encodeToString(payload, Base64.URL_SAFE or Base64.NO_WRAP
				or Base64.NO_PADDING) + "." + Base64.encodeToString(
				signatureBytes,
				Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
			)
		}

		@JvmStatic
		fun G(pos: Int, bytes: ByteArray): Long
		{
			// Reads 4 bytes at pos..pos+3 as an unsigned little-endian 32-bit value; bytes 01 02
			// 03 04 give 0x04030201. The final mask keeps it from going negative when the top byte
			// is 0x80 or more.
			return (
					(bytes[pos].toInt() and 0xFF)
							or ((bytes[pos + 1].toInt() and 0xFF) shl 8)
							or ((bytes[pos + 2].toInt() and 0xFF) shl 16)
							or ((bytes[pos + 3].toInt() and 0xFF) shl 24))
					.toLong() and 0xFFFFFFFFL
		}

		/** Returns [m_2] headers read from alternating name-value pairs. */
		@JvmStatic
		fun I(vararg inputNamesAndValues: String?): m_2
		{
			// The array is copied so the caller's array is not changed when the names are
			// rewritten.
			val namesAndValues = inputNamesAndValues.clone() as Array<String?>

			// An even length is checked first, so i + 1 below is always a valid index.
			require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }

			for (i in namesAndValues.indices)
			{
				// Both names and values must be non-null; the message covers either.
				val name = requireNotNull(namesAndValues[i]) { "Headers cannot be null" }
				namesAndValues[i] = o_2.W0(name).toString()
			}

			for (i in namesAndValues.indices step 2)
			{
				val name = namesAndValues[i]
				val value = namesAndValues[i + 1]
				df.b_2.v(name)
				df.b_2.w(value, name)
			}

			return m_2(namesAndValues)
		}

		@JvmStatic
		fun J(connection: InputConnection?, editorInfo: EditorInfo, view: TextView)
		{
			if (connection != null && editorInfo.hintText == null)
			{
				// Walks up to the outermost view parent; nothing is read on the way.
				var parent = view.parent
				while (parent is View)
				{
					parent = parent.parent
				}
			}
		}

		/**
		 * 根据文件名解析剧名、季数和集数。
		 *
		 * 支持的模式：
		 * - S01E05
		 * - S01.E05
		 * - S01_E05
		 * - 1x05
		 *
		 * @return 剧名、季数与集数，无法解析时返回 null
		 */
		@JvmStatic
		fun L(title: String): SeasonEpisodeInfo?
		{
			// S01E05 / s01e05 格式
			val patterns = gk.r.I(
				*arrayOf(
					kn.m_2("[Ss](\\d{1,2})[Ee](\\d{1,2})"),
					kn.m_2("[Ss](\\d{1,2})\\.[Ee](\\d{1,2})"),
					kn.m_2("[Ss](\\d{1,2})_[Ee](\\d{1,2})"),
					kn.m_2("(\\d{1,2})[xX](\\d{1,2})")
				)
			) as List<kn.m_2>

			// Patterns are tried in order. A title whose prefix is empty after trimming moves on
			// to the next pattern and does not return.
			for (pattern in patterns)
			{
				val match: kn.k_2 = pattern.b(title) ?: continue
				val season: Int = v_2.l0((match.a() as e0_2).get(1) as String) ?: continue
				val episode: Int = v_2.l0((match.a() as e0_2).get(2) as String) ?: continue
				// Part of the title before the match, with separators trimmed from both ends.
				val prefix = o_2.V0(match.b().C, title)
				var start = 0
				var end = prefix.length - 1
				var start1 = false

				val unwantedChars = charArrayOf('.', '-', ' ', '_')

				// Leading separators are dropped first, then trailing ones. An empty or
				// all-separator prefix leaves end below start, so group is empty.
				while (start <= end)
				{
					val currentChar = if (!start1) prefix[start] else prefix[end]
					val isUnwanted = unwantedChars.indexOf(currentChar) >= 0

					if (!start1)
					{
						if (isUnwanted)
						{
							start++
						}
						else
						{
							start1 = true
						}
					}
					else
					{
						if (isUnwanted)
						{
							end--
						}
						else
						{
							break
						}
					}
				}

				// For "Show.Name.S01E05.mkv" the part before the match is "Show.Name.", which is
				// trimmed to "Show.Name" and then becomes "Show Name" with season 1, episode 5.
				val group = prefix.subSequence(start, end + 1).toString()

				// 将剩余的点号或分隔符还原为空格
				val separators = Pattern.compile("[._-]+")
				val replaced = separators.matcher(group).replaceAll(" ")
				val showName = o_2.W0(replaced).toString()
				if (showName.length == 0)
				{
					continue
				}
				return SeasonEpisodeInfo(
					showName, season, episode
				)
			}
			return null
		}

		@JvmStatic
		fun N(executor: Executor, future: f0_2?): Executor
		{
			// c0_2.INSTANCE is returned unwrapped. Any other executor is wrapped together with
			// future.
			return if (executor === c0_2.INSTANCE) executor else s0_2(
				executor,
				future
			)
		}

		@JvmStatic
		fun O(view: View, owner: g9.g_2?) = view.setTag(
			R.id.view_tree_saved_state_registry_owner,
			owner
		)

		@JvmStatic
		fun P(bytes: ByteArray?, prefix: ByteArray?): Boolean
		{
			// A null prefix gives false. A non-null prefix with null bytes throws
			// NullPointerException.
			if (prefix == null || bytes!!.size < prefix.size)
			{
				return false
			}
			for (k in prefix.indices)
			{
				if (bytes[k] != prefix[k])
				{
					return false
				}
			}
			return true
		}

		@JvmStatic
		fun Q(bytes: ByteArray, value: Long, pos: Int)
		{
			var value = value
			for (i in 0..3)
			{
				// Writes the low 32 bits of value little-endian at pos..pos+3; any higher bits are
				// ignored.
				bytes[pos + i] = (value and 0xFF).toByte()
				value = value shr 8
			}
		}

		@JvmStatic
		fun R(
			outBuffer: ByteBuffer, xBuffer: ByteBuffer, yBuffer: ByteBuffer,
			count: Int,
		)
		{
			if (count < 0
				|| xBuffer.remaining() < count || yBuffer.remaining() < count
				|| outBuffer.remaining() < count
			)
			{
				throw IllegalArgumentException(
					"That combination of buffers, offsets and length to xor "
							+ "result in out-of-bond accesses."
				)
			}
			// Each get and put moves its buffer's position forward by count bytes in total.
			for (i in 0 until count)
			{
				outBuffer.put((xBuffer.get().toInt() xor yBuffer.get().toInt()).toByte())
			}
		}

		@JvmStatic
		fun S(x: ByteArray, xOffset: Int, y: ByteArray, count: Int): ByteArray
		{
			// xOffset + count must stay within x. y is read from index 0, so it only needs at
			// least count bytes.
			if (count < 0
				|| x.size - count < xOffset || y.size - count < 0
			)
			{
				throw IllegalArgumentException(
					"That combination of buffers, offsets and length to xor "
							+ "result in out-of-bond accesses."
				)
			}

			val output = ByteArray(count)
			for (i in 0 until count)
			{
				output[i] = (x[xOffset + i].toInt() xor y[i].toInt()).toByte()
			}
			return output
		}

		@JvmStatic
		fun T(x: ByteArray, y: ByteArray): ByteArray
		{
			require(x.size == y.size) { "The lengths of x and y should match." }
			return S(x, 0, y, x.size)
		}

		/**
		 * @throws NullPointerException if any of the first [size] array elements is null
		 */
		@JvmStatic
		fun U(size: Int, array: Array<out Any?>)
		{
			for (i in 0 until size)
			{
				if (array[i] == null)
				{
					throw NullPointerException("at index $i")
				}
			}
		}

		// Composable that fills in the remembered state, interaction source and decoration when the defaults are used.
		@JvmStatic
		fun a(
			textState: g0.c_2?,
			modifier: v1.r?,
			fieldState: x_2?,
			style: g1_2?,
			keyboardOptions: d0.i_2?,
			keyboardActions: d0.g_2?,
			interactionSource: z.h_2?,
			enabled: Boolean,
			decoration: x.h_2?,
			onResult: sk.k_2?,
			composer: j1.s_2,
			changed: Int,
		)
		{
			composer.c0(-2072102870)
			val dirty = changed or (if (composer.f(textState)) 4 else 2) or 0x80 or
					(if (composer.f(style)) 2048 else 1024) or 0x16406000
			val dirty1: Int
			if (composer.h(onResult))
			{
				dirty1 = 4
			}
			else
			{
				dirty1 = 2
			}
			val currentFieldState: x_2?
			val currentDecoration: x.h_2?
			val currentSource: z.h_2?
			var currentEnabled = enabled
			// When nothing relevant changed, composition is skipped and the passed values are kept
			// for the restart lambda.
			if (composer.R(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2))
			{
				composer.W()
				val empty: v0_2 = j1.n_2.a
				val maskedDirty: Int
				val zero: Int
				// When bit 0 of changed is set and composer.A() is false, the passed values are
				// kept. Otherwise defaults are resolved and enabled is forced to true.
				if ((changed and 1) != 0 && !composer.A())
				{
					composer.U()
					currentFieldState = fieldState
					currentSource = interactionSource
					maskedDirty = dirty and 0x8e3ffc7f.toInt()
					zero = 0
					currentDecoration = decoration
				}
				else
				{
					val defaults: p_2 = a0.a
					val inputs = arrayOfNulls<Any>(0)
					val saver: p4.h_2 = x_2.w
					val invalid = composer.d(0) or composer.d(0)
					var initializer = composer.O()
					if (invalid || initializer === empty)
					{
						initializer = g0.y_2(0)
						composer.l0(initializer)
					}
					currentFieldState = s1.k_2.c(inputs, saver, initializer as sk.a_2, composer, 0) as x_2?
					currentSource = uo.a_2.h(composer)
					currentDecoration = a1.a(composer)
					zero = 0
					maskedDirty = dirty and 0x8e3ffc7f.toInt()
					currentEnabled = true
				}
				composer.q()
				val stateDirty = maskedDirty and 0xe or 0x30
				val stateChanged =
					if (((stateDirty and 0xe) xor 6) > 4 && composer.f(textState) || (stateDirty and 6) == 4) 1 else zero
				var handler = composer.O()
				// The handler is rebuilt when textState changed or nothing is remembered yet.
				if (stateChanged != 0 || handler === empty)
				{
					handler = g0.e_2(d0.u_2(2, textState, keyboardActions))
					composer.l0(handler)
				}
				r1_2.b(
					modifier, currentFieldState, handler as g0.e_2, style, currentSource, currentEnabled,
					currentDecoration, keyboardOptions, keyboardActions, onResult, composer,
					maskedDirty and 0x1c00 or 0x30c36006, 6 or ((dirty1 shl 3) and 0x70)
				)
			}
			else
			{
				composer.U()
				currentFieldState = fieldState
				currentSource = interactionSource
				currentDecoration = decoration
			}
			val scope: v1_2? = composer.t()
			if (scope != null)
			{
				// The restart lambda captures the resolved values together with the original
				// changed flags.
				scope.d = g0.g_2(
					textState, modifier, currentFieldState, style, keyboardOptions, keyboardActions,
					currentSource, currentEnabled, currentDecoration, onResult, changed
				)
			}
		}

		// Composable that binds [content] to the given lifecycle owner, or to the ambient one when defaults are used.
		@JvmStatic
		fun b(
			flag: Boolean?,
			key: Any?,
			owner: androidx.lifecycle.x_2?,
			content: sk.k_2?,
			composer: j1.s_2,
			changed: Int,
		)
		{
			var lifecycleOwner = owner
			composer.c0(696924721)
			var dirty: Int
			if ((changed and 6) == 0)
			{
				dirty = (if (composer.h(flag)) 4 else 2) or changed
			}
			else
			{
				dirty = changed
			}
			if ((changed and 0x30) == 0)
			{
				dirty = dirty or (if (composer.h(key)) 32 else 16)
			}
			if ((changed and 0x180) == 0)
			{
				dirty = dirty or 0x80
			}
			if ((changed and 0xc00) == 0)
			{
				dirty = dirty or (if (composer.h(content)) 2048 else 1024)
			}
			if (composer.R(dirty and 1, (dirty and 0x493) != 1170))
			{
				composer.W()
				if ((changed and 1) != 0 && !composer.A())
				{
					composer.U()
				}
				else
				{
					// With defaults, the owner comes from composer.j. The non-null assertion below
					// throws if none is found.
					lifecycleOwner = composer.j(r5.d_2.a) as androidx.lifecycle.x_2?
				}
				val ownerDirty = dirty and 0x380.inv()
				composer.q()
				val invalid = composer.f(flag) or composer.f(key) or composer.f(lifecycleOwner)
				var observer = composer.O()
				// The observer is rebuilt whenever flag, key or the owner changes.
				if (invalid || observer === j1.n_2.a)
				{
					observer = r5.c_2(lifecycleOwner!!.lifecycle)
					composer.l0(observer)
				}
				c(lifecycleOwner, observer as r5.c_2?, content, composer, ownerDirty shr 3 and 0x380)
			}
			else
			{
				composer.U()
			}
			val finalOwner = lifecycleOwner
			val scope: v1_2? = composer.t()
			if (scope != null)
			{
				scope.d = f1.d_2(flag, key, finalOwner, content, changed, 4)
			}
		}

		// Composable that runs an effect keyed on [owner] and [observer].
		@JvmStatic
		fun c(
			owner: androidx.lifecycle.x_2?,
			observer: r5.c_2?,
			content: sk.k_2?,
			composer: j1.s_2,
			changed: Int,
		)
		{
			composer.c0(228371534)
			var dirty: Int
			if ((changed and 6) == 0)
			{
				dirty = (if (composer.h(owner)) 4 else 2) or changed
			}
			else
			{
				dirty = changed
			}
			if ((changed and 0x30) == 0)
			{
				dirty = dirty or (if (composer.h(observer)) 32 else 16)
			}
			if ((changed and 0x180) == 0)
			{
				dirty = dirty or (if (composer.h(content)) 256 else 128)
			}
			if (composer.R(dirty and 1, (dirty and 0x93) != 146))
			{
				val invalid = composer.h(observer) or ((dirty and 0x380) == 256) or composer.h(owner)
				var effect = composer.O()
				// The effect is recreated when owner, observer or content changes.
				if (invalid || effect === j1.n_2.a)
				{
					effect = androidx.datastore.core.j(owner, observer, content)
					composer.l0(effect)
				}
				j1.b_2.c(owner, observer, effect as sk.k_2, composer)
			}
			else
			{
				composer.U()
			}
			val scope: v1_2? = composer.t()
			if (scope != null)
			{
				scope.d = k0_2(owner, observer, content, changed, 6)
			}
		}

		/** Splits [total] minus the gaps between [parts] into [parts] sizes, giving the remainder to the first ones. */
		@JvmStatic
		fun d(total: Int, parts: Int, spacingDp: Int): ArrayList<Int>
		{
			// For total 101, parts 3 and spacing 5: available = 91, base = 30, remainder = 1,
			// giving [31, 30, 30]. parts must not be 0, or the division throws
			// ArithmeticException.
			val available = total - spacingDp * (parts - 1)
			val base = available / parts
			val remainder = available % parts

			return ArrayList<Int>(parts).apply {
				repeat(parts) { index ->
					val i = base + if (index < remainder) 1 else 0
					add(i)
				}
			}
		}

		@JvmStatic
		fun e(context: Context)
		{
			val usage: LeaseGate = MpvScope.pending
			val lock = usage.lock
			var success: Boolean? = null
			var started = false
			// The clearing flag is checked and set under the lock, so only one caller clears and
			// never while there are active users.
			synchronized(lock) {
				// The cache can only be cleared while nobody else uses it.
				if (!usage.closed && usage.activeLeases <= 0)
				{
					usage.closed = true
					started = true
				}
			}
			if (started)
			{
				try
				{
					success = MpvDiskCache(File(context.filesDir, "mpv_cache")).removeInvalidEntries()
				}
				finally
				{
					usage.finishClearing()
				}
			}
			// success stays null only when clearing could not start. That case gets its own
			// message, apart from a failed clear.
			checkNotNull(success) { "mpv 缓存正在使用，请稍后重试" }
			check(success) { "Unable to clear mpv cache" }
		}

		// Remembers a flag that is kept up to date from [interactionSource].
		@JvmStatic
		fun f(interactionSource: b0.k_2?, composer: j1.s_2, changed: Int): j1.a1
		{
			var remembered = composer.O()
			val empty: v0_2 = j1.n_2.a
			if (remembered === empty)
			{
				remembered = j1.b_2.u(false)
				composer.l0(remembered)
			}
			val isPressed = remembered as j1.a1
			val sourceChanged =
				((changed and 0xe) xor 6) > 4 && composer.f(interactionSource) || (changed and 6) == 4
			var effect = composer.O()
			// The effect is rebuilt when interactionSource changes. The remembered flag is kept
			// across those rebuilds.
			if (sourceChanged || effect === empty)
			{
				effect = b0.e_2(interactionSource, isPressed, null, 1)
				composer.l0(effect)
			}
			j1.b_2.f(composer, interactionSource, effect as sk.n_2)
			return isPressed
		}

		/**
		 * 合并两组响应头。
		 *
		 * 第一组中以 1 开头的 Warning 头被丢弃；其余端到端头若在第二组中出现，则由第二组的值替换
		 * （Content-Length、Content-Encoding、Content-Type 始终取自第一组）。
		 */
		@JvmStatic
		fun g(response: m_2, stream: m_2): m_2
		{
			val builder = d7.d_2(2, false)

			for (i in 0 until response.size)
			{
				val name_val = response.c(i)
				val value = response.g(i)

				// A response header is kept when it is not a Warning whose value starts with "1"
				// and is one of the three content headers, a hop-by-hop header, or absent from
				// stream.
				if ((!"Warning".equals(name_val, ignoreCase = true) || !v_2.k0(value, "1", false))
					&& ("Content-Length".equals(name_val, ignoreCase = true)
							|| "Content-Encoding".equals(name_val, ignoreCase = true)
							|| "Content-Type".equals(name_val, ignoreCase = true)
							|| !E(name_val)
							|| stream.b(name_val) == null)
				)
				{
					builder.j(name_val, value)
				}
			}

			for (i in 0 until stream.size)
			{
				val name_val = stream.c(i)

				if ("Content-Length".equals(name_val, ignoreCase = true)
					|| "Content-Encoding".equals(name_val, ignoreCase = true)
					|| "Content-Type".equals(name_val, ignoreCase = true)
				)
				{
					continue
				}
				// Only end-to-end headers come from stream. Its hop-by-hop headers are never
				// copied.
				if (E(name_val))
				{
					builder.j(name_val, stream.g(i))
				}
			}

			return builder.l()
		}

		@JvmStatic
		fun h(vararg properties: sk.k_2): c3.x_2
		{
			// At least one property is required.
			require(properties.size > 0)
			return c3.x_2(properties, 1)
		}

		@JvmStatic
		fun i(second: Comparable<*>?, third: Comparable<*>?): Int
		{
			// The same reference, including two nulls, compares equal. Otherwise null sorts before
			// any value.
			if (second === third)
			{
				return 0
			}
			if (second == null)
			{
				return -1
			}
			if (third == null)
			{
				return 1
			}
			return (second as Comparable<Any>).compareTo(third)
		}

		/** Computes the Poly1305 tag of [input] under the 32-byte [key]. */
		@JvmStatic
		fun j(key: ByteArray, input: ByteArray): ByteArray
		{
			if (key.size != 32)
			{
				throw IllegalArgumentException("The key length in bytes must be 32.")
			}

			// The masks clamp r as Poly1305 requires and split it into five 26-bit limbs; limb k
			// starts at bit 26*k, so each read starts at byte 3*k and shifts right by 2*k.
			val r0 = (G(0, key) and 0x3ffffffL)
			val r1 = (G(3, key) shr 2 and 0x3ffff03L)
			val r2 = (G(6, key) shr 4 and 0x3ffc0ffL)
			val r3 = (G(9, key) shr 6 and 0x3f03fffL)
			val r4 = (G(12, key) shr 8 and 0x00fffffL)

			// Multiplying by 5 folds overflow back in, because 2^130 is congruent to 5 modulo
			// 2^130 - 5. For example, a limb product landing at bit 130 re-enters at bit 0 times
			// 5.
			val s1 = r1 * 5
			val s2 = r2 * 5
			val s3 = r3 * 5
			val s4 = r4 * 5

			val block = ByteArray(16 + 1)

			var h0: Long = 0
			var h1: Long = 0
			var h2: Long = 0
			var h3: Long = 0
			var h4: Long = 0

			var i = 0
			while (i < input.size)
			{
				val len = Math.min(16, input.size - i)

				// Copy the next block of input into "block" and append the 0x01 byte.
				System.arraycopy(input, i, block, 0, len)
				// The 0x01 byte sets the bit just past the block's data. For a full block it lands
				// in block[16], which becomes bit 24 of h4 (128 - 4*26 = 24).
				block[len] = 1

				// If this is the last block of input and is not a full 16 byte block
				// then the byte following the input in that block must remain zero. Otherwise
				// fill the remaining bytes with zeros.
				if (len != 16)
				{
					// This also clears block[16], so a short final block adds no bit 128 and its
					// 0x01 marker stays inside the first 16 bytes.
					Arrays.fill(block, (len + 1), block.size, 0.toByte())
				}

				h0 += (G(0, block) and 0x3ffffffL)
				h1 += (G(3, block) shr 2 and 0x3ffffffL)
				h2 += (G(6, block) shr 4 and 0x3ffffffL)
				h3 += (G(9, block) shr 6 and 0x3ffffffL)
				h4 += (G(12, block) shr 8 and 0x3ffffffL)
				h4 += (block[16].toLong() shl 24)

				// Each product of two 26-bit limbs stays under 2^52, so five summed terms plus a
				// carry fit in a signed Long.
				val t0 = (h0 * r0) + (h1 * s4) + (h2 * s3) + (h3 * s2) + (h4 * s1)
				val t1 = ((h0 * r1) + (h1 * r0) + (h2 * s4) + (h3 * s3) + (h4 * s2)) +
						(t0 shr 26)
				val t2 = ((h0 * r2) + (h1 * r1) + (h2 * r0) + (h3 * s4) + (h4 * s3)) +
						(t1 shr 26)
				val t3 = ((h0 * r3) + (h1 * r2) + (h2 * r1) + (h3 * r0) + (h4 * s4)) +
						(t2 shr 26)
				val t4 = ((h0 * r4) + (h1 * r3) + (h2 * r2) + (h3 * r1) + (h4 * r0)) +
						(t3 shr 26)
				h0 = t0 and 0x3ffffffL
				h1 = t1 and 0x3ffffffL
				h2 = t2 and 0x3ffffffL
				h3 = t3 and 0x3ffffffL
				h4 = t4 and 0x3ffffffL

				// The carry out of h4 is worth 2^130, so it is folded into h0 times 5.
				h0 += (t4 shr 26) * 5
				h1 += h0 shr 26
				h0 = h0 and 0x3ffffffL

				i += 16
			}

			// Compute (h0, h1, h2, h3, h4) mod p.
			h1 += h0 shr 26
			h0 = h0 and 0x3ffffffL

			h2 += h1 shr 26
			h1 = h1 and 0x3ffffffL

			h3 += h2 shr 26
			h2 = h2 and 0x3ffffffL

			h4 += h3 shr 26
			h3 = h3 and 0x3ffffffL

			h0 += (h4 shr 26) * 5
			h4 = h4 and 0x3ffffffL

			h1 += h0 shr 26
			h0 = h0 and 0x3ffffffL

			// t = (h0, h1, h2, h3, h4) - (2^130 - 5).
			val t0 = h0 + 5
			val t1 = h1 + ((t0) shr 26)
			val t2 = h2 + ((t1) shr 26)
			val t3 = h3 + ((t2) shr 26)
			val t4 = h4 + ((t3) shr 26) - (1L shl 26)

			// Select (h0, h1, h2, h3, h4) if (h0, h1, h2, h3, h4) < (2^130 - 5) or
			// (t0, t1, t2, t3, t4) if not. 0x3ffffff is a mask for the low 26 bits.
			val mask = t4 shr 63
			h0 = (h0 and mask) or (t0 and 0x3ffffffL and mask.inv())
			h1 = (h1 and mask) or (t1 and 0x3ffffffL and mask.inv())
			h2 = (h2 and mask) or (t2 and 0x3ffffffL and mask.inv())
			h3 = (h3 and mask) or (t3 and 0x3ffffffL and mask.inv())
			h4 = (h4 and mask) or (t4 and mask.inv())

			// Compute the tag = (h + s) mod 2^128, where "s" is the second half of the key.
			// Both are 128 bits, so the carry of each 32-bit limb is handled by hand.
			val k0 = (G(16, key))
			val nk1 = (G(20, key))
			val nk2 = (G(24, key))
			val nk3 = (G(28, key))

			// These lines repack the five 26-bit limbs into four 32-bit words before s is added,
			// for example kh0 = h0 plus the low 6 bits of h1 shifted up by 26.
			val kh0 = h0 or (h1 shl 26)
			val kh1 = ((h1 shr 6) or (h2 shl 20))
			val kh2 = ((h2 shr 12) or (h3 shl 14))
			val kh3 = ((h3 shr 18) or (h4 shl 8))

			// Each sum can pass 32 bits, so its carry (shr 32) moves into the next word; the carry
			// out of kt3 is dropped, which gives the mod 2^128.
			val kt0 = k0 + (kh0 and 0xffffffffL)
			val kt1 = nk1 + (kh1 and 0xffffffffL) + (kt0 shr 32)
			val kt2 = nk2 + (kh2 and 0xffffffffL) + (kt1 shr 32)
			val kt3 = nk3 + (kh3 and 0xffffffffL) + (kt2 shr 32)
			val kf0 = kt0 and 0xffffffffL
			val kf1 = kt1 and 0xffffffffL
			val kf2 = kt2 and 0xffffffffL
			val kf3 = kt3 and 0xffffffffL

			val output = ByteArray(16)
			Q(output, kf0, 0)
			Q(output, kf1, 4)
			Q(output, kf2, 8)
			Q(output, kf3, 12)

			return output
		}

		@Throws(GeneralSecurityException::class)
		@JvmStatic
		fun k(vararg input: ByteArray): ByteArray
		{
			var totalLen = 0
			for (bs in input)
			{
				// Checking before adding keeps totalLen from wrapping past Int.MAX_VALUE.
				if ((totalLen > Int.MAX_VALUE - bs.size))
				{
					throw GeneralSecurityException("exceeded size limit")
				}
				totalLen += bs.size
			}
			val res = ByteArray(totalLen)
			var pos = 0
			for (bs in input)
			{
				System.arraycopy(bs, 0, res, pos, bs.size)
				pos += bs.size
			}
			return res
		}

		@JvmStatic
		fun l(obj: Serializable?): LongArray?
		{
			// An IntArray is widened into a new LongArray. A LongArray is returned as is, and any
			// other type gives null.
			if (obj is IntArray)
			{
				return LongArray(obj.size) { i -> obj[i].toLong() }
			}
			if (obj is LongArray)
			{
				return obj
			}
			return null
		}

		@JvmStatic
		@JvmName("m")
		fun m(
			context: Context,
			displayName: String?,
			filePath: String,
			duration: ln.a_2?,
			startOffset: Double?,
		): LocalPlayableItem
		{
			val isRawResource = files.PathUtils.isRemotePath(filePath)
			// Paths that are neither content URIs nor remote URLs are made absolute.
			val uri = if (!v_2.k0(filePath, "content://", false) && !isRawResource)
				File(filePath).absolutePath
			else
				filePath
			val isContentUri1 = files.PathUtils.remoteFileName(uri)
			val title: String = if (v_2.k0(uri, "content://", false))
			{
				val respCode = Uri.parse(uri)
				// If the media query finds no display name, the current time in milliseconds is
				// used as the title.
				MediaUtils.getFileInfo(respCode, context).fileName ?: System.currentTimeMillis().toString()
			}
			else if (isRawResource)
			{
				files.PathUtils.remoteFileName(uri) ?: (displayName ?: uri)
			}
			else
			{
				File(uri).name
			}
			// For remote URLs the episode is parsed from the URL's file name. A null
			// value gives no episode info.
			val episodeInfo = if (isRawResource)
			{
				isContentUri1?.let { L(it) }
			}
			else
			{
				L(title)
			}
			val resolvedDisplayName = displayName ?: uri
			return LocalPlayableItem(
				resolvedDisplayName, title, duration, startOffset, uri, episodeInfo
			)
		}

		@JvmStatic
		fun r(input: com.google.protobuf.f_2): String
		{
			val builder = StringBuilder(input.size())
			for (i in 0 until input.size())
			{
				val b = input.b(i)
				when (b.toInt())
				{
					// Java does not recognize \a or \v, apparently.
					0x07 -> builder.append("\\a")
					0x08 -> builder.append("\\b")
					0x09 -> builder.append("\\t")
					0x0a -> builder.append("\\n")
					0x0b -> builder.append("\\v")
					0x0c -> builder.append("\\f")
					0x0d -> builder.append("\\r")
					0x22 -> builder.append("\\\"")
					0x27 -> builder.append("\\'")
					0x5c -> builder.append("\\\\")
					else ->
					{
						// Negative bytes fail this test and are octal-escaped.
						if (b >= 0x20 && b <= 0x7e)
						{
							builder.append(b.toInt().toChar())
						}
						else
						{
							// Three-digit octal escape.
							builder.append('\\')
							// Octal digits are taken from the masked bits, so a negative byte
							// still gives three digits; 0x80 (-128) becomes "\200".
							builder.append(((b.toInt() ushr 6 and 3) + 48).toChar())
							builder.append(((b.toInt() ushr 3 and 7) + 48).toChar())
							builder.append(((b.toInt() and 7) + 48).toChar())
						}
					}
				}
			}
			return builder.toString()
		}

		@JvmStatic
		fun s(
			available: Array<out v4.g_2>,
			targetWeight: Int,
		): v4.g_2?
		{
			// Bit 0 of targetWeight asks for bold (700, otherwise 400) and bit 1 asks for italic.
			val effectiveWeight = if ((targetWeight and 1) != 0) 700 else 400
			val effectiveItalic = (targetWeight and 2) != 0
			var best: v4.g_2? = null
			var bestScore = Int.MAX_VALUE
			for (option in available)
			{
				val weightDistance = Math.abs(option.c - effectiveWeight)
				val italicPenalty = if (option.d == effectiveItalic) 0 else 1
				// Weight distance counts double; an italic mismatch adds one.
				val score = weightDistance * 2 + italicPenalty
				// Ties keep the earlier option. An empty array returns null. For example, asking
				// for bold italic (3) and getting a non-italic weight 600 scores 100 * 2 + 1 =
				// 201.
				if (best == null || score < bestScore)
				{
					best = option
					bestScore = score
				}
			}
			return best
		}

		// Clamps the height bounds first, then limits the width bounds to what the height leaves room for.
		@JvmStatic
		fun t(
			minWidth: Int,
			maxWidth: Int,
			minHeight: Int,
			maxHeight: Int,
		): Long
		{
			var otherLimit = 262142
			val clampedMin = Math.min(minHeight, 262142)
			// Int.MAX_VALUE means unbounded and is passed through unclamped.
			val clampedMax = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else
				Math.min(maxHeight, 262142)
			val size =
				if (clampedMax == Int.MAX_VALUE) clampedMin else clampedMax
			// The bigger the clamped dimension, the smaller the limit on the other one. For
			// example, a size of 10000 limits the other dimension to 65534, and 40000 limits it to
			// 32766.
			if (size >= 8191)
			{
				if (size < 32767)
				{
					otherLimit = 65534
				}
				else if (size < 65535)
				{
					otherLimit = 32766
				}
				else
				{
					if (size >= 262143)
					{
						s3.b_2.l(size)
						throw a3.e_2(5)
					}
					otherLimit = 8190
				}
			}

			val otherMax = if (maxWidth != Int.MAX_VALUE) Math.min(otherLimit, maxWidth) else Int.MAX_VALUE
			return s3.b_2.a(Math.min(otherLimit, minWidth), otherMax, clampedMin, clampedMax)
		}

		// Clamps the width bounds first, then limits the height bounds to what the width leaves room for.
		@JvmStatic
		fun u(
			minWidth: Int,
			maxWidth: Int,
			minHeight: Int,
			maxHeight: Int,
		): Long
		{
			var otherLimit = 262142
			val clampedMin = Math.min(minWidth, 262142)
			val clampedMax = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else
				Math.min(maxWidth, 262142)
			val size =
				if (clampedMax == Int.MAX_VALUE) clampedMin else clampedMax
			// Same bucketing as t, with width and height swapped.
			if (size >= 8191)
			{
				if (size < 32767)
				{
					otherLimit = 65534
				}
				else if (size < 65535)
				{
					otherLimit = 32766
				}
				else
				{
					if (size >= 262143)
					{
						s3.b_2.l(size)
						throw a3.e_2(5)
					}
					otherLimit = 8190
				}
			}
			val otherMax =
				if (maxHeight != Int.MAX_VALUE) Math.min(otherLimit, maxHeight) else Int.MAX_VALUE
			return s3.b_2.a(clampedMin, clampedMax, Math.min(otherLimit, minHeight), otherMax)
		}

		@JvmStatic
		fun v(method: kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature?): bm.p_2
		{
			return when (method)
			{
				is hm.e_2 -> bm.p_2(method.H + method.I)
				is hm.d_2 -> bm.p_2(method.H + "#" + method.I)
				else -> throw a3.e_2(6)
			}
		}

		/**
		 * Returns the saved state registry owner set on this view or its nearest ancestor.
		 *
		 * @return The owner or null if none has been set.
		 */
		@JvmStatic
		fun w(view: View): g9.g_2?
		{
			var current: View? = view
			// Checks the view itself first, then each ancestor, until a parent is not a View.
			while (current != null)
			{
				val tag = current.getTag(R.id.view_tree_saved_state_registry_owner) as? g9.g_2
				if (tag != null)
				{
					return tag
				}
				val parent: ViewParent? = dp.g_2.B(current)
				current = parent as? View
			}
			return null
		}

		/** Returns the cached "Outlined.Movie" icon, building it on first use. */
		@JvmStatic
		fun z(): i2.f_2
		{
			val cached = c
			if (cached != null)
			{
				return cached
			}

			val builder = i2.e_2("Outlined.Movie", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)

			val fillType = h0_2.a
			val tint = o0_2(s_2.b)
			val path = db.l_2(1)
			path.h(4.0f, 6.47f)
			path.f(5.76f, 10.0f)
			path.d(20.0f)
			path.l(8.0f)
			path.d(4.0f)
			path.k(6.47f)
			path.h(22.0f, 4.0f)
			path.e(-4.0f)
			path.g(2.0f, 4.0f)
			path.e(-3.0f)
			path.g(-2.0f, -4.0f)
			path.e(-2.0f)
			path.g(2.0f, 4.0f)
			path.e(-3.0f)
			path.g(-2.0f, -4.0f)
			path.d(8.0f)
			path.g(2.0f, 4.0f)
			path.d(7.0f)
			path.f(5.0f, 4.0f)
			path.d(4.0f)
			path.c(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
			path.f(2.0f, 18.0f)
			path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
			path.e(16.0f)
			path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
			path.k(4.0f)
			path.a()

			i2.e_2.a(builder, path.C, tint)

			val icon = builder.b()
			c = icon
			return icon
		}
	}
}
