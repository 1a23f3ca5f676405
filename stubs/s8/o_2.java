package s8;

/**
 * Plain stand-ins for navigation-common internals that R8 merged lambdas of player.SwitchCallback read
 * (kinds 12-14, 18, 21): a destination (`o_2`, its route `E`). Nothing in the build makes one.
 */
public class o_2 {
    public Object E;
}
