/*
 * Checks what startup leaves behind and what the host's pause and resume do. The setup waits for
 * the ad alert and then for the main form, keeping both, together with the form's texts, for the
 * tests. record reads one UTF string from a record store opened by name, and wordStore reaches the
 * MIDlet's private store through reflection. The stores checked are a history store seeded with
 * fifteen English words and their Turkish equivalents, two counters starting at "0", an index and
 * the mode record.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.List;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotOpenException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

/** Start-up, and pause and resume by the host. */
class StartTest {
    static EmulatorHost host;
    static Alert ad;
    static Form main;
    static List<String> shown;

    @BeforeAll
    static void start() {
        host = EmulatorHost.start("CepIngilizce");
        // The ad alert comes before the main form, so it is waited for first; waitForTitle skips
        // alerts.
        ad = host.waitForAlert();
        main = host.waitForTitle("Cep Ingilizce");
        shown = EmulatorHost.texts(main);
    }

    static String record(String store, int id) throws Exception {
        RecordStore rs = RecordStore.openRecordStore(store, false);
        try {
            // Each record holds one length-prefixed UTF string, read back through
            // DataInputStream.readUTF.
            return new DataInputStream(new ByteArrayInputStream(rs.getRecord(id))).readUTF();
        } finally {
            // RMS counts opens, so every open here is closed. An unclosed extra open would keep
            // the store open after the MIDlet closes its own, and the pause check would then fail.
            rs.closeRecordStore();
        }
    }

    static RecordStore wordStore() {
        return (RecordStore) EmulatorHost.field(CepIngilizce.class, "wordStore", host.midlet);
    }

    @Test
    void startShowsMainFormAndAdAndSeedsTheStores() throws Exception {
        assertTrue(ad.getString().startsWith("Hızlı ve Güvenli"));
        assertTrue(main.get(0) instanceof TextField);
        assertEquals(2, shown.size());
        assertTrue(shown.get(1).startsWith("www.examplehost.example\nŞirketiniz"));
        assertEquals("one|two|three|four|five|six|seven|eight|nine|ten|eleven|twelve|thirteen|fourteen|fifteen", record("gDB", 1));
        assertEquals("bir|iki|üç|dört|beş|altı|yedi|sekiz|dokuz|on|on bir|oniki|on üç|on dört|on beş", record("gDB", 2));
        assertEquals("0", record("sDB", 1));
        assertEquals("0", record("sDB", 2));
        assertTrue(record("iDB", 1).startsWith("1;abandon|2;ability|"));
        assertEquals("1", record("sgaDB", 1));
    }

    @Test
    void pauseClosesTheStoresAndResumeReopensThemKeepingTheScreens() throws Exception {
        MIDletAccess access = MIDletBridge.getMIDletAccess(host.midlet);
        // Pausing closes the word store and the counter store, so both read as closed. Resuming
        // reopens them without rebuilding the main form or reseeding the history, whose fifteenth
        // row is still fifteen.
        access.pauseApp();
        assertThrows(RecordStoreNotOpenException.class, () -> wordStore().getNumRecords());
        assertEquals("", AdHelper.readRecordOne());
        access.startApp();
        assertEquals(2, wordStore().getNumRecords());
        assertEquals("0", AdHelper.readRecordOne());
        assertEquals(shown.size(), main.size());
        assertSame(main, host.waitForTitle("Cep Ingilizce"));
        host.press("Geçmiş", main);
        assertEquals("fifteen", EmulatorHost.rows(host.waitForTitle("Arama Geçmişi")).get(14));
        host.press("Geri");
    }
}
