/*
 * Drives the dictionary's command mode through the emulator host. The setup picks the second
 * choice on the Ayarlar screen and saves it, and each test then fills the main form's word field,
 * presses Ara and reads the rows of the Sonuçlar list. The host, the main form and its word field
 * are static and shared, so every test runs against one MIDlet. Each test must therefore finish
 * back on the main form, which openAndGoBack and the finally block arrange.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Search in command mode (Ayarlar > Komutlu), in both directions; each test ends on the main form. */
class CommandSearchTest {
    static EmulatorHost host;
    static Form main;
    static TextField field;

    @BeforeAll
    static void startInCommandMode() {
        host = EmulatorHost.start();
        main = CepIngilizce.getMainForm(host.midlet);
        field = (TextField) main.get(0);
        host.menu("Ayarlar");
        Form settings = host.waitForTitle("Ayarlar");
        // Choice index 1 of the second item is the command mode; once Kaydet saves it, the main
        // form carries an Ara command.
        host.input(() -> ((ChoiceGroup) settings.get(1)).setSelectedIndex(1, true));
        host.press("Kaydet");
    }

    static List<String> search(String word) {
        host.input(() -> field.setString(word));
        // Ara is pressed on the main form held here rather than on whatever screen is shown,
        // because the word field lives only on that form.
        host.press("Ara", main);
        return EmulatorHost.rows(host.waitForTitle("Sonuçlar"));
    }

    /** Opens a row of the result list, then goes back through the list to the main form. */
    static String openAndGoBack(int row) {
        // Selecting a row opens the meaning screen, whose second item holds the "word = meaning "
        // text. Two Geri presses are needed, since the first only returns to the result list.
        host.select(row);
        String meaning = EmulatorHost.texts(host.waitForTitle("Karşılık:")).get(1);
        host.press("Geri");
        host.press("Geri", host.waitForTitle("Sonuçlar"));
        host.waitForTitle("Cep Ingilizce");
        return meaning;
    }

    @Test
    void araListsSevenRowsClearsTheFieldAndRecordsTheFirstRow() {
        // The English search counter is read before and after the search, so the check holds
        // whatever earlier tests counted; for example, 4 before must read "5" after.
        int searches = Integer.parseInt(AdHelper.readRecordOne());
        assertEquals(List.of("book", "bottle", "box", "boy", "bread", "break", "bridge"), search("book"));
        assertEquals("", field.getString());
        assertEquals(String.valueOf(searches + 1), AdHelper.readRecordOne());
        assertEquals("bottle = şişe ", openAndGoBack(1));
        // History lists the searched word first, here book, and not bottle, the row that was
        // opened.
        host.press("Geçmiş", main);
        assertEquals("book", EmulatorHost.rows(host.waitForTitle("Arama Geçmişi")).get(0));
        host.press("Geri");
    }

    @Test
    void wordInTheLastLinesOfAFileIsListedWithEmptyRows() {
        // zebra lies near the end of its file, so only two real lines follow it and the four
        // remaining rows of the seven are filled with Boş.
        assertEquals(List.of("zebra", "zero", "zoo", "Boş", "Boş", "Boş", "Boş"), search("zebra"));
        assertEquals("zoo = hayvanat bahçesi ", openAndGoBack(2));
    }

    @Test
    void emptyFieldAsksForAWord() {
        // Two spaces count as no word, so the main form's second item shows the request for a word
        // instead of a result list.
        host.input(() -> field.setString("  "));
        host.press("Ara", main);
        assertEquals("Lütfen bir sözcük yazınız!!!", EmulatorHost.texts(main).get(1));
    }

    @Test
    void turkishWordsAreListedInCommandModeToo() {
        // The direction setting stays on the shared main form, so the finally block switches back
        // to İNG > TR even when an assertion fails.
        host.press("TR > İNG", main);
        try {
            assertEquals("köpek", search("köpek").get(0));
            assertEquals("köpek = dog ", openAndGoBack(0));
            // Row 3 of this list is ağlamak; opening it checks that the Turkish letters reach the
            // meaning screen's text intact.
            assertEquals(List.of("ağaç", "ağır", "ağız", "ağlamak", "ağustos", "aile", "akıl"), search("ağaç"));
            assertEquals("ağlamak = to cry ", openAndGoBack(3));
        } finally {
            host.press("İNG > TR", main);
        }
    }
}
