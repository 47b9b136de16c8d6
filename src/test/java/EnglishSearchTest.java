/*
 * Exercises English to Turkish lookup in automatic mode, where typing into the word field starts
 * the search by itself. The results appear on the main form as seven "headword / meaning" items
 * below the field. All tests share one started host. open clicks a result item and reads the
 * meaning screen, and history opens the Geçmiş list, so the checks on counts, paging, suffixes,
 * phonetics and history reach the MIDlet as the device's commands would.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import javax.microedition.lcdui.Form;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** English > Turkish search in automatic mode, the phonetic look-up and the English history. */
class EnglishSearchTest {
    static EmulatorHost host;

    @BeforeAll
    static void start() {
        host = EmulatorHost.start();
    }

    /** Clicks result button n (1 to 7) of the main form and returns the meaning screen's text. */
    static String open(int n) {
        // Item 0 is the word field, so items 1 to 7 are the results; the click fires the item's
        // default command.
        host.click(CepIngilizce.getMainForm(host.midlet).get(n));
        Form meaning = host.waitForTitle("Karşılık:");
        // The meaning screen's second item carries the "word = meaning " text, which ends in a
        // space.
        return EmulatorHost.texts(meaning).get(1);
    }

    static List<String> history() {
        host.press("Geçmiş", CepIngilizce.getMainForm(host.midlet));
        return EmulatorHost.rows(host.waitForTitle("Arama Geçmişi"));
    }

    @Test
    void typedWordShowsSevenResultsCountsAndOpensTheMeaning() {
        // The counter is read first so the check holds for whatever count earlier tests left; for
        // example, 10 becomes "11".
        int searches = Integer.parseInt(AdHelper.readRecordOne());
        assertEquals(List.of("apple / elma", "arm / kol", "art / sanat", "ask / sormak", "aunt / teyze, hala",
                "autumn / sonbahar", "away / uzakta, uzağa"), host.autoSearch("apple"));
        assertEquals(String.valueOf(searches + 1), AdHelper.readRecordOne());
        assertEquals("apple = elma ", open(1));
        assertEquals("apple", history().get(0));
    }

    @Test
    void devamShowsTheNextSevenFromTheLastRow() {
        // Row 7 of the autumn search is ball. Devam starts the next page from that last row, so
        // ball is repeated at its top.
        assertEquals("ball / top", host.autoSearch("autumn").get(6));
        host.press("Devam", CepIngilizce.getMainForm(host.midlet));
        assertEquals(List.of("ball / top", "bank / banka", "bath / banyo", "beautiful / güzel", "bed / yatak",
                "begin / başlamak", "big / büyük"), host.results());
    }

    @Test
    void suffixRulesShortenAWordThatHasNoLine() {
        // None of these words has a line of its own, so each is cut back to a shorter headword:
        // happiness becomes happy, teaching becomes teach, tried becomes try and ice creams
        // becomes ice.
        assertEquals("happy / mutlu", host.autoSearch("happiness").get(0));
        assertEquals("teach / öğretmek", host.autoSearch("teaching").get(0));
        assertEquals("try / denemek", host.autoSearch("tried").get(0));
        assertEquals("ice / buz", host.autoSearch("ice creams").get(0));
    }

    @Test
    void wordThatNoRuleShortensIsNotFound() {
        // A single not-found row replaces the seven results. A word starting with Ğ gets its own
        // message instead.
        List<String> rows = host.autoSearch("qwz");
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).startsWith("qwz bulunamadı!!!\nLütfen"));
        assertEquals(List.of("Ğ harfi ile başlayan bir sözcük yoktur!"), host.autoSearch("ğarip"));
    }

    @Test
    void wordInTheLastLinesOfAFileIsFoundWithEmptyRows() {
        // cup lies near the end of its file, so after cut the page fills with Boş rows that have
        // empty meanings; zoo checks the last file as well.
        assertEquals(List.of("cup / fincan", "cut / kesmek", "Boş / ", "Boş / ", "Boş / ", "Boş / ", "Boş / "),
                host.autoSearch("cup"));
        assertEquals("zoo / hayvanat bahçesi", host.autoSearch("zoo").get(0));
    }

    @Test
    void fonetikShowsThePhoneticOrTheNotFoundText() {
        host.autoSearch("house");
        open(1);
        // Fonetik on the meaning screen answers in an alert. It shows "house = hows" when there is
        // a phonetic entry, and otherwise the not-found text, which for a lot names only a.
        host.press("Fonetik");
        assertEquals("house = hows", host.waitForAlert().getString());
        host.autoSearch("a lot");
        open(1);
        host.press("Fonetik");
        assertEquals("a fonetik veri tabanında bulunamadı.", host.waitForAlert().getString());
    }

    @Test
    void historyKeepsFifteenWordsNewestFirstAndSearchesAgain() {
        // History holds fifteen words. After book and then car are searched and opened, those two
        // lead the list and the thirteen newest old words follow, so the two oldest drop out.
        List<String> before = history();
        host.autoSearch("book");
        open(1);
        host.autoSearch("car");
        open(1);
        List<String> after = history();
        assertEquals(15, after.size());
        assertEquals(List.of("car", "book"), after.subList(0, 2));
        assertEquals(before.subList(0, 13), after.subList(2, 15));
        // Selecting a history row searches that word again and returns to the main form with the
        // word as the first result.
        host.select(after.indexOf("book"));
        host.waitForTitle("Cep Ingilizce");
        assertEquals("book / kitap", host.results().get(0));
    }
}
