import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.microemu.MIDletBridge;

/** The start-up keyHash check. */
class KeyHashTest {
    /** A MIDlet built with another key than the one startApp checks. */
    public static class WrongKeyHashMidlet extends CepIngilizce {
        public WrongKeyHashMidlet() {
            keyHash = "Someone Else".hashCode();
        }
    }

    @Test
    void midletWithAnotherKeyHashGoesStraightToTheExitPath() {
        EmulatorHost host = EmulatorHost.start("KeyHashTest$WrongKeyHashMidlet");
        EmulatorHost.waitUntil(() -> MIDletBridge.getCurrentMIDlet() != host.midlet, "the MIDlet to end");
        assertEquals(0, CepIngilizce.getMainForm(host.midlet).size());
    }
}
