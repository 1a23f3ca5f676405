/*
 * Adapts one delegate to callbacks from media decoders, track selection, Flutter channels,
 * input-method content and an event store. Each instance keeps only the delegate and an integer
 * kind from its constructor. Every override casts delegate to the one type it needs, so an adapter
 * serves only the callbacks that match what it was built with, and other calls throw
 * ClassCastException. kind picks a branch in b, e, invoke and releaseOutputBuffer, and the other
 * overrides ignore it.
 */
package unnamed

import androidx.media3.common.TrackGroup as k1_2
import androidx.media3.common.TrackSelectionParameters as o1_2

import app.core.e1_2
import app.core.l1_2
import app.core.m0_2

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.media3.decoder.DecoderOutputBuffer
import androidx.media3.decoder.SimpleDecoderOutputBuffer
import androidx.media3.decoder.VideoDecoderOutputBuffer
import androidx.media3.decoder.av1.Dav1dDecoder
import androidx.media3.decoder.flac.FlacDecoder
import androidx.media3.decoder.iamf.IamfDecoder
import androidx.media3.decoder.mpegh.MpeghDecoder
import androidx.media3.decoder.opus.OpusDecoder
import androidx.media3.decoder.vp9.VpxDecoder
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.h_2

import b8.m_2

import androidx.media3.common.util.ParsableByteArray as e0_2
import d6.l_2
import d6.u_2

import e6.t_2

import e7.n_2
import e7.q
import e7.w_2

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import j1.a1

import java.io.File

import jf.h0_2
import com.google.common.collect.ImmutableList as i1_2
import com.google.common.collect.ImmutableList as k0_2

import app.player4.PreloadHolder
import app.player4.PreloadState

import android.view.View as r

import sk.k_2

import z4.r0_2

import app.playback.PlayerPlugin
import app.playback.PurchaseListVerifier
import app.playback.PurchaseVerifier
import mpv.ActivityResultHandler
import mpv.FileSaverPlugin

