package v;

/** Plain stand-in for compose-animation's Crossfade internals (R8 merged its body into WeightedRowContent kind 1, which no app code builds): a FiniteAnimationSpec under R8's `v.y_2`. */
public class y_2 {
}
