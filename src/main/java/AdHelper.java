/*
 * Shows a timed advertisement alert, builds a random slogan string and keeps two integer counters
 * in a MIDP record store named "sDB". Every record method goes through the shared store field:
 * openStore must run before initStore, which makes sure records 1 and 2 exist holding "0", and the
 * read and increment methods then use those record IDs. Each counter is kept as a decimal string
 * written with writeUTF, so incrementing means reading, parsing, adding one and writing the whole
 * record back. Most failures are swallowed, leaving an empty string or an unchanged record.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Random;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotOpenException;

public final class AdHelper {

    /**
     * Null until openStore succeeds and set back to null when opening fails; every record method
     * reaches the store only through this field.
     */
    private static RecordStore store = null;

    public static void showAd(Display display) {
        Alert ad = new Alert("Cep Ingilizce v1.6");
        // The alert closes on its own after 1250 milliseconds.
        ad.setTimeout(1250);
        Random rnd = new Random();
        rnd.setSeed(System.currentTimeMillis());
        int randomNumber = 0;
        // Java's remainder keeps the sign of the dividend, so this yields -7 to 7; after the sign
        // fix it picks one of eight images, e.g. nextInt() = -13 gives -5, then 5, and loads
        // /res/rek5.
        randomNumber += rnd.nextInt() % 8;
        // a negative remainder is turned into its positive counterpart
        if(randomNumber < 0)
            randomNumber = -randomNumber;
        try {
            // A missing or unreadable image throws here and lands in the catch, so the alert is
            // shown without a picture.
            ad.setImage(Image.createImage("/res/rek" + randomNumber));
        } catch (Exception e) {
            ad.setString("HOSTCO.EXAMPLE");
        }
        ad.setString("Hızlı ve Güvenli\nPHP, PERL, JSP Hosting\nHostco.example.");
        display.setCurrent(ad);
    }
    
    public static String randomSlogan() {
        Random rnd = new Random();
        rnd.setSeed(System.currentTimeMillis());
        int randomNumber = 0;
        // The remainder ranges from -10 to 10, so a negative value selects one of the negative
        // cases; e.g. nextInt() = -25 gives -3.
        randomNumber += rnd.nextInt() % 11;
        // Each returned slogan starts with this prefix.
        StringBuffer slogan = new StringBuffer("Hostco.example - ");
        switch (randomNumber) {
            case 0:
                slogan.append("Türkçe kontrol panelleri ile hizmet verir.");
                break;
            case 1:
                slogan.append("%99 uptime garantisi ile hizmet verir.");
                break;
            case 2:
                slogan.append("PHP 5, MYSQL 5, Tomcat 5.");
                break;
            case 3:
                slogan.append("Daha hızlı web siteleri için Türkiye sunucuları.");
                break;
            case 4:
                slogan.append("Ultra paketler ile ultra kaliteli hizmet.");
                break;
            case 5:
                slogan.append("Hostco.example - Hostco.example.");
                break;
            case 6:
                slogan.append("Sizin bilgileriniz ile alan adı tescil hizmeti.");
                break;
            case 7:
                slogan.append("Kesintisiz hizmet.");
                break;
            case 8:
                slogan.append("Kampanyalarımız için web sitemizi ziyaret ediniz.");
                break;
            case 9:
                slogan.append("PHP - MYSQL.");
                break;
            case 10:
                slogan.append("JSP - MYSQL.");
                break;
            case 11:
                slogan.append("Web hosting ve alan adı tescil servisi.");
                break;
            case -1:
                slogan.append("Yüksek kapasite ihtiyacınız için güçlü çözümler.");
                break;
            case -2:
                slogan.append("Güçlü sunucular ile kesintisiz hizmet.");
                break;
            case -3:
                slogan.append("Kapsamlı veri merkezi hizmetleri.");
                break;
            case -4:
                slogan.append("Hack e karşı guvenli web hosting.");
                break;
            case -5:
                slogan.append("Türkiye'nin en ekonomik JSP hosting sağlayıcısı.");
                break;
            case -6:
                slogan.append("Kesintisiz destek almak isteyenler için.");
                break;
            case -7:
                slogan.append("Kişisel siteleriniz için ekonomik çözümler.");
                break;
            case -8:
                slogan.append("Kurumsal web hosting hizmetleri.");
                break;
            case -9:
                slogan.append("Şirketiniz için yüksek güvenliğe sahip web hosting.");
                break;
            case -10:
                slogan.append("Domain adresi tescil işlemleri.");
                break;
            case -11:
                slogan.append("Kaliteli web hosting, kesintisiz hizmet.");
                break;
        }
        return slogan.toString();
    }
    
    /**
     * Returns the first counter as stored text; a null store, a missing record or malformed bytes
     * are caught and give an empty string.
     */
    public static String readRecordOne() {
        String counterOne = "";
        try {
            byte[] data = store.getRecord(1);
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            counterOne = dis.readUTF();
        } catch(Exception e) { }
        return counterOne;
    }

    /**
     * Same as readRecordOne, for record 2.
     */
    public static String readRecordTwo() {
        String counterTwo = "";
        try {
            byte[] data = store.getRecord(2);
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            counterTwo = dis.readUTF();
        } catch(Exception e) { }
        return counterTwo;
    }

    /**
     * Opens the store, creating it when absent; must run before initStore and the counter methods.
     */
    public static void openStore() {
        try {
            store = RecordStore.openRecordStore("sDB", true);
        } catch (Exception e) {
            // A store that cannot be opened is dropped, so initStore fails once instead of
            // retrying on the old closed store without end.
            store = null;
        }
    }

    /**
     * Errors, including a null store, are ignored, so this can be called when nothing is open.
     */
    public static void closeStore() {
        try {
            store.closeRecordStore();
        } catch (Exception e) { }
    }

    // Two counter records, each starting at "0"; any other unexpected count rebuilds the store.
    public static void initStore() {
        try {
            // A fresh store gets two identical records; MIDP gives the first records IDs 1 and 2,
            // which the read and increment methods rely on.
            if (store.getNumRecords() == 0) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                dos.writeUTF("0");
                byte[] data = baos.toByteArray();

                store.addRecord(data, 0, data.length);
                store.addRecord(data, 0, data.length);
            } else if(store.getNumRecords() == 1) {
                // resetStore deletes and recreates the store, then calls initStore again, which
                // finds zero records; a store with exactly two records is left as it is.
                resetStore();
            } else if(store.getNumRecords() > 2) {
                resetStore();
            }
        } catch (RecordStoreNotOpenException e) {
            // A closed store is reopened and initialisation is repeated.
            openStore();
            initStore();
        } catch (Exception e) { }
    }

    public static void incrementRecordOne() {
        try {
            byte[] data = store.getRecord(1);
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            String counterOneString = dis.readUTF();
            // A record that isn't a decimal integer throws here and leaves the counter unchanged;
            // e.g. "41" is parsed, becomes 42 and is written back as "42".
            int counterOne = Integer.parseInt(counterOneString);
            counterOne++;

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            dos.writeUTF(String.valueOf(counterOne));
            byte[] newData = baos.toByteArray();

            // setRecord replaces the whole record, so longer text, as when "9" becomes "10", still
            // fits.
            store.setRecord(1, newData, 0, newData.length);
        } catch(Exception e) { }
    }
    
    /**
     * Same read, parse, add and write cycle as incrementRecordOne, applied to record 2.
     */
    public static void incrementRecordTwo() {
        try {
            byte[] data = store.getRecord(2);
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            String counterTwoString = dis.readUTF();
            int counterTwo = Integer.parseInt(counterTwoString);
            counterTwo++;

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            dos.writeUTF(String.valueOf(counterTwo));
            byte[] newData = baos.toByteArray();

            store.setRecord(2, newData, 0, newData.length);
        } catch(Exception e) { }
    }

    private static void resetStore() {
        // Closed first because MIDP refuses to delete a record store that is still open.
        closeStore();
        // listRecordStores returns null when the MIDlet owns no stores, and then there is nothing
        // to delete.
        if (RecordStore.listRecordStores() != null) {
            try {
                RecordStore.deleteRecordStore("sDB");
            } catch (Exception e) { }
        }
        openStore();
        // Reopening gives an empty store, so the nested initStore writes two fresh "0" counters.
        initStore();
    }
}
