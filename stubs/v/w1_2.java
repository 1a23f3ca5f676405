package v;

/** Plain stand-in for compose-animation's Crossfade internals (R8 merged its body into WeightedRowContent kind 1, which no app code builds): a TwoWayConverter under R8's `v.w1_2`. */
public class w1_2 {
}
