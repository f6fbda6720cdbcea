package vallanix

import org.junit.Assert.assertTrue
import org.junit.Test

class ThrowableExtensionsTest {
    @Test
    fun stackTraceTextHoldsTheMessageAndTheThrowingMethod() {
        val text = RuntimeException("disk full").stackTraceToString()
        assertTrue(text, text.startsWith("java.lang.RuntimeException: disk full"))
        assertTrue(text, "stackTraceTextHoldsTheMessageAndTheThrowingMethod" in text)
    }
}
