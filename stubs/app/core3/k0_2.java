package app.core3;

/** Stand-in for a Compose ui pointer-input modifier node under R8's `app.core3.k0_2`: its layout node. Nothing in the build makes one. */
public class k0_2 extends y_2 {
    public u2.LayoutNode layoutNode;
}
