/*
 * Drives the irregular verb screens of the Diğer menu on one shared host. The list shows fifteen
 * verbs per page, and selecting one opens its three forms. Sonraki steps to the next verb and,
 * past the end of a page, to the next page, while Devam pages onward from the last row. searchVerb
 * opens Fiil Arama unless it is already shown, types into its first field and presses Ara. That
 * leaves either the list starting at the found verb or a message on the form, and each test ends
 * back on the Diğer menu.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Diğer > Düzensiz Fiiller: the verb list, its forms screen and Fiil Arama. */
class VerbTest {
    static EmulatorHost host;

    @BeforeAll
    static void start() {
        host = EmulatorHost.start();
    }

    static List<String> openList() {
        host.menu("Düzensiz Fiiller");
        return EmulatorHost.rows(host.waitForTitle("Düzensiz Fiiller"));
    }

    /** Types a verb on Fiil Arama and returns the form, which shows the list or a message. */
    static Form searchVerb(String verb) {
        // The screen is settled before its title is read, so a change from the previous step has
        // landed. Fiil Arama stays shown after a message, so it is pressed only when another
        // screen is up.
        host.settle();
        if (!"Fiil Arama".equals(host.current().getTitle())) host.press("Fiil Arama");
        Form form = host.waitForTitle("Fiil Arama");
        host.input(() -> ((TextField) form.get(0)).setString(verb));
        host.press("Ara", form);
        host.settle();
        return form;
    }

    @Test
    void listOpensAtAriseAndShowsTheFormsOfAVerb() {
        assertEquals(List.of("arise", "awake", "be", "bear", "beat", "become", "begin", "bend", "bet", "bind",
                "bite", "bleed", "blow", "break", "breed"), openList());
        // Row 2 is be. Its forms screen puts the infinitive, simple past and past participle on
        // separate lines, with alternatives joined by /.
        host.select(2);
        Form forms = host.waitForTitle("Karşılık:");
        assertEquals("Infinitive = be \nSimple Past = was/were\nPast Participle = been", EmulatorHost.texts(forms).get(1));
        host.press("Sonraki");
        assertEquals("Infinitive = bear \nSimple Past = bore\nPast Participle = born/borne", EmulatorHost.texts(forms).get(1));
        host.press("Geri");
        // Devam starts the next page at the previous page's last row, breed.
        host.press("Devam", host.waitForTitle("Düzensiz Fiiller"));
        List<String> next = EmulatorHost.rows(host.waitForTitle("Düzensiz Fiiller"));
        assertEquals(List.of("breed", "bring", "broadcast"), next.subList(0, 3));
        // Row 14, the last on this page, is deal. Sonraki from there moves the list on, so deal
        // heads the next page.
        host.select(14);
        assertEquals("Infinitive = deal \nSimple Past = dealt\nPast Participle = dealt",
                EmulatorHost.texts(host.waitForTitle("Karşılık:")).get(1));
        host.press("Sonraki");
        assertEquals(List.of("deal", "dig", "do"), EmulatorHost.rows(host.waitForTitle("Düzensiz Fiiller")).subList(0, 3));
        host.press("Geri");
        host.waitForTitle("Diğer menü");
    }

    @Test
    void fiilAramaFindsAVerbByAnyFormAndMarksRowsPastTheEnd() {
        openList();
        // Any form finds its verb: went and gone both lead to go, and were leads to be.
        searchVerb("went");
        assertEquals("go", EmulatorHost.rows(host.waitForTitle("Düzensiz Fiiller")).get(0));
        searchVerb("gone");
        assertEquals("go", EmulatorHost.rows(host.waitForTitle("Düzensiz Fiiller")).get(0));
        searchVerb("were");
        assertEquals("be", EmulatorHost.rows(host.waitForTitle("Düzensiz Fiiller")).get(0));
        // weave is among the last six verbs, so the remaining nine of the fifteen rows read Boş.
        searchVerb("weave");
        assertEquals(List.of("weave", "weep", "win", "wind", "withdraw", "write", "Boş", "Boş", "Boş", "Boş",
                "Boş", "Boş", "Boş", "Boş", "Boş"), EmulatorHost.rows(host.waitForTitle("Düzensiz Fiiller")));
        host.press("Geri");
        host.waitForTitle("Diğer menü");
    }

    @Test
    void fiilAramaAnswersEmptyAndUnknownWordsAndGeriReturnsToArise() {
        openList();
        Form form = searchVerb("");
        // An empty word puts the request message in the form's second item. An unknown word gives
        // a not-found message and clears the field.
        assertEquals("Lütfen bir sözcük yazınız!!!", EmulatorHost.texts(form).get(1));
        form = searchVerb("walk");
        assertTrue(EmulatorHost.texts(form).get(1).startsWith("walk bulunamadı, lütfen"));
        assertEquals("", ((TextField) form.get(0)).getString());
        // Geri from Fiil Arama returns to the list at its first page, arise, and not at the verb
        // last searched.
        host.press("Geri", form);
        assertEquals("arise", EmulatorHost.rows(host.waitForTitle("Düzensiz Fiiller")).get(0));
        host.press("Geri");
        host.waitForTitle("Diğer menü");
    }
}
