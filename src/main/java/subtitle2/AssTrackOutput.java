/*
 * Wraps an ExtractorOutput so that text tracks are returned inside an AssTrackWrapper carrying the
 * given AssHandler and AssParser. Seek maps, endTracks and all other track types pass straight to
 * the delegate. In both branches, track asks the delegate for its TrackOutput first, so the
 * delegate still creates every track.
 */
package subtitle2;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import handler.AssHandler;

import parser.AssParser;

import tk.k_2;

public final class AssTrackOutput implements ExtractorOutput {
   public final ExtractorOutput delegate;
   public final AssHandler assHandler;
   public final AssParser assParser;

   /**
    * Only assHandler goes through k_2.f; delegate and assParser are stored exactly as given.
    */
   public AssTrackOutput(ExtractorOutput delegate, AssHandler assHandler, AssParser assParser) {
      k_2.f(assHandler, "assHandler");
      this.delegate = delegate;
      this.assHandler = assHandler;
      this.assParser = assParser;
   }

   @Override
   public final void seekMap(SeekMap seekMap) {
      k_2.f(seekMap, "p0");
      this.delegate.seekMap(seekMap);
   }

   @Override
   public final void endTracks() {
      this.delegate.endTracks();
   }

   @Override
   public final TrackOutput track(int id, int type) {
      // Type 3 is the text track type; those tracks get wrapped.
      if (type == 3) {
         // Reads the static field so the wrapper class is initialized first.
         Object companion = AssTrackWrapper.Companion;
         // The delegate's own output for this track is what the wrapper receives, alongside the
         // handler and parser.
         TrackOutput output = this.delegate.track(id, type);
         k_2.e(output, "track(...)");
         AssHandler handler = this.assHandler;
         AssParser parser = this.assParser;
         return new AssTrackWrapper(output, handler, parser);
      } else {
         TrackOutput output = this.delegate.track(id, type);
         k_2.c(output);
         return output;
      }
   }
}