class CallbackAdapter(val delegate: Any?, public val kind: Int) : BasicMessageChannel.MessageHandler<Any?>, DecoderOutputBuffer.Owner<DecoderOutputBuffer>, h_2, t_2, u_2, w_2, ed.b_2,
    g.b_2, n_2, l_2, MethodChannel.MethodCallHandler, fe.e_2, fe.d_2 {
  /**
   * Reports the failure to the Flutter result with code TASK_FAILURE and the exception message,
   * with no details.
   */
  override fun E(e: Exception) { (delegate as MethodChannel.Result).error("TASK_FAILURE", e.message, null) }
  override fun a(position: Long, data: e0_2) { androidx.media3.extractor.b_2.e(position, data, (delegate as m_2).L) }
  override fun accept(value: Any) { (delegate as h0_2).b(value as e8.a_2) }
  override fun b(p0: Any?) {
    when (kind) {
      27 -> { (delegate as k_2).invoke(p0); return }
      else -> { (delegate as k_2).invoke(p0); return } } }
  /**
   * Maps a time in microseconds to a FLAC sample number using the stream metadata held as
   * delegate.
   */
  override fun c(timeUs: Long): Long { return (delegate as FlacStreamMetadata).getSampleNumber(timeUs) }
  /**
   * The k_2 is read from the a1's value at each call, so a later change to value is picked up.
   */
  override fun d(p0: Any?) { ((delegate as a1).value as k_2).invoke(p0) }
  /**
   * Kinds 18 to 20 each run inside their own transaction. endTransaction in finally rolls back
   * unless setTransactionSuccessful was reached, so any throwing step leaves the tables unchanged.
   */
  override fun e(): Any? {
    when (kind) {
      18 -> {
        val store = delegate as dd.h_2
        // A fresh rc.b_2 with its fields reset is passed, together with the map, into m0_2, which
        // dd.h_2.q receives with the query cursor.
        val logEventDropped = rc.b_2(14, false)
        logEventDropped.D = null
        logEventDropped.E = ArrayList<Any?>()
        logEventDropped.F = null
        logEventDropped.G = ""
        val logEventDroppedMap = HashMap<Any?, Any?>()
        val db : SQLiteDatabase = store.a()
        db.beginTransaction()
        val metrics: zc.a_2
        try {
          metrics = dd.h_2.q(
              db.rawQuery(
                  "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                  arrayOf<String>()),
              m0_2(store, logEventDroppedMap, logEventDropped, 4)) as zc.a_2
          db.setTransactionSuccessful()
        } finally { db.endTransaction() }
        return metrics }
      19 -> {
        val store = delegate as dd.h_2
        // The cutoff is D.j() minus F.d. For example, 1,000,000 minus 600,000 means rows with
        // timestamp_ms below 400,000 are counted and then deleted.
        val oneWeekAgo : Long = store.D.j() - store.F.d
        val db : SQLiteDatabase = store.a()
        db.beginTransaction()
        val numberDeleted : Int
        try {
          val oneResultString = arrayOf(oneWeekAgo.toString())
          // Counts per transport are reported through store.n as MESSAGE_TOO_OLD before the
          // delete. Both steps use the same bound in the same transaction, so the counts cover
          // exactly the removed rows, whose number is returned.
          val cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", oneResultString)
          try {
            while (cursor.moveToNext()) {
              val count = cursor.getInt(0)
              val transportName = cursor.getString(1)
              store.n(count.toLong(), zc.c_2.MESSAGE_TOO_OLD, transportName)
            }
          } finally { cursor.close() }
          numberDeleted = db.delete("events", "timestamp_ms < ?", oneResultString)
          db.setTransactionSuccessful()
        } finally { db.endTransaction() }
        return numberDeleted }
      20 -> {
        val store = (delegate as ah.f_2).i as dd.h_2
        val db : SQLiteDatabase = store.a()
        db.beginTransaction()
        try {
          // Clearing the dropped-event table and stamping last_metrics_upload_ms share one
          // transaction, so either both apply or neither does.
          db.compileStatement("DELETE FROM log_event_dropped").execute()
          db.compileStatement(
                  "UPDATE global_log_event_state SET last_metrics_upload_ms=" +
                      store.D.j())
              .execute()
          db.setTransactionSuccessful()
        } finally { db.endTransaction() }
        return null }
      else -> {
        val pair = delegate as e1_2
        val eventStore = pair.E as dd.h_2
        // Each item from eventStore.h is passed to F.E with 1 and false, and null is returned.
        val requests = eventStore.h(l1_2(26)) as Iterable<wc.i_2>
        for (installation in requests) {
          (pair.F as ro.d_2).E(installation, 1, false) }
        return null } } }
  /**
   * An empty groups yields an empty list. Each entry combines the renderer index, the groups, its
   * own index, the delegate parameters and that group's support value.
   */
  override fun f(rendererIndex: Int, groups: k1_2, support: IntArray): i1_2<*> {
    val mappedTrackInfo = delegate as androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters
    val trackSelectionArray = k0_2.builder<Any>()
    // One selection is built per group. support is indexed by groupIndex and must hold at least
    // groups.length entries.
    for (groupIndex in 0 ..< groups.length) {
      val trackSelection = e7.i_2(rendererIndex, groups, groupIndex, mappedTrackInfo, support[groupIndex])
      trackSelectionArray.add(trackSelection) }
    return trackSelectionArray.build() }
  override fun g(o1 : o1_2) {  (delegate as q).b(o1) }
  /**
   * Returns false when requestPermission throws, so the content is not forwarded without the
   * grant. Below API 25 the flag is not acted on, and opts passes through unchanged, possibly
   * null.
   */
  fun commitContent(inputContentInfo : androidx.core.view.inputmethod.InputContentInfoCompat, flags : Int, opts: Bundle?): Boolean {
    val listener = delegate as r
    val sdkInt = Build.VERSION.SDK_INT
    var opts = opts
    // Flag 1 asks for a read-URI permission grant before the content is passed on.
    if (sdkInt >= 25 && ((flags and 1) != 0)) {
      try { inputContentInfo.requestPermission() }
      catch (e: Exception) {
        Log.w(
            "InputConnectionCompat",
            "Can't insert content from IME; requestPermission() failed",
            e)
        return false }
      val inputContentInfoFwk =
          inputContentInfo.unwrap() as Parcelable
      // Copies opts instead of writing into the caller's Bundle, then stores the platform content
      // info under the extra key.
      opts = (if ((opts) == null) (Bundle()) else (Bundle(opts)))
      opts.putParcelable(
          "androidx.core.view.extra.INPUT_CONTENT_INFO",
          inputContentInfoFwk) }
    val contentInfo = inputContentInfo
    // The clip holds a single item, the content URI, labelled with the content's description.
    val clip = ClipData(contentInfo.description, ClipData.Item(contentInfo.contentUri))
    val payloadBuilder: androidx.core.view.ContentInfoCompat.Builder
    // ContentInfoCompat.Builder picks the platform builder on API 31 and above and the compat one
    // below. Both paths use source value 2.
    if (sdkInt >= 31) {
      payloadBuilder = androidx.core.view.ContentInfoCompat.Builder(clip, 2) } else {
      val compatBuilder = androidx.core.view.ContentInfoCompat.Builder(clip, 2)
      payloadBuilder = compatBuilder }
    payloadBuilder.setLinkUri(contentInfo.linkUri)
    payloadBuilder.setExtras(opts)
    // Success is reported only when r0_2.g returns null for the listener and payload.
    return r0_2.g(listener, payloadBuilder.build()) == null }
  /**
   * p0 must be a PreloadHolder for either kind. The delegate is the PreloadException for kind 15
   * and a c7.f_2 otherwise.
   */
  override fun invoke(p0: Any) {
    when (kind) {
      15 -> {
        val error = delegate as androidx.media3.exoplayer.source.preload.PreloadException
        // The preload manager's error event, handed to its listener (whose body R8 inlined here).
        (p0 as PreloadHolder).onError(error)
        return
      }
      else -> {
        val completed = delegate as c7.f_2
        val holder = p0 as PreloadHolder
        // The preload manager's completion event for the holder's item, handed to its listener.
        holder.onCompleted(completed.C)
        return
      }
    }
  }
  /**
   * Arguments are positional: file name, optional MIME type, then bytes. The result handler is
   * created once per plugin and registered with the activity binding. Without a binding, the call
   * fails with init_failed and no picker opens.
   */
  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    val api = delegate as mpv.FileManagerApi
    val args = message as List<*>
    val fileName = args[0] as String
    val fileType = args[1] as String?
    val fileContent = args[2] as ByteArray
    val callback = PigeonHandler(reply, 0)
    val plugin = api as FileSaverPlugin
    if (plugin.handler == null) {
      val binding = plugin.activityBinding
      if (binding == null) {
        plugin.handler = null
        callback.invoke(fk.o_2(vd.e_2.w(PigeonException(4, "init_failed", "Not attached"))))
        return
      }
      val activity: Activity = binding.activity
      val handler = ActivityResultHandler(activity)
      binding.addActivityResultListener(handler)
      plugin.handler = handler
    }
    val handler = plugin.handler
    if (handler != null) {
      // The callback and temp file are stored on the handler before the picker starts, replacing
      // any earlier pending ones.
      handler.resultCallback = callback
      val file: File
      try {
        // createTempFile needs a prefix of at least three characters, so a name like "ab" throws
        // IllegalArgumentException, which is reported through callback. The empty suffix means the
        // file gets no extension.
        file = File.createTempFile(fileName,"")
        handler.pendingFile = file
        qk.i_2.k0(file,fileContent)
      } catch (e: Exception) {
        callback.invoke(fk.o_2(vd.e_2.w(e)))
        return
      }
      val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        putExtra(Intent.EXTRA_TITLE,fileName)
        type = fileType ?: "*/*"
      }
      // The outcome arrives under request code 19112 through the activity-result listener
      // registered above.
      handler.activity.startActivityForResult(intent, 19112)
    }
  }
  /**
   * Only launch is handled, and any other method gets notImplemented.
   */
  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    val delegate = delegate as PlayerPlugin
    if (call.method == "launch") {
      try {
        val playerConfig: String? = call.argument<String>("playerConfig")
        val playbackData: String? = call.argument<String>("playbackData")
        // The key of this argument is assembled from character codes at runtime.
        val keyCodes = intArrayOf(101, 110, 116, 114, 121, 66, 108, 111, 98)
        val keyBuilder = StringBuilder(9)
        for (index in 0 until 9) {
          keyBuilder.append(keyCodes[index].toChar())
        }
        val keyedArgument: String? = call.argument<String>(keyBuilder.toString())
        val canonicalPayload: String? = call.argument<String>("accountCanonicalPayload")
        val detachedSignature: String? = call.argument<String>("accountDetachedSignature")
        val deviceId: String? = call.argument<String>("accountDeviceId")
        // A missing type argument defaults to 0.
        val typeArg: Int = call.argument<Int>("type") ?: 0
        val context = delegate.context
        // If playerConfig, playbackData or context is missing, the call fails with code -1 and
        // nothing is launched.
        if (playerConfig != null && playbackData != null && context != null) {
          // PurchaseVerifier runs only when the list check returns false.
          val isPro = if(PurchaseListVerifier.verify(context, keyedArgument)) true else PurchaseVerifier.verify(context, canonicalPayload, detachedSignature, deviceId)
          // A token is fetched only when isPro. Any exception from d_2.F becomes null, while a
          // non-String result fails the cast and ends in the outer catch as error -1.
          val proToken = if(isPro) runCatching { com.bumptech.glide.d_2.F(context) }.getOrNull() as String? else null
          delegate.launchPlayer(playerConfig, typeArg, playbackData, proToken)
          result.success(null)
        } else
          result.error("-1","data is null",null) }
      catch (e: Exception) {
        e.printStackTrace()
        result.error("-1",e.message,null) }
    } else { result.notImplemented() } }
  /**
   * Video decoders take the buffer back through their own releaseOutputBuffer, and audio decoders
   * through their static b helper. A delegate or buffer of the wrong type throws
   * ClassCastException.
   */
  override fun releaseOutputBuffer(buffer : DecoderOutputBuffer) {
    when (kind) {
      2 -> { (delegate as Dav1dDecoder).releaseOutputBuffer(buffer as VideoDecoderOutputBuffer);return }
      4 -> { FlacDecoder.b(delegate as FlacDecoder, buffer as SimpleDecoderOutputBuffer);return }
      5 -> { IamfDecoder.b(delegate as IamfDecoder, buffer as SimpleDecoderOutputBuffer);return }
      6 -> { MpeghDecoder.b(delegate as MpeghDecoder, buffer as SimpleDecoderOutputBuffer);return }
      7 -> { OpusDecoder.b(delegate as OpusDecoder, buffer as SimpleDecoderOutputBuffer);return }
      8 -> { (delegate as VpxDecoder).releaseOutputBuffer(buffer as VideoDecoderOutputBuffer);return }
      else -> {
        val decoder = delegate as f8.i_2
        val subtitleBuffer = buffer as androidx.media3.extractor.text.SubtitleOutputBuffer
        // Cleared before being added back to decoder.b so that the next user gets no content from
        // the previous one.
        subtitleBuffer.clear()
        decoder.b.add(subtitleBuffer);return } } }}
