/*
 * Holds ln 2 and roots of the double machine epsilon as static fields.
 */
package app.math;

import kotlin.jvm.JvmField;

public final class MathConstants {
    @JvmField
    public static final double ln2 = Math.log(2.0);

    /**
     * ulp(1.0) is 2^-52, so this is 2^-26 and the fourth root below is 2^-13.
     */
    @JvmField
    public static final double sqrtEpsilon = Math.sqrt(Math.ulp(1.0));

    @JvmField
    public static final double fourthRootEpsilon = Math.sqrt(sqrtEpsilon);

    @JvmField
    public static final double inverseSqrtEpsilon = 1 / sqrtEpsilon;

    @JvmField
    public static final double inverseFourthRootEpsilon = 1 / fourthRootEpsilon;
}
