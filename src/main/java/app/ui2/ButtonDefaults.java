/*
 * Supplies default button dimensions and builds ButtonColors and InsetValues from caller
 * arguments. In each builder, every set bit of an int mask makes it ignore the matching argument
 * and use a default instead. Color defaults come either from fixed constants or from values read
 * through the composer, and padding defaults come from the float constants here. Both builders
 * open with composer.b0 and close with composer.p(false) around their work, so those two calls
 * stay paired.
 */
package app.ui2;

import c2.i0_2;

import j1.x2;

public abstract class ButtonDefaults {

    public static final long ContainerColor = i0_2.d(4292467161L);
    public static final long DisabledContainerColor = i0_2.d(4290624957L);

    public static final float IconSpacing = (float) 10;
    public static final float StrokeWidth = (float) 4;
    public static final float BorderWidth = (float) 2;
    public static final float MinHeight = (float) 48;
    /**
     * Derived from the two constants above it: 10 × 2 gives 20.
     */
    public static final float IconGap = IconSpacing * BorderWidth;
    public static final float IconSize = (float) 24;

    public static ButtonColors colors(
            long containerColor,
            long contentColor,
            long disabledContainerColor,
            long borderColor,
            long disabledContentColor,
            long disabledBorderColor,
            long rippleColor,
            j1.s_2 composer,
            int mask
    ) {
        long containerColor$runtime_release;
        long contentColor$runtime_release;
        long disabledContainerColor$runtime_release;
        long borderColor$runtime_release;
        long disabledContentColor$runtime_release;
        long disabledBorderColor$runtime_release;
        long rippleColor$runtime_release;

        composer.b0(-33176560);

        // Mask bits map to parameters in this order: 1 container, 2 content, 4 disabled container,
        // 8 border, 16 disabled content, 32 disabled border, 64 ripple. A mask of 0 passes every
        // argument through, and 127 replaces all seven.
        if ((mask & 1) != 0) {
            x2 extendedColors = x0.b_2.a;
            containerColor$runtime_release = ((x0.a_2) composer.j(extendedColors)).b();
        } else {
            containerColor$runtime_release = containerColor;
        }

        if ((mask & 2) != 0) {
            // The content default is the fixed ContainerColor constant, not a value read through
            // the composer.
            contentColor$runtime_release = ContainerColor;
        } else {
            contentColor$runtime_release = contentColor;
        }

        if ((mask & 4) != 0) {
            disabledContainerColor$runtime_release =
                    c2.s_2.b(
                            ((x0.a_2) composer.j(x0.b_2.a)).a(),
                            0.32f
                    );
        } else {
            disabledContainerColor$runtime_release = disabledContainerColor;
        }

        // This default is built from the disabled container color resolved above, so the bit-4
        // step has to run first. With bit 4 clear, the caller's disabled container color feeds
        // this default instead.
        if ((mask & 8) != 0) {
            borderColor$runtime_release =
                    i0_2.k(
                            c2.s_2.b(
                                    disabledContainerColor$runtime_release,
                                    0.22f
                            ),
                            ((x0.a_2) composer.j(x0.b_2.a)).a()
                    );
        } else {
            borderColor$runtime_release = borderColor;
        }

        if ((mask & 16) != 0) {
            disabledContentColor$runtime_release =
                    ((x0.a_2) composer.j(x0.b_2.a)).b();
        } else {
            disabledContentColor$runtime_release = disabledContentColor;
        }

        if ((mask & 32) != 0) {
            x2 extendedColors = x0.b_2.a;
            long baseColor = ((x0.a_2) composer.j(extendedColors)).a();

            long unbox = ((c2.s_2) composer.j(x0.d_2.a)).a;

            // Ergebnis wird in beiden Zweigen verworfen
            if (((x0.a_2) composer.j(extendedColors)).d()) {
                i0_2.q(unbox);
            } else {
                i0_2.q(unbox);
            }

            disabledBorderColor$runtime_release =
                    i0_2.k(
                            c2.s_2.b(
                                    baseColor,
                                    0.38f
                            ),
                            ((x0.a_2) composer.j(extendedColors)).c()
                    );
        } else {
            disabledBorderColor$runtime_release = disabledBorderColor;
        }

        if ((mask & 64) != 0) {
            // The ripple default is the DisabledContainerColor constant.
            rippleColor$runtime_release = DisabledContainerColor;
        } else {
            rippleColor$runtime_release = rippleColor;
        }

        // The constructor order differs from this method's parameter order: border is third here
        // but fourth among the parameters.
        ButtonColors result = new ButtonColors(
                containerColor$runtime_release,
                contentColor$runtime_release,
                borderColor$runtime_release,
                disabledContainerColor$runtime_release,
                disabledContentColor$runtime_release,
                disabledBorderColor$runtime_release,
                rippleColor$runtime_release
        );
        composer.p(false);

        return result;
    }

    public static InsetValues contentPadding(
            float bottom,
            float end,
            j1.s_2 composer,
            int mask
    ) {
        composer.b0(1378193231);

        // Only bits 4 and 8 are read. Start and top always get StrokeWidth, so with mask 12 the
        // result is start 4, top 4, end 2, bottom 10.
        if ((mask & 4) != 0) {
            bottom = IconSpacing;
        }
        if ((mask & 8) != 0) {
            end = BorderWidth;
        }

        InsetValues result = new InsetValues(
                StrokeWidth,
                StrokeWidth,
                end,
                bottom
        );

        composer.p(false);
        return result;
    }
}
