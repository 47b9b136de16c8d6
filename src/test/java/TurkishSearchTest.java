/*
 * Tests Turkish to English lookup in automatic mode on a host whose main form is switched to TR >
 * İNG once in setup. The two direction commands replace each other on the main form and clear the
 * word field. The test that switches back to İNG > TR switches to Turkish again before it ends, so
 * the other tests keep searching Turkish words. Results are read as "headword / meaning" rows, and
 * history rows as plain words.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The direction switch and Turkish > English search in automatic mode, with its history. */
class TurkishSearchTest {
    static EmulatorHost host;
    static Form main;

    @BeforeAll
    static void startInTurkishDirection() {
        host = EmulatorHost.start();
        main = CepIngilizce.getMainForm(host.midlet);
        host.press("TR > İNG", main);
    }

    @Test
    void directionCommandsReplaceEachOtherAndClearTheField() {
        TextField field = (TextField) main.get(0);
        // A word is left in the field to show that switching the direction empties it.
        host.input(() -> field.setString("köpek"));
        host.press("İNG > TR", main);
        assertEquals("", field.getString());
        assertTrue(host.hasCommand(main, "TR > İNG"));
        assertFalse(host.hasCommand(main, "İNG > TR"));
        assertEquals("apple / elma", host.autoSearch("apple").get(0));
        host.input(() -> field.setString("apple"));
        host.press("TR > İNG", main);
        assertEquals("", field.getString());
        assertTrue(host.hasCommand(main, "İNG > TR"));
        assertFalse(host.hasCommand(main, "TR > İNG"));
        // A keypad press reaches the shown main form here, and the lookup after it must still list
        // köpek first.
        host.key('5');
        assertEquals("köpek / dog", host.autoSearch("köpek").get(0));
    }

    @Test
    void turkishWordsAreFoundWithTheirLettersAndCounted() {
        // The Turkish counter is the second record, kept apart from the English one, and rises by
        // one per search; for example, 0 becomes "1".
        int searches = Integer.parseInt(AdHelper.readRecordTwo());
        assertEquals(List.of("köpek / dog", "köprü / bridge", "kör / blind", "körfez / gulf", "körük / bellows",
                "köy / village", "kuş / bird"), host.autoSearch("köpek"));
        assertEquals(String.valueOf(searches + 1), AdHelper.readRecordTwo());
        // Each of these words holds a Turkish letter such as ğ, ı, ş, ö or ü, and must match its
        // headword exactly.
        assertEquals("ağaç / tree", host.autoSearch("ağaç").get(0));
        assertEquals("kız / girl, daughter", host.autoSearch("kız").get(0));
        assertEquals("şehir / city", host.autoSearch("şehir").get(0));
        assertEquals("ılık / warm, lukewarm", host.autoSearch("ılık").get(0));
        assertEquals("öğretmen / teacher", host.autoSearch("öğretmen").get(0));
        assertEquals("üç / three", host.autoSearch("üç").get(0));
    }

    @Test
    void körAndSöWordsComeFromTheirOwnFiles() {
        // Both words must come back as the first row of their own lookup.
        assertEquals("körfez / gulf", host.autoSearch("körfez").get(0));
        assertEquals("sözlük / dictionary", host.autoSearch("sözlük").get(0));
    }

    @Test
    void wordWithNoLineIsNotFoundWithoutShortening() {
        // Turkish words are not shortened. kitaplar has no line, and unlike the English suffix
        // rules nothing cuts it back, so a single not-found row is shown.
        List<String> rows = host.autoSearch("kitaplar");
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).startsWith("kitaplar bulunamadı!!!"));
        rows = host.autoSearch("qqq");
        assertTrue(rows.get(0).startsWith("qqq bulunamadı!!!"));
    }

    @Test
    void wordInTheLastLinesOfAFileIsFound() {
        // kuş lies near the end of its file: one real row follows it and five Boş rows with empty
        // meanings fill the page. zor checks the last file.
        assertEquals(List.of("kuş / bird", "küçük / small", "Boş / ", "Boş / ", "Boş / ", "Boş / ", "Boş / "),
                host.autoSearch("kuş"));
        assertEquals("zor / difficult", host.autoSearch("zor").get(0));
    }

    @Test
    void historyListsTheTurkishWordsAndSearchesAgain() {
        host.autoSearch("çay");
        // Clicking the first result records çay at the top of the history, which then holds
        // fifteen entries.
        host.click(main.get(1));
        host.waitForTitle("Karşılık:");
        host.press("Geçmiş", main);
        List<String> rows = EmulatorHost.rows(host.waitForTitle("Arama Geçmişi"));
        assertEquals(15, rows.size());
        // The seeded history record separates its words with |, so any row containing | would mean
        // the record was shown without being split.
        assertTrue(rows.stream().noneMatch(row -> row.contains("|")), rows.toString());
        assertEquals("çay", rows.get(0));
        assertTrue(rows.contains("üç"));
        // on bir comes from the seeded Turkish words. Selecting it searches again and shows its
        // English meaning first.
        host.select(rows.indexOf("on bir"));
        host.waitForTitle("Cep Ingilizce");
        assertEquals("on bir / eleven", host.results().get(0));
    }
}
