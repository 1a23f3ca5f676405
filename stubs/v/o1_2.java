package v;

/** Plain stand-in for compose-animation's Crossfade internals (R8 merged its body into WeightedRowContent kind 1, which no app code builds): a transition's animation state under R8's `v.o1_2`. */
public class o1_2 {
}
