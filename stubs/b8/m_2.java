package b8;

import androidx.media3.extractor.TrackOutput;

/**
 * Stand-in for FragmentedMp4Extractor under R8's name `b8.m_2`, reduced to its CEA-608 outputs `L`,
 * which Media3 keeps private. Only the SEI consumer R8 merged into CallbackAdapter reads it; the app
 * never makes one.
 */
public class m_2 {
    public TrackOutput[] L = new TrackOutput[0];
}
