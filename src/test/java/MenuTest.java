/*
 * Walks the screens of the Diğer menu on one shared host: the search-mode setting, the about
 * screen with its counters and links, the usage text, the sponsor screen and the phone call form.
 * A link is followed by clicking its item and then waiting for MicroEmulator's log to report the
 * URL handed to the device, because the emulator handles such requests on a thread of its own.
 * switchMode undoes its own change within the same test, so the mode is back to automatic when the
 * test ends.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.TextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The screens of Diğer: Ayarlar, Hakkında, Kullanım, Sponsor and Arama, with their links. */
class MenuTest {
    static EmulatorHost host;
    static Form main;

    @BeforeAll
    static void start() {
        host = EmulatorHost.start();
        main = CepIngilizce.getMainForm(host.midlet);
    }

    /**
     * This is the exact text MicroEmulator logs when the MIDlet asks the device to handle a URL.
     * Log entries are compared whole, so any change in wording breaks every link check.
     */
    static String url(String url) {
        return "MIDlet requests that the device handle the following URL: " + url;
    }

    /** Clicks the link whose label starts with this text; the device must be handed the URL. */
    static void follow(String label, String url) {
        host.click(host.item(label));
        EmulatorHost.awaitMessage(url(url));
    }

    /** Opens Ayarlar, checks the choice read back, saves the other one and goes back. */
    static void switchMode(int shown, int choice, String saved) throws Exception {
        host.menu("Ayarlar");
        ChoiceGroup modes = (ChoiceGroup) ((Form) host.waitForTitle("Ayarlar")).get(1);
        assertEquals(shown, modes.getSelectedIndex());
        host.input(() -> modes.setSelectedIndex(choice, true));
        host.press("Kaydet");
        assertEquals(saved, host.waitForAlert().getString());
        // The mode is stored as text in record 1 of sgaDB, inverted against the choice index:
        // choice 0, automatic, saves "1" and choice 1, command, saves "0".
        assertEquals(choice == 0 ? "1" : "0", StartTest.record("sgaDB", 1));
        // waitForTitle matches only once no alert is shown, so the saved alert is dismissed before
        // Geri is looked for on Ayarlar.
        host.dismiss();
        host.press("Geri", host.waitForTitle("Ayarlar"));
    }

    @Test
    void ayarlarSavesTheModeAndReadsItBack() throws Exception {
        switchMode(0, 1, "Komutlu arama seçimi kaydedildi.");
        // Only command mode puts Ara on the main form; switching back to automatic mode removes
        // it.
        assertTrue(host.hasCommand(main, "Ara"));
        switchMode(1, 0, "Otomatik arama seçimi kaydedildi.");
        assertFalse(host.hasCommand(main, "Ara"));
    }

    @Test
    void hakkindaShowsVersionSystemInfoAndTheSearchCounters() {
        // The English counter is read before one search so the screen can be checked for exactly
        // one more; for example, 3 before must show 4.
        int english = Integer.parseInt(AdHelper.readRecordOne());
        host.autoSearch("apple");
        host.menu("Hakkında");
        List<String> texts = EmulatorHost.texts(host.waitForTitle("Cep Ingilizce v1.6"));
        assertTrue(texts.get(0).isEmpty(), "the picture comes first");
        // Items 1 and 2 are not checked. The fourth item starts with the version and platform
        // text, and the fifth with the virtual machine memory figures.
        assertTrue(texts.get(3).startsWith("\nCep Ingilizce v1.6 (31.07.2009) / \nCep Ingilizce J2ME MIDP 2.0"));
        assertTrue(texts.get(4).startsWith("Sistem Bilgisi / \nSanal Makine Belleği = "));
        assertTrue(texts.contains("\nİng > Tr Arama Sayısı : " + (english + 1)));
        assertTrue(texts.contains("\nTr > İng Arama Sayısı : " + AdHelper.readRecordTwo()));
    }

    @Test
    void hakkindaLinksGoToTheDevice() {
        host.menu("Hakkında");
        host.waitForTitle("Cep Ingilizce v1.6");
        // Each link waits for its own URL message in turn. Labels starting with a newline match
        // items whose label begins on a new line.
        follow("Geliştirici", "http://www.devsite.example/");
        follow("\nE-posta", "mailto:dev@devsite.example");
        follow("Güncelleme", "http://www.devsite.example/projeler/");
        follow("\nSponsor", "http://www.examplehost.example/");
    }

    @Test
    void kullanimShowsTheUsageText() {
        host.menu("Kullanım");
        Form usage = host.waitForTitle("Kullanım!!!");
        assertTrue(EmulatorHost.texts(usage).get(0).startsWith(" - Uygulama açılışında standart arama yönü"));
        // Diğer on the usage screen leads back to the menu.
        host.press("Diğer");
        host.waitForTitle("Diğer menü");
    }

    @Test
    void sponsorShowsPictureSloganAndLinks() {
        host.menu("Sponsor");
        Form sponsor = host.waitForTitle("Sponsor ExampleHost");
        assertTrue(sponsor.get(0) instanceof ImageItem);
        // Only the start of this item's text is fixed, so only its prefix is compared.
        assertTrue(host.item("\nRastgele reklam").getText().startsWith("Hostco.example - "));
        follow("\nTelefon", "tel:0000 000 00 00");
        follow("\nE-posta", "mailto:info@examplehost.example");
        follow("\nTürkiye'nin", "http://www.galeri.example");
        follow("\nSeyahat", "http://www.rezervasyon.example/");
        host.press("Diğer", sponsor);
        host.waitForTitle("Diğer menü");
    }

    @Test
    void aramaCallsTheNumberAndNothingForEmptyOrZero() {
        host.menu("Arama");
        Form phone = host.waitForTitle("Arama Yapın");
        TextField number = (TextField) phone.get(0);
        // Devam is pressed three times: with the field as the form opens, with the field empty,
        // and with a number. The checks below prove that only the number reached the device, with
        // no tel:0 and no bare tel: logged.
        host.press("Devam", phone);
        host.input(() -> number.setString(""));
        host.press("Devam", phone);
        host.input(() -> number.setString("05551234567"));
        host.press("Devam", phone);
        EmulatorHost.awaitMessage(url("tel:05551234567"));
        assertFalse(EmulatorHost.log.contains(url("tel:0")));
        assertFalse(EmulatorHost.log.contains(url("tel:")));
    }
}
