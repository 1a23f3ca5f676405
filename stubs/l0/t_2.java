package l0;

/** Stand-in for the result a Compose foundation text-input effect (internal there, R8's `l0.t_2`) returns from ActionLambda kind 4. No app code makes one. */
public class t_2 {
}
