/*
 * Value object for four optional edge colours, compared, hashed and printed field by field. Every
 * field is final and starts as null.
 */
package shadow;

import util.Utils;

public final class ShadowColors {
    public final Integer bottomColor = null;
    public final Integer topColor = null;
    public final Integer leftColor = null;
    public final Integer rightColor = null;

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true; any other type, including null, is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowColors)) {
            return false;
        }
        ShadowColors shadowColors = (ShadowColors) obj;
        return Utils.areEqual(this.bottomColor, shadowColors.bottomColor) && Utils.areEqual(this.topColor, shadowColors.topColor) && Utils.areEqual(this.leftColor, shadowColors.leftColor) && Utils.areEqual(this.rightColor, shadowColors.rightColor);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain, ((bottom·31 + top)·31 + left)·31 + right, with a
        // null field counting as 0, so equal objects hash alike.
        Integer bottom = this.bottomColor;
        int hash = (bottom == null ? 0 : bottom.hashCode()) * 31;
        Integer top = this.topColor;
        int hash2 = (hash + (top == null ? 0 : top.hashCode())) * 31;
        Integer left = this.leftColor;
        int hash3 = (hash2 + (left == null ? 0 : left.hashCode())) * 31;
        Integer right = this.rightColor;
        return hash3 + (right != null ? right.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Colors(bottomColor=" + this.bottomColor + ", topColor=" + this.topColor + ", leftColor=" + this.leftColor + ", rightColor=" + this.rightColor + ')';
    }
}
