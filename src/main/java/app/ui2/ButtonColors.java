/*
 * Holds seven packed long colors for a button's enabled, disabled and ripple states as an
 * immutable value with field-by-field equality. Every field is set once in the constructor, and
 * equals and hashCode read all seven in the same order, so two instances built from equal
 * arguments compare equal and hash alike.
 */
package app.ui2;

import c2.s_2;

import mi.a_2;

public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long disabledBorderColor;
    public final long rippleColor;

    public ButtonColors(
            long containerColor,
            long contentColor,
            long borderColor,
            long disabledContainerColor,
            long disabledContentColor,
            long disabledBorderColor,
            long rippleColor
    ) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.disabledBorderColor = disabledBorderColor;
        this.rippleColor = rippleColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing exact classes with getClass means only another ButtonColors can match, never
        // an object of some other type.
        if (obj == null || getClass() != obj.getClass()) return false;

        ButtonColors other = (ButtonColors) obj;

        // exakte Farb-Gleichheit
        if (!s_2.c(containerColor, other.containerColor)) return false;
        if (!s_2.c(contentColor, other.contentColor)) return false;
        if (!s_2.c(borderColor, other.borderColor)) return false;
        if (!s_2.c(disabledContainerColor, other.disabledContainerColor)) return false;
        if (!s_2.c(disabledContentColor, other.disabledContentColor)) return false;
        if (!s_2.c(disabledBorderColor, other.disabledBorderColor)) return false;
        if (!s_2.c(rippleColor, other.rippleColor)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the container color times 31. It folds each of the next five colors
        // in through a_2.g with multiplier 31 and adds the ripple color's hash last. Any new field
        // has to go both here and in equals to keep the two consistent.
        int result = Long.hashCode(containerColor) * 31;
        result = a_2.g(contentColor, result, 31);
        result = a_2.g(borderColor, result, 31);
        result = a_2.g(disabledContainerColor, result, 31);
        result = a_2.g(disabledContentColor, result, 31);
        result = a_2.g(disabledBorderColor, result, 31);
        return Long.hashCode(rippleColor) + result;
    }
}
