/*
 * Runs under Robolectric, which creates the app's Application and captures Log output through
 * ShadowLog; the tests check lifecycle log order, crash logging and forwarding, and the codec
 * helpers.
 */
package third.sdk;

import static io.fennemex.oversea.security.FennemexCodecUtil.*;
import static org.junit.Assert.*;

import android.content.res.Configuration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class QiSuApplicationTest {
    private static Throwable handedOn;

    @BeforeClass
    public static void setEarlierHandler() {
        // Set before any test's Application exists, so a handler installed during startup finds
        // this lambda as the earlier one; the lambda stores what it receives in handedOn.
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> handedOn = ex);
    }

    private static String log() {
        return String.join(";", ShadowLog.getLogs().stream().map(item -> item.msg).toList());
    }

    @Test
    public void starts() {
        // Only the tail is checked; each message must follow its RhApplication counterpart in this
        // order.
        assertTrue(log().endsWith("RhApplication_attachBaseContext: ;onAppAttachBaseContext;RhApplication_onCreate: ;onAppCreate"));
    }

    @Test
    public void changesConfigurationAndTerminates() {
        RuntimeEnvironment.getApplication().onConfigurationChanged(new Configuration());
        RuntimeEnvironment.getApplication().onTerminate();
        assertTrue(log().endsWith("RhApplication_onConfigurationChanged: ;onAppConfigurationChanged " + new Configuration() + ";onTerminate"));
    }

    @Test
    public void logsCrashAndHandsItOn() {
        RuntimeException crash = new RuntimeException();
        // Calls the installed handler directly rather than crashing a thread.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread(), crash);
        assertSame(crash, ShadowLog.getLogsForTag("CrashUtils").get(0).throwable);
        assertSame(crash, handedOn);
    }

    @Test
    public void encryptsAndDecrypts() {
        String cipher = encrypt(TYPE_SDK, "订单");
        assertEquals("订单", decrypt(TYPE_SDK, cipher));
        // The two type constants must give different ciphertext for the same text. Empty input
        // encrypts to empty, and an undecodable string decrypts to empty.
        assertNotEquals(cipher, encrypt(TYPE_CUSTOMER, "订单"));
        assertEquals("", encrypt(TYPE_SDK, ""));
        assertEquals("", decrypt(TYPE_SDK, "xyz"));
    }

    @Test
    public void signsParams() {
        // Signing must give the same result for the same input.
        assertEquals(signParam(TYPE_SDK, "a"), signParam(TYPE_SDK, "a"));
        assertNotEquals(signParam(TYPE_SDK, "a"), signParam(TYPE_SDK, "b"));
    }

    @Test
    public void getsVersion() {
        assertEquals("1.0", getVersion());
    }
}
