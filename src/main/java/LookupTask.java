/*
 * Runs a word lookup for a CepIngilizce owner when its timer fires: it normalises the typed word,
 * records it, cuts the main form back to its first item, then shows a message or starts the
 * search, and finally saves the word as the previous query and drops the timer reference.
 */
import java.util.TimerTask;

final class LookupTask extends TimerTask {
    private final CepIngilizce owner;

    LookupTask(final CepIngilizce owner) {
        this.owner = owner;
    }

    public final void run() {
        CepIngilizce.clearStateFor(owner);

        // E.g. "  Café-Au " becomes "cafe au".
        owner.query = CepIngilizce.getWordInput(owner)
                .getString().trim().toLowerCase()
                .replace('é', 'e').replace('-', ' ');

        CepIngilizce.setCurrentWord(owner, owner.query);
        owner.pendingSearch = 1;

        // keep only the first item of the form
        while (CepIngilizce.getMainForm(owner).size() > 1) {
            CepIngilizce.getMainForm(owner).delete(CepIngilizce.getMainForm(owner)
                    .size() - 1);
        }

        if (owner.query.compareTo("") == 0) {
            CepIngilizce.getMainForm(owner).append(CepIngilizce.getEmptyWordMessage(owner));
        } else if (owner.query.startsWith("ğ")) {
            CepIngilizce.getMainForm(owner).append("Ğ harfi ile başlayan bir sözcük yoktur!");
        } else {
            CepIngilizce.searchAndShowFor(owner);
        }

        owner.previousQuery = CepIngilizce.getCurrentWord(owner);
        owner.timer = null;
    }
}
