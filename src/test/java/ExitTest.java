/*
 * Presses Çık on the main form and checks the exit path. An alert with the ad text appears, and by
 * then the word store and the counter store are already closed while the MIDlet is still the
 * current one. The MIDlet ends only after at least 1.2 seconds have passed since the press.
 */
import static org.junit.jupiter.api.Assertions.*;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotOpenException;

import org.junit.jupiter.api.Test;
import org.microemu.MIDletBridge;

/** Çık: the ad, the stores closed, and the MIDlet ended by SplashTask. */
class ExitTest {
    @Test
    void cikShowsTheAdClosesTheStoresAndEndsTheMidlet() {
        EmulatorHost host = EmulatorHost.start();
        long pressed = System.currentTimeMillis();
        host.press("Çık", CepIngilizce.getMainForm(host.midlet));
        assertTrue(host.waitForAlert().getString().startsWith("Hızlı ve Güvenli"));
        RecordStore words = (RecordStore) EmulatorHost.field(CepIngilizce.class, "wordStore", host.midlet);
        assertThrows(RecordStoreNotOpenException.class, words::getNumRecords);
        assertEquals("", AdHelper.readRecordOne());
        assertSame(host.midlet, MIDletBridge.getCurrentMIDlet());
        EmulatorHost.waitUntil(() -> MIDletBridge.getCurrentMIDlet() != host.midlet, "the MIDlet to end");
        assertTrue(System.currentTimeMillis() - pressed >= 1200);
    }
}
