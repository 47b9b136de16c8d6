/*
 * Drives the word-list screen of a running app through one EmulatorHost that is started once and
 * shared by every test. It checks the 15-row pages, the meaning screen, number jumps, random start
 * and the marked list. Because the host is never restarted, each test waits for the list screen
 * before acting and counts on the previous test having left the app there.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Diğer > Bilinesi kelimeler: the numbered list of 2500 words, its pages and the marked words. */
class WordListTest {
    /**
     * Static so the single emulator started in openTheList serves every test.
     */
    static EmulatorHost host;

    @BeforeAll
    static void openTheList() {
        host = EmulatorHost.start();
        // Runs once, so the list must stay reachable for all later tests.
        host.menu("Bilinesi kelimeler");
    }

    static List<String> page() {
        return EmulatorHost.rows(host.waitForTitle("Bilinesi kelimeler"));
    }

    static String meaning() {
        // The second text item holds the word, its meaning and, after a newline, its word class.
        return EmulatorHost.texts(host.waitForTitle("Karşılık:")).get(1);
    }

    /** Sıraya git, then Git with the number typed; returns the number form. */
    static Form go(String number) {
        host.press("Sıraya git", host.waitForTitle("Bilinesi kelimeler"));
        Form form = host.waitForTitle("Sıra ara");
        host.input(() -> ((TextField) form.get(0)).setString(number));
        host.press("Git", form);
        return form;
    }

    @Test
    void listOpensAtOneAndStepsThroughMeaningsAndPages() {
        go("1");
        List<String> first = page();
        // A page is 15 rows, so the first page runs from 1 to 15.
        assertEquals(15, first.size());
        assertEquals("1 = abandon", first.get(0));
        assertEquals("15 = accommodation", first.get(14));
        // Row 11 is word 12; Sonraki then steps to word 13.
        host.select(11);
        assertEquals("accept; kabul etmek\nfiil", meaning());
        host.press("Sonraki");
        assertEquals("accident; kaza\nisim", meaning());
        host.press("Geri");
        host.select(14);
        // After Sonraki from the last row, the list is expected back with 15 at the top.
        host.press("Sonraki");
        assertEquals("15 = accommodation", page().get(0));
        host.press("Devam");
        // Devam moves the page so its last row becomes the first, so a page starting at 15 is
        // followed by one starting at 29.
        assertEquals("29 = active", page().get(0));
    }

    @Test
    void gitOpensThePageAtTheNumberFromEitherFile() {
        Form form = go("1257");
        // The number field is expected to be empty once Git has been pressed.
        assertEquals("", ((TextField) form.get(0)).getString());
        List<String> rows = page();
        assertEquals("1257 = know", rows.get(0));
        assertEquals("1271 = language", rows.get(14));
        go("1258");
        rows = page();
        assertEquals("1258 = knowledge", rows.get(0));
        assertEquals("1272 = large", rows.get(14));
        // A number past 2500 starts the page at 2500, and the rows still run on to 2514.
        go("9999");
        rows = page();
        assertEquals("2500 = yard", rows.get(0));
        assertEquals("2514 = zoo", rows.get(14));
    }

    @Test
    void geriFromTheNumberFormOrTheMarkedListLeavesThePageSelectable() {
        go("40");
        host.press("Sıraya git", host.waitForTitle("Bilinesi kelimeler"));
        host.press("Geri", host.waitForTitle("Sıra ara"));
        assertEquals("40 = admire", page().get(0));
        // Row 2 of the page starting at 40 is word 42.
        host.select(2);
        assertEquals("admit; kabul etmek, itiraf etmek\nfiil", meaning());
        host.press("Geri");
        host.press("İşaretliler", host.waitForTitle("Bilinesi kelimeler"));
        host.press("Geri", host.waitForTitle("İşaretledikleriniz"));
        assertEquals("40 = admire", page().get(0));
        host.select(0);
        assertEquals("admire; hayran olmak\nfiil", meaning());
        host.press("Geri");
    }

    @Test
    void gitWithoutANumberAsksForOne() {
        Form form = go("");
        assertEquals("Lütfen bir sayı yazınız.", EmulatorHost.texts(form).get(1));
        host.press("Geri", form);
        // Confirms that Geri returned to the list for the next test.
        page();
    }

    @Test
    void rastgeleOpensAFullPageAtARandomNumber() {
        host.press("Rastgele", host.waitForTitle("Bilinesi kelimeler"));
        List<String> rows = page();
        // Takes the number before the first space, e.g. "40 = admire" gives 40.
        int start = Integer.parseInt(rows.get(0).substring(0, rows.get(0).indexOf(' ')));
        assertTrue(start >= 1 && start <= 2500, rows.get(0));
        // Rows are consecutive, so a page starting at 100 ends with "114 = ".
        assertTrue(rows.get(14).startsWith((start + 14) + " = "), rows.get(14));
    }

    @Test
    void isaretlePutsTheWordFirstInTheMarkedList() {
        go("20");
        host.select(0);
        assertEquals("accuse; suçlamak\nfiil", meaning());
        host.press("İşaretle");
        assertEquals("Sözcük işaretlendi.", host.waitForAlert().getString());
        host.press("Geri", host.waitForTitle("Karşılık:"));
        host.press("İşaretliler", host.waitForTitle("Bilinesi kelimeler"));
        List<String> marked = EmulatorHost.rows(host.waitForTitle("İşaretledikleriniz"));
        assertEquals(15, marked.size());
        // The new mark comes first, ahead of words 1 to 14.
        assertEquals("20 = accuse", marked.get(0));
        assertEquals("1 = abandon", marked.get(1));
        assertEquals("14 = accommodate", marked.get(14));
        host.select(1);
        // Choosing a row in the marked list opens the page at that word's number.
        assertEquals("1 = abandon", page().get(0));
    }
}
