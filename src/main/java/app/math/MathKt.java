package app.math;

import kotlin.SinceKotlin;

/**
 * Both methods have empty bodies; calling them has no effect.
 */
public class MathKt {
    // Holders for the annotations on the E and PI properties.
    @SinceKotlin(version = "1.2")
    public static void getE$annotations() {}

    @SinceKotlin(version = "1.2")
    public static void getPI$annotations() {}
}
