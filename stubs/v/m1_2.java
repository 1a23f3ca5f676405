package v;

/** Plain stand-in for compose-animation's Crossfade internals (R8 merged its body into WeightedRowContent kind 1, which no app code builds): a Transition.Segment under R8's `v.m1_2`. */
public class m1_2 {
}
