import java.util.TimerTask;

final class SplashTask extends TimerTask {
    private final CepIngilizce owner;

    SplashTask(final CepIngilizce owner) {
        this.owner = owner;
    }

    // The ad has been shown and the stores closed, so the MIDlet ends here.
    public final void run() {
        owner.notifyDestroyed();
    }
}
