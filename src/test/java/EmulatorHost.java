import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/**
 * Starts a MIDlet in MicroEmulator's headless host and drives it as key presses do. MicroEmulator
 * keeps static state, so each test class (one JVM under surefire) starts one MIDlet.
 */
final class EmulatorHost {
    final CepIngilizce midlet;
    /** The messages of MicroEmulator, such as the URLs handed to the device. */
    static final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private EmulatorHost(CepIngilizce midlet) {
        this.midlet = midlet;
    }

    static EmulatorHost start(String midletClass) {
        Message.addListener((level, title, text, error) -> log.add(text));
        Thread thread = new Thread(() -> Headless.main(new String[] {"--appclassloader", "system", midletClass}));
        thread.setDaemon(true);
        thread.start();
        // Display.getDisplay creates the display when the MIDlet has none yet, so the test waits for
        // the MIDlet's own before it asks.
        waitUntil(() -> MIDletBridge.getCurrentMIDlet() instanceof CepIngilizce
                && MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet()).getDisplayAccess() != null,
                "the MIDlet to start");
        return new EmulatorHost((CepIngilizce) MIDletBridge.getCurrentMIDlet());
    }

    static EmulatorHost start() {
        EmulatorHost host = start("CepIngilizce");
        host.waitForTitle("Cep Ingilizce");
        return host;
    }

    static void waitUntil(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Runs an action on MicroEmulator's event thread, after what is queued there, and waits for it. */
    private void onEventThread(Runnable action) {
        Throwable[] failure = new Throwable[1];
        CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(midlet).callSerially(() -> {
            try { action.run(); } catch (Throwable t) { failure[0] = t; } finally { done.countDown(); }
        });
        try {
            if (!done.await(8, TimeUnit.SECONDS)) throw new AssertionError("the event thread did not answer");
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (failure[0] != null) throw new AssertionError(failure[0]);
    }

    /**
     * Waits until the display has handled what the MIDlet asked of it, such as setCurrent; a
     * setCurrent queues the hiding of the screen before it, hence two rounds.
     */
    void settle() {
        onEventThread(() -> { });
        onEventThread(() -> { });
    }

    /**
     * Delivers an input on the event thread, where the device delivers key presses, so that it
     * does not race the display's own work; then waits for the display.
     */
    void input(Runnable action) {
        onEventThread(action);
        settle();
    }

    /** Waits until a screen with this title, not an alert over it, is shown. */
    <T extends Displayable> T waitForTitle(String title) {
        settle();
        waitUntil(() -> current() != null && !(current() instanceof Alert) && title.equals(current().getTitle()),
                "screen " + title + ", showing " + describe());
        @SuppressWarnings("unchecked") T shown = (T) current();
        return shown;
    }

    Alert waitForAlert() {
        settle();
        waitUntil(() -> current() instanceof Alert, "an alert, showing " + describe());
        return (Alert) current();
    }

    private String describe() {
        Displayable d = current();
        return d == null ? "nothing" : d.getTitle() + (d instanceof Alert ? ": " + ((Alert) d).getString() : "");
    }

    /** The command of that label on the shown screen, pressed as a soft key does. */
    void press(String label) {
        settle();
        press(label, current());
    }

    void press(String label, Displayable screen) {
        Command command = command(screen, label);
        if (command == null) throw new AssertionError("no command " + label + " on " + screen.getTitle());
        input(() -> midlet.commandAction(command, screen));
    }

    boolean hasCommand(Displayable screen, String label) {
        return command(screen, label) != null;
    }

    private static Command command(Displayable screen, String label) {
        for (Object c : (Vector<?>) call(Displayable.class, "getCommands", screen)) {
            if (((Command) c).getLabel().equals(label)) return (Command) c;
        }
        return null;
    }

    /** Dismisses the shown alert as its key does; the screen under it returns. */
    void dismiss() {
        Alert alert = waitForAlert();
        CommandListener listener = (CommandListener) call(Displayable.class, "getCommandListener", alert);
        input(() -> listener.commandAction(Alert.DISMISS_COMMAND, alert));
    }

    /** Selects a row of the shown list and presses select. */
    void select(int row) {
        settle();
        javax.microedition.lcdui.List list = (javax.microedition.lcdui.List) current();
        input(() -> {
            list.setSelectedIndex(row, true);
            midlet.commandAction(javax.microedition.lcdui.List.SELECT_COMMAND, list);
        });
    }

    /** Selects the row of the menu Diğer with this text. */
    void menu(String row) {
        settle();
        if (!"Diğer menü".equals(current().getTitle())) press("Diğer");
        javax.microedition.lcdui.List menu = waitForTitle("Diğer menü");
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getString(i).equals(row)) { select(i); return; }
        }
        throw new AssertionError("no menu row " + row);
    }

    /** Presses a key of the device on the shown screen, as the emulator's keypad does. */
    void key(int keyCode) {
        input(() -> {
            MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(keyCode);
            MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyReleased(keyCode);
        });
    }

    /** Types into the main form's word field, which reports the change as the device does. */
    void type(String text) {
        TextField field = (TextField) CepIngilizce.getMainForm(midlet).get(0);
        input(() -> {
            field.setString(text);
            midlet.itemStateChanged(field);
        });
    }

    /** Types a word, waits for the automatic lookup that runs 1.5 s later and returns the rows. */
    List<String> autoSearch(String word) {
        type(word);
        waitUntil(() -> midlet.timer == null, "the lookup of " + word);
        settle();
        return results();
    }

    /** The result rows of the main form, "headword / meaning" each. */
    List<String> results() {
        List<String> texts = texts(CepIngilizce.getMainForm(midlet));
        return texts.subList(1, texts.size());
    }

    /** Presses an item's default command, as a button or a link is clicked. */
    void click(Item item) {
        Command command = (Command) field(Item.class, "defaultCommand", item);
        input(() -> midlet.commandAction(command, item));
    }

    /** The item of the shown form whose label starts with this text. */
    StringItem item(String labelStart) {
        Form form = (Form) current();
        for (int i = 0; i < form.size(); i++) {
            Item item = form.get(i);
            if (item.getLabel() != null && item.getLabel().startsWith(labelStart)) return (StringItem) item;
        }
        throw new AssertionError("no item " + labelStart + " on " + form.getTitle());
    }

    /** The texts of a form's items, a label and its text each. */
    static List<String> texts(Form form) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < form.size(); i++) {
            Item item = form.get(i);
            String text = item instanceof StringItem ? ((StringItem) item).getText() : "";
            texts.add((item.getLabel() == null ? "" : item.getLabel() + " / ") + text);
        }
        return texts;
    }

    static List<String> rows(javax.microedition.lcdui.List list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) rows.add(list.getString(i));
        return rows;
    }

    /** Waits for MicroEmulator to give this message; it handles requests in a thread of its own. */
    static void awaitMessage(String message) {
        waitUntil(() -> log.contains(message), "the message " + message);
    }

    static Object field(Class<?> owner, String name, Object target) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Object call(Class<?> owner, String name, Object target) {
        try {
            Method m = owner.getDeclaredMethod(name);
            m.setAccessible(true);
            return m.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
